/*
 * Adapts a list of MainCategory items into a grid of numbered cells, each showing the item's id
 * parsed as a number. The fragment that owns the RecyclerView passes in the list and a title and
 * registers itself as the HomeScreenAdapterListener. A tap on a cell sends that number, a
 * shortened title and the item's sub-category url back through the listener.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2021;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model.MainCategory;

import java.util.List;

public class DailyCAAdapter extends RecyclerView.Adapter<DailyCAAdapter.HomeScreenItemViewHolder> {
    private LayoutInflater mLayoutInflater;
    List<MainCategory> gurumantraItem;
    LinearLayoutManager mLinearLayoutManager;
    private Context mContext;
    HomeScreenAdapterListener mHomeScreenAdapterListener;
    String mTitle;
    private RecyclerView mRecyclerView;

    public DailyCAAdapter(Context context, RecyclerView recyclerView, List<MainCategory> list, String title) {
        this.gurumantraItem = list;
        this.mContext = context;
        this.mTitle = title;
        this.mLayoutInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mRecyclerView = recyclerView;
        // GridLayoutManager is a subclass of LinearLayoutManager, so the grid the fragment sets
        // also lands in this field.
        if (this.mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            this.mLinearLayoutManager = (LinearLayoutManager) this.mRecyclerView.getLayoutManager();
        }
    }

    public void setHomeScreenAdapterListener(HomeScreenAdapterListener homeScreenAdapterListener) {
        this.mHomeScreenAdapterListener = homeScreenAdapterListener;
    }

    @Override
    public HomeScreenItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeScreenItemViewHolder(mLayoutInflater.inflate(R.layout.current_affers_date, parent, false));
    }


    @Override
    public void onBindViewHolder(HomeScreenItemViewHolder holder, final int position) {
        // getId must hold a whole number, otherwise Integer.parseInt throws and binding the row
        // fails.
        int num_position = Integer.parseInt(this.gurumantraItem.get(position).getId());
        // Only the first run of letters, marks, digits or underscores is kept: "March 2021" splits
        // into "March", giving "March Daily / दैनिक 2021".
        String title = this.mTitle.split("[^\\p{L}\\p{M}\\p{N}_]+")[0] + " Daily / दैनिक 2021";
        holder.mCount.setText("" + num_position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The url is read at tap time from the bound position, while the number and title
                // were captured when the row was bound.
                String detailRemainUrl = gurumantraItem.get(position).getSubCatUrl();
                // The listener must be set before the first tap, since it is called here without a
                // null check.
                mHomeScreenAdapterListener.ItemClickListener(num_position, title, detailRemainUrl);
            }
        });
    }

    @Override
    public int getItemCount() {
        return gurumantraItem.size();
    }


    public class HomeScreenItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.linearLayout2)
        ConstraintLayout constraintLayout;
        @BindView(R.id.count)
        TextView mCount;

        @BindView(R.id.ll_border)
        LinearLayout mLinearLayout;

        public HomeScreenItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


    public interface HomeScreenAdapterListener {
        void ItemClickListener(int url, String title, String detailRemainUrl);
    }
}

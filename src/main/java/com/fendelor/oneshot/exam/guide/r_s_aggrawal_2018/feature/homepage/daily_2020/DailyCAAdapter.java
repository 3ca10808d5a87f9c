/*
 * Turns a list of MainCategory items into a grid of numbered tiles. onCreateViewHolder inflates
 * each tile and binds its views through ButterKnife. onBindViewHolder shows the item's id as the
 * tile number and attaches a click handler, which passes that number, a reduced title and the
 * item's sub-category URL to the HomeScreenAdapterListener. The list is held by reference, and
 * setHomeScreenAdapterListener must be called before any tile is tapped.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2020;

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

    private Context mContext;
    private RecyclerView mRecyclerView;
    private LayoutInflater mLayoutInflater;
    List<MainCategory> gurumantraItem;
    HomeScreenAdapterListener mHomeScreenAdapterListener;
    String mTitle;
    LinearLayoutManager mLinearLayoutManager;

    public DailyCAAdapter(Context mContext, RecyclerView mRecyclerView, List<MainCategory> gurumantraItem, String mTitle) {
        this.gurumantraItem = gurumantraItem;
        this.mContext = mContext;
        this.mTitle = mTitle;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mRecyclerView = mRecyclerView;
        // GridLayoutManager is a LinearLayoutManager subclass, so a grid manager set before
        // construction is captured here too; any other manager leaves the field null.
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            mLinearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        }
    }


    public void setHomeScreenAdapterListener(HomeScreenAdapterListener adapterListener) {
        this.mHomeScreenAdapterListener = adapterListener;
    }

    @Override
    public HomeScreenItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = mLayoutInflater.inflate(R.layout.current_affers_date, parent, false);
        return new HomeScreenItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeScreenItemViewHolder holder, int position) {

        // The id must be a decimal integer string, or parseInt throws NumberFormatException during
        // binding; for example, id "7" is shown and sent as 7.
        final int num_position = Integer.parseInt(gurumantraItem.get(position).getId());
        // Keeps only the leading run of letters, marks, digits and underscores, so "March 2020
        // Quiz" gives "March Daily / दैनिक 2020".
        String title = mTitle.split("[^\\p{L}\\p{M}\\p{N}_]+")[0] + " Daily / दैनिक 2020";
        holder.mCount.setText("" + num_position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is looked up again at click time, using the position captured at bind
                // time.
                String subCatUrl = gurumantraItem.get(position).getSubCatUrl();
                mHomeScreenAdapterListener.ItemClickListener(num_position, title, subCatUrl);
            }
        });
    }

    @Override
    public int getItemCount() {
        return gurumantraItem.size();
    }

    public class HomeScreenItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_border)
        LinearLayout mLinearLayout;

        @BindView(R.id.linearLayout2)
        ConstraintLayout constraintLayout ;

        @BindView(R.id.count)
        TextView mCount;
        public HomeScreenItemViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

    }

    public interface HomeScreenAdapterListener {
        void ItemClickListener(int position, String title, String subCatUrl);
    }

}

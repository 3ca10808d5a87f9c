/*
 * Shows a list of MainCategory entries as rows, each carrying the entry's numeric id and one title
 * built from the screen title. The owner passes the list, the RecyclerView and the title to the
 * constructor, then registers a HomeScreenAdapterListener. A tapped row reports its id, the built
 * title and the entry's sub-category URL to that listener. Rows are inflated from
 * date_wise_quiz_linear and bound through HomeScreenItemViewHolder.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2024;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model.MainCategory;

import java.util.List;

public class DailyCAAdapter extends RecyclerView.Adapter<DailyCAAdapter.HomeScreenItemViewHolder> {
    /**
     * Kept by reference, so getItemCount and the click handler read the same list the caller
     * passed in.
     */
    List<MainCategory> gurumantraItem;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    HomeScreenAdapterListener mHomeScreenAdapterListener;
    private RecyclerView mRecyclerView;
    LinearLayoutManager mLinearLayoutManager;
    String mTitle;
    public DailyCAAdapter(Context mContext, RecyclerView recyclerView, List<MainCategory> homeScreenItemList, String mTitle) {
        this.gurumantraItem = homeScreenItemList;
        this.mContext = mContext;
        this.mTitle = mTitle;
        this.mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mRecyclerView = recyclerView;
        // The manager is kept only when it is a LinearLayoutManager or a subclass of it, so the
        // RecyclerView needs its layout manager set before this adapter is built; otherwise the
        // field stays null.
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            this.mLinearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        }
    }

    public void setHomeScreenAdapterListener(HomeScreenAdapterListener mHomeScreenAdapterListener) {
        this.mHomeScreenAdapterListener = mHomeScreenAdapterListener;
    }

    @Override
    public HomeScreenItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = mLayoutInflater.inflate(R.layout.date_wise_quiz_linear, parent, false);
            return new HomeScreenItemViewHolder(view);
      }

    @Override
    public void onBindViewHolder(HomeScreenItemViewHolder holder, final int position) {
        // The entry's id must be an integer string, or parseInt throws NumberFormatException. The
        // row shows the parsed value, so an id of "07" displays as 7.
        int num_position = Integer.parseInt(gurumantraItem.get(position).getId());
        // Keeps only the first word of the screen title, splitting on runs of characters that are
        // not letters, marks, digits or underscores. For example, "March 2024" gives "March", so
        // the row title becomes "March Daily / दैनिक 2024".
        String[] words = mTitle.split("[^\\p{L}\\p{M}\\p{N}_]+");
        String title = words [0] + " Daily / दैनिक 2024";

        holder.mCount.setText("" + num_position);

            holder.mHomeTitleView.setText(title);
            int color = mContext.getResources().getColor(R.color.black);
            holder.mHomeTitleView.setTextColor(color);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                 String subCatUrl = gurumantraItem.get(position).getSubCatUrl();
                // The listener is called with no null check, so setHomeScreenAdapterListener must
                // run before any row can be tapped. The URL is read from the list at click time,
                // not at bind time.
                mHomeScreenAdapterListener.ItemClickListener(num_position, title, subCatUrl);
            }
        });
    }

    @Override
    public int getItemCount() {
        return gurumantraItem.size();
    }

    public class HomeScreenItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_home)
        AppCompatImageView mHomeIcon;
        @BindView(R.id.home_title)
        AppCompatTextView mHomeTitleView;
        @BindView(R.id.home_container)
        ConstraintLayout constraintLayout;
        @BindView(R.id.count)
        TextView mCount;

        public HomeScreenItemViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }


    }

    public interface HomeScreenAdapterListener {
        void ItemClickListener(int position,String title,String next_screen);

    }
}

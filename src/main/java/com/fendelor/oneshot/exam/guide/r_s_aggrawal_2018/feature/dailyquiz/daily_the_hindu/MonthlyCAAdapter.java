/*
 * Shows each TheHinduData item as one row of the_hindu_layout, filling the row's holder from the
 * item's para, meaning and id. The adapter keeps the list object it is given rather than a copy,
 * so its row count follows that object, and a caller that assigns a new list must build a new
 * adapter. A HomeScreenAdapterListener can be attached after construction.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.dailyquiz.daily_the_hindu;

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
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model.TheHinduData;

import java.util.List;

public class MonthlyCAAdapter extends RecyclerView.Adapter<MonthlyCAAdapter.HomeScreenItemViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    List<TheHinduData> gurumantraItem;
    private RecyclerView mRecyclerView;
    LinearLayoutManager mLinearLayoutManager;
    String mTitle;
    HomeScreenAdapterListener mHomeScreenAdapterListener;

    /**
     * mLinearLayoutManager is set only when the RecyclerView already has a LinearLayoutManager or
     * subclass; GridLayoutManager is one, so the fragment's setupUI, which sets its grid first,
     * fills it, and otherwise it stays null.
     */
    public MonthlyCAAdapter(Context context, RecyclerView recyclerView, List<TheHinduData> gurumantraItem,  String mTitle) {
        this.gurumantraItem = gurumantraItem;
        this.mContext = context;
        this.mTitle = mTitle;

        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mRecyclerView = recyclerView;
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            mLinearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        }
    }

    public void setHomeScreenAdapterListener(HomeScreenAdapterListener mHomeScreenAdapterListener){
        this.mHomeScreenAdapterListener = mHomeScreenAdapterListener;
    }

    /**
     * ButterKnife.bind fills the five annotated fields at construction, so they are non-null
     * whenever onBindViewHolder runs.
     */
    public class HomeScreenItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_home) AppCompatImageView mHomeIcon;
        @BindView(R.id.count) TextView mCount;
        @BindView(R.id.home_title) AppCompatTextView mHomeTitleView;
        @BindView(R.id.home_title_top) AppCompatTextView mHomeTitleViewTop;
        @BindView(R.id.home_container) ConstraintLayout constraintLayout;
        public HomeScreenItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped row's position, its title and its remaining URL text.
     */
    public interface HomeScreenAdapterListener{
        void ItemClickListener(int pos, String title, String remainUrl);
    }

    @Override
    public HomeScreenItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed so
        // the layout's params apply.
        View view = mLayoutInflater.inflate(R.layout.the_hindu_layout, parent, false);
        HomeScreenItemViewHolder recordViewHolder = new HomeScreenItemViewHolder(view);
        return recordViewHolder;
    }
    @Override
    public void onBindViewHolder(HomeScreenItemViewHolder holder, int position) {
        // Example: an item with para "Week 1", meaning "w1" and id "7" shows "Week 1" on top, "w1"
        // below in gray and "7" as the count.
        String title = gurumantraItem.get(position).getPara();
        String count = gurumantraItem.get(position).getId();
        String remainUrl = gurumantraItem.get(position).getMeaning();

        holder.mHomeTitleViewTop.setText(title);
        holder.mHomeTitleView.setText(remainUrl);
        holder.mCount.setText(count);

        // Set on every bind because holders are reused across positions.
        int colorCode1 = mContext.getResources().getColor(R.color.app_gray);
        holder.mHomeTitleView.setTextColor(colorCode1);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return gurumantraItem.size();
    }

}

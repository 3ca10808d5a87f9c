/*
 * Feeds a list of MainCategory items into a RecyclerView, one inflated row per item, and forwards
 * row taps to a listener. Each row shows the item's id as a count and a title built from the first
 * word of the title passed to the constructor. A tap reports that id, the built title and the
 * item's sub-category URL through HomeScreenAdapterListener, so setHomeScreenAdapterListener must
 * be called before any row is tapped.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2023;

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
     * Held by reference, not copied; getItemCount and click handling read it live, so changes to
     * the caller's list reach the screen only after the adapter is notified or replaced.
     */
    List<MainCategory> gurumantraItem;
    private LayoutInflater mLayoutInflater;
    HomeScreenAdapterListener mHomeScreenAdapterListener;
    private Context mContext;
    private RecyclerView mRecyclerView;
    LinearLayoutManager mLinearLayoutManager;
    String mTitle;

    public DailyCAAdapter(Context context, RecyclerView recyclerview, List<MainCategory> studyMaterialInfoArrayList, String title) {
        gurumantraItem = studyMaterialInfoArrayList;
        mContext = context;
        mTitle = title;
        mLayoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mRecyclerView = recyclerview;

        // Captured only if the recycler already has a linear layout manager when the adapter is
        // built; otherwise the field stays null.
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            mLinearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        }
    }


    public void setHomeScreenAdapterListener(
            HomeScreenAdapterListener mHomeScreenAdapterListener) {
        this.mHomeScreenAdapterListener = mHomeScreenAdapterListener;

    }

    @Override
    public HomeScreenItemViewHolder onCreateViewHolder(ViewGroup parent,
                                                       int viewType) {
        View rowView = mLayoutInflater.inflate(R.layout.date_wise_quiz_linear, parent, false);
        return new HomeScreenItemViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(HomeScreenItemViewHolder holder, final int postion) {
        // Reads the item's id as an int; this number, not the adapter position, is what the
        // listener later receives.
        final int num_position = Integer.valueOf(gurumantraItem.get(postion).getId());
        // Splits on runs of anything that is not a letter, combining mark, digit or underscore;
        // marks are kept so Devanagari words stay whole. For "March Quiz" the first word is
        // "March", which is then followed by the fixed Daily suffix; a title starting with a
        // separator yields an empty first word.
        String[] indeformatwords = mTitle.split("[^\\p{L}\\p{M}\\p{N}_]+");
        final String title = indeformatwords[0] + " Daily / दैनिक 2023";

        holder.mCount.setText("" + num_position);
        holder.mHomeTitleView.setText(title);
        int color = mContext.getResources().getColor(R.color.black);
        holder.mHomeTitleView.setTextColor(color);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read from the list at tap time using the bind-time position, so the
                // list must not shrink between binding and tapping.
                String subCatUrl = gurumantraItem.get(postion).getSubCatUrl();
                mHomeScreenAdapterListener.ItemClickListener(num_position, title,subCatUrl);
            }
        });


    }

    @Override
    public int getItemCount() {
        return gurumantraItem.size();
    }

    public interface HomeScreenAdapterListener {
        void ItemClickListener(int postion, String url, String subCatUrl);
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

        public HomeScreenItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

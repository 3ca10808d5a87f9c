/*
 * Shows a list of GKSelectionItem entries in a RecyclerView, one row per item with an icon, a
 * colored title and a click handler. onCreateViewHolder inflates the date_wise_quiz row, and
 * LangItemViewHolder binds its three views. onBindViewHolder fills those views from the item at
 * that position. Row taps go to the LangAdapterListener set through setLangAdapterListener.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.gk_all;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

import java.util.List;

public class GKAdapter extends RecyclerView.Adapter<GKAdapter.LangItemViewHolder>{

    public class LangItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.home_container)
        ConstraintLayout constraintLayout;

        @BindView(R.id.iv_home)
        AppCompatImageView mHomeIcon;

        @BindView(R.id.home_title)
        AppCompatTextView mHomeTitleView;

        public LangItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface  LangAdapterListener{
        void ItemClickListener(GKSelectionItem item);
    }

    private RecyclerView mRecyclerView;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Kept by reference, not copied; getItemCount and onBindViewHolder read the caller's list
     * directly.
     */
    List<GKSelectionItem> homeItems;
    LangAdapterListener mLangAdapterListener;
    LinearLayoutManager mLinearLayoutManager;

    public GKAdapter(Context context, RecyclerView recyclerView, List<GKSelectionItem> items){
        homeItems = items;
        mContext = context;
        mLayoutInflater =  (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mRecyclerView = recyclerView;
        // Only a LinearLayoutManager or a subclass of it is kept; any other manager, or none,
        // leaves mLinearLayoutManager null, so the manager must already be set on the RecyclerView
        // when this constructor runs.
        if(mRecyclerView.getLayoutManager() instanceof LinearLayoutManager){
            mLinearLayoutManager = (LinearLayoutManager)mRecyclerView.getLayoutManager();
        }
    }

    public void setLangAdapterListener(LangAdapterListener langAdapterListener){
        this.mLangAdapterListener = langAdapterListener;
    }

    @Override
    public GKAdapter.LangItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         // attachToRoot is false: parent only supplies layout params, and the RecyclerView
         // attaches the row itself.
         View view = mLayoutInflater.inflate(R.layout.date_wise_quiz, parent, false);
        return new LangItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LangItemViewHolder holder, int position) {
        String itemName = homeItems.get(position).itemName;
        // itemIcon and itemColor hold resource ids, which are resolved here on every bind.
        Drawable drawable = mContext.getDrawable(homeItems.get(position).itemIcon);
        holder.mHomeIcon.setImageDrawable(drawable);
        holder.mHomeTitleView.setText(itemName);

        int color = mContext.getResources().getColor(homeItems.get(position).itemColor);
        holder.mHomeTitleView.setTextColor(color);
        // Forward item clicks to the LangAdapterListener
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the item at the position this row had when it was bound, not one looked
                // up at tap time.
                mLangAdapterListener.ItemClickListener(homeItems.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return homeItems.size();
    }
}

/*
 * Shows a list of AptitudeSelectionItem rows in a RecyclerView; each row is inflated from
 * date_wise_quiz and shows the item's icon, name and text colour. LangItemViewHolder binds each
 * row's views through ButterKnife, and onBindViewHolder fills them from homeItems by position. A
 * tap passes the row's item to the listener given to setLangAdapterListener, so the listener must
 * be set before any row is tapped, because the click handler calls it without a check.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.aptitude_all;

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

/**
 * A simple RecyclerView Adapter for home Item List
 * <p>
 */

public class AptitudeAdapter extends RecyclerView.Adapter<AptitudeAdapter.LangItemViewHolder> {

    /**
     * The list passed to the constructor is used directly, and its size is the row count;
     * RecyclerView shows changes to it only after the adapter is notified.
     */
    List<AptitudeSelectionItem> homeItems;
    private Context mContext;
    private LayoutInflater mLayoutInflater; // This is use to get layout view of that item
    private RecyclerView mRecyclerView;
    LinearLayoutManager mLinearLayoutManager;
    LangAdapterListener mLangAdapterListener;

    public AptitudeAdapter(Context context, RecyclerView recyclerView, List<AptitudeSelectionItem> homeItems) {
        this.homeItems = homeItems;
        mContext = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mRecyclerView = recyclerView;
        // The layout manager is kept only when it is a LinearLayoutManager; otherwise
        // mLinearLayoutManager stays null.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager)
            mLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    }
    public void setLangAdapterListener(LangAdapterListener mLangAdapterListener) {
        this.mLangAdapterListener = mLangAdapterListener;
    }

    @Override
    public LangItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated against the parent without being attached, since RecyclerView attaches
        // them itself.
        View v = mLayoutInflater.inflate(R.layout.date_wise_quiz, parent, false);
        return new LangItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(LangItemViewHolder holder, final int position) {

        String text = homeItems.get(position).itemName;
        // itemIcon and itemColor are resource ids resolved through the context, so each must name
        // an existing drawable or colour resource.
        Drawable drawable = mContext.getDrawable(homeItems.get(position).itemIcon);
        holder.mHomeIcon.setImageDrawable(drawable);
        holder.mHomeTitleView.setText(text);
        int color = mContext.getResources().getColor(homeItems.get(position).itemColor);
        holder.mHomeTitleView.setTextColor(color);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The item is looked up at tap time, using the position captured when the row was
                // bound.
                mLangAdapterListener.ItemClickListener(homeItems.get(position));
            }
        });

    }
    @Override
    public int getItemCount() {
        return homeItems.size();
    }

    public interface LangAdapterListener{
        void ItemClickListener(AptitudeSelectionItem homeSelectionItem);
    }



    public class LangItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_home)
        AppCompatImageView mHomeIcon;
        @BindView(R.id.home_title)
        AppCompatTextView mHomeTitleView;
        @BindView(R.id.home_container)
        ConstraintLayout constraintLayout;

        /**
         * Binding in the constructor fills the three view fields once per holder, so recycled
         * holders reuse them without new lookups.
         */
        public LangItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

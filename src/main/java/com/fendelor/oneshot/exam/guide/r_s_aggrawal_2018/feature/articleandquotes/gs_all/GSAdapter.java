/*
 * Shows a list of GSSelectionItem entries in a RecyclerView, one row per item, and reports row
 * taps to a listener. Each row is inflated from date_wise_quiz, and its views are bound by
 * ButterKnife in the view holder. onBindViewHolder then fills the row with the item's name, icon
 * drawable and text colour. The list is held by reference, so the item count and contents follow
 * the caller's list. setLangAdapterListener must be called before any row is tapped, because the
 * click handler calls the listener directly.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.gs_all;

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

public class GSAdapter extends RecyclerView.Adapter<GSAdapter.LangItemViewHolder> {

    List<GSSelectionItem> homeItems;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private RecyclerView mRecyclerView;
    LinearLayoutManager mLinearLayoutManager;
    LangAdapterListener mLangAdapterListener;

    public GSAdapter(Context context, RecyclerView recyclerView, List<GSSelectionItem> HomeItemList) {
        this.homeItems = HomeItemList;
        this.mContext = context;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mRecyclerView = recyclerView;
        // mLinearLayoutManager stays null unless the RecyclerView already has a
        // LinearLayoutManager (or a subclass) when the adapter is built; GSFragment sets one
        // first.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            mLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        }
    }

    public void setLangAdapterListener(LangAdapterListener mLangAdapterListener) {
        this.mLangAdapterListener = mLangAdapterListener;
    }

    @Override
    public LangItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params in the XML apply.
        View view = mLayoutInflater.inflate(R.layout.date_wise_quiz, viewGroup, false);
        return new LangItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LangItemViewHolder holder, int position) {
        final String mTitle = homeItems.get(position).itemName;
        // itemIcon and itemColor hold resource ids, which are resolved to a Drawable and a colour
        // int on every bind.
        Drawable mIcon = mContext.getDrawable(homeItems.get(position).itemIcon);
        holder.mHomeIcon.setImageDrawable(mIcon);
        holder.mHomeTitleView.setText(mTitle);
        int mColor = mContext.getResources().getColor(homeItems.get(position).itemColor);
        holder.mHomeTitleView.setTextColor(mColor);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is looked up by the position captured at bind time, and only when the
                // row is tapped.
                mLangAdapterListener.ItemClickListener(homeItems.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return homeItems.size();
    }

    public class LangItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_title)
        AppCompatTextView mHomeTitleView;

        @BindView(R.id.iv_home)
        AppCompatImageView mHomeIcon;

        @BindView(R.id.home_container)
        ConstraintLayout constraintLayout;


        public LangItemViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through GSAdapter$LangItemViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by GSFragment, which opens the test screen for the tapped item.
     */
    public interface LangAdapterListener {
        void ItemClickListener(GSSelectionItem query);
    }
}

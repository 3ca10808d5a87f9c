/*
 * Shows a list of ComputerSelectionItem entries as clickable rows, each with an icon, a coloured
 * title and a container view. onCreateViewHolder inflates one row layout and binds its views
 * through the holder. onBindViewHolder fills them from the item at that position, and a click
 * hands that item to the LangAdapterListener. The list is kept by reference, so getItemCount
 * reflects the caller's list.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.computer_all;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

import java.util.List;

public class ComputerAdapter extends RecyclerView.Adapter<ComputerAdapter.LangItemViewHolder> {
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    List<ComputerSelectionItem> homeItems;
    LangAdapterListener mLangAdapterListener;
    private RecyclerView mRecyclerView;
    LinearLayoutManager mLinearLayoutManager ;
    public ComputerAdapter(Context mContext, RecyclerView mRecyclerView, List<ComputerSelectionItem> items) {
        this.homeItems = items;
        this.mContext = mContext;
        this.mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mRecyclerView = mRecyclerView;

        // The layout manager is stored only when it is a LinearLayoutManager or a subclass, such
        // as the GridLayoutManager the fragment sets; otherwise the field stays null.
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            this.mLinearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        }

    }
    public void setLangAdapterListener(LangAdapterListener mLangAdapterListener) {
        this.mLangAdapterListener = mLangAdapterListener;
    }

    @NonNull
    @Override
    public ComputerAdapter.LangItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout params be resolved.
        View view = mLayoutInflater.inflate(R.layout.home_screen_layout_grid, parent, false);
        return new LangItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final LangItemViewHolder holder, final int position) {
        String itemName = homeItems.get(position).itemName;
        // itemIcon and itemColor hold resource ids, so both are resolved through the context here
        // rather than stored as drawables or colour values.
        Drawable d = mContext.getDrawable(homeItems.get(position).itemIcon);
        holder.mHomeIcon.setImageDrawable(d);
        holder.mHomeTitleView.setText(itemName);
        int color = mContext.getResources().getColor(homeItems.get(position).itemColor);
        holder.mHomeTitleView.setTextColor(color);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The click reports the item at the position captured when the row was bound. The
                // listener is read at click time, so it has to be set before then.
                mLangAdapterListener.ItemClickListener(homeItems.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return homeItems.size();
    }

    public class LangItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_home)
        AppCompatImageView mHomeIcon;
        @BindView(R.id.home_title)
        AppCompatTextView mHomeTitleView;
        @BindView(R.id.home_container)
        ConstraintLayout constraintLayout;


        public LangItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface LangAdapterListener{
        void ItemClickListener(ComputerSelectionItem item);
    }
}

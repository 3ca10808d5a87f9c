/*
 * RecyclerView adapter that shows ReasoningSelectionItem entries as rows, each with an icon and a
 * colored title, and passes every row tap to one registered listener. The list is held by
 * reference, so the caller's list is the data read for counts and binds. Rows are inflated from
 * one layout, and their views are filled by ButterKnife through LangItemViewHolder.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.reasoning_all;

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

public class ReasoningAdapter extends RecyclerView.Adapter<ReasoningAdapter.LangItemViewHolder> {
    private Context mContext;
    List<ReasoningSelectionItem> homeItems;
    private LayoutInflater mLayoutInflater;
    private RecyclerView mRecyclerView;
    LangAdapterListener mLangAdapterListener;
    LinearLayoutManager mLinearLayoutManager;

    public ReasoningAdapter(Context context, RecyclerView recyclerView,List<ReasoningSelectionItem> item){
        this.homeItems=item;
        this.mContext=context;
        this.mLayoutInflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mRecyclerView=recyclerView;
        // The layout manager is kept only when it is a LinearLayoutManager, which includes
        // GridLayoutManager as a subclass; otherwise the field stays null, so the recycler view's
        // layout manager must be set before this constructor runs.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            this.mLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        }
    }

    @NonNull
    @Override
    public LangItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the row layout's layout params are applied.
        View view = mLayoutInflater.inflate(R.layout.date_wise_quiz,
                parent, false);
        return new LangItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LangItemViewHolder holder, int position) {
        String homeText = homeItems.get(position).itemName;
        // itemIcon and itemColor are resource ids resolved on each bind; an id with no matching
        // resource makes these calls throw.
        Drawable drawable = mContext.getDrawable(homeItems.get(position).itemIcon);
        holder.mHomeIcon.setImageDrawable(drawable);
        holder.mHomeTitleView.setText(homeText);
        int colorid = mContext.getResources().getColor(homeItems.get(position).itemColor);
        holder.mHomeTitleView.setTextColor(colorid);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be registered through setLangAdapterListener before any row is
                // tapped, because it is called without a null check.
                mLangAdapterListener.ItemClickListener(homeItems.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return homeItems.size();
    }

    public void setLangAdapterListener(LangAdapterListener langAdapterListener){
        mLangAdapterListener=langAdapterListener;
    }

    public interface LangAdapterListener{
        void ItemClickListener(ReasoningSelectionItem item);
    }



    public class LangItemViewHolder extends  RecyclerView.ViewHolder{
        @BindView(R.id.iv_home)
        AppCompatImageView mHomeIcon;

        @BindView(R.id.home_container)
        ConstraintLayout constraintLayout;

        @BindView(R.id.home_title)
        AppCompatTextView mHomeTitleView;

        public LangItemViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


}

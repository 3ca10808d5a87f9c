/*
 * Renders TheHindiData items as rows showing each item's id and paragraph text, and turns a row
 * tap into a numeric id for a listener. The constructor keeps the list, the title and an inflater
 * obtained from the context. When the RecyclerView already has a LinearLayoutManager, it keeps
 * that manager too. onCreateViewHolder inflates date_wise_quiz, whose views
 * HomeScreenItemViewHolder binds through ButterKnife, and onBindViewHolder fills them and parses
 * the row id on tap for the HomeScreenAdapterListener.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.hindi.quiz_cat;

import android.content.Context;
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
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model.TheHindiData;

import java.util.List;

public class HindiQuizCatAdapter extends RecyclerView.Adapter<HindiQuizCatAdapter.HomeScreenItemViewHolder> {

    HomeScreenAdapterListener mHomeScreenAdapterListener;
    private Context mContext;
    String mTitle;
    private LayoutInflater mLayoutInflater;
    List<TheHindiData> gurumantraItem;
    LinearLayoutManager mLinearLayoutManager;
    private RecyclerView mRecyclerView;
    public HindiQuizCatAdapter(Context context, RecyclerView recyclerView, List<TheHindiData> gurumantraItem, String mTitle) {
        this.gurumantraItem = gurumantraItem;
        this.mContext = context;
        this.mTitle = mTitle;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mRecyclerView = recyclerView;
        // instanceof is false for a null manager, so mLinearLayoutManager stays null when the
        // RecyclerView has no manager or a non-linear one at construction; a GridLayoutManager
        // passes, as it extends LinearLayoutManager.
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            mLinearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        }
    }
    public void setHomeScreenAdapterListener(HomeScreenAdapterListener homeScreenAdapterListener) {
        this.mHomeScreenAdapterListener = homeScreenAdapterListener;
    }
    @Override
    public HomeScreenItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mLayoutInflater.inflate(R.layout.date_wise_quiz, parent, false);
        return new HomeScreenItemViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(HomeScreenItemViewHolder holder, final int position1) {
        final String id = gurumantraItem.get(position1).getId();
        final String para  =    gurumantraItem.get(position1).getPara();

        holder.mCount.setText(id);
        holder.mHomeTitleView.setText(para);
        // Integer.parseInt runs at tap time: an id of "12" becomes 12, while a null or non-numeric
        // id throws NumberFormatException when the row is tapped. The listener must be set before
        // any tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHomeScreenAdapterListener.ItemClickListener(Integer.parseInt(id));
            }
        });
    }
    @Override
    public int getItemCount() {
        // Read live from the list passed in, so the row count follows that list's current size.
        return gurumantraItem.size();
    }
    public class HomeScreenItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_home)
        AppCompatImageView mHomeIcon;
        @BindView(R.id.home_title)
        AppCompatTextView mHomeTitleView;
        @BindView(R.id.count)
        AppCompatTextView mCount;
        @BindView(R.id.home_container)
        ConstraintLayout constraintLayout;
        public HomeScreenItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Receives the tapped row's id as an int.
     */
    public interface HomeScreenAdapterListener {
        public void ItemClickListener(int type_Id);
    }
}

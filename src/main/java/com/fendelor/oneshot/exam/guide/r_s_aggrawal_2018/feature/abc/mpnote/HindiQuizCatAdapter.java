/*
 * Shows a list of MpData rows in a RecyclerView and reports taps to a single listener. Each row
 * shows the model's id as a count and its COL1 text as a title. The adapter keeps the caller's
 * list by reference and reads it on every bind and count, so a caller that switches to a new list
 * object has to build a new adapter, as the fragments' setupUI does. The listener must be set
 * before a row is tapped, because the click handler calls it directly.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpnote;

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
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model.MpData;

import java.util.List;

public class HindiQuizCatAdapter extends RecyclerView.Adapter<HindiQuizCatAdapter.HomeScreenItemViewHolder> {


    private RecyclerView mRecyclerView;
    LinearLayoutManager mLinearLayoutManager;
    private Context                 mContext;
    private LayoutInflater          mLayoutInflater;
    List<MpData> gurumantraItem;
    String mTitle;
    HomeScreenAdapterListener mHomeScreenAdapterListener;
    /**
     * The layout manager is stored only when it is a LinearLayoutManager. GridLayoutManager is a
     * subclass, and the fragments set one before building the adapter, so for them it is stored.
     */
    public HindiQuizCatAdapter(Context context, RecyclerView recyclerView, List<MpData> gurumantraItemArrayList, String title) {

        gurumantraItem = gurumantraItemArrayList;
        this.mContext = context;
        this.mTitle=title;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mRecyclerView = recyclerView;
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            mLinearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        }
    }
    public void setHomeScreenAdapterListener(HomeScreenAdapterListener homeScreenAdapterListener) {
        mHomeScreenAdapterListener = homeScreenAdapterListener;
    }



    @Override
    public HomeScreenItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // attachToRoot is false because RecyclerView attaches the row itself, while viewGroup
        // still supplies the layout params. The int argument is the view type RecyclerView passes,
        // not a row position.
        View view = mLayoutInflater.inflate(R.layout.date_wise_quiz_mp, viewGroup, false);
        return new HomeScreenItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeScreenItemViewHolder holder, int position) {
        // COL2 is not displayed; it is only carried into the click callback as data.
        String id = gurumantraItem.get(position).getId();
        String title = gurumantraItem.get(position).getCOL1();
        String data = gurumantraItem.get(position).getCOL2();
        holder.mCount.setText((id));
        holder.mHomeTitleView.setText(title);
        // A fresh listener is set on every bind and replaces the one left from the row this holder
        // showed before, so a tap reports the values captured for the current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's position, as the listeners expect; the id is only shown.
                mHomeScreenAdapterListener.ItemClickListener(position, title,data);
            }
        });

    }

    @Override
    public int getItemCount() {
        return gurumantraItem.size();
    }

    public class HomeScreenItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_container)
        ConstraintLayout constraintLayout;

        @BindView(R.id.iv_home)
        AppCompatImageView mHomeIcon;

        @BindView(R.id.home_title)
        AppCompatTextView mHomeTitleView;
        @BindView(R.id.count)
        AppCompatTextView mCount;


        public HomeScreenItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The first argument is the tapped row's adapter position.
     */
    public interface HomeScreenAdapterListener {
        void ItemClickListener(int position, String title, String data);
    }
}

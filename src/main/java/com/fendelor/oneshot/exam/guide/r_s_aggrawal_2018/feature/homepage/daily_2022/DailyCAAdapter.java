/*
 * Shows one row per MainCategory in a RecyclerView, with each row displaying the item's numeric id
 * and a title built from the first word of the screen title. The list and title come in through
 * the constructor, and the list is read again on every bind and tap, so it stays shared with the
 * caller. A tap reports the id, the built title and the item's sub-category URL to the
 * HomeScreenAdapterListener, which has to be set before any row is tapped.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2022;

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

    List<MainCategory> gurumantraItem;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private RecyclerView mRecyclerView;
    LinearLayoutManager mLinearLayoutManager;
    String mTitle;


    public DailyCAAdapter(Context context, RecyclerView recyclerView,
                             List<MainCategory> currentAffair, String mTitle) {
        this.gurumantraItem = currentAffair;
        this.mContext = context;
        this.mTitle = mTitle;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mRecyclerView = recyclerView;
        // The RecyclerView must already have its layout manager when this constructor runs, or
        // mLinearLayoutManager stays null. A GridLayoutManager also passes the check because it
        // extends LinearLayoutManager.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            this.mLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        }

    }

    HomeScreenAdapterListener mHomeScreenAdapterListener;

    public void setHomeScreenAdapterListener(HomeScreenAdapterListener listener) {
        mHomeScreenAdapterListener = listener;
    }

    @Override
    public HomeScreenItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.date_wise_quiz_linear, parent, false);
        return new HomeScreenItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeScreenItemViewHolder viewHolder, final int position) {

        // The id must be a decimal integer string; any other value throws NumberFormatException
        // while the row is bound.
        final int num_position = Integer.parseInt(gurumantraItem.get(position).getId());

        // Splits on runs of characters that are not letters, marks, digits or underscore and keeps
        // the first piece. Marks are included so Devanagari words stay whole. Example: "June-Quiz
        // Set" gives "June", so the row title starts with "June Daily".
        String str = mTitle.split("[^\\p{L}\\p{M}\\p{N}_]+")[0];
        final String title = str +" Daily / दैनिक 2022";
        viewHolder.mCount.setText(""+num_position);
        viewHolder.mHomeTitleView.setText(title);

        int getColor=mContext.getResources().getColor(R.color.black);
        viewHolder.mHomeTitleView.setTextColor(getColor);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is looked up at tap time with the position captured at bind time, so it
                // reads whatever the list holds at that index then.
                final String detail_remainUrl = gurumantraItem.get(position).getSubCatUrl();
                mHomeScreenAdapterListener.ItemClickListener(num_position, title, detail_remainUrl);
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
        TextView mCount;

        public HomeScreenItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }


    public interface HomeScreenAdapterListener {
        void ItemClickListener(int num_position, String title, String detail_remainUrl);
    }
}

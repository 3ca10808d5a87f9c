/*
 * Supplies the grid of numbered day cells for one month's daily list. Each cell shows the numeric
 * id of its MainCategory entry. A tap sends that id, a heading built from the first word of the
 * month title, and the entry's sub-category URL to the registered listener, which decides what to
 * open. The adapter keeps the list reference it was given, so the items shown change only when a
 * new adapter is built around a new list.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2018;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model.MainCategory;

import java.util.List;

public class DailyCAAdapter extends RecyclerView.Adapter<DailyCAAdapter.HomeScreenItemViewHolder> {


    private Context mContext;
    private LayoutInflater mLayoutInflater;
    List<MainCategory> gurumantraItem;
    HomeScreenAdapterListener mHomeScreenAdapterListener;
    LinearLayoutManager mLinearLayoutManager;
    private RecyclerView mRecyclerView;
    String mTitle;


    public DailyCAAdapter(Context context, RecyclerView recyclerView, List<MainCategory> customerModel, String mTitle) {
        this.gurumantraItem = customerModel;
        this.mContext = context;
        this.mTitle=mTitle;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mRecyclerView = recyclerView;
        // GridLayoutManager extends LinearLayoutManager, so a grid manager is captured here too.
        // It must already be set on the RecyclerView when this constructor runs, or the field
        // stays null.
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            mLinearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();

        }
    }

    public void setHomeScreenAdapterListener(HomeScreenAdapterListener mHomeScreenAdapterListener) {
        this.mHomeScreenAdapterListener = mHomeScreenAdapterListener;
    }

    @Override
    public HomeScreenItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.current_affers_date, parent, false);
        return new HomeScreenItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeScreenItemViewHolder holder, int position) {
        // getId must hold a decimal integer, or parseInt throws NumberFormatException while
        // binding. For example, id "7" shows 7 in the cell and is the value later passed to the
        // listener as position.
        final int num_position  = Integer.parseInt(gurumantraItem.get(position).getId());

        // Splitting on runs of characters other than letters, marks, digits and underscore keeps
        // Devanagari vowel signs inside the first word. For example, "जनवरी 2018" gives "जनवरी",
        // so the heading becomes "जनवरी Daily / दैनिक 2018".
        String title= mTitle.split("[^\\p{L}\\p{M}\\p{N}_]+")[0] + " Daily / दैनिक 2018";

        holder.mCount.setText(num_position+"");

        holder.itemView.setOnClickListener(new View.OnClickListener()
        {

            @Override

            public void onClick(View v) {

                String subCatUrl=gurumantraItem.get(position).getSubCatUrl();

                // The listener must be set with setHomeScreenAdapterListener before any tap,
                // because a null listener throws NullPointerException here.
                mHomeScreenAdapterListener.ItemClickListener(num_position,title,subCatUrl);

            }

        });
    }



    @Override
    public int getItemCount() {
        return gurumantraItem.size();
    }

    public class HomeScreenItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.count)
        TextView mCount;

        @BindView(R.id.ll_border)
        LinearLayout mLinearLayout;

        @BindView(R.id.linearLayout2)
        ConstraintLayout constraintLayout;

        public HomeScreenItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public interface HomeScreenAdapterListener {
        void ItemClickListener(int position,String title,String subCatUrl);
    }
}

/*
 * Shows a list of MainCategory items as grid cells and adjusts each title to the year named in the
 * screen title. Items whose status is "hide" are hidden. The fragment creates the adapter with its
 * list, its RecyclerView and a title such as "Current Affairs 2024", then registers itself through
 * setHomeScreenAdapterListener. onCreateViewHolder inflates a cell and onBindViewHolder fills it
 * from the item at that position. A tap reports the position, category name and sub-category URL
 * back to the listener.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage;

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

public class MonthlyCAAdapter extends RecyclerView.Adapter<MonthlyCAAdapter.HomeScreenItemViewHolder> {


    /**
     * Held by reference, not copied; getItemCount and every bind read it directly, so changes the
     * caller makes to the same list show up on the next bind.
     */
    List<MainCategory> gurumantraItem;

    private Context mContext;

    private LayoutInflater mLayoutInflater;

    private RecyclerView mRecyclerView;


    /**
     * Must be set before the first tap, because the click handler calls it directly.
     */
    HomeScreenAdapterListener mHomeScreenAdapterListener;
    String mTitle;
    LinearLayoutManager mLinearLayoutManager;


    public static interface HomeScreenAdapterListener{


        void ItemClickListener(int grid_position, String mSudhaTitle, String remain_url);

    }


    public MonthlyCAAdapter(Context context, RecyclerView recyclerView,List<MainCategory> gurumantraItems,String title) {
        this.gurumantraItem = gurumantraItems;
        this.mContext = context;
        this.mTitle=title;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mRecyclerView = recyclerView;

        // A GridLayoutManager is a LinearLayoutManager, so this field is filled whenever a linear
        // or grid manager was attached before the adapter is constructed, as the fragment does.
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            mLinearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        }
    }

    public void setHomeScreenAdapterListener(HomeScreenAdapterListener homeScreenAdapter) {
        this.mHomeScreenAdapterListener = homeScreenAdapter;
    }


    @Override
    public HomeScreenItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot false leaves adding the cell to the RecyclerView itself, while passing the
        // parent lets the cell's layout params be resolved against it.
        View v = mLayoutInflater.inflate(R.layout.langauge_layout_grid, viewGroup, false);
        return new HomeScreenItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(HomeScreenItemViewHolder holder, int position) {

        // The status sets visibility first; the blocks further down may set it again for certain
        // titles.
        final  String title = gurumantraItem.get(position).getCategoryName();
        gurumantraItem.get(position).getId();
        if(gurumantraItem.get(position).getStatus().equals("hide")){

            holder.constraintLayout.setVisibility(View.GONE);
        }else {
            holder.constraintLayout.setVisibility(View.VISIBLE);

        }



        // Each branch swaps "2020" in the category name for the year of the screen title, so
        // "January 2020" under "Current Affairs 2023" becomes "January 2023". The result goes in
        // the top view, again with a fixed suffix in the lower view, and the year goes in the
        // count view. If the title matches none of the eight, the three text views keep what an
        // earlier bind left in a recycled cell.
        if (mTitle.equals("Current Affairs 2025")) {

            String cat_name = title.replace("2020", "2025");
            holder.mHomeTitleViewTop.setText(cat_name);
            holder.mHomeTitleView.setText(cat_name+" Daily Quiz/\u0928\u093f\u092f\u092e\u093f\u0924 \u0915\u094d\u0935\u093f\u095b");
            holder.mCount.setText("2025");

        }
        else if(mTitle.equals("Current Affairs 2024")){

            String cat_name = title.replace("2020", "2024");
            holder.mHomeTitleViewTop.setText(cat_name);
            holder.mHomeTitleView.setText(cat_name+" Daily Quiz/\u0928\u093f\u092f\u092e\u093f\u0924 \u0915\u094d\u0935\u093f\u095b");
            holder.mCount.setText("2024");
        }
        else if(mTitle.equals("Current Affairs 2023")){

            String cat_name = title.replace("2020", "2023");
            holder.mHomeTitleViewTop.setText(cat_name);
            holder.mHomeTitleView.setText(cat_name+" Daily Quiz/\u0928\u093f\u092f\u092e\u093f\u0924 \u0915\u094d\u0935\u093f\u095b");
            holder.mCount.setText("2023");
        }
        else if(mTitle.equals("Current Affairs 2022")){

            String cat_name = title.replace("2020", "2022");
            holder.mHomeTitleViewTop.setText(cat_name);
            holder.mHomeTitleView.setText(cat_name+" Daily Quiz/\u0928\u093f\u092f\u092e\u093f\u0924 \u0915\u094d\u0935\u093f\u095b");
            holder.mCount.setText("2022");
        }
        else if(mTitle.equals("Current Affairs 2021")){

            String cat_name = title.replace("2020", "2021");
            holder.mHomeTitleViewTop.setText(cat_name);
            holder.mHomeTitleView.setText(cat_name+" Daily Quiz/\u0928\u093f\u092f\u092e\u093f\u0924 \u0915\u094d\u0935\u093f\u095b");
            holder.mCount.setText("2021");
        }else if(mTitle.equals("Current Affairs 2020")){

            String cat_name = title.replace("2020", "2020");
            holder.mHomeTitleViewTop.setText(cat_name);
            holder.mHomeTitleView.setText(cat_name+" Daily Quiz/\u0928\u093f\u092f\u092e\u093f\u0924 \u0915\u094d\u0935\u093f\u095b");
            holder.mCount.setText("2020");
        }else if(mTitle.equals("Current Affairs 2019")){

            String cat_name = title.replace("2020", "2019");
            holder.mHomeTitleViewTop.setText(cat_name);
            holder.mHomeTitleView.setText(cat_name+" Daily Quiz/\u0928\u093f\u092f\u092e\u093f\u0924 \u0915\u094d\u0935\u093f\u095b");
            holder.mCount.setText("2019");
        }
        else if(mTitle.equals("Current Affairs 2018")){

            String cat_name = title.replace("2020", "2018");
            holder.mHomeTitleViewTop.setText(cat_name);
            holder.mHomeTitleView.setText(cat_name+" Daily Quiz/\u0928\u093f\u092f\u092e\u093f\u0924 \u0915\u094d\u0935\u093f\u095b");
            holder.mCount.setText("2018");
        }



        // Applied on every bind, so the lower title shows this color in whichever cell is reused.
        int color = mContext.getResources().getColor(R.color.app_gray);
        holder.mHomeTitleView.setTextColor(color);
        // Despite its name, this holds the item's status string, the same value tested above.
        final  String mSudhaTitle= gurumantraItem.get(position).getStatus();
        // The 2025 check stands alone, and the 2024 and 2020 checks each start a new if-else
        // chain. For 2025 through 2020 the result matches what the status set above, while for
        // 2019 and 2018 the cell is made visible even when its status is "hide".
        if(mTitle.equals("Current Affairs 2025")) {
            if(mSudhaTitle.equals("hide")){

                holder.constraintLayout.setVisibility(View.GONE);
            }else {
                holder.constraintLayout.setVisibility(View.VISIBLE);

            }

        }
        if(mTitle.equals("Current Affairs 2024")) {
            if(mSudhaTitle.equals("hide")){

                holder.constraintLayout.setVisibility(View.GONE);
            }else {
                holder.constraintLayout.setVisibility(View.VISIBLE);

            }

        }
        else if(mTitle.equals("Current Affairs 2023")) {
            if(mSudhaTitle.equals("hide")){

                holder.constraintLayout.setVisibility(View.GONE);
            }else {
                holder.constraintLayout.setVisibility(View.VISIBLE);

            }

        }
        else if(mTitle.equals("Current Affairs 2022")) {
            if(mSudhaTitle.equals("hide")){

                holder.constraintLayout.setVisibility(View.GONE);
            }else {
                holder.constraintLayout.setVisibility(View.VISIBLE);

            }

        }else if(mTitle.equals("Current Affairs 2021")) {
            if(mSudhaTitle.equals("hide")){

                holder.constraintLayout.setVisibility(View.GONE);
            }else {
                holder.constraintLayout.setVisibility(View.VISIBLE);

            }

        }if(mTitle.equals("Current Affairs 2020")) {
            if(mSudhaTitle.equals("hide")){

                holder.constraintLayout.setVisibility(View.GONE);
            }else {
                holder.constraintLayout.setVisibility(View.VISIBLE);

            }

        }
        else if(mTitle.equals("Current Affairs 2019")) {
            holder.constraintLayout.setVisibility(View.VISIBLE);
        }
        else if(mTitle.equals("Current Affairs 2018")) {
            holder.constraintLayout.setVisibility(View.VISIBLE);
        }


        // position is captured at bind time, and the item is read again on tap to fetch its
        // sub-category URL. title is the unmodified category name, not the year-adjusted text.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mRemainUrl = gurumantraItem.get(position).getSubCatUrl();
                mHomeScreenAdapterListener.ItemClickListener(position,title,mRemainUrl);
            }
        });
    }

    @Override
    public int getItemCount() {
        return gurumantraItem.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields, so every cell view is available as
     * soon as the holder exists.
     */
    public class HomeScreenItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_home)
        AppCompatImageView mHomeIcon;

        @BindView(R.id.home_title)
        AppCompatTextView mHomeTitleView;

        @BindView(R.id.home_title_top)
        AppCompatTextView mHomeTitleViewTop;

        @BindView(R.id.count)
        TextView mCount;


        @BindView(R.id.home_container)
        ConstraintLayout constraintLayout;


        public HomeScreenItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

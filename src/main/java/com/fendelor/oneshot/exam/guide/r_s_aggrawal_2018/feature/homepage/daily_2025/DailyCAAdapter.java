/*
 * Shows a list of MainCategory items as rows, each giving the item's numeric id and a title built
 * from the title passed in, and reports row clicks to a listener. DailyCAFragment builds it with
 * the list and title, registers itself as listener and hands it to the RecyclerView. Each bind
 * reads the item at that position, and each click passes the id, the built title and the item's
 * getSubCatUrl() value on.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2025;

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

    /**
     * Set through setHomeScreenAdapterListener; it must be set before any row is clicked, because
     * onClick calls it without a null check.
     */
    HomeScreenAdapterListener mHomeScreenAdapterListener;
    /**
     * Held by reference as passed in: the rows and getItemCount follow whatever this list holds.
     */
    List<MainCategory> gurumantraItem;
    String mTitle;
    LinearLayoutManager mLinearLayoutManager;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private RecyclerView mRecyclerView;

    public DailyCAAdapter(Context context, RecyclerView recyclerView, List<MainCategory> gurumantraItem, String mTitle) {
        this.gurumantraItem = gurumantraItem;
        this.mContext = context;
        this.mTitle = mTitle;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.mRecyclerView = recyclerView;
        // mLinearLayoutManager stays null unless the RecyclerView already has a
        // LinearLayoutManager or subclass when the adapter is built; DailyCAFragment.setupUI sets
        // one just before.
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            this.mLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        }
    }
    
    public void setHomeScreenAdapterListener(HomeScreenAdapterListener homeScreenAdapterListener) {
        this.mHomeScreenAdapterListener = homeScreenAdapterListener;
    }

    @Override
    public HomeScreenItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.date_wise_quiz_linear, parent, false);
        HomeScreenItemViewHolder ml = new HomeScreenItemViewHolder(view);

        return ml;
    }

    @Override
    public void onBindViewHolder(HomeScreenItemViewHolder hodler, final int position) {
    	
    	// The number comes from the item's id, not its position, and parseInt throws
    	// NumberFormatException when the id is not a decimal integer. For example, id "7" at
    	// position 0 shows 7 and sends 7 on click.
    	final int  num_position =  (Integer.parseInt(gurumantraItem.get(position).getId() ));
        // Keeps only the first run of word characters of mTitle. For example, "January 2025" gives
        // "January Daily / दैनिक 2025". Letters and marks of any script count as word characters,
        // so "अगस्त 2025" gives "अगस्त" on the JVM as on Android, where \W already reads so.
        String title =mTitle.split("[^\\p{L}\\p{M}\\p{N}_]+")[0]+" Daily" +" / दैनिक 2025";
        // Concatenating with "" passes a String, because setText with an int would be read as a
        // string resource id.
        hodler.mCount.setText(+ num_position +"");

        String formated_title = title;

        // Whatever year mTitle holds, the title always ends in " Daily / दैनिक 2025";
        // DailyCAFragment picks a server path by the month name in the part before it.
        hodler.mHomeTitleView.setText(title);
        int color = mContext.getResources().getColor(R.color.black);
        hodler.mHomeTitleView.setTextColor(color);
        hodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read at click time from the list, at the position captured when this
                // row was bound.
                String url = gurumantraItem.get(position).getSubCatUrl();
                mHomeScreenAdapterListener.ItemClickListener(num_position,formated_title, url);
            }
        });
    }

    @Override
    public int getItemCount() {
        return gurumantraItem.size();
    }

    /**
     * Receives row clicks; the position argument holds the item's parsed id rather than the
     * adapter position.
     */
    public interface HomeScreenAdapterListener {
        void ItemClickListener(int position, String title, String url);
    }

    public class HomeScreenItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_home)
        AppCompatImageView mHomeIcon;

        @BindView(R.id.home_title)
        AppCompatTextView mHomeTitleView;

        @BindView(R.id.home_container)
        ConstraintLayout constraintLayout;
        @BindView(R.id.count)
        TextView mCount;

        public HomeScreenItemViewHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields through the matching _ViewBinding class, which
            // throws if the row layout lacks any of their ids.
            ButterKnife.bind(this, itemView);

        }
    }
}

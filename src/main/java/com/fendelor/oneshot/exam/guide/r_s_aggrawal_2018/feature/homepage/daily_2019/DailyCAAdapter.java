/*
 * Shows a list of MainCategory items as numbered grid cells and reports a tapped cell to a
 * listener. onCreateViewHolder inflates one row layout, and its holder binds its views through
 * ButterKnife. onBindViewHolder writes the item's numeric id into the count text and attaches a
 * click handler. That handler passes the id, a display title derived from mTitle and the item's
 * sub-category URL to the listener. The list is kept by reference from the constructor, so
 * getItemCount reads its current size.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2019;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
    private RecyclerView mRecyclerView;

    HomeScreenAdapterListener mHomeScreenAdapterListener;
    List<MainCategory> gurumantraItem;
    /**
     * The raw title from the fragment, from which every cell derives its display title.
     */
    String mTitle;
    LinearLayoutManager mLinearLayoutManager;


    /**
     * Must be called before the first cell is tapped, because the click handler calls this
     * listener without a null check.
     */
    public void setHomeScreenAdapterListener(HomeScreenAdapterListener homeScreenAdapterListener) {
        mHomeScreenAdapterListener = homeScreenAdapterListener;
    }


    /**
     * recyclerView must be non-null, since its layout manager is read here. mLinearLayoutManager
     * stays null unless that manager is a LinearLayoutManager; a GridLayoutManager qualifies
     * because it is a subclass.
     */
    public DailyCAAdapter(Context context, RecyclerView recyclerView, List<MainCategory> gurumantraItems , String mTitle) {
        this.gurumantraItem = gurumantraItems;
        mContext = context;
        this.mTitle = mTitle;

        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mRecyclerView = recyclerView;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            mLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        }

    }

    @NonNull
    @Override
    public HomeScreenItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself, while parent
        // still supplies the layout params.
        View itemView = mLayoutInflater.inflate(R.layout.current_affers_date, parent, false);
        return new HomeScreenItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final HomeScreenItemViewHolder holder, final int position) {

        // Item ids must be decimal integer strings, or parseInt throws NumberFormatException
        // during binding. For example, id "7" is shown as 7 and sent as ID 7 on click.
        final int num_position = Integer.parseInt(gurumantraItem.get(position).getId());
        // Keeps only the first run of word characters of mTitle, so "January 2019 Quiz" gives
        // "January Daily / दैनिक 2019". Devanagari letters and vowel signs count as word
        // characters, so a Hindi month name stays whole. A title that starts with a non-word
        // character gives an empty first piece.
        final String title = mTitle.split("[^\\p{L}\\p{M}\\p{N}_]+")[0] + " Daily / दैनिक 2019";

        holder.mCount.setText(""+num_position);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The URL is read at click time, from the list slot at the position captured when
                // the row was bound.
                String subCatUrl = gurumantraItem.get(position).getSubCatUrl();
                mHomeScreenAdapterListener.ItemClickListener(num_position, title, subCatUrl);
            }
        });
    }

    @Override
    public int getItemCount() {
        return gurumantraItem.size();
    }

    public class HomeScreenItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_border)
        LinearLayout mLinearLayout;


        @BindView(R.id.linearLayout2)
        ConstraintLayout constraintLayout;

        @BindView(R.id.count)
        TextView mCount;

        public HomeScreenItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    /**
     * Receives the tapped item's numeric id, the derived display title and that item's
     * sub-category URL.
     */
    public interface HomeScreenAdapterListener {
        void ItemClickListener(int ID, String title, String mRemainUrl);

    }


}

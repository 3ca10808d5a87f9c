/*
 * Shows a list of MainCategory entries as rows, one holder per row, and reports a tapped row to a
 * listener. The constructor keeps the list as given and reads the RecyclerView's layout manager,
 * so the manager must be set on the view before the adapter is built. onBindViewHolder fills each
 * row from the entry at its position and hooks up the click. The listener must be set with
 * setLangAdapterListener before any row is tapped.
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

public class LangAdapter extends RecyclerView.Adapter<LangAdapter.LangItemViewHolder> {

    /**
     * Held by reference; getItemCount and the click handler read this same list, so changes the
     * caller makes to it show up here.
     */
    List<MainCategory> homeItems;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private RecyclerView mRecyclerView;
    LangAdapterListener mLangAdapterListener;
    LinearLayoutManager mLinearLayoutManager;
    public LangAdapter(Context context, RecyclerView recyclerView, List<MainCategory> homeArrayList) {
        this.homeItems = homeArrayList;
        mContext = context;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mRecyclerView = recyclerView;
        // GridLayoutManager is a subclass of LinearLayoutManager, so a grid manager is kept here
        // too; any other manager leaves the field null.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            mLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        }
    }

    public void setLangAdapterListener(LangAdapterListener langAdapterListener) {
        mLangAdapterListener = langAdapterListener;
    }
    @Override
    public LangItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mLayoutInflater.inflate(R.layout.langauge_layout_grid, parent, false);
        return new LangItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final LangItemViewHolder holder, final int position) {


        final String title = homeItems.get(position).getCategoryName();
        String id = homeItems.get(position).getId();
        // Only a status exactly equal to "hide" collapses the row; the entry keeps its position
        // and still counts in getItemCount.
        if(homeItems.get(position).getStatus().equals("hide")){
            //gone
            holder.constraintLayout.setVisibility(View.GONE);
        }else{
            //visible
            holder.constraintLayout.setVisibility(View.VISIBLE);
        }

        holder.mHomeTitleViewTop.setText(title);
        // The top line shows the bare name and this line shows the name plus " Daily Quiz/" and a
        // fixed suffix; for example, a name "Hindi" gives "Hindi Daily Quiz/" followed by that
        // suffix.
        String messagetitle = title+" Daily Quiz"+"/"+"\u0928\u093f\u092f\u092e\u093f\u0924 \u0915\u094d\u0935\u093f\u095b";
        holder.mHomeTitleView.setText(messagetitle);
        holder.mCount.setText(id);
        int color  = mContext.getResources().getColor(R.color.app_gray);
        holder.mHomeTitleView.setTextColor(color);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sub-category URL is read from the list at click time, while title was
                // captured when the row was bound.
                String subCatUrl = homeItems.get(position).getSubCatUrl();
                mLangAdapterListener.ItemClickListener(position, title,subCatUrl);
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
        @BindView(R.id.count)
        TextView mCount;
        @BindView(R.id.home_title)
        AppCompatTextView mHomeTitleView;
        @BindView(R.id.home_title_top)
        AppCompatTextView mHomeTitleViewTop;
        @BindView(R.id.home_container)
        ConstraintLayout constraintLayout;



        public LangItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface LangAdapterListener{
        void ItemClickListener(int position, String title, String subCatUrl);
    }

}

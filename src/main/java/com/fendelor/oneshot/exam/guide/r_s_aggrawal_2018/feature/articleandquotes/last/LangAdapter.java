/*
 * Turns a list of LangSelectionItem entries into RecyclerView grid cells and reports taps to one
 * listener. The constructor keeps the caller's list and the RecyclerView. onCreateViewHolder
 * inflates a cell whose views ButterKnife binds. onBindViewHolder fills the icon, the title and
 * the text colour from the item's resource ids and wires the tap. The listener must be set through
 * setLangAdapterListener before any cell is tapped, because the click handler calls it directly.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.last;

import android.content.Context;
import android.graphics.drawable.Drawable;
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

import java.util.List;

public class LangAdapter  extends RecyclerView.Adapter<LangAdapter.LangItemViewHolder> {

    private Context mContext;
    LangAdapterListener mLangAdapterListener;
    LinearLayoutManager mLinearLayoutManager;
    List<LangSelectionItem> homeItems ;


    private LayoutInflater mLayoutInflater;

    private RecyclerView mRecyclerView;

    public LangAdapter(Context context, RecyclerView recyclerView,List<LangSelectionItem> data) {
        this.homeItems = data;
        this.mContext = context;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mRecyclerView = recyclerView;
        // The layout manager is kept only when the RecyclerView already has a LinearLayoutManager
        // or a subclass such as GridLayoutManager. The layout manager must therefore be set before
        // this adapter is built, or the field stays null.
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            mLinearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        }

    }

    public void setLangAdapterListener(LangAdapterListener mMateriListener){
        this.mLangAdapterListener = mMateriListener;
    }

    public interface LangAdapterListener {
        void ItemClickListener(LangSelectionItem materi);
    }

    @Override
    public LangItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.home_screen_layout_grid, parent, false);
        LangAdapter.LangItemViewHolder itemViewHolder = new LangAdapter.LangItemViewHolder(view);
        return itemViewHolder;
    }


    @Override
    public void onBindViewHolder(final LangAdapter.LangItemViewHolder holder, final int position) {
        String itemName = homeItems.get(position).itemName;
        // itemIcon and itemColor hold resource ids, not values, so every bind resolves both
        // through the context.
        Drawable myIcon = mContext.getDrawable(homeItems.get(position).itemIcon);
        holder.mHomeIcon.setImageDrawable(myIcon);
        holder.mHomeTitleView.setText(itemName);
        int mColor = mContext.getResources().getColor(homeItems.get(position).itemColor);
        holder.mHomeTitleView.setTextColor(mColor);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time picks the item that is handed to the
                // listener.
                mLangAdapterListener.ItemClickListener(homeItems.get(position));
            }
        });

    }


    @Override
    public int getItemCount() {
        return homeItems.size();
    }

    public class LangItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_title)
        AppCompatTextView mHomeTitleView;
        @BindView(R.id.iv_home)
        AppCompatImageView mHomeIcon;
        @BindView(R.id.home_container)
        ConstraintLayout constraintLayout;

        public LangItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

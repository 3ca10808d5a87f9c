/*
 * Shows one row per string in quotes, each with the icon at the same index in mImage, and reports
 * row taps to a QuotesListener. The owning fragment builds the adapter with both lists and then
 * calls setQuotesAdapterListener before the list is shown, because the click handler set in
 * onBindViewHolder calls the listener directly. Views in each row are found through ButterKnife in
 * QuotesViewHolder.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpquiz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

import java.util.List;

public class QuotesAdapter extends RecyclerView.Adapter<QuotesAdapter.QuotesViewHolder> {

    List<String> quotes = null;
    List<Integer> mImage;
    Context context;
    public QuotesListener mQuotesListener;

    public QuotesAdapter(List<String> quotes, List<Integer> mImage, Context context) {
        this.quotes = quotes;
        this.mImage = mImage;
        this.context = context;

    }

    /**
     * Has to be called before any row is tapped, since onBindViewHolder's click handler uses this
     * field as it is.
     */
    public void setQuotesAdapterListener(QuotesListener mQuotesListener) {
        this.mQuotesListener = mQuotesListener;
    }

    @Override
    public QuotesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View ret = inflater.inflate(R.layout.date_wise_quiz, parent, false);

        QuotesViewHolder quotesViewHolder = new QuotesViewHolder(ret);
        return quotesViewHolder;
    }

    @Override
    public void onBindViewHolder(QuotesViewHolder holder, final int position) {

        // Both lists are read at the same position, so mImage must be at least as long as quotes,
        // because getItemCount counts only quotes.
        String quote = quotes.get(position);
        Integer imgrsrc = mImage.get(position);

        holder.mHomeTitleView.setText(quote);
        holder.mHomeIcon.setImageResource(imgrsrc);
        // Each bind sets a new click listener, replacing the one left from the row's previous
        // position when the view is recycled; the handler captures the position passed to this
        // bind.
        holder.constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mQuotesListener.clickOnImage(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count comes from quotes alone, so an empty asset gives an empty list.
        return quotes.size();
    }

    public class QuotesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_home)
        AppCompatImageView mHomeIcon;
        @BindView(R.id.home_title)
        AppCompatTextView mHomeTitleView;
        @BindView(R.id.count)
        AppCompatTextView mCount;
        @BindView(R.id.home_container)
        ConstraintLayout constraintLayout;

        public QuotesViewHolder(View itemView) {
            super(itemView);

            // Fills the four @BindView fields from itemView, so they are ready before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }

    }


    /**
     * Called with the 0-based adapter position of the tapped row.
     */
    public interface QuotesListener {
        public abstract void clickOnImage(int position);
    }
}

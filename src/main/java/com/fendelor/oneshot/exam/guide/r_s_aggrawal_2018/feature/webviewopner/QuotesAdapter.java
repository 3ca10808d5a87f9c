/*
 * Binds a list of texts and a parallel list of drawable resource ids into rows of
 * movie_list_row_quiz. Each row gets a background color from a five-color cycle, and a tap on the
 * row reports its position through QuotesListener.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.webviewopner;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

import java.util.List;

public class QuotesAdapter extends RecyclerView.Adapter<QuotesAdapter.QuotesViewHolder> {
    /**
     * quotes sets the item count, so mImage needs at least as many entries or binding throws
     * IndexOutOfBoundsException.
     */
    List<String> quotes = null;
    List<Integer> mImage;
    Context context;

    /**
     * Must be set before any row is tapped; the click handler calls it without a null check.
     */
    public QuotesListener mQuotesListener;

    public interface QuotesListener {
        void clickOnImage(int pos);
    }

    public void setQuotesAdapterListener(QuotesListener mQuotesListener) {
        this.mQuotesListener = mQuotesListener;
    }

    public QuotesAdapter(List<String> quotes, List<Integer> mImage,
                         Context context) {

        this.quotes = quotes;
        this.mImage = mImage;
        this.context = context;
    }

    @Override
    public QuotesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.movie_list_row_quiz, parent, false);
        QuotesViewHolder quotesViewHolder = new QuotesViewHolder(view);
        return quotesViewHolder;
    }

    @Override
    public void onBindViewHolder(QuotesViewHolder holder, final int position) {

        String[] colorPallet = {"#FE5D58", "#A88AB0", "#0381B9", "#4FA1C6", "#4AC9B0"};
        String[] colorPallet2 = {"#0086ce", "#448AFF", "#FFC107", "#009688", "#E91E63", "#FF5722"};


        String quote = quotes.get(position);
        // Holds a drawable resource id, which goes straight to setImageResource.
        Integer quoteURL = mImage.get(position);
        holder.txtQuote.setText(quote);
        holder.mImageRes.setImageResource(quoteURL);

        // Colors repeat by position: position 7 gives 7 % 5 = 2, "#0381B9", so rows 2, 7 and 12
        // share a color.
        final int color1 = Color.parseColor(colorPallet[position % 5]);
        holder.quoteContainer.setBackgroundColor(color1);
        holder.quoteContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was last bound.
                mQuotesListener.clickOnImage(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }

    public class QuotesViewHolder extends RecyclerView.ViewHolder {

        TextView txtQuote;
        RelativeLayout quoteContainer;
        AppCompatImageView mImageRes;


        public QuotesViewHolder(View itemView) {
            super(itemView);

            txtQuote = itemView.findViewById(R.id.txtQuote);
            quoteContainer = itemView.findViewById(R.id.relative_main);
            mImageRes = itemView.findViewById(R.id.image_commom);

        }
    }


}

/*
 * Renders a list of MainCategory records as RecyclerView rows. Each row shows the record's
 * category name, its creation date, a relative time and an optional image. onCreateViewHolder
 * inflates the row layout, and QuestionViewHolder looks up its views once. onBindViewHolder then
 * fills those views from the list entry at the bound position. The list passed to the
 * three-argument constructor is kept by reference and read on every bind and on every count.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model.MainCategory;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retrofit.ApiClient;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.util.JavaUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.QuestionViewHolder> {
    Context mContext;
    String mAnswer;
    String mTitle;
    /**
     * Backing list read by getItemCount and onBindViewHolder. Only the three-argument constructor
     * sets it.
     */
    private ArrayList<MainCategory> mQuestionList;
    private int mGloblePosition = 0;

    public ArticleAdapter(Context context, ArrayList<MainCategory> questionList, String title) {
        this.mContext = context;
        this.mQuestionList = questionList;
        this.mTitle = title;
    }

    public ArticleAdapter(Context context, String answer) {
        this.mContext = context;
        this.mAnswer = answer;
    }

    @NonNull
    @Override
    public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_artical_with_image, parent, false);

        return new QuestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionViewHolder holder, int position) {
        String mDate = mQuestionList.get(position).getCreationDate();
        String CategoryName = mQuestionList.get(position).getCategoryName();
        // The parser expects timestamps such as 2021-03-05 14:20:00. The second format would print
        // that value as 05-03-2021.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat simpleDate = new SimpleDateFormat("dd-MM-yyyy");
        Date result = null;
        try {
            result = mDate != null ? simpleDateFormat.parse(mDate) : null;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If parsing failed, result is still null here and the formatted date is not printed.
        if (result != null) {
            String Date = simpleDate.format(result);
            System.out.println(Date);
        }

        if (mDate != null) {

            // Takes the first ten characters, which is the date part: 2021-03-05 14:20:00 gives
            // 2021-03-05. A string shorter than ten characters throws
            // StringIndexOutOfBoundsException.
            String date = mDate.substring(0, 10);
            holder.mCreationDate.setText("Date : " + date);
            // result is null here when parsing failed, and it is passed to JavaUtil.getTimeAgo as
            // is.
            String time = JavaUtil.getTimeAgo(result, mContext);
            holder.mCreationTime.setText("Time : " + time + "...");

        }
        holder.mDescription.setText(CategoryName);


        // Status must be non-null because equals is called on it. Only the exact string show makes
        // the image visible.
        if (mQuestionList.get(position).getStatus().equals("show")) {
            holder.mArticleImage.setVisibility(View.VISIBLE);
            // Memory and disk caching are both turned off, so the image is requested again on
            // every bind. bg1 is used as the placeholder, the error drawable and the fallback
            // drawable.
            Glide.with(mContext)
                    .load(ApiClient.getClient()
                            .baseUrl()
                            .toString() + mQuestionList.get(position).getStatus())
                    .centerCrop()
                    .placeholder(R.drawable.bg1)
                    .error(R.drawable.bg1)
                    .fallback(R.drawable.bg1)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.mArticleImage);


        } else {
            // Views are recycled, so the "show" branch makes the image visible again.
            holder.mArticleImage.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {

        return mQuestionList.size();
    }

    /**
     * Holds a row's views, which are resolved once per inflated layout. A recycled row is rebound
     * without searching the view hierarchy again.
     */
    public class QuestionViewHolder extends RecyclerView.ViewHolder {


        TextView mCreationDate, mCreationTime, mCatName, mDescription;
        ImageView mImg;
        AppCompatImageView mArticleImage;

        public QuestionViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            mCreationDate = itemView.findViewById(R.id.tv_date);
            mCreationTime = itemView.findViewById(R.id.tv_time);
            mDescription = itemView.findViewById(R.id.tv_description);
            mCatName = itemView.findViewById(R.id.tv_title);
            mImg = itemView.findViewById(R.id.img_user);
            mArticleImage = itemView.findViewById(R.id.article_image);

        }


    }


}

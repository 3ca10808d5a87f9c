/*
 * Binds a list of user-asked question items to cards in a RecyclerView. Each card shows the
 * category, the question number and text, an optional answer, and a date plus a relative time.
 * onCreateViewHolder inflates the card and the holder caches its child views; onBindViewHolder
 * reads one item by position, fills those views and wires the share and like controls. The like
 * state lives only in the holder's like label text, so each bind resets it and the item never
 * stores it. Sharing builds a plain-text send intent from the text the holder's question and
 * answer views show at click time.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retriveQuestion.user_question;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.util.JavaUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class UserAskQuestionAdapter extends RecyclerView.Adapter<UserAskQuestionAdapter.AptiExampleViewHolder> {
    /**
     * Callback for the hosting screen; in this code only onCountClick is called, from
     * sendCountToActivity.
     */
    public interface OnItemClickListener{
        void clickedItem(int position);
        void onCountClick(int count);
    }
    private OnItemClickListener mListener;

    /**
     * Kept by reference from the constructor, so getItemCount and onBindViewHolder always read the
     * caller's current list.
     */
    private ArrayList<UserAskQuestioItem> mExampleList;
    private int mCount = 0;
    private Context mContext;

    /**
     * Looks up each child view once per inflated card so later binds reuse the references;
     * manswer_message is the view with id content_message1.
     */
    public class AptiExampleViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView mprofile_name;
        public TextView mcount;
        public AppCompatTextView mcontent_message,manswer_message,mcontent_time_stamp,mcontent_date_stamp;
        public RelativeLayout mRelativeLayout1;
        public AppCompatTextView mLikeTV,mCommentTV,mShareTV;
        public AppCompatImageView mLike_icon,mComment_icon,mShare_icon;
        public FrameLayout mprofile_icon;

        public AptiExampleViewHolder(View itemView) {
            super(itemView);
            mprofile_name = itemView.findViewById(R.id.profile_name);
            mcount = itemView.findViewById(R.id.count);
            mcontent_time_stamp = itemView.findViewById(R.id.content_time_stamp);
            mcontent_date_stamp = itemView.findViewById(R.id.content_date_stamp);
            mcontent_message = itemView.findViewById(R.id.content_message);
            manswer_message = itemView.findViewById(R.id.content_message1);
            mLikeTV= itemView.findViewById(R.id.like_count_tv);
            mCommentTV= itemView.findViewById(R.id.comment_count_tv);
            mShareTV= itemView.findViewById(R.id.share_count_tv);
            mprofile_icon = itemView.findViewById(R.id.profile_icon);
            mLike_icon = itemView.findViewById(R.id.like_icon);
            mComment_icon = itemView.findViewById(R.id.comment_icon);
            mShare_icon = itemView.findViewById(R.id.share_icon);
        }
    }

    public UserAskQuestionAdapter(Context context, ArrayList<UserAskQuestioItem> exampleList) {
        mContext = context;
        mExampleList = exampleList;
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        mListener = listener;
    }

    @NonNull
    @Override
    public AptiExampleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.example_question_answer, parent, false);
        return new AptiExampleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final AptiExampleViewHolder holder, int position) {
        // Position comes from the RecyclerView and indexes straight into the list, so it must be
        // below getItemCount.
        final UserAskQuestioItem currentItemList = mExampleList.get(position);
        String ques_num = currentItemList.getId();
        String category = currentItemList.getCategory();
        String ques_quiz = currentItemList.getQuestion();
        // The item's email field is what this card shows as the answer; an empty string hides the
        // answer view below.
        String answer = currentItemList.getEmail();
        String time = currentItemList.getCurrentTime();

        // The input pattern must match the stored time string; if parsing fails, only the stack
        // trace is printed and date stays null.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date date = null;
        try {
            if (time != null) {
                date = inputFormat.parse(time);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The dd-MM-yyyy text is only printed to standard output; the card's date label is built
        // from the raw string instead.
        if (date != null) {
            String outputText = outputFormat.format(date);
            System.out.println(outputText);
        }
        String dateS = null,timeAgo = null;
        // The date and time labels are set only when the item has a time; otherwise they are left
        // as they were.
        if (time != null) {
            // Receives the parsed date, which is null when the string did not match the input
            // pattern.
            timeAgo = JavaUtil.getTimeAgo(date, mContext);
            // Takes the first ten characters of the raw string; with the input pattern "yyyy-MM-dd
            // HH:mm:ss" that is the "yyyy-MM-dd" part, so the string must be at least ten
            // characters long.
            dateS = time.substring(0, 10);
            holder.mcontent_date_stamp.setText("Date : "+dateS);
            holder.mcontent_time_stamp.setText("Time : "+timeAgo+"...");

        }
        holder.mprofile_name.setText(category);
        // For example, id "7" and question "Q" give "Question : 7 : Q"; the id also fills the
        // count badge.
        holder.mcontent_message.setText("Question : "+ques_num+" : "+ques_quiz);
        holder.mcount.setText(ques_num);

        if (answer.equals("")) {
            holder.manswer_message.setVisibility(View.GONE);
        } else {
            holder.manswer_message.setVisibility(View.VISIBLE);
            holder.manswer_message.setText("Answer : "+answer);
        }

        // The share text is read from the views when the icon is tapped, not from the item.
        holder.mShare_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareWithAns(holder);
            }
        });

        // Because holders are recycled, each bind resets the like label and icon rotation so a
        // reused card does not carry the previous row's state.
        holder.mLikeTV.setText("like");
        holder.mLike_icon.setRotation(0);
        holder.mLike_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles by comparing the label text: "like" becomes "unlike" and turns the icon
                // 180 degrees, otherwise it turns back. Both branches set the same drawable, so
                // only the rotation tells the two states apart.
                if(holder.mLikeTV.getText().toString().trim().equals("like")){
                    holder.mLikeTV.setText("unlike");
                    holder.mLike_icon.setRotation(180);
                    holder.mLike_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_vote_24px));
                }else {
                    holder.mLikeTV.setText("like");
                    holder.mLike_icon.setRotation(0);
                    holder.mLike_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_vote_24px));
                }
            }
        });
        // Repeats the same toggle so that tapping either the label or the icon updates both
        // together.
        holder.mLikeTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(holder.mLikeTV.getText().toString().trim().equals("like")){
                    holder.mLikeTV.setText("unlike");
                    holder.mLike_icon.setRotation(180);
                    holder.mLike_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_vote_24px));
                }else {
                    holder.mLikeTV.setText("like");
                    holder.mLike_icon.setRotation(0);
                    holder.mLike_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_vote_24px));
                }
            }
        });
    }

    /**
     * Passes mCount to the registered listener and also returns that same value to the caller.
     */
    public int sendCountToActivity() {
        mListener.onCountClick(mCount);
        return mCount;
    }


    private void shareWithoutAns(AptiExampleViewHolder holder) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "GK Speedy 2020-21  for All Exams\n\n"+holder.mcontent_message.getText().toString()+"\n"+holder.manswer_message.getText().toString()+"\nनीचे दी गई लिंक पर क्लिक कर आज ही डाउनलोड करे : \nhttps://play.google.com/store/apps/details?id=com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018");

        mContext.startActivity(Intent.createChooser(intent, "Share via"));
    }

    /**
     * The text is a fixed heading, then the question text and the answer label text on separate
     * lines, then a fixed footer; createChooser lets the user pick the receiving app.
     */
    private void shareWithAns(AptiExampleViewHolder holder) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "GK Speedy 2020-21  for All Exams\n\n"+holder.mcontent_message.getText().toString()+"\n"+holder.manswer_message.getText().toString()+"\nनीचे दी गई लिंक पर क्लिक कर आज ही डाउनलोड करे : \nhttps://play.google.com/store/apps/details?id=com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018");

        mContext.startActivity(Intent.createChooser(intent, "Share via"));
    }

    @Override
    public int getItemCount() {
        // Item count is the current size of the shared list.
        return mExampleList.size();
    }
}

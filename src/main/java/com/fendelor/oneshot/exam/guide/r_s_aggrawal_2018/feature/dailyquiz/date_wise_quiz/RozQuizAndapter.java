/*
 * Lists quiz entries as rows that each show the entry's id, with a border on the currently
 * selected row. onBindViewHolder reads every field of the entry; on a row tap it stores the
 * position as the selection, hands all fields to the listener through clickedItem, and then calls
 * onItemClick. The adapter does not redraw itself after a tap, so the border moves when rows are
 * next bound. setOnItemClickListener must be called before any row is tapped, since the click
 * handler calls the listener without a null check.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.dailyquiz.date_wise_quiz;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model.DetailQuizData;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class RozQuizAndapter extends RecyclerView.Adapter<RozQuizAndapter.DataTitleViewHolder> {

    boolean isNotifyAdapter = true;
    private ArrayList<DetailQuizData> mDataList;
    /**
     * Starts at 0, so the first row carries the border until another row is tapped and rebound.
     * Example: with five rows, tapping row 2 sets this to 2; on rebind row 2 gets the border and
     * row 0 loses it.
     */
    private int mGloblePosition = 0;
    private OnItemClickListener mListener;

    public RozQuizAndapter(ArrayList<DetailQuizData> mDataList) {

        this.mDataList = mDataList;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {

        mListener = listener;

    }

    @Override
    public DataTitleViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.current_affers1, viewGroup, false);
        return new DataTitleViewHolder(view);

    }

    @Override
    public void onBindViewHolder(DataTitleViewHolder holder, int position) {
        // All values are read at bind time and captured by the click handler, so a tap reports the
        // entry and position as they were when the row was last bound.
        final String id = mDataList.get(position).getId();
        final String cat_id = mDataList.get(position).getCatId();
        final String question_no = mDataList.get(position).getQueNo();
        final String question = mDataList.get(position).getQue();
        final String op1 = mDataList.get(position).getO1();
        final String op2 = mDataList.get(position).getO2();
        final String op3 = mDataList.get(position).getO3();
        final String op4 = mDataList.get(position).getO4();
        final String op5 = mDataList.get(position).getO5();
        final String answer_o = mDataList.get(position).getAnsO();
        final String answer = mDataList.get(position).getAns();
        final String explination = mDataList.get(position).getExp();

        holder.mCount.setText(id);

        if (mGloblePosition == position) {
            holder.rowCardView.setBackgroundResource(R.drawable.common_white_background_dark_blue_border);
        } else {
            // Clearing the background matters because holders are recycled and may still carry the
            // border from a previously selected row.
            holder.rowCardView.setBackground(null);
        }
        holder.rowCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGloblePosition = position;
                mListener.clickedItem(position, id, question_no, question, op1, op2, op3, op4, op5, answer_o, answer, explination);
                mListener.onItemClick(position);
            }
        });

    }

    /**
     * Returns the same count as getItemCount.
     */
    public int sendCountToActivity() {
        return mDataList.size();
    }


    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public interface OnItemClickListener {
        void clickedItem(int position, String id, String questionNo, String question, String option1, String option2, String option3, String option4, String option5, String answerOption, String answer, String explanation);

        void onItemClick(int position);
    }

    /**
     * Looks up four child views; this adapter uses only mCount and rowCardView.
     */
    public class DataTitleViewHolder extends RecyclerView.ViewHolder {

        public TextView mCount;
        public CircleImageView mCircleImageView;
        public LinearLayout mHighlighterBoundary;
        public ConstraintLayout rowCardView;


        public DataTitleViewHolder(View itemView) {
            super(itemView);

            mCount = itemView.findViewById(R.id.count);
            mCircleImageView = itemView.findViewById(R.id.iv_tour);
              mHighlighterBoundary = itemView.findViewById(R.id.ll_border);
           rowCardView = itemView.findViewById(R.id.linearLayout2);


        }
    }
}

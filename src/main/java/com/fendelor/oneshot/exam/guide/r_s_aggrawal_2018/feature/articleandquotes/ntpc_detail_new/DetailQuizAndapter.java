package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.ntpc_detail_new;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model.MathsQuizData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Adapter for the railway test's question strip. Each row shows one question's id and, when
 * tapped, hands the question's fields to the listener in the order DetailQuizActivity.clickedItem
 * reads them: id, question id, question, the five option texts, the answer (the option number
 * that "Answer: n" is built from), the solution and the category name. The list is held by
 * reference, not copied.
 */
public class DetailQuizAndapter extends RecyclerView.Adapter<DetailQuizAndapter.DataTitleViewHolder> {
    private ArrayList<MathsQuizData> mDataList;
    private OnItemClickListener mListener;
    private int mGloblePosition = 0;

    public DetailQuizAndapter(ArrayList<MathsQuizData> dataList) {
        mDataList = dataList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public DataTitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.current_affers1, parent, false);
        DataTitleViewHolder dataTitleViewHolder = new DataTitleViewHolder(v);
        return dataTitleViewHolder;
    }

    @Override
    public void onBindViewHolder(DataTitleViewHolder holder, int position) {

        final String id = mDataList.get(position).getId();
        final String question_no = mDataList.get(position).getQuesId();
        final String question = mDataList.get(position).getQuestion();
        final String op1 = mDataList.get(position).getOption1();
        final String op2 = mDataList.get(position).getOption2();
        final String op3 = mDataList.get(position).getOption3();
        final String op4 = mDataList.get(position).getOption4();
        // The data has four options; the fifth is always this fixed text, as in the rrb adapter.
        final String op5 = "None of the above";
        final String answer = mDataList.get(position).getAnswer();
        final String solution = mDataList.get(position).getSolution();
        final String category_name = mDataList.get(position).getCatName();

        holder.mCount.setText(id);
        // Only the last tapped row keeps the border; a recycled view may still carry it.
        if (mGloblePosition == position) {
            holder.rowCardView.setBackgroundResource(R.drawable.common_white_background_dark_blue_border);
        } else {
            holder.rowCardView.setBackground(null);
        }

        holder.rowCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rows redraw with the new border when clickedItem calls notifyDataSetChanged.
                mGloblePosition = position;
                mListener.clickedItem(position, id, question_no, question, op1, op2, op3, op4, op5, answer, solution, category_name);
                mListener.onItemClick(position);
            }
        });

    }

    /**
     * Returns the same value as getItemCount; the activity uses it as the question total of the
     * score.
     */
    public int sendCountToActivity() {
        int size = mDataList.size();
        return size;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public interface OnItemClickListener {
        void clickedItem(int position, String id, String question_no, String question, String op1,
                         String op2, String op3, String op4, String op5, String answer, String solution,
                         String category_name);

        void onItemClick(int position);
    }

    public class DataTitleViewHolder extends RecyclerView.ViewHolder {
        public TextView mCount;
        public CircleImageView mCircleImageView;
        public LinearLayout mHighlighterBoundary;
        public ConstraintLayout rowCardView;

        public DataTitleViewHolder(View dataTitleItemView) {
            super(dataTitleItemView);
            mCount = dataTitleItemView.findViewById(R.id.count);
            mCircleImageView = dataTitleItemView.findViewById(R.id.iv_tour);
            mHighlighterBoundary = dataTitleItemView.findViewById(R.id.ll_border);
            rowCardView = dataTitleItemView.findViewById(R.id.linearLayout2);
        }

    }
}

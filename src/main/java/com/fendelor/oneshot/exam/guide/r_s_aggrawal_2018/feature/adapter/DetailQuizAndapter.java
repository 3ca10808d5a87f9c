/*
 * Binds a list of DetailQuizData questions to rows that show each entry's id, highlights one
 * selected row, and forwards taps to a listener. Each tap first hands the listener every field of
 * the question, so the receiver needs no access to the list, and then reports the position
 * separately through onItemClick. The selected position is state shared between binds and clicks:
 * binds read it to choose the border, and clicks overwrite it.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.adapter;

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

public class DetailQuizAndapter extends RecyclerView.Adapter<DetailQuizAndapter.DataTitleViewHolder> {

    private ArrayList<DetailQuizData> mDataList;
    private OnItemClickListener mListener;
    /**
     * Index of the highlighted row. Starting at 0 means the first row is bordered before any tap.
     */
    private int mGloblePosition = 0;
    boolean isNotifyAdapter = true;

    public DetailQuizAndapter(ArrayList<DetailQuizData> dataList) {

        // The list is kept by reference, so changes the caller makes to it appear once the adapter
        // is notified.
        mDataList = dataList;
    }


    /**
     * Must be called before any row is tapped, because onClick calls mListener without a null
     * check.
     */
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
    public void onBindViewHolder(DataTitleViewHolder holder, final int position) {

        // Every field is copied into a final local so the click listener created below can capture
        // this position's values.
        final String id = mDataList.get(position).getId();
        final String cat_id = mDataList.get(position).getCatId();
        final String que_no = mDataList.get(position).getQueNo();
        final String que = mDataList.get(position).getQue();
        final String o1 = mDataList.get(position).getO1();
        final String o2 = mDataList.get(position).getO2();
        final String o3 = mDataList.get(position).getO3();
        final String o4 = mDataList.get(position).getO4();
        final String o5 = mDataList.get(position).getO5();
        final String ans_o = mDataList.get(position).getAnsO();
        final String ans = mDataList.get(position).getAns();
        final String exp = mDataList.get(position).getExp();


        // Only the id is displayed; the question, options and answer go to the listener and are
        // not shown in the row.
        holder.mCount.setText(id);

        // Highlight the last selected row
        if (mGloblePosition == position) {
            // The else branch clears the background because holders are recycled; without it, a
            // reused row would keep the border from another position.
            holder.rowCardView.setBackgroundResource(R.drawable.common_white_background_dark_blue_border);
        } else {
            holder.rowCardView.setBackground(null);
        }

        holder.rowCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the stored index changes here. This class does not redraw rows, so the
                // border moves when rows are next bound.
                mGloblePosition = position;
                // clickedItem receives the question fields first, then onItemClick gets the
                // position, always in that order.
                mListener.clickedItem(position, id,que_no, que, o1, o2, o3, o4,
                        o5, ans_o, ans, exp);
                mListener.onItemClick(position);
            }
        });
    }

    /**
     * Returns the same count as getItemCount.
     */
    public int sendCountToActivity() {
        int sendcount = mDataList.size();
        return sendcount;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Implemented by the host screen. clickedItem carries the whole question, while onItemClick
     * carries only its index.
     */
    public interface OnItemClickListener {

        void clickedItem(int position, String id,
                         String question_no, String question, String o1, String o2, String o3, String o4,
                         String o5, String ans_o, String ans, String exp);

        void onItemClick(int position);

    }

    /**
     * Looks up the row's views once per holder. rowCardView takes both the highlight and the taps;
     * mCircleImageView and mHighlighterBoundary are found but never set by this adapter.
     */
    public class DataTitleViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView mCircleImageView;
        public TextView mCount;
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

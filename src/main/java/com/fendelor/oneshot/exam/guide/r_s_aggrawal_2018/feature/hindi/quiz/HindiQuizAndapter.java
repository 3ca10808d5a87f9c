/*
 * Shows a list of DetailQuizData rows as numbered cards and reports the tapped row.
 * onBindViewHolder reads every field of the row, sets the row id as the card's label, and outlines
 * only the card whose position equals mGloblePosition. A tap stores that position, passes it with
 * the row's fields to the listener through clickedItem and then onItemClick; the outline moves
 * only when rows are rebound, since the adapter itself issues no notify call.
 * setOnItemClickListener has to be called before any tap, because the click handler calls the
 * listener without a check.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.hindi.quiz;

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

public class HindiQuizAndapter extends RecyclerView.Adapter<HindiQuizAndapter.DataTitleViewHolder> {

    private ArrayList<DetailQuizData> mDataList;
    private HindiQuizAndapter.OnItemClickListener mListener;
    /**
     * Position of the outlined card; it starts at 0, so the first row is outlined before any tap.
     */
    private int mGloblePosition = 0;

    boolean isNotifyAdapter = true;

    public HindiQuizAndapter(ArrayList<DetailQuizData> list) {
        // The list is kept by reference, so changes the caller makes to it show up once rows are
        // rebound.
        mDataList = list;
    }

    public void setOnItemClickListener(HindiQuizAndapter.OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public DataTitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.current_affers1, parent, false);
        HindiQuizAndapter.DataTitleViewHolder evh = new HindiQuizAndapter.DataTitleViewHolder(view);
        return evh;
    }

    @Override
    public void onBindViewHolder(DataTitleViewHolder holder, final int position1) {
        // Every value is read at bind time and captured as a final, so a click reports the data
        // this row held when it was bound.
        final String id = mDataList.get(position1).getId();
        final String cat_id = mDataList.get(position1).getCatId();
        final String que_no = mDataList.get(position1).getQueNo();
        final String question  =    mDataList.get(position1).getQue();
        final String o1            =mDataList.get(position1).getO1();
        final String o2               =mDataList.get(position1).getO2();
        final String o3             =   mDataList.get(position1).getO3();
        final String o4             =  mDataList.get(position1).getO4();
        final String o5            =mDataList.get(position1).getO5();
        final String ans_o          =   mDataList.get(position1).getAnsO();
        final String ans              =mDataList.get(position1).getAns();
        final String exp                =mDataList.get(position1).getExp();


        holder.mCount.setText(id);

        // Both branches are needed because holders are recycled: without clearing the background,
        // a reused card would keep the outline of another row.
        if (mGloblePosition == position1) {
            holder.rowCardView.setBackgroundResource(R.drawable.common_white_background_dark_blue_border);
        } else {
            holder.rowCardView.setBackground(null);
        }
        holder.rowCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped row becomes the outlined one; for example, tapping row 3 sets
                // mGloblePosition to 3, and the outline appears on row 3 at the next rebind.
                mGloblePosition=position1;
                mListener.clickedItem(position1,id ,que_no,question,o1,o2,o3,o4,o5, ans_o,ans,exp);
                mListener.onItemClick(position1);
            }
        });
    }

    /**
     * Returns the same value as getItemCount, the current size of the shared list.
     */
    public int sendCountToActivity() {

        int n = mDataList.size();
        return n;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
    public class DataTitleViewHolder extends RecyclerView.ViewHolder {

        public TextView mCount;
        public CircleImageView mCircleImageView;
        public ConstraintLayout rowCardView;
        public LinearLayout mHighlighterBoundary;


        public DataTitleViewHolder(View itemView) {
            super(itemView);
            mCount =  itemView.findViewById(R.id.count);
            mCircleImageView =  itemView.findViewById(R.id.iv_tour);
            mHighlighterBoundary = itemView.findViewById(R.id.ll_border);
            rowCardView = itemView.findViewById(R.id.linearLayout2);
        }
    }
    /**
     * On a tap, clickedItem is called first with the row's data, then onItemClick with the same
     * position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
        void clickedItem(int position,String id,String que_no,String que,String o1,String o2,String o3,String o4,String o5,String ans_o,String ans,String exp);
    }
}

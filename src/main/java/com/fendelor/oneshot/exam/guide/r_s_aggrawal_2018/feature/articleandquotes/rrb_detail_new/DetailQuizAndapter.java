/*
 * Shows a list of quiz questions as numbered tiles in a RecyclerView and reports taps to a
 * listener. Each RRBQuizData row in the given list puts its id into the tile's count text, and the
 * tile whose index equals mGloblePosition gets an outlined background. A tap stores that index in
 * mGloblePosition, passes the row's fields to clickedItem, and then passes the index to
 * onItemClick. setOnItemClickListener must be called before any tile is tapped, because the click
 * handler calls mListener directly.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.rrb_detail_new;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model.RRBQuizData;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class DetailQuizAndapter extends RecyclerView.Adapter<DetailQuizAndapter.DataTitleViewHolder> {
    /**
     * The list is kept by reference, so any change the caller makes to it shows up on the next
     * bind and in getItemCount.
     */
    private ArrayList<RRBQuizData> mDataList;
    private OnItemClickListener mListener;
    /**
     * Index of the outlined tile. It starts at 0, so the first tile is outlined before any tap.
     */
    private int mGloblePosition = 0;
    boolean isNotifyAdapter=true;

    public DetailQuizAndapter (ArrayList<RRBQuizData> dataList){
        mDataList=dataList;

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public DataTitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.current_affers1, parent, false);
        DataTitleViewHolder dataTitleViewHolder=new DataTitleViewHolder(v);
        return dataTitleViewHolder;
    }

    @Override
    public void onBindViewHolder(DataTitleViewHolder holder, int position) {

        // Every value is read from the row at this position and declared final so the click
        // listener below can capture it.
        final String id = mDataList.get(position).getId();
        String category_id = mDataList.get(position).getCatId();
        final String question_no = mDataList.get(position).getId();
        final String question = mDataList.get(position).getQue();
        final String op1 = mDataList.get(position).getAa();
        final String op2 = mDataList.get(position).getBb();
        final String op3 = mDataList.get(position).getCc();
        final String op4 = mDataList.get(position).getDd();
        // The fifth option is fixed text and does not come from the data row.
        final String op5 = "None of the above";
        final String answer_o = mDataList.get(position).getAns();
        final String answer = mDataList.get(position).getExp();
        final String explination = mDataList.get(position).getExp();

        holder.mCount.setText(id);
        // Rows other than the stored index have their background cleared, which also removes an
        // outline left on a recycled holder.
        if (mGloblePosition == position) {
            holder.rowCardView.setBackgroundResource(R.drawable.common_white_background_dark_blue_border);
        } else {
            holder.rowCardView.setBackground(null);
        }

        holder.rowCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The outline is drawn only in onBindViewHolder, so it follows this new index when
                // rows are next bound.
                mGloblePosition = position;
                // The row data goes to clickedItem first, and then onItemClick receives only the
                // index, always in this order.
                mListener.clickedItem(position, id, question_no, question, op1, op2, op3, op4, op5, answer_o, answer, explination);
                mListener.onItemClick(position);
            }
        });

    }

    /**
     * Returns the same count as getItemCount, for callers outside the adapter.
     */
    public int sendCountToActivity(){
        int size = mDataList.size();
        return size;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public interface OnItemClickListener {
        void clickedItem(int position,String id, String question_no, String question, String op1,
                         String op2, String op3, String op4,String op5, String answer_o, String answer,
                         String explination);
         void onItemClick(int position);
    }

    /**
     * Holds the four views found once for each inflated tile; binding uses only mCount and
     * rowCardView.
     */
    public class DataTitleViewHolder extends RecyclerView.ViewHolder {
        public TextView mCount;
        public CircleImageView mCircleImageView;
        public LinearLayout mHighlighterBoundary;
        public ConstraintLayout rowCardView;

        public DataTitleViewHolder(View dataTitleItemView) {
            super(dataTitleItemView);
            mCount = dataTitleItemView.findViewById(R.id.count);
            mCircleImageView=dataTitleItemView.findViewById(R.id.iv_tour);
            mHighlighterBoundary=dataTitleItemView.findViewById(R.id.ll_border);
            rowCardView=dataTitleItemView.findViewById(R.id.linearLayout2);
        }

    }
}

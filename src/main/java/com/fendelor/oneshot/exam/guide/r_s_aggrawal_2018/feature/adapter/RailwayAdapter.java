/*
 * Binds RailwayQuizData entries to rows showing a category name, a fixed caption and the entry id.
 * A tap is reported as the entry's numeric id plus its description. The title given to the
 * constructor is substituted into every category name at bind time, and RailwayNTPCQuiz is the
 * listener that receives the taps.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model.RailwayQuizData;

import java.util.ArrayList;

public class RailwayAdapter extends RecyclerView.Adapter<RailwayAdapter.DataTitleViewHolder> {

    private ArrayList<RailwayQuizData> mDataList;
    private CategoryOnItemClickListener mListener;

    /**
     * Screen title used as the replacement text in each category name.
     */
    String mTitle;

    public RailwayAdapter(ArrayList<RailwayQuizData> dataList, String title) {

        mDataList = dataList;
        mTitle = title;
    }

    /**
     * Must be set before rows are tapped, as onClick calls mListener directly.
     */
    public void setOnItemClickListener(CategoryOnItemClickListener listener) {

        mListener = listener;
    }

    @Override
    public DataTitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_quiz, parent, false);
        DataTitleViewHolder dataTitleViewHolder = new DataTitleViewHolder(v);
        return dataTitleViewHolder;
    }

    @Override
    public void onBindViewHolder(DataTitleViewHolder holder, int position) {

        // The id string is parsed at bind time, so a non-numeric id throws NumberFormatException
        // when the row is bound. The click reports this id, not the adapter position; for example,
        // a row at index 0 with id "12" reports 12.
        final int num_position = Integer.parseInt(mDataList.get(position).getId());
        final String title = mDataList.get(position).getDescription();
        // The category name carries "January" as a placeholder for the screen title
        String mCatnew = mDataList.get(position).getCatName().replace("January", mTitle);

        holder.mCatName.setText(mCatnew);
        // Every row shows the same string resource in this view.
        holder.mCreationDate.setText(R.string.know_from_here_eng);
        holder.mId.setText(mDataList.get(position).getId());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.clickedItem(num_position, title);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * position carries the parsed entry id, and description carries that entry's getDescription().
     */
    public interface CategoryOnItemClickListener {
        void clickedItem(int position, String description);
    }

    public class DataTitleViewHolder extends RecyclerView.ViewHolder {
        TextView mCatName, mCreationDate, mId;

        public DataTitleViewHolder(View itemView) {
            super(itemView);
            mCatName = itemView.findViewById(R.id.tv_title);
            mCreationDate = itemView.findViewById(R.id.tv_description);
            mId = itemView.findViewById(R.id.tv_date);
        }
    }


}

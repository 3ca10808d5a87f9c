/*
 * Lists general-studies quiz sets. onCreateView shows a progress dialog, reads titles from the
 * mpgs_quiz.txt asset, pairs them with 10 identical icons and gives both lists to QuotesAdapter.
 * Tapping a row's image opens DetailQuizActivity with the row's 1-based number and the
 * mpgs_quiz.php path.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpquiz;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.activity.DetailQuizActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class MpGSQuizFragment extends Fragment {

    private Context mContext;
    private Unbinder mButterKnifeUnBinder;
    /**
     * Shown in onCreateView and dismissed in getImages, so it has to be created before getImages
     * is called.
     */
    ProgressDialog pd;

    SwipeRefreshLayout mSwipeNotificationList;
    AdView mAdView;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        View rootView = inflater.inflate(R.layout.dashboard_layout, container, false);
        //Find all views
        mButterKnifeUnBinder = ButterKnife.bind(this, rootView);
        pd = new ProgressDialog(mContext);
        pd.setMessage("Please wait loading...!!");
        pd.setCancelable(true);
        pd.show();
        mAdView = rootView.findViewById(R.id.adView);
        RecyclerView mRecyclerView = rootView.findViewById(R.id.category_list_rv_view);
        mSwipeNotificationList = rootView.findViewById(R.id.swipe_refresh_layout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Arguments are evaluated left to right, so the titles are read before getImages dismisses
        // the dialog and before the adapter is attached.
        QuotesAdapter adapter = new QuotesAdapter(getQuotes(), getImages(), mContext);
        adapter.setQuotesAdapterListener(quotesListener);
        mRecyclerView.setAdapter(adapter);
        return rootView;
    }


    QuotesAdapter.QuotesListener quotesListener = new QuotesAdapter.QuotesListener() {
        @Override
        public void clickOnImage(int position) {
            Intent intent = new Intent(getActivity(), DetailQuizActivity.class);
            // Makes the number 1-based: position 0 sends 1, position 9 sends 10.
            intent.putExtra("infourl", position+1);
            intent.putExtra("detail_remain_url", "/00_others_2021/mp_data/mpgs_quiz.php");
            startActivity(intent);
        }
    };

    /**
     * Turns each line of mpgs_quiz.txt into one title, keeping file order and dropping line
     * terminators. On an IOException the stack trace is printed and whatever was read, possibly
     * nothing, is returned.
     */
    private List<String> getQuotes() {

        List<String> quotes = new ArrayList<>();
        BufferedReader reader = null;
        try {
            // getActivity() is dereferenced, so this needs the fragment to be attached; the text
            // is decoded as UTF-8.
            reader = new BufferedReader(new InputStreamReader(getActivity().getAssets().open("mpgs_quiz.txt"), "UTF-8"));
            // do reading, usually loop until end of file reading
            String mLine;
            while ((mLine = reader.readLine()) != null) {
                quotes.add(mLine);
            }
        } catch (IOException e) {
            //log the exception
            e.printStackTrace();
        } finally {
            // Null when open() threw, so there is no reader to close.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    //log the exception
                    e.printStackTrace();
                }
            }
        }
        return quotes;

    }

    /**
     * Returns 10 copies of the same drawable id, whatever the number of titles, and dismisses the
     * loading dialog.
     */
    private List<Integer> getImages() {
        List<Integer> icons = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            icons.add(R.drawable.ic_element);
        }

        pd.dismiss();
        return icons;
    }
}

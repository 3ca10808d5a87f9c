/*
 * Lists the entries of the bundled asset mpres_quiz.txt, one per line, each with the same icon,
 * and opens DetailQuizActivity for the tapped entry. onCreateView shows a progress dialog, builds
 * a QuotesAdapter from getQuotes and getImages, and registers quotesListener for row taps. The
 * dialog is dismissed inside getImages, which runs right after the asset is read, still within
 * onCreateView. Each tap sends a 1-based item number together with the server path for this quiz
 * set.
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

public class MpResQuizFragment extends Fragment {

    AdView mAdView;
    SwipeRefreshLayout mSwipeNotificationList;
    ProgressDialog pd;
    private Context mContext;
    private Unbinder mButterKnifeUnBinder;



    /**
     * Adds 1 to the 0-based position before sending it as infourl, so position 0 opens item 1.
     */
    QuotesAdapter.QuotesListener quotesListener = new QuotesAdapter.QuotesListener() {
        @Override
        public void clickOnImage(int position) {

            Intent intent = new Intent(getActivity(), DetailQuizActivity.class);
            intent.putExtra("infourl",position+1);
            intent.putExtra("detail_remain_url","/00_others_2021/mp_data/mpres_quiz.php");
            startActivity(intent);
        }
    };
    public MpResQuizFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getQuotes calls getActivity as well, so the fragment must be attached to an activity
        // while the view is built.
        mContext = getActivity();
        View rootView = inflater.inflate(R.layout.dashboard_layout, container, false);
        mButterKnifeUnBinder = ButterKnife.bind(this, rootView);
        pd = new ProgressDialog(mContext);
        pd.setMessage("Please wait loading...!!");
        pd.setCancelable(true);
        pd.show();
        mAdView = rootView.findViewById(R.id.adView);

        RecyclerView quote = rootView.findViewById(R.id.category_list_rv_view);
        mSwipeNotificationList = rootView.findViewById(R.id.swipe_refresh_layout);
        quote.setLayoutManager(new LinearLayoutManager(mContext));
        // Arguments are evaluated in order, so the asset is fully read before getImages dismisses
        // the progress dialog.
        QuotesAdapter customAdapter = new QuotesAdapter(getQuotes(), getImages(),mContext);

        // don't forget, you need to set the listener here!
        customAdapter.setQuotesAdapterListener(quotesListener);

        quote.setAdapter(customAdapter);
        return rootView;
    }

    /**
     * Failures to open or read the asset are only printed, so the caller gets the lines read up to
     * that point, or an empty list.
     */
    private List<String> getQuotes() {
        // one list entry per line of the asset file
        List<String> quotes = new ArrayList<>();

        BufferedReader reader = null;
        try {

            reader = new BufferedReader(
                    new InputStreamReader(getActivity().getAssets().open("mpres_quiz.txt"), "UTF-8"));
            String mLine;
            while ((mLine = reader.readLine()) != null) {

                quotes.add(mLine);
            }
        } catch (IOException e) {
            //log the exception
            e.printStackTrace();
        } finally {
            // When open throws, reader is still null, and this check skips closing it.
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

    private List<Integer> getImages() {
        List<Integer> images = new ArrayList<>();
        // Builds 13 identical icon ids; the adapter indexes them by row, so the asset must not
        // have more lines than this.
        for (int i =0;i<13;i++){
            images.add(R.drawable.ic_element);
        }
        pd.dismiss();
        return images;
    }

}

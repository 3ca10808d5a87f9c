/*
 * Shows a scrolling list of quiz entries read line by line from the bundled asset
 * mpmaths_quiz.txt, each row paired with the same icon, and opens DetailQuizActivity for the
 * tapped row. onCreateView shows a progress dialog, builds a QuotesAdapter from getQuotes and
 * getImages, and attaches quotesListener so row taps come back to this fragment. getImages
 * dismisses the dialog, so it is shown and hidden within the same onCreateView call. The detail
 * screen receives a 1-based item number and a fixed server path that selects this quiz set.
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

public class MpMathsQuizFragment extends Fragment {

    AdView mAdView;
    SwipeRefreshLayout mSwipeNotificationList;
    ProgressDialog pd;
    private Context mContext;
    private Unbinder mButterKnifeUnBinder;



    /**
     * Turns the adapter's 0-based row position into the 1-based number sent as infourl, so tapping
     * the third row (position 2) sends 3.
     */
    QuotesAdapter.QuotesListener quotesListener = new QuotesAdapter.QuotesListener() {
        @Override
        public void clickOnImage(int position) {

            Intent intent = new Intent(getActivity(), DetailQuizActivity.class);
            intent.putExtra("infourl",position+1);
            intent.putExtra("detail_remain_url","/00_others_2021/mp_data/mpmaths_quiz.php");
            startActivity(intent);
        }
    };
    public MpMathsQuizFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getQuotes also calls getActivity, so both need the fragment to be attached to an
        // activity when the view is created.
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
        // Java evaluates arguments left to right, so getQuotes reads the whole asset before
        // getImages runs and dismisses the dialog.
        QuotesAdapter customAdapter = new QuotesAdapter(getQuotes(), getImages(),mContext);

        // don't forget, you need to set the listener here!
        customAdapter.setQuotesAdapterListener(quotesListener);

        quote.setAdapter(customAdapter);
        return rootView;
    }

    /**
     * If the asset cannot be opened or a read fails, the exception is printed and whatever lines
     * were read so far are returned, possibly none.
     */
    private List<String> getQuotes() {
        // one list entry per line of the asset file
        List<String> quotes = new ArrayList<>();

        BufferedReader reader = null;
        try {

            reader = new BufferedReader(
                    new InputStreamReader(getActivity().getAssets().open("mpmaths_quiz.txt"), "UTF-8"));
            String mLine;
            while ((mLine = reader.readLine()) != null) {

                quotes.add(mLine);
            }
        } catch (IOException e) {
            //log the exception
            e.printStackTrace();
        } finally {
            // reader stays null when open fails, so this check keeps close from being called on a
            // reader that was never created.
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
        // Adds 40 copies of the same drawable id; the adapter reads this list by row position, so
        // it needs at least as many entries as the asset has lines.
        for (int i =0;i<40;i++){
            images.add(R.drawable.ic_element);
        }
        pd.dismiss();
        return images;
    }

}

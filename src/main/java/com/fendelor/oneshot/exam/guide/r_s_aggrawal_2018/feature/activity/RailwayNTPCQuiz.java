/*
 * Lists railway quiz entries fetched from a URL passed in the launching Intent, and opens a detail
 * screen when one is tapped. onCreate reads the extras and sets up the toolbar, header texts and a
 * progress dialog, then calls getAPI. getAPI's BaseRequest callback parses the "server_response"
 * array into RailwayQuizData, builds a RailwayAdapter and attaches it to the RecyclerView. The
 * adapter reports taps back through clickedItem, which is why this activity implements its
 * listener interface. The adapter field is only set once that callback succeeds, and taps can only
 * come from it, so clickedItem always runs after getAPI's success path.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.ConnectionDetector;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.adapter.RailwayAdapter;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model.RailwayQuizData;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retrofit.BaseRequest;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retrofit.RequestReciever;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RailwayNTPCQuiz extends AppCompatActivity implements RailwayAdapter.CategoryOnItemClickListener {

    private static final String TAG = "Act_CommonCategory";

    private RecyclerView recyclerView;
    private RailwayAdapter adapter;
    /**
     * remain_url comes from the "category_url" extra and is the only address getAPI requests.
     */
    private String remain_url, detail_remain_url;
    ProgressDialog pd;
    ActionBar mActionBar;
    AdView mAdView;
    private String mTitle;
    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    BaseRequest baseRequest;
    ArrayList<RailwayQuizData> detailedArrayList = new ArrayList<>();
    Toolbar toolbar;
    SwipeRefreshLayout swipeRefreshLayout;
    AppCompatTextView mTextViewTitle, mTextViewDesc;
    private static String AD_UNIT_ID = " ";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_with_retrofit);

        Intent i = getIntent();
        // All three extras are read once here, and a missing one leaves its field null. mTitle is
        // later handed to RailwayAdapter, which substitutes it into every category name.
        remain_url = i.getStringExtra("category_url");
        detail_remain_url = i.getStringExtra("description_url");
        mTitle = i.getStringExtra("title");

        toolbar = findViewById(R.id.toolbar);
        mAdView = findViewById(R.id.adView);
        setSupportActionBar(toolbar);
        mActionBar = getSupportActionBar();
        mActionBar.setDisplayHomeAsUpEnabled(true); //Reveal back arrow on app bar
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        getSupportActionBar().setTitle(mTitle);

        mTextViewTitle = findViewById(R.id.textView);
        mTextViewDesc = findViewById(R.id.tv_message);

        recyclerView = findViewById(R.id.recycler_view_data_title_list);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);

        AD_UNIT_ID = getResources().getString(R.string.interstitial_add_id);

        pd = new ProgressDialog(this);
        pd.setMessage("Please wait loading...!!");
        // Cancelable so the user can close it with back. It is dismissed in code when the list
        // response arrives, whether it parses or fails.
        pd.setCancelable(true);
        pd.show();

        mTextViewTitle.setText(mTitle);
        mTextViewDesc.setText("" +
                "You have chosen a good practice to follow - Reading Editorials; " +
                "and you have also chosen the right newspaper - The Hindu. " +
                "because it requires an important skill, The skills is patience." +
                " Yes. It will take a time to understand everythin written on it.");
        // Pulling to refresh stops the spinner at once and calls getAPI again to reload the list.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
                getAPI();
            }
        });

        // The list is filled from getAPI's onSuccess callback, not by anything that remains in
        // onCreate.
        getAPI();
        setUpBannerImage();
    }


    /**
     * Loads a banner into the layout's AdView with a default request. This does not depend on the
     * quiz data and runs whether or not the fetch succeeds.
     */
    private void setUpBannerImage() {
        mAdView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void getAPI() {
        /*
         * MARK:--------------GET API -----------*/
        baseRequest = new BaseRequest();
        // The listener is set before callAPIGetData so the response has somewhere to go. The
        // request code 1 is passed through but is not checked in any of these callbacks.
        baseRequest.setBaseRequestListner(new RequestReciever() {
            @Override
            public void onSuccess(int callBackcode, String response, Object object) {
                try {
                    JSONObject obj = new JSONObject(response);
                    JSONArray server_response = obj.optJSONArray("server_response");
                    // The parsed list replaces the empty list created at the field declaration,
                    // and the adapter is built from this same list object and the current mTitle.
                    detailedArrayList = baseRequest.getDataList(server_response, RailwayQuizData.class);
                    adapter = new RailwayAdapter(detailedArrayList, mTitle);

                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(RailwayNTPCQuiz.this);
                    recyclerView.setLayoutManager(mLayoutManager);

                    adapter.setOnItemClickListener(RailwayNTPCQuiz.this);

                    pd.dismiss();
                    // The layout manager and click listener are already in place before
                    // setAdapter, so the first bind has a layout and a listener to call.
                    recyclerView.setAdapter(adapter);

                } catch (JSONException e) {
                    // A malformed body prints the stack trace, closes the dialog and tells the
                    // user. No adapter is set, so the list stays empty until a refresh.
                    e.printStackTrace();
                    pd.dismiss();
                    Toast.makeText(RailwayNTPCQuiz.this, "Unable to load the list. Pull down to retry.", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(int callBackcode, String response, String error) {
                // Server failures are logged, the dialog is closed and the user is told to
                // pull down to retry.
                Log.e(TAG, "API Response Failure ==>>" + error);
                pd.dismiss();
                Toast.makeText(RailwayNTPCQuiz.this, "Unable to load the list. Pull down to retry.", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNetworkFailure(int callBackcode, String error) {
                Log.e(TAG, "Network Failure Response ==>>" + error);
                pd.dismiss();
            }
        });
        baseRequest.callAPIGetData(1, remain_url);
    }

    @Override
    public void clickedItem(int position, String description) {
        // position here is the row's numeric id from RailwayAdapter, not its adapter index. The
        // loop starts the detail screen only when that id lies between 0 and getItemCount()
        // inclusive. For example, with 5 rows, id 3 launches with "infourl" 3, while id 9 matches
        // no i and nothing happens.
        for (int i = 0; i < adapter.getItemCount() + 1; i++) {
            if (position == i) {

                Intent intent = new Intent(this, RailwayNTPCQuizDetail.class);
                // The id goes under "infourl" as an int and the row's description under
                // "description". RailwayNTPCQuizDetail reads only the description.
                intent.putExtra("infourl", position);
                intent.putExtra("description", description);
                startActivity(intent);
                return;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow, enabled in onCreate, closes this screen rather than navigating
        // to a parent activity.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}

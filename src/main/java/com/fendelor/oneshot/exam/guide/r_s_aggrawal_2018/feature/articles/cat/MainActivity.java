/*
 * Lists the entries of one content-server list and opens the tapped entry's text in Act_AboutUs.
 * The drawer sends the extras "category" (the list path, relative to the content server),
 * "description" and "title". The list is requested with callMainCategoryData and parsed from
 * "server_response" into MpData rows (id, COL 1 title, COL 2 HTML text), shown through the
 * mpnote HindiQuizCatAdapter. Offline, a retry dialog is shown instead.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articles.cat;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.NetworkConnection;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpnote.HindiQuizCatAdapter;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.activity.Act_AboutUs;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model.MpData;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retrofit.BaseRequest;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retrofit.RequestReciever;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Row taps arrive in ItemClickListener because setupUI registers this activity as the adapter's
 * listener each time it builds a new adapter.
 */
public class MainActivity extends AppCompatActivity implements HindiQuizCatAdapter.HomeScreenAdapterListener {

    private static final String TAG = "MainActivity";

    private Context mContext;
    private RecyclerView recyclerView;
    private HindiQuizCatAdapter adapter;
    /**
     * The list path requested from the content server (see listPath).
     */
    private String remain_url;
    private String mTitle;
    ProgressDialog pd;
    ActionBar mActionBar;
    BaseRequest baseRequest;
    /**
     * Starts empty so that the first setupUI shows an empty list until the response arrives. A
     * successful load replaces this list with a new one rather than adding to it.
     */
    ArrayList<MpData> detailedArrayList = new ArrayList<>();
    Toolbar toolbar;
    SwipeRefreshLayout swipeRefreshLayout;
    AppCompatTextView mTextViewTitle;

    /**
     * The list path: the "category" extra here; the one-liners screen has a path of its own.
     */
    protected String listPath() {
        return getIntent().getStringExtra("category");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // listPath is read only after super.onCreate, because the one-liners override resolves a
        // string resource. remain_url must be set before callApi runs further down.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_with_retrofit);
        mContext = this;

        Intent i = getIntent();
        remain_url = listPath();
        mTitle = i.getStringExtra("title");

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        mActionBar = getSupportActionBar();
        mActionBar.setDisplayHomeAsUpEnabled(true); //Reveal back arrow on app bar
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        getSupportActionBar().setTitle(mTitle);

        mTextViewTitle = findViewById(R.id.textView);
        mTextViewTitle.setText(mTitle);

        recyclerView = findViewById(R.id.recycler_view_data_title_list);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        // Pulling only stops the spinner; the list is loaded once, in onCreate.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        // The dialog is cancelable, so the user can dismiss it while waiting. Every branch of
        // callApi and of the request callbacks dismisses it. A retry started from the dialog does
        // not show it again.
        pd = new ProgressDialog(this);
        pd.setMessage("Please wait loading...!!");
        pd.setCancelable(true);
        pd.show();
        // The adapter is attached over the empty list before the request starts, so the
        // RecyclerView always has an adapter even when loading fails.
        setupUI();
        callApi();
    }

    /**
     * Requests the list only when the network check passes. Otherwise it shows the retry dialog,
     * whose retry button calls back here.
     */
    private void callApi() {
        if (NetworkConnection.checkNetworkStatus(mContext.getApplicationContext())) {
            getAPI();
        } else {
            pd.dismiss();
            // The same dialog is used for every failure, so its retry button always leads back to
            // this method.
            sucessDialog(getResources().getString(R.string.Internet_connection), mContext);
        }
    }

    private void getAPI() {
        // A new request and listener are made for each attempt, so a retry does not reuse the
        // previous callback.
        baseRequest = new BaseRequest<>();
        baseRequest.setBaseRequestListner(new RequestReciever() {
            @Override
            public void onSuccess(int flag, String response, Object object) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optJSONArray returns null rather than throwing when "server_response" is
                    // missing or is not an array. Only a body that is not valid JSON reaches the
                    // catch below.
                    JSONArray server_response = jsonObject.optJSONArray("server_response");
                    detailedArrayList = baseRequest.getDataList(server_response, MpData.class);
                    // detailedArrayList is now a different object, so the adapter is rebuilt
                    // around it rather than notified of a change.
                    setupUI();
                    pd.dismiss();

                } catch (JSONException e) {
                    e.printStackTrace();
                    pd.dismiss();
                    // A body that cannot be parsed gets the same retry dialog as a failed request.
                    sucessDialog("Could not load the list. Please try again.", mContext);
                }
            }

            @Override
            public void onFailure(int flag, String response, String error) {
                Log.e(TAG, "API Response Failure ==>>" + error);
                pd.dismiss();
                // A server error shows a generic message, unlike the network-failure branch below,
                // which reuses the offline text.
                sucessDialog("Could not load the list. Please try again.", mContext);
            }

            @Override
            public void onNetworkFailure(int flag, String error) {
                Log.e(TAG, "Network Failure Response ==>>" + error);
                pd.dismiss();
                // This is the same message as the offline branch of callApi, so both connection
                // problems look alike to the user.
                sucessDialog(getResources().getString(R.string.Internet_connection), mContext);
            }
        });
        baseRequest.callMainCategoryData(1, remain_url);
    }

    /**
     * Builds a fresh adapter over the current detailedArrayList. It runs once from onCreate with
     * the empty list and again after each successful load.
     */
    private void setupUI() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new HindiQuizCatAdapter(mContext, recyclerView, detailedArrayList, mTitle);
        adapter.setHomeScreenAdapterListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void ItemClickListener(int position, String title, String data) {
        // position is the tapped row's position, so every row opens its entry.
        if (position >= 0 && position <= adapter.getItemCount()) {
            // title is the row's COL 1 value and data its COL 2 HTML text; Act_AboutUs reads them
            // under these keys.
            Intent intent = new Intent(mContext, Act_AboutUs.class);
            intent.putExtra("title", title);
            intent.putExtra("data", data);
            startActivity(intent);
        }
    }

    /**
     * The mContext parameter shadows the field of the same name. A new Dialog is built on every
     * call. Touching outside closes it without retrying; only the retry text calls callApi again.
     */
    public void sucessDialog(String msg, Context mContext) {
        Dialog mDialog;
        Button btnContinue;
        TextView tvTryAgain;
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.notification_dailog2);
        mDialog.setCanceledOnTouchOutside(true);
        btnContinue = mDialog.findViewById(R.id.btn_ok);
        tvTryAgain = mDialog.findViewById(R.id.tv_retry);
        final TextView textView = mDialog.findViewById(R.id.tv_notification);
        textView.setText(msg);
        tvTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The old dialog closes first, so if the next attempt fails, only its new dialog
                // remains on screen.
                mDialog.cancel();
                callApi();
            }
        });
        mDialog.show();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow ends this screen and returns to the one that launched it.
            // Other items fall through to the superclass.
            case android.R.id.home:
                finish();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Shows one month's daily items as a four-column grid and opens the matching detail quiz when a
 * cell is tapped. onCreateView reads the "title" and "detail_remain_url" arguments, shows a
 * progress dialog, sets the heading, fills the grid with the current list and starts callApi. With
 * a network connection, the request for detail_remain_url runs and a banner ad loads. The success
 * callback replaces detailedArrayList and rebuilds the adapter, while each failure opens a dialog
 * whose retry calls callApi again. Taps come back through ItemClickListener, which maps the month
 * word in the heading to a server path.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2018;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.NetworkConnection;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.activity.DetailQuizActivity;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model.MainCategory;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retrofit.BaseRequest;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retrofit.RequestReciever;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DailyCAFragment extends Fragment implements DailyCAAdapter.HomeScreenAdapterListener {

    /**
     * The hosting activity, set in each onCreateView.
     */
    private Context mContext;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    private boolean mLoadMoreItem;
    private DailyCAAdapter mDailyCAAdapter;
    private static final String TAG = "DailyCAFragment";
    private boolean mPullToRefresh = false;
    /**
     * Starts empty, so the first setupUI shows an empty grid. Each successful response replaces it
     * with a new list, which setupUI then hands to a new adapter.
     */
    ArrayList<MainCategory> detailedArrayList = new ArrayList<>();
    /**
     * Kept in a field because the success callback calls getArticleList on the same request
     * object. Each call of getQuestionAPI replaces it.
     */
    BaseRequest baseRequest;
    String Jan_20,Feb_20,Mar_20,Apr_20,May_20,Jun_20,Jul_20,Aug_20,Sep_20,Oct_20,Nov_20,Dec_20;
    String H_Jan_20,H_Feb_20,H_Mar_20,H_Apr_20,H_May_20,H_Jun_20,H_Jul_20;
    ProgressDialog pd;
    String mTitle,mRemainUrl;

    @BindView(R.id.adView)
    AdView mAdView;

    /**
     * The Bundle is empty, yet onCreateView reads "title" and "detail_remain_url" from the
     * arguments. A caller must therefore put both into getArguments() before the view is created.
     * A missing title makes the split in onCreateView throw NullPointerException.
     */
    public static DailyCAFragment newInstance() {
        Bundle args = new Bundle();
        DailyCAFragment fragment = new DailyCAFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);


        setHasOptionsMenu(true);
    }

    @BindView(R.id.category_list_rv_view)
    RecyclerView mCategoryListRV;

    @BindView(R.id.home_title)
    AppCompatTextView mHomeTitle;

    private Unbinder mButterKnifeUnBinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstance) {
        mContext = getActivity();

        View view = inflater.inflate(R.layout.current_langauge_layout, container, false);

        mButterKnifeUnBinder = ButterKnife.bind(this, view);
        // Both arguments are read on every view creation. mRemainUrl is the path requested by
        // getQuestionAPI, and mTitle feeds the heading here and in each adapter setupUI builds.
        mTitle=getArguments().getString("title");
        mRemainUrl=getArguments().getString("detail_remain_url");

         // The dialog is shown before the request and dismissed after the response, a parse
         // error, a failure or a network error; it can also be cancelled.
         pd = new ProgressDialog(mContext);
        pd.setMessage("Please wait loading...!!");
        pd.setCancelable(true);
        pd.show();
        // Same first-word rule as the adapter: "March 2018" gives "March Daily / दैनिक 2018". A
        // title that begins with a separator yields an empty first word, giving " Daily / दैनिक
        // 2018".
        String title = mTitle.split("[^\\p{L}\\p{M}\\p{N}_]+")[0] + " Daily / दैनिक 2018";
        mHomeTitle.setText(title);

        mAdView = view.findViewById(R.id.adView);
        // setupUI runs before the request so the RecyclerView has an adapter at once. The success
        // callback calls it again with the fetched list.
        setupUI();
        callApi();

        return view;
    }

    private void setUpBannerImage() {
        mAdView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mAdView.loadAd(adRequest);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    private void callApi() {
        // The banner is requested only when the network check passes. Otherwise, neither the
        // request nor the ad is made.
        if (NetworkConnection.checkNetworkStatus(mContext.getApplicationContext())) {

            getQuestionAPI();
            setUpBannerImage();
        } else {
            // This branch does not dismiss the progress dialog from onCreateView. It stays open
            // until a later response closes it or the user cancels it.
            sucessDialog(getResources().getString(R.string.Internet_connection), mContext);
        }
    }

    private void getQuestionAPI() {
        baseRequest = new BaseRequest<MainCategory>();
        baseRequest.setBaseRequestListner(new RequestReciever() {
            @Override
            public void onSuccess(int reqCode, String message, Object object) {
                // A response that arrives after the fragment's view is gone returns here, before
                // any dialog or list update runs. The two failure callbacks open with the same
                // check.
                if (getView() == null) return;


                try {
                    // optJSONArray returns null when "server_response" is absent. new JSONObject
                    // throws JSONException when the body is not a JSON object, which leads to the
                    // catch below.
                    JSONArray ja_server = new JSONObject(message).optJSONArray("server_response");

                    detailedArrayList = baseRequest.getArticleList(ja_server, MainCategory.class);
                    // setupUI builds a new adapter around the new list instead of notifying the
                    // old one, because the old adapter still holds the previous list reference.
                    setupUI();

                    pd.dismiss();

                } catch (JSONException e) {
                    // A parse error keeps the old list on screen and offers a retry.
                    e.printStackTrace();
                    pd.dismiss();
                    sucessDialog(mContext.getString(R.string.something__went_wrong), mContext);
                }


            }

            @Override
            public void onFailure(int reqCode, String message, String response) {
                if (getView() == null) return;

                Log.e(TAG, "API Response Failure ==>>" + response);
                pd.dismiss();
                // Server failures and network failures differ only in the message shown; both
                // offer the same retry.
                sucessDialog(mContext.getString(R.string.something__went_wrong), mContext);
            }

            @Override
            public void onNetworkFailure(int reqCode, String response) {
                if (getView() == null) return;

                Log.e(TAG, "Network Failure Response ==>>" + response);
                pd.dismiss();
                sucessDialog(mContext.getString(R.string.Internet_connection), mContext);
            }
        });

        // The first argument is the request code 1; the callbacks above receive it as reqCode but
        // do not read it.
        baseRequest.callMainCategoryData(1,mRemainUrl);

    }

    private void getDetailedQuizAPI() {
        baseRequest = new BaseRequest<MainCategory>();
        baseRequest.setBaseRequestListner(new RequestReciever() {
            @Override
            public void onSuccess(int reqCode, String message, Object object) {


                try {
                    JSONArray ja_server = new JSONObject(message).optJSONArray("server_response");

                    detailedArrayList = baseRequest.getArticleList(ja_server, MainCategory.class);
                    setupUI();

                    pd.dismiss();

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(int reqCode, String message, String response) {

                Log.e(TAG, "API Response Failure ==>>" + response);
            }

            @Override
            public void onNetworkFailure(int reqCode, String response) {

                Log.e(TAG, "Network Failure Response ==>>" + response);
            }
        });

        baseRequest.callMainCategoryData(1,getResources().getString(R.string.months_url));

    }


    private void setupUI() {
        // Four columns with span 1 for every position, so each item takes one cell. For example,
        // 31 items fill seven full rows and three cells of an eighth.
        gridLayoutManager = new GridLayoutManager(mContext, 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                return 1;
            }
        });

        // The layout manager is set before the adapter is built because the adapter constructor
        // reads it from the RecyclerView.
        mCategoryListRV.setLayoutManager(gridLayoutManager);
        mDailyCAAdapter = new DailyCAAdapter(mContext, mCategoryListRV, detailedArrayList,mTitle);
        // This fragment receives every tap through ItemClickListener, and the listener has to be
        // attached before a click can be reported.
        mDailyCAAdapter.setHomeScreenAdapterListener(this);
        mCategoryListRV.setAdapter(mDailyCAAdapter);
    }


    @Override
    public void ItemClickListener(int position,String title,String subCatUrl) {

        // position here is the numeric id the adapter parsed, not the row index. The loop runs i
        // from 0 to the item count inclusive and acts only when i equals position, so at most one
        // activity starts per tap. With 31 items and ids 1 to 31, id 31 matches on the last pass,
        // while an id below zero or above the count opens nothing.
        for(int i=0;i<mDailyCAAdapter.getItemCount()+1;i++) {

            // The branches are tried in order, each English month before its Hindi form, and the
            // first month name contained in the heading picks the server path. For example, "May
            // Daily / दैनिक 2018" fails January through April and their Hindi forms, then matches
            // "May". subCatUrl from the adapter plays no part in this choice.
            if (position == i && title.contains("January")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                // Each branch passes the tapped id as "infourl" and a month-specific path as
                // "detail_remain_url". The English and Hindi paths for a month differ only by the
                // hindi segment in the file name.
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url","/00_allinone_2020/ca_10_19_2020/ca_01_2018.php");

                startActivity(intent);

            }
            else if (position == i && title.contains("जनवरी")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url","/00_allinone_2020/ca_10_19_2020/ca_hindi_01_2018.php");
                startActivity(intent);

            }

            else if (position == i && title.contains("February")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url","/00_allinone_2020/ca_10_19_2020/ca_02_2018.php");
                startActivity(intent);

            }
            else if (position == i && title.contains("फरवरी")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url","/00_allinone_2020/ca_10_19_2020/ca_hindi_02_2018.php");
                startActivity(intent);

            }

            else if (position == i && title.contains("March")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url","/00_allinone_2020/ca_10_19_2020/ca_03_2018.php");
                startActivity(intent);

            }
            else if (position == i && title.contains("मार्च")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url","/00_allinone_2020/ca_10_19_2020/ca_hindi_03_2018.php");
                startActivity(intent);

            }
            else if (position == i && title.contains("April")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url","/00_allinone_2020/ca_10_19_2020/ca_04_2018.php");
                startActivity(intent);

            }
            else if (position == i && title.contains("अप्रैल")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url","/00_allinone_2020/ca_10_19_2020/ca_hindi_04_2018.php");
                startActivity(intent);

            }
            else if (position == i && title.contains("May")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url","/00_allinone_2020/ca_10_19_2020/ca_05_2018.php");
                startActivity(intent);

            }
            else if (position == i && title.contains("मई")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url","/00_allinone_2020/ca_10_19_2020/ca_hindi_05_2018.php");
                startActivity(intent);

            }
            else if (position == i && title.contains("June")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url","/00_allinone_2020/ca_10_19_2020/ca_06_2018.php");
                startActivity(intent);

            }
            else if (position == i && title.contains("जून")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url","/00_allinone_2020/ca_10_19_2020/ca_hindi_06_2018.php");
                startActivity(intent);

            }
            else if (position == i && title.contains("July")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url","/00_allinone_2020/ca_10_19_2020/ca_07_2018.php");
                startActivity(intent);

            }
            else if (position == i && title.contains("जुलाई")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url","/00_allinone_2020/ca_10_19_2020/ca_hindi_07_2018.php");
                startActivity(intent);

            }
            else if (position == i && title.contains("August")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url","/00_allinone_2020/ca_10_19_2020/ca_08_2018.php");
                startActivity(intent);

            }
            else if (position == i && title.contains("अगस्त")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url","/00_allinone_2020/ca_10_19_2020/ca_hindi_08_2018.php");
                startActivity(intent);

            }
            else if (position == i && title.contains("September")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url","/00_allinone_2020/ca_10_19_2020/ca_09_2018.php");
                startActivity(intent);

            }
            else if (position == i && title.contains("सितंबर")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url","/00_allinone_2020/ca_10_19_2020/ca_hindi_09_2018.php");
                startActivity(intent);

            }
            else if (position == i && title.contains("October")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url","/00_allinone_2020/ca_10_19_2020/ca_10_2018.php");
                startActivity(intent);

            }
            else if (position == i && title.contains("अक्टूबर")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url","/00_allinone_2020/ca_10_19_2020/ca_hindi_10_2018.php");
                startActivity(intent);

            }
            else if (position == i && title.contains("November")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url","/00_allinone_2020/ca_10_19_2020/ca_11_2018.php");
                startActivity(intent);

            }
            else if (position == i && title.contains("नवंबर")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url","/00_allinone_2020/ca_10_19_2020/ca_hindi_11_2018.php");
                startActivity(intent);

            }
            else if (position == i && title.contains("December")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url","/00_allinone_2020/ca_10_19_2020/ca_12_2018.php");
                startActivity(intent);

            }
            else if (position == i && title.contains("दिसंबर")) {
                // This is the last branch, so a heading with no month name in either language
                // matches nothing and the tap does nothing.
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url","/00_allinone_2020/ca_10_19_2020/ca_hindi_12_2018.php");
                startActivity(intent);

            }

        }

    }

    /**
     * Despite the name, this shows the message passed in with a retry action; tapping retry
     * closes the dialog and calls callApi again.
     */
    public void sucessDialog(String s, Context mContext) {
        final Dialog mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.notification_dailog2);
        // Tapping outside closes the dialog without retrying; only the retry text calls callApi.
        mDialog.setCanceledOnTouchOutside(true);

        final Button button = mDialog.findViewById(R.id.btn_ok);

        TextView tv_retry = mDialog.findViewById(R.id.tv_retry);
        TextView tv_noti = mDialog.findViewById(R.id.tv_notification);
        // tv_notification shows the caller's message, either the connection text or the generic
        // error text.
        tv_noti.setText(s);

        tv_retry.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialog.cancel();
                // callApi does not call pd.show again; only a progress dialog still open from
                // onCreateView is closed by the next response.
                callApi();


            }
        });

        mDialog.show();
    }
}

/*
 * Shows one month's daily quiz list as a four-column grid and opens the matching quiz screen when
 * a cell is tapped. onCreateView reads title and detail_remain_url from the arguments, shows a
 * progress dialog and the header, and builds an empty grid. callApi then checks connectivity and
 * either requests the list or shows an error dialog. A successful response replaces
 * detailedArrayList and rebuilds the adapter. The adapter calls back ItemClickListener, which maps
 * the title's English or Hindi month name to a per-month detail path and opens DetailQuizActivity;
 * the error dialog's retry link runs callApi again.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2019;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
    private static final String TAG = "DailyCAFragment";
    /**
     * The activity this instance's view was last created in.
     */
    private Context mContext;

    /**
     * A new object is created for each request, and the response callback calls getArticleList on
     * this field rather than on a captured local.
     */
    BaseRequest baseRequest;
    /**
     * Both come from the fragment arguments. mRemainUrl is the path requested for the list, and
     * mTitle feeds both the header and every cell's click title.
     */
    String mTitle, mRemainUrl;
    /**
     * Shown when the view is created, then dismissed on a parsed response, a parse error, a
     * request or network failure, a missing connection, or in onDestroyView.
     */
    ProgressDialog pd;
    /**
     * Starts empty so setupUI can attach an adapter before any data arrives. Each successful
     * response replaces it with a new list rather than adding to it.
     */
    ArrayList<MainCategory> detailedArrayList = new ArrayList<>();


    private Unbinder mButterKnifeUnBinder;

    private DailyCAAdapter mDailyCAAdapter;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    private boolean mLoadMoreItem;
    private boolean mPullToRefresh = false;

    @BindView(R.id.category_list_rv_view)
    RecyclerView mCategoryListRV;

    @BindView(R.id.home_title)
    AppCompatTextView mHomeTitle;


    AdView mAdView;

    /**
     * The bundle set here is empty, while onCreateView needs title and detail_remain_url strings
     * in the arguments. A caller therefore has to add both before the fragment's view is created.
     */
    public static DailyCAFragment newInstance() {
        Bundle args = new Bundle();
        DailyCAFragment fragment = new DailyCAFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mContext = getActivity();
        View view = inflater.inflate(R.layout.current_langauge_layout, container, false);
        mButterKnifeUnBinder = ButterKnife.bind(this, view);
        // getArguments() must be non-null and must hold a title, since mTitle is split a few lines
        // below and a null title ends in NullPointerException.
        mTitle = getArguments().getString("title");
        mRemainUrl = getArguments().getString("detail_remain_url");


        pd = new ProgressDialog(mContext);
        pd.setMessage("Please wait loading...!!");
        // A back press can close the dialog, but the request keeps running and its callbacks still
        // dismiss it.
        pd.setCancelable(true);
        // The dialog is dismissed once the response is handled, or when there is no connection.
        pd.show();
        // Uses the same first-word split as the adapter, so the header matches the title passed on
        // click. For example, "March 2019" shows "March Daily / दैनिक 2019".
        String title = mTitle.split("[^\\p{L}\\p{M}\\p{N}_]+")[0] + " Daily / दैनिक 2019";
        mHomeTitle.setText(title);

        // Looked up directly rather than through ButterKnife, so unbind does not clear this field.
        mAdView =  view.findViewById(R.id.adView);


        // setupUI runs first with the empty list so the grid has a layout manager and adapter
        // before the request starts. The success handler calls it again with the loaded list.
        setupUI();
        callApi();

        return view;
    }



    private void setUpBannerImage() {
        // Reached only from callApi's connected branch, right after the list request has been
        // started.
        mAdView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the loading dialog even if the request is still pending. unbind then nulls
        // mCategoryListRV, which the pending callbacks check before touching views; a second
        // unbind would throw IllegalStateException.
        pd.dismiss();
        mButterKnifeUnBinder.unbind();
    }

    private void callApi() {

        // Without a connection no request is made, and the dialog's retry link runs this method
        // again, which repeats the check.
        if (NetworkConnection.checkNetworkStatus(mContext.getApplicationContext())) {
            getQuestionAPI();
            setUpBannerImage();




        } else {
            pd.dismiss();
            sucessDialog(getResources().getString(R.string.Internet_connection), mContext);
        }
    }

    private void getQuestionAPI() {
        baseRequest = new BaseRequest();
        baseRequest.setBaseRequestListner(new RequestReciever() {
            @Override
            public void onSuccess(int responseCode, String successResponse, Object object) {

                // A null field means the binding was cleared in onDestroyView, which already
                // dismissed pd, so a late response is dropped without touching views.
                if (mCategoryListRV == null) return;
                try {
                    JSONArray mJsonArray;

                    // Malformed JSON makes this constructor throw JSONException, which the catch
                    // below turns into an error dialog.
                    JSONObject object1 = new JSONObject(successResponse);

                    // optJSONArray gives null instead of throwing when server_response is missing
                    // or is not an array.
                    mJsonArray = object1.optJSONArray("server_response");

                    // The adapter built earlier still holds whatever list it was given, so setupUI
                    // below builds a new adapter around this list.
                    detailedArrayList = baseRequest.getArticleList(mJsonArray, MainCategory.class);

                    setupUI();
                    pd.dismiss();


                } catch (JSONException je) {
                    je.printStackTrace();
                    pd.dismiss();
                    sucessDialog(mContext.getString(R.string.something__went_wrong), mContext);
                }
            }

            @Override
            public void onFailure(int responseCode, String errorResponse, String mgs) {
                Log.e(TAG, "API Response Failure ==>>" + mgs);
                // Only mgs is shown to the user; errorResponse appears nowhere but the log above.
                if (mCategoryListRV == null) return;
                pd.dismiss();
                sucessDialog(mgs, mContext);
            }

            @Override
            public void onNetworkFailure(int responseCode, String errorResponse) {
                Log.e(TAG, "Network Failure Response ==>>" + errorResponse);
                if (mCategoryListRV == null) return;
                pd.dismiss();
                sucessDialog(getResources().getString(R.string.Internet_connection), mContext);
            }
        });

        // mRemainUrl, taken from the arguments, selects which list is fetched.
        baseRequest.callMainCategoryData(1, mRemainUrl);

    }

    private void getDetailedQuizAPI() {
        baseRequest = new BaseRequest();
        baseRequest.setBaseRequestListner(new RequestReciever() {
            @Override
            public void onSuccess(int responseCode, String successResponse, Object object) {

                try {
                    JSONArray mJsonArray;

                    JSONObject object1 = new JSONObject(successResponse);

                    mJsonArray = object1.optJSONArray("server_response");

                    detailedArrayList = baseRequest.getArticleList(mJsonArray, MainCategory.class);

                    setupUI();
                    pd.dismiss();


                } catch (JSONException je) {
                    je.printStackTrace();
                }
            }

            @Override
            public void onFailure(int responseCode, String errorResponse, String mgs) {
                Log.e(TAG, "API Response Failure ==>>" + mgs);

            }

            @Override
            public void onNetworkFailure(int responseCode, String errorResponse) {
                Log.e(TAG, "Network Failure Response ==>>" + errorResponse);

            }
        });

        baseRequest.callMainCategoryData(1, getResources().getString(R.string.months_url));

    }

    private void setupUI() {

        // Four columns with every span size 1, so each item fills exactly one cell. For example,
        // 10 items lay out as rows of 4, 4 and 2.
        gridLayoutManager = new GridLayoutManager(mContext, 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });

        // The layout manager is set before the adapter is built because the adapter's constructor
        // reads it from the RecyclerView.
        mCategoryListRV.setLayoutManager(gridLayoutManager);
        // A new adapter is created on each call rather than notifying the old one. mTitle is
        // passed so that cells build the same title as the header.
        mDailyCAAdapter = new DailyCAAdapter(mContext, mCategoryListRV, detailedArrayList, mTitle);
        mDailyCAAdapter.setHomeScreenAdapterListener(this);
        mCategoryListRV.setAdapter(mDailyCAAdapter);
    }

    @Override
    public void ItemClickListener(int ID, String title, String mRemainUrl) {

        // j runs from 0 through getItemCount() inclusive, and a branch fires only when j equals
        // ID, so at most one activity starts per tap. An ID below 0 or above the item count starts
        // none. For example, with 12 items, ID 12 still matches at j = 12 but ID 13 does not.
        for (int j =0; j<mDailyCAAdapter.getItemCount()+1;j++){

            // Within one j the checks run in order, each English name before its Hindi pair and
            // January before December, and the first month found in the title wins. A title with
            // none of the names opens nothing. For example, title "March Daily / दैनिक 2019" with
            // ID 5 reaches the March branch, which starts DetailQuizActivity with infourl 5 and
            // the ca_03 path.
            if (ID == j && title.contains("January")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                // infourl carries the tapped item's numeric id, while the detail path is the fixed
                // per-month string in the next extra.
                intent.putExtra("infourl", ID);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_01_2019.php");
                startActivity(intent);
            }
            else if (ID==j && title.contains("जनवरी")){
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", ID);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_hindi_01_2019.php");
                startActivity(intent);
            }

            else if (ID == j && title.contains("February")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", ID);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_02_2019.php");
                startActivity(intent);
            }
            else if (ID==j && title.contains("फरवरी")){
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", ID);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_hindi_02_2019.php");
                startActivity(intent);
            }
            else if (ID == j && title.contains("March")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", ID);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_03_2019.php");
                startActivity(intent);
            }
            else if (ID==j && title.contains("मार्च")){
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", ID);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_hindi_03_2019.php");
                startActivity(intent);
            }
            else if (ID == j && title.contains("April")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", ID);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_04_2019.php");
                startActivity(intent);
            }
            else if (ID==j && title.contains("अप्रैल")){
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", ID);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_hindi_04_2019.php");
                startActivity(intent);
            }
            else if (ID == j && title.contains("May")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", ID);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_05_2019.php");
                startActivity(intent);
            }
            else if (ID==j && title.contains("मई")){
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", ID);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_hindi_05_2019.php");
                startActivity(intent);
            }
            else if (ID == j && title.contains("June")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", ID);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_06_2019.php");
                startActivity(intent);
            }
            else if (ID==j && title.contains("जून")){
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", ID);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_hindi_06_2019.php");
                startActivity(intent);
            }
            else if (ID == j && title.contains("July")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", ID);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_07_2019.php");
                startActivity(intent);
            }
            else if (ID==j && title.contains("जुलाई")){
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", ID);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_hindi_07_2019.php");
                startActivity(intent);
            }
            else if (ID == j && title.contains("August")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", ID);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_08_2019.php");
                startActivity(intent);
            }
            else if (ID==j && title.contains("अगस्त")){
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", ID);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_hindi_08_2019.php");
                startActivity(intent);
            }
            else if (ID == j && title.contains("September")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", ID);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_09_2019.php");
                startActivity(intent);
            }
            else if (ID==j && title.contains("सितंबर")){
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", ID);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_hindi_09_2019.php");
                startActivity(intent);
            }
            else if (ID == j && title.contains("October")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", ID);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_10_2019.php");
                startActivity(intent);
            }
            else if (ID==j && title.contains("अक्टूबर")){
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", ID);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_hindi_10_2019.php");
                startActivity(intent);
            }
            else if (ID == j && title.contains("November")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", ID);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_11_2019.php");
                startActivity(intent);
            }
            else if (ID==j && title.contains("नवंबर")){
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", ID);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_hindi_11_2019.php");
                startActivity(intent);
            }
            else if (ID == j && title.contains("December")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", ID);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_12_2019.php");
                startActivity(intent);
            }
            else if (ID==j && title.contains("दिसंबर")){
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", ID);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_hindi_12_2019.php");
                startActivity(intent);
            }
        }
    }
    String Jan_20;
    String H_Jan_20;

    // FEB
    String Feb_20;
    String H_Feb_20;

    // MAR
    String Mar_20;
    String H_Mar_20;

    // APR
    String Apr_20;
    String H_Apr_20;

    // MAY
    String May_20;
    String H_May_20;

    // JUN
    String Jun_20;
    String H_Jun_20;

    // JUL
    String Jul_20;
    String H_Jul_20;

    // Aug
    String Aug_20;

    // SEP
     String Sep_20;

    // OCT
    String Oct_20;

    // NOV
    String Nov_20;

    // DEC
    String Dec_20;


    /**
     * Shows message s in an untitled custom dialog that also closes when touched outside. The
     * mContext parameter shadows the field, and every caller here passes the field's value.
     */
    public void sucessDialog(String s, Context mContext) {

        final Dialog mDialog = new Dialog(
                mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.notification_dailog2);
        mDialog.setCanceledOnTouchOutside(true);
        Button dialogButton2 = mDialog
                .findViewById(R.id.btn_ok);
        TextView retry = mDialog
                .findViewById(R.id.tv_retry);
        TextView textView = mDialog
                .findViewById(R.id.tv_notification);
        textView.setText(s);
        // The retry text closes this dialog and reruns callApi. That repeats the connectivity
        // check and, when connected, both the list request and the banner load.
        retry.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialog.cancel();
                callApi();


            }
        });


        mDialog.show();
    }
}

/*
 * Shows a grid of numbered tiles for one monthly category and opens a quiz screen when a tile is
 * tapped. onCreateView reads the title and request path from the arguments, shows a progress
 * dialog, installs an empty grid and calls callApi. callApi either starts the request and loads a
 * banner ad, or shows a retry dialog. A successful response replaces detailedArrayList and
 * rebuilds the adapter through setupUI. Each tile tap returns through ItemClickListener, which
 * picks a month-specific path from the title and starts DetailQuizActivity.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2020;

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

/**
 * Acts as the click listener of every adapter that setupUI creates.
 */
public class DailyCAFragment extends Fragment implements DailyCAAdapter.HomeScreenAdapterListener {

    private final static String TAG = "DailyCAFragment";
    /**
     * The hosting activity, set in each onCreateView.
     */
    private Context mContext;
    AdView mAdView;
    private Unbinder mButterKnifeUnBinder;
    @BindView(R.id.category_list_rv_view)
    RecyclerView mCategoryListRV;
    /**
     * Shown before the request starts, and dismissed by getQuestionAPI's callbacks while the view
     * still exists.
     */
    ProgressDialog pd;
    /**
     * Replaced on each request; the callbacks parse their response through this same instance.
     */
    BaseRequest baseRequest;
    /**
     * Starts empty, so the first setupUI shows an empty grid. A successful response assigns a new
     * list instead of filling this one.
     */
    ArrayList<MainCategory> detailedArrayList = new ArrayList<>();
    private DailyCAAdapter mDailyCAAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Taken from the "title" argument. It must not be null, because it is split when the view is
     * created and when tiles are bound.
     */
    String mTitle;
    private boolean mPullToRefresh = false;
    private LinearLayoutManager linearLayoutManager;
    private boolean mLoadMoreItem;
    /**
     * Path from the "detail_remain_url" argument, sent as the request path by getQuestionAPI.
     */
    String mRemainUrl;
    String Jan_20, Feb_20, Mar_20, Apr_20, May_20, Jun_20, Jul_20, Aug_20, Sep_20, Oct_20, Nov_20, Dec_20;

    String H_Jan_20, H_Feb_20, H_Mar_20, H_Apr_20, H_May_20, H_Jun_20, H_Jul_20;
    @BindView(R.id.home_title)
    AppCompatTextView mHomeTitle;


    /**
     * Sets an empty argument Bundle. Callers must put "title" and "detail_remain_url" into
     * getArguments() before the view is created, since mTitle is split there.
     */
    public static DailyCAFragment newInstance() {
        final Bundle args = new Bundle();
        final DailyCAFragment fragment = new DailyCAFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Used as the Context for the dialogs, the layout manager and the adapter.
        mContext = getActivity();
        final View view = inflater.inflate(R.layout.current_langauge_layout, container, false);
        mButterKnifeUnBinder = ButterKnife.bind(this, view);
        mTitle = getArguments().getString("title");
        mRemainUrl = getArguments().getString("detail_remain_url");
        pd = new ProgressDialog(mContext);
        pd.setMessage("Please wait loading...!!");
        pd.setCancelable(true);
        // The dialog is dismissed by the response or a failure; the user can also cancel it.
        pd.show();

        // Uses the same reduction as the adapter, so "June 2020" becomes "June Daily / दैनिक
        // 2020". If mTitle begins with a separator, the first piece is empty and only the suffix
        // remains.
        String title = mTitle.split("[^\\p{L}\\p{M}\\p{N}_]+")[0] + " Daily / दैनिक 2020";
        mHomeTitle.setText(title);

        // Looked up directly because it has no @BindView field; it becomes visible only once a
        // request is started.
        mAdView = view.findViewById(R.id.adView);

        // Gives the list an adapter over the still-empty list before any response arrives; setupUI
        // runs again on success.
        setupUI();
        callApi();

        return view;

    }

    /**
     * Reached only after the network check in callApi passes.
     */
    private void setUpBannerImage() {
        mAdView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Runs once from onCreateView and again on each retry tap in sucessDialog. Each run that
     * passes the network check creates a fresh BaseRequest.
     */
    private void callApi() {
        boolean iDg = NetworkConnection.checkNetworkStatus(mContext.getApplicationContext());
        if (iDg) {
            // Yes, Internet Connection Available.
            getQuestionAPI();
            setUpBannerImage();
        } else {
            // no internet connection.
            sucessDialog(getResources().getString(R.string.Internet_connection), mContext);
        }


    }

    /**
     * Requests the category list for mRemainUrl and handles three outcomes. Success parses the
     * list and rebuilds the grid; a bad body, server failure or network failure closes the
     * progress dialog and shows the retry dialog.
     */
    private void getQuestionAPI() {

        baseRequest = new BaseRequest();
        baseRequest.setBaseRequestListner(new RequestReciever() {

            @Override
            public void onSuccess(int requestCode, String response, Object serverResponse) {
                // The response can arrive after the view is destroyed. Returning here keeps
                // setupUI and the dialogs from touching a torn-down view.
                if (getView() == null) return;

                try {
                    JSONObject obj = new JSONObject(response);
                    // optJSONArray returns null when the key is missing or is not an array, and
                    // that null is handed to getArticleList as is.
                    JSONArray mainCatArray = obj.optJSONArray("server_response");

                    // Assigns a new list object, which is why setupUI builds a new adapter instead
                    // of notifying the old one.
                    detailedArrayList = baseRequest.getArticleList(mainCatArray, MainCategory.class);
                    setupUI();
                    pd.dismiss();

                } catch (JSONException e) {
                    // A malformed body closes the progress dialog and shows the generic error
                    // dialog, whose retry repeats the request.
                    e.printStackTrace();
                    pd.dismiss();
                    sucessDialog(mContext.getString(R.string.something__went_wrong), mContext);
                }
            }

            @Override
            public void onFailure(int requestCode, String response, String errorResponse) {
                if (getView() == null) return;

                Log.e(TAG, "API Response Failure ==>>" + errorResponse);
                pd.dismiss();
                // A server error and a network failure differ only in the message shown; both
                // offer the same retry.
                sucessDialog(mContext.getString(R.string.something__went_wrong), mContext);
            }

            @Override
            public void onNetworkFailure(int requestCode, String errorResponse) {
                if (getView() == null) return;
                Log.e(TAG, "Network Failure Response ==>>" + errorResponse);
                pd.dismiss();
                sucessDialog(mContext.getString(R.string.Internet_connection), mContext);
            }
        });

        // Request code 1 comes back as requestCode in each callback, and none of the callbacks
        // reads it.
        baseRequest.callMainCategoryData(1, mRemainUrl);



    }

    /**
     * Follows the same flow as getQuestionAPI, but for the path in R.string.months_url. It has no
     * getView() check, and its failure callbacks only log.
     */
    private void getDetailedQuizAPI(){
        baseRequest = new BaseRequest();
        baseRequest.setBaseRequestListner(new RequestReciever() {

            @Override
            public void onSuccess(int requestCode, String response, Object serverResponse) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray mainCatArray = jsonObject.optJSONArray("server_response");

                    detailedArrayList = baseRequest.getArticleList(mainCatArray, MainCategory.class);
                    setupUI();
                    pd.dismiss();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int requestCode, String response, String errorResponse) {

                Log.e(TAG, "API Response Failure ==>>" + errorResponse);
            }

            @Override
            public void onNetworkFailure(int requestCode, String errorResponse) {
                Log.e(TAG, "Network Failure Response ==>>" + errorResponse);
            }
        });
        baseRequest.callMainCategoryData(1, getResources().getString(R.string.months_url));



    }

    /**
     * Builds a four-column grid in which every position spans one column, then creates a
     * DailyCAAdapter over the current detailedArrayList and registers this fragment for its
     * clicks. Each call replaces both the layout manager and the adapter.
     */
    private void setupUI() {
        gridLayoutManager = new GridLayoutManager(mContext, 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return  1;
            }
        });

        // The manager is set before the adapter is built, so the adapter's constructor can capture
        // it.
        mCategoryListRV.setLayoutManager(gridLayoutManager);
        mDailyCAAdapter = new DailyCAAdapter(mContext, mCategoryListRV, detailedArrayList, mTitle);
        mDailyCAAdapter.setHomeScreenAdapterListener(this);
        mCategoryListRV.setAdapter(mDailyCAAdapter);
    }


    /**
     * position is the tile number parsed from the item's id, not the adapter position, and title
     * is the reduced title built in the adapter. The loop compares position with every i from 0 to
     * getItemCount() inclusive, so exactly one pass matches when position is in that range and
     * none otherwise. For example, with 31 items a tile numbered 31 still matches at i = 31, while
     * 32 opens nothing. The matching pass picks the first month name found in title and starts
     * DetailQuizActivity with that month's path.
     */
    @Override
    public void ItemClickListener(int position, String title, String subCatUrl) {
        for (int i = 0; i < mDailyCAAdapter.getItemCount() + 1; i++) {

            // Each English name is tested before its Devanagari-script counterpart, which sends
            // the ca_hindi_ path of the same month. A title containing no listed month name starts
            // nothing.
            if (position == i && title.contains("January")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                // The "infourl" extra carries the tile number, not a URL.
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_01_2020.php");
                startActivity(intent);
            } else if (position == i && title.contains("जनवरी")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_hindi_01_2020.php");
                startActivity(intent);
            } else if (position == i && title.contains("February")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_02_2020.php");
                startActivity(intent);
            } else if (position == i && title.contains("फरवरी")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_hindi_02_2020.php");
                startActivity(intent);
            } else if (position == i && title.contains("March")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_03_2020.php");
                startActivity(intent);
            } else if (position == i && title.contains("मार्च")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_hindi_03_2020.php");
                startActivity(intent);
            } else if (position == i && title.contains("April")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_04_2020.php");
                startActivity(intent);
            } else if (position == i && title.contains("अप्रैल")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_hindi_04_2020.php");
                startActivity(intent);
            } else if (position == i && title.contains("May")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_05_2020.php");
                startActivity(intent);
            } else if (position == i && title.contains("मई")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_hindi_05_2020.php");
                startActivity(intent);
            } else if (position == i && title.contains("June")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_06_2020.php");
                startActivity(intent);
            } else if (position == i && title.contains("जून")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_hindi_06_2020.php");
                startActivity(intent);
            } else if (position == i && title.contains("July")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_07_2020.php");
                startActivity(intent);
            } else if (position == i && title.contains("जुलाई")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_hindi_07_2020.php");
                startActivity(intent);
            } else if (position == i && title.contains("August")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_08_2020.php");
                startActivity(intent);
            } else if (position == i && title.contains("अगस्त")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_hindi_08_2020.php");
                startActivity(intent);
            } else if (position == i && title.contains("September")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_09_2020.php");
                startActivity(intent);
            } else if (position == i && title.contains("सितंबर")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_hindi_09_2020.php");
                startActivity(intent);
            } else if (position == i && title.contains("October")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_10_2020.php");
                startActivity(intent);
            } else if (position == i && title.contains("अक्टूबर")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_hindi_10_2020.php");
                startActivity(intent);
            } else if (position == i && title.contains("November")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_11_2020.php");
                startActivity(intent);
            } else if (position == i && title.contains("नवंबर")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_hindi_11_2020.php");
                startActivity(intent);
            } else if (position == i && title.contains("December")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_12_2020.php");
                startActivity(intent);
            } else if (position == i && title.contains("दिसंबर")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2020/ca_10_19_2020/ca_hindi_12_2020.php");
                startActivity(intent);
            }

        }
    }

    /**
     * Shows a title-less message dialog that closes on an outside touch. Its retry view cancels
     * the dialog and calls callApi, which repeats the network check and the request. The mContext
     * parameter hides the field of the same name.
     */
    public void sucessDialog(String msg, final Context mContext) {


        final Dialog mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.notification_dailog2);
        mDialog.setCanceledOnTouchOutside(true);
        Button mButtonOK = mDialog.findViewById(R.id.btn_ok);
        TextView mButtonCancel = mDialog.findViewById(R.id.tv_retry);
        TextView mTextViewMsg = mDialog.findViewById(R.id.tv_notification);
        mTextViewMsg.setText(msg);
        mButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelled before retrying, so only the dialog of the new attempt stays on
                // screen.
                mDialog.cancel();
                callApi();
            }
        });

        mDialog.show();
    }
}

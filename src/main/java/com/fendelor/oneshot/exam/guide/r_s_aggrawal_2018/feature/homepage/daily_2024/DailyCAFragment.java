/*
 * Shows a list of categories fetched from a server path given in the fragment's arguments, and
 * opens DetailQuizActivity when a row is tapped. onCreateView binds the views, shows a progress
 * dialog, installs an empty adapter through setupUI and calls callApi, which checks connectivity
 * before starting the request and the banner ad. The request callbacks parse the "server_response"
 * array into detailedArrayList, rebuild the adapter and close the dialog; on error they show
 * sucessDialog, whose retry action re-enters callApi. ItemClickListener maps the tapped id and a
 * month name in the row title to a fixed detail path. onDestroyView unbinds the views, and the
 * callbacks check for that before updating anything.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2024;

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

public class DailyCAFragment extends Fragment implements DailyCAAdapter.HomeScreenAdapterListener{
    private static final String TAG = "DailyCAFragment";
    @BindView(R.id.category_list_rv_view)
    RecyclerView mCategoryListRV;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Returned by ButterKnife.bind in onCreateView and used once, in onDestroyView.
     */
    private Unbinder mButterKnifeUnBinder;
    private DailyCAAdapter mDailyCAAdapter;
    /**
     * The host activity, set when the view is created.
     */
    private Context mContext;
    private boolean mLoadMoreItem;
    /**
     * Starts empty, so the first setupUI call shows no rows. Each successful load replaces it with
     * a new list and rebuilds the adapter around that list.
     */
    ArrayList<MainCategory> detailedArrayList = new ArrayList<>();
    String mTitle;
    BaseRequest baseRequest;
    private boolean mPullToRefresh = false;
    private GridLayoutManager gridLayoutManager;
    ProgressDialog pd;
    String Jan_20, Oct_20, Nov_20, Dec_20, Feb_20, Mar_20, Apr_20, May_20, Jun_20, Jul_20, Aug_20, Sep_20;
    String H_Jan_20, H_Feb_20, H_Mar_20, H_Apr_20, H_May_20, H_Jun_20, H_Jul_20;
    /**
     * Server path for the list request, read from the "detail_remain_url" argument.
     */
    String mRemainUrl;
    AdView mAdView;

    /**
     * Supplies an empty argument Bundle, so onCreateView reads null for "title" and
     * "detail_remain_url" unless the caller puts them into the returned fragment's arguments.
     */
    public static DailyCAFragment newInstance() {
        Bundle args = new Bundle();

        DailyCAFragment fragment = new DailyCAFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
        mContext = getActivity();
        View rootView = inflater.inflate(R.layout.current_langauge_layout_2021, container, false);
        mButterKnifeUnBinder = ButterKnife.bind(this, rootView);

        // getArguments must not be null here; a fragment made by newInstance always has a Bundle.
        Bundle bu = getArguments();
        mTitle = bu.getString("title");
        mRemainUrl = bu.getString("detail_remain_url");

        // The dialog is dismissed when the load ends, or when the view is destroyed.
        pd = new ProgressDialog(mContext);
        pd.setMessage("Please wait loading...!!");
        // Cancelable, so the user can close the dialog with back while the load is still running.
        pd.setCancelable(true);
        pd.show();

        mAdView = rootView.findViewById(R.id.adView);
        // The list gets an empty adapter before the request starts; a successful reply replaces
        // that adapter with one over the loaded items.
        setupUI();
        callApi();
        return rootView;
    }

    private void setUpBannerImage() {
        // Called from callApi only when the network check passes, so when offline the banner keeps
        // its layout state and no ad is requested.
        mAdView.setVisibility(View.VISIBLE);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (pd != null) pd.dismiss();
        // Unbinding sets mCategoryListRV to null, which marks the view as gone for the request
        // callbacks.
        if (mButterKnifeUnBinder != null) mButterKnifeUnBinder.unbind();
    }
    private void callApi() {

        // The check uses the application context. When online, the list request and the banner ad
        // start together. When offline, neither starts, and a dialog shows the no-connection text
        // with a retry action that calls this method again.
        if (NetworkConnection.checkNetworkStatus(mContext.getApplicationContext())) {
            {
                getQuestionAPI();
                setUpBannerImage();
            }
        }
        else {
            String message = getResources().getString(R.string.Internet_connection);
            sucessDialog(message, mContext);
        }

    }

    private void getQuestionAPI() {

        // The listener parses through the baseRequest field, not through a local variable, so it
        // uses whichever request is stored in that field when the reply arrives.
        baseRequest = new BaseRequest();
        baseRequest.setBaseRequestListner(new RequestReciever() {
            @Override
            public void onSuccess(int apiCode, String response, Object successResponse) {
                // A null list view means onDestroyView has already unbound the views, so the reply
                // is dropped instead of updating a view that no longer exists.
                if (mCategoryListRV == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optJSONArray gives null when "server_response" is missing or is not an
                    // array, and that value is passed on to getArticleList unchanged.
                    JSONArray serverResponse = jsonObject.optJSONArray("server_response");
                    detailedArrayList = baseRequest.getArticleList(serverResponse, MainCategory.class);
                    // The new items appear because setupUI builds a fresh adapter over the new
                    // list; the old adapter is never notified.
                    setupUI();
                    // JSONException is caught before this line; the catch also closes the dialog.
                    pd.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                    pd.dismiss();
                    // Malformed JSON closes the progress dialog and shows the generic error text
                    // with a retry action.
                    sucessDialog(mContext.getString(R.string.something__went_wrong), mContext);
                }
            }

            @Override
            public void onFailure(int statusCode, String apiResponse, String failureMessage)
            {
                // Failures are logged, the progress dialog is closed and a retry prompt is shown.
                Log.e(TAG, "API Response Failure ==>>" + failureMessage);
                if (mCategoryListRV == null) return;
                pd.dismiss();
                // The server's failure text becomes the dialog message.
                sucessDialog(failureMessage, mContext);
            }

            @Override
            public void onNetworkFailure(int statusCode, String failureMessage) {
                Log.e(TAG, "Network Failure Response ==>>" + failureMessage);
                if (mCategoryListRV == null) return;
                pd.dismiss();
                // The network-failure text goes only to the log; the user sees the fixed
                // no-connection string.
                sucessDialog(mContext.getString(R.string.Internet_connection), mContext);
            }
        });
        int listId = 1;
        // Sends listId 1 with the path taken from the arguments; the reply arrives through the
        // listener set above.
        baseRequest.callMainCategoryData(listId, mRemainUrl);
    }
    /**
     * Uses the fixed months path resource instead of the argument path; otherwise it parses
     * responses like getQuestionAPI.
     */
    private void getDetailedQuizAPI() {
        baseRequest = new BaseRequest();
        baseRequest.setBaseRequestListner(new RequestReciever() {
            @Override
            public void onSuccess(int apiCode, String response, Object successResponse) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray serverResponse = jsonObject.optJSONArray("server_response");
                    detailedArrayList = baseRequest.getArticleList(serverResponse, MainCategory.class);
                    setupUI();
                    pd.dismiss();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String apiResponse, String failureMessage) {
                // Here failures are only logged; the progress dialog is left open and no retry
                // dialog appears.
                Log.e(TAG, "API Response Failure ==>>" + failureMessage);
            }

            @Override
            public void onNetworkFailure(int statusCode, String failureMessage) {
                Log.e(TAG, "Network Failure Response ==>>" + failureMessage);
            }
        });
        int listId = 1;
        baseRequest.callMainCategoryData(listId, getResources().getString(R.string.months_url));
    }

    private void setupUI() {

        // A new LinearLayoutManager is set before the adapter is built, because the adapter's
        // constructor reads the RecyclerView's current layout manager.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mCategoryListRV.setLayoutManager(mLayoutManager);
        // Every row title is built by splitting mTitle, so mTitle must be non-null once the list
        // has any rows.
        mDailyCAAdapter = new DailyCAAdapter(mContext, mCategoryListRV, detailedArrayList, mTitle);

        // Row taps come back to this fragment through ItemClickListener.
        mDailyCAAdapter.setHomeScreenAdapterListener(this);
        mCategoryListRV.setAdapter(mDailyCAAdapter);
    }

    @Override
    public void ItemClickListener(int id, String title, String next_screen) {

        // Loops i from 0 through the item count inclusive and acts only when i equals the tapped
        // id, so at most one activity starts per tap and an id outside that range does nothing.
        // For the matching i, the first month name found in the title picks the path. Months are
        // checked from January on, with the English name before the Hindi name for each month.
        // Example: with screen title "April 2024", at least four rows and a tapped id of 4, the
        // title is "April Daily / दैनिक 2024". The April branch matches at i = 4, and
        // DetailQuizActivity gets infourl 4 and the path ending ca_04_2024.php.
        for (int i = 0; i <= mDailyCAAdapter.getItemCount(); i++) {

            if (id == i && title.contains("January")) {

                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                // Each branch puts the tapped id in the int extra "infourl" and a fixed server
                // path in "detail_remain_url". Paths containing ca_hindi_ go with the Hindi month
                // names.
                intent.putExtra("infourl", id);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_01_2024.php");
                startActivity(intent);
            }
            else if (id == i && title.contains("जनवरी")) {

                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", id);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_01_2024.php");
                startActivity(intent);
            } else if (id == i && title.contains("February")) {

                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", id);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_02_2024.php");
                startActivity(intent);
            }
            else if (id == i && title.contains("फरवरी")) {

                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", id);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_02_2024.php");
                startActivity(intent);
            } else if (id == i && title.contains("March")) {

                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", id);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_03_2024.php");
                startActivity(intent);
            }
            else if (id == i && title.contains("मार्च")) {

                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", id);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_03_2024.php");
                startActivity(intent);
            } else if (id == i && title.contains("April")) {

                Intent intent = new Intent(mContext, DetailQuizActivity.class);

                intent.putExtra("infourl", id);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_04_2024.php");
                startActivity(intent);
            }
            else if (id == i && title.contains("अप्रैल")) {

                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", id);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_04_2024.php");
                startActivity(intent);
            }else if (id == i && title.contains("May")) {

                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", id);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_05_2024.php");
                startActivity(intent);
            }
            else if (id == i && title.contains("मई")) {

                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", id);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_05_2024.php");
                startActivity(intent);
            }else if (id == i && title.contains("June")) {

                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", id);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_06_2024.php");
                startActivity(intent);
            }
            else if (id == i && title.contains("जून")) {

                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", id);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_06_2024.php");
                startActivity(intent);
            }else if (id == i && title.contains("July")) {

                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", id);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_07_2024.php");
                startActivity(intent);
            }
            else if (id == i && title.contains("जुलाई")) {

                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", id);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_07_2024.php");
                startActivity(intent);
            }else if (id == i && title.contains("August")) {

                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", id);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_08_2024.php");
                startActivity(intent);
            }
            else if (id == i && title.contains("अगस्त")) {

                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", id);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_08_2024.php");
                startActivity(intent);
            }else if (id == i && title.contains("September")) {

                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", id);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_09_2024.php");
                startActivity(intent);
            } else if (id == i && title.contains("सितंबर")) {

                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", id);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_09_2024.php");
                startActivity(intent);
            }
            else if (id == i && title.contains("October")) {

                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", id);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_10_2024.php");
                startActivity(intent);
            } else if (id == i && title.contains("अक्टूबर")) {

                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", id);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_10_2024.php");
                startActivity(intent);
            }else if (id == i && title.contains("November")) {

                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", id);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_11_2024.php");
                startActivity(intent);
            } else if (id == i && title.contains("नवंबर")) {

                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", id);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_11_2024.php");
                startActivity(intent);
            }
            else if (id == i && title.contains("December")) {

                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", id);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_12_2024.php");
                startActivity(intent);
            } else if (id == i && title.contains("दिसंबर")) {

                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", id);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_12_2024.php");
                startActivity(intent);
            }
        }

    }
    /**
     * Builds a dialog with no title from notification_dailog2 and shows message in it. A tap
     * outside the dialog closes it. Tapping the retry text closes it and runs callApi again, which
     * repeats the network check and the request. The ok button is looked up but gets no click
     * handler here.
     */
    public void sucessDialog(String message,Context mContext) {
        final Dialog mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.notification_dailog2);
        mDialog.setCanceledOnTouchOutside(true);
        Button btn_ok = mDialog.findViewById(R.id.btn_ok);
        TextView mTV_retry = mDialog.findViewById(R.id.tv_retry);
        TextView mTv_Message = mDialog.findViewById(R.id.tv_notification);
        mTv_Message.setText(message);
        mTV_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
                callApi();
            }
        });
        mDialog.show();
    }
}

/*
 * Shows a list of month entries fetched from a server path given in the fragment arguments, and
 * opens DetailQuizActivity for the entry a user taps. onCreateView binds the views, reads the
 * arguments, shows a progress dialog and an empty list, then callApi checks connectivity and
 * either requests the list and loads a banner ad or shows a dialog with a retry. A successful
 * response replaces detailedArrayList and setupUI rebuilds the adapter over it. Taps come back
 * through ItemClickListener, which picks a fixed English or Hindi server path by the month name
 * found in the row title.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2025;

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

/**
 * Implements the adapter's listener so that setupUI can register this fragment for row clicks.
 */
public class DailyCAFragment extends Fragment implements DailyCAAdapter.HomeScreenAdapterListener {

    /**
     * Set from getActivity() in onCreateView and held by this instance only.
     */
    private Context mContext;
    private static final String TAG = "DailyCAFragment";
    /**
     * Starts empty so that the first setupUI shows an empty list while the request runs; each
     * successful response replaces it with a new list rather than filling it.
     */
    ArrayList<MainCategory> detailedArrayList = new ArrayList<>();
    String Feb_20, Mar_20, Apr_20, May_20, Jun_20, Jul_20, Aug_20, Sep_20, Oct_20, Nov_20, Dec_20, Jan_20;
    String H_Feb_20,H_Mar_20,H_Apr_20,H_May_20,H_Jun_20,H_Jul_20,H_Jan_20;
    AdView mAdView;
    /**
     * Bound in onCreateView by ButterKnife.bind; it is null before that and after the binder's
     * unbind.
     */
    @BindView(R.id.category_list_rv_view)
    RecyclerView mCategoryListRV;
    /**
     * Returned by ButterKnife.bind; calling unbind on it nulls mCategoryListRV, and a second call
     * throws.
     */
    private Unbinder mButterKnifeUnBinder;
    private boolean mLoadMoreItem;
    private DailyCAAdapter mDailyCAAdapter;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    String mTitle;
    private boolean mPullToRefresh = false;
    ProgressDialog pd;
    /**
     * Read from the "detail_remain_url" argument and passed as the path to callMainCategoryData.
     */
    String mRemainUrl;
    /**
     * Holds the current request; the success callback calls getArticleList on it to turn the
     * response array into MainCategory objects.
     */
    BaseRequest baseRequest;

    public DailyCAFragment() {

    }

    /**
     * Sets an empty Bundle so that getArguments() is non-null in onCreateView; callers still have
     * to put "title" and "detail_remain_url" into it, since getString returns null for missing
     * keys.
     */
    public static DailyCAFragment newInstance() {
        Bundle bundle = new Bundle();
        DailyCAFragment fragment = new DailyCAFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host activity serves as context for the progress dialog, the adapter, the network
        // check and the message dialog.
        mContext = getActivity();

        View view = inflater.inflate(R.layout.current_langauge_layout_2021, container, false);

        mButterKnifeUnBinder = ButterKnife.bind(this, view);
        // getArguments() is null when no Bundle was set, as happens when the fragment is not made
        // through newInstance, and then these lines throw NullPointerException.
        mTitle = getArguments().getString("title");
        mRemainUrl = getArguments().getString("detail_remain_url");

        // The dialog is dismissed when the request completes, whether it succeeds or fails.
        pd = new ProgressDialog(mContext);
        pd.setMessage("Please wait loading...!!");
        // Being cancelable, it can also be closed with the back key, for example when no request
        // was started.
        pd.setCancelable(true);
        pd.show();
        mAdView = view.findViewById(R.id.adView);

        // setupUI runs before callApi, so the RecyclerView has a layout manager and an adapter
        // over the still-empty list until the response arrives.
        setupUI();
        callApi();
        return view;
    }
    private void setUpBannerImage() {

        // The banner is made visible only here, which callApi reaches only when the network check
        // passes.
        mAdView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void callApi() {
        // With no connection, no request is made: the dialog shows the string resource message,
        // and its retry runs this method again, which repeats the check.
        if (NetworkConnection.checkNetworkStatus(mContext.getApplicationContext())) {

            getQuestionAPI();
            setUpBannerImage();

        } else {
            sucessDialog(getResources().getString(R.string.Internet_connection),mContext);
        }

    }

    private void getQuestionAPI() {

        // A new BaseRequest and listener are made on each call, so a retry from sucessDialog
        // starts a fresh request.
        baseRequest = new BaseRequest<MainCategory>();
        baseRequest.setBaseRequestListner(new RequestReciever() {
            @Override
            public void onSuccess(int reqCode, String data, Object tag) {
                // Each callback does nothing once the fragment has no view, for example after
                // onDestroyView, because setupUI needs mCategoryListRV and the dialogs need a live
                // context.
                if (getView() == null) return;


                try {
                    // new JSONObject throws JSONException when data is not JSON object text; the
                    // catch then dismisses the progress dialog and shows the exception message
                    // with a retry.
                    JSONObject jsonObject = new JSONObject(data);
                    // optJSONArray returns null instead of throwing when "server_response" is
                    // missing or is not an array, so that case reaches getArticleList as null.
                    JSONArray res = jsonObject.optJSONArray("server_response");
                    // The list is replaced, not refilled, so setupUI must build a new adapter; the
                    // old adapter would keep showing the old list.
                    detailedArrayList = baseRequest.getArticleList(res, MainCategory.class);

                    setupUI();
                    pd.dismiss();

                } catch (JSONException e) {
                    e.printStackTrace();
                    pd.dismiss();
                    sucessDialog(e.getMessage(), mContext);
                }

            }

            @Override
            public void onFailure(int reqCode, String data, String errorMsg) {
                if (getView() == null) return;
                // Both failure callbacks log the message, dismiss the progress dialog and show
                // errorMsg in the retry dialog.
                Log.e(TAG, "API Response Failure ==>>" + errorMsg);
                pd.dismiss();
                sucessDialog(errorMsg, mContext);

            }

            @Override
            public void onNetworkFailure(int reqCode, String errorMsg) {
                if (getView() == null) return;
                Log.e(TAG, "Network Failure Response ==>>" + errorMsg);
                pd.dismiss();
                sucessDialog(errorMsg, mContext);

            }

        });

        // Request code 1 comes back as reqCode in the callbacks, which do not check it.
        baseRequest.callMainCategoryData(1,mRemainUrl);

    }
    private void getDetailedQuizAPI() {

        baseRequest = new BaseRequest<MainCategory>();
        baseRequest.setBaseRequestListner(new RequestReciever() {
            @Override
            public void onSuccess(int reqCode, String data, Object tag) {


                try {
                    JSONObject jsonObject = new JSONObject(data);
                    JSONArray res = jsonObject.optJSONArray("server_response");
                    detailedArrayList = baseRequest.getArticleList(res, MainCategory.class);

                    setupUI();
                    pd.dismiss();

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int reqCode, String data, String errorMsg) {
                Log.e(TAG, "API Response Failure ==>>" + errorMsg);

            }

            @Override
            public void onNetworkFailure(int reqCode, String errorMsg) {
                Log.e(TAG, "Network Failure Response ==>>" + errorMsg);

            }

        });

        baseRequest.callMainCategoryData(1,getResources().getString(R.string.months_url));

    }

    /**
     * Builds a new LinearLayoutManager and adapter on each call, so it serves both the empty first
     * display and each response. The manager is set before the adapter is built because the
     * adapter's constructor reads it from the RecyclerView.
     */
    private void setupUI() {

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mCategoryListRV.setLayoutManager(manager);
        mDailyCAAdapter = new DailyCAAdapter(mContext, mCategoryListRV, detailedArrayList,mTitle);
        // Row clicks reach ItemClickListener below through this registration.
        mDailyCAAdapter.setHomeScreenAdapterListener(this);

        mCategoryListRV.setAdapter(mDailyCAAdapter);

    }

    /**
     * position is the item id parsed by the adapter, not its row index. The loop runs i from 0 to
     * getItemCount() inclusive, and a branch can fire only when i equals position, so at most one
     * activity starts per click and none for an id below 0 or above the item count. The first
     * month name found in title, in the order tested, picks the path. For example, with 5 items a
     * tap on id 3 titled "March Daily / दैनिक 2025" matches at i = 3, fails the January, जनवरी,
     * February and फरवरी tests, and opens DetailQuizActivity with infourl 3 and ca_03_2025.php.
     */
    @Override
    public void ItemClickListener(int position,String title, String url) {

        for(int i=0; i<mDailyCAAdapter.getItemCount()+1 ;i++){
            if (position == i && title.contains("January")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                // infourl carries the item id as an int extra; detail_remain_url is the same key
                // this fragment reads from its own arguments.
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_01_2025.php");
                startActivity(intent);
            }
            else if (position == i && title.contains("जनवरी")) {
                // Each Hindi-name branch uses the ca_hindi_ path with the same two-digit number as
                // the English branch just above it.
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_01_2025.php");
                startActivity(intent);
            }

            else if (position == i && title.contains("February")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_02_2025.php");
                startActivity(intent);
            }
            else if (position == i && title.contains("फरवरी")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_02_2025.php");
                startActivity(intent);
            }
            else if (position == i && title.contains("March")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_03_2025.php");
                startActivity(intent);
            }
            else if (position == i && title.contains("मार्च")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_03_2025.php");
                startActivity(intent);
            }
            else if (position == i && title.contains("April")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_04_2025.php");
                startActivity(intent);
            }
            else if (position == i && title.contains("अप्रैल")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_04_2025.php");
                startActivity(intent);
            }
            else if (position == i && title.contains("May")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_05_2025.php");
                startActivity(intent);
            }
            else if (position == i && title.contains("मई")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_05_2025.php");
                startActivity(intent);
            }

            else if (position == i && title.contains("June")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_06_2025.php");
                startActivity(intent);
            }
            else if (position == i && title.contains("जून")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_06_2025.php");
                startActivity(intent);
            }
            else if (position == i && title.contains("July")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_07_2025.php");
                startActivity(intent);
            }
            else if (position == i && title.contains("जुलाई")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_07_2025.php");
                startActivity(intent);
            }
            else if (position == i && title.contains("August")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_08_2025.php");
                startActivity(intent);
            }

            else if (position == i && title.contains("अगस्त")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_08_2025.php");
                startActivity(intent);
            }
            else if (position == i && title.contains("September")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_09_2025.php");
                startActivity(intent);
            }
            else if (position == i && title.contains("सितंबर")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_09_2025.php");
                startActivity(intent);
            }
            else if (position == i && title.contains("October")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_10_2025.php");
                startActivity(intent);
            }
            else if (position == i && title.contains("अक्टूबर")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_10_2025.php");
                startActivity(intent);
            }
            else if (position == i && title.contains("November")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_11_2025.php");
                startActivity(intent);
            }
            else if (position == i && title.contains("नवंबर")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_11_2025.php");
                startActivity(intent);
            }
            else if (position == i && title.contains("December")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_12_2025.php");
                startActivity(intent);
            }
            else if (position == i && title.contains("दिसंबर")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_12_2025.php");
                startActivity(intent);
            }



        }

    }

    /**
     * Shows notificatonMessage in a titleless dialog built from notification_dailog2. Touching
     * outside closes it without retrying; tapping the retry text closes it and runs callApi again,
     * which re-checks the network before making a new request.
     */
    public void sucessDialog(String notificatonMessage,Context context) {


        // The dialog is built on the context passed in; every call here passes mContext.
        final Dialog m_Dialog = new Dialog(context);
        m_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        m_Dialog.setContentView(R.layout.notification_dailog2);
        m_Dialog.setCanceledOnTouchOutside(true);

        Button btnOk = m_Dialog.findViewById(R.id.btn_ok);

        TextView retry = m_Dialog.findViewById(R.id.tv_retry);
        TextView mNotification = m_Dialog.findViewById(R.id.tv_notification);
        mNotification.setText(notificatonMessage);

        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_Dialog.cancel();
                callApi();
            }
        });

        m_Dialog.show();

    }
}

/*
 * Fetches MainCategory items from the URL in the fragment arguments, lists them through
 * DailyCAAdapter, and opens DetailQuizActivity for a tapped row. onCreateView binds views, shows a
 * cancelable progress dialog, builds the still-empty list, then calls callApi, which either starts
 * the request and banner ad or shows a retry dialog when offline. A successful reply replaces
 * detailedArrayList and rebuilds the adapter; failures go through showLoadError.
 * mButterKnifeUnBinder doubles as a flag: it is null after onDestroyView, and callbacks that check
 * it then do nothing. ItemClickListener picks a fixed path from the month name in the title.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2022;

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

public class DailyCAFragment extends Fragment implements DailyCAAdapter.HomeScreenAdapterListener {

    private final static String TAG = "DailyCAFragment";

    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;

    /**
     * DailyCAFragment_ViewBinding fills this during ButterKnife.bind in onCreateView and sets it
     * back to null in onDestroyView, so it can only be used while the view exists.
     */
    @BindView(R.id.category_list_rv_view)
    RecyclerView mCategoryListRV;

    /**
     * Holds the Activity from onCreateView for this fragment instance.
     */
    private Context mContext;
    private DailyCAAdapter mDailyCAAdapter;
    /**
     * Each successful response replaces this list rather than appending to it, and setupUI hands
     * the current reference to a new adapter.
     */
    ArrayList<MainCategory> detailedArrayList = new ArrayList<>();
    String mTitle, mRemainUrl;
    ProgressDialog pd;
    BaseRequest baseRequest;
    String Jan_20, Feb_20, Mar_20, Apr_20, May_20, Jun_20, Jul_20, Aug_20, Sep_20, Oct_20, Nov_20, Dec_20;
    String H_Jan_20, H_Feb_20, H_Mar_20, H_Apr_20, H_May_20, H_Jun_20, H_Jul_20;

    private boolean mLoadMoreItem, mPullToRefresh = false;
    private Unbinder mButterKnifeUnBinder;

    AdView mAdView;


    /**
     * The Bundle starts empty, but onCreateView reads "title" and "detail_remain_url" from the
     * arguments, so callers must add those two keys before the fragment is attached.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // mContext is the hosting Activity, which both dialogs use as their context; the network
        // check uses its application context instead.
        mContext = getActivity();
        View rootView = inflater.inflate(R.layout.current_langauge_layout_2021, container, false);

        // Binding has to happen before setupUI, which uses mCategoryListRV. The returned unbinder
        // is kept for onDestroyView.
        mButterKnifeUnBinder = ButterKnife.bind(this, rootView);
        // The title drives both the row text and the month matching in ItemClickListener, and the
        // URL is the one getQuestionAPI requests.
        mTitle = getArguments().getString("title");
        mRemainUrl = getArguments().getString("detail_remain_url");

        // The dialog is dismissed after the request completes, whether it succeeds or fails.
        // It is also cancelable by the user.
        pd = new ProgressDialog(mContext);
        pd.setMessage("Please wait loading...!!");
        pd.setCancelable(true);
        // The dialog is shown before the request starts, so it also covers the first, empty
        // setupUI pass.
        pd.show();

        // Look up the AdView as a resource.
         mAdView = rootView.findViewById(R.id.adView);

        // Gives the RecyclerView an adapter over the still-empty list before any data arrives; a
        // successful response calls setupUI again with the parsed items.
        setupUI();

        callApi();

        return rootView;
    }


    /**
     * Only callApi calls this, and only after the network check passes, so when offline the ad
     * view keeps whatever state the layout gives it.
     */
    private void setUpBannerImage() {
        mAdView.setVisibility(View.VISIBLE);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here stops the dialog from outliving the view when the fragment is torn down
        // while a request is still running.
        if (pd != null) {
            pd.dismiss();
        }
        // unbind sets mCategoryListRV to null, and calling it a second time throws
        // IllegalStateException.
        mButterKnifeUnBinder.unbind();
        // A null unbinder is the signal that showLoadError and the getQuestionAPI success callback
        // check, so they ignore replies that arrive after the view is gone.
        mButterKnifeUnBinder = null;
    }

    /**
     * Does nothing after onDestroyView; otherwise it closes the progress dialog and shows the
     * message in the retry dialog.
     */
    private void showLoadError(String message) {
        if (mButterKnifeUnBinder == null) {
            return;
        }
        pd.dismiss();
        sucessDialog(message, mContext);
    }

    /**
     * Runs first from onCreateView and again from the Retry button in sucessDialog, so each retry
     * starts a new request and a new ad load.
     */
    private void callApi() {
        //Check internet connection...
        if (NetworkConnection.checkNetworkStatus(mContext
                .getApplicationContext())) {


            getQuestionAPI();
            // The banner is requested together with the data, and only on the online path.
            setUpBannerImage();
        } else {

            // The offline path sends no request and shows the retry dialog with the
            // Internet_connection string.
            sucessDialog(getResources().getString(R.string.Internet_connection), mContext);
        }
    }


    /*call Questions api*/
    private void getQuestionAPI() {
        // onSuccess parses with whatever baseRequest holds at that moment, which is the newest
        // request object if callApi has run again since.
        baseRequest = new BaseRequest();
        baseRequest.setBaseRequestListner(new RequestReciever() {
            @Override
            public void onSuccess(int responseconstant, String response, Object PASS_TAG) {

                // Covers a reply that arrives after onDestroyView, when mCategoryListRV is already
                // null.
                if (mButterKnifeUnBinder == null) {
                    return;
                }
                try {
                    // Expects a JSON object whose "server_response" array holds MainCategory
                    // items. A malformed body closes the progress dialog and shows a retry dialog.
                    JSONObject jsonobj = new JSONObject(response);
                    // optJSONArray returns null when the key is missing or is not an array, and
                    // that null goes on to getArticleList instead of raising JSONException.
                    JSONArray jsonlist = jsonobj.optJSONArray("server_response");
                    detailedArrayList = baseRequest.getArticleList(jsonlist, MainCategory.class);

                    // The list is rebuilt with the new data before the progress dialog is closed.
                    setupUI();
                    pd.dismiss();

                } catch (JSONException e) {
                    e.printStackTrace();
                    showLoadError("Unable to load data. Please try again.");
                }

            }

            @Override
            public void onFailure(int responseconstant, String response, String errorString) {

                // Both failure callbacks log the error and then go through showLoadError, which
                // applies the same destroyed-view check.
                Log.e(TAG, "API Response Failure ==>>" + errorString);
                showLoadError("Unable to load data. Please try again.");

            }

            @Override
            public void onNetworkFailure(int responseconstant, String errorString) {

                Log.e(TAG, "Network Failure Response ==>>" + errorString);
                showLoadError("Unable to load data. Please try again.");

            }


        });

        baseRequest.callMainCategoryData(1, mRemainUrl);
    }

    /**
     * Same parsing as getQuestionAPI, but it requests the URL from the months_url string
     * resource.
     */
    private void getDetailedQuizAPI() {
        baseRequest = new BaseRequest();
        baseRequest.setBaseRequestListner(new RequestReciever() {
            @Override
            public void onSuccess(int responseconstant, String response, Object PASS_TAG) {

                try {
                    JSONObject jsonobj = new JSONObject(response);
                    JSONArray jsonlist = jsonobj.optJSONArray("server_response");
                    detailedArrayList = baseRequest.getArticleList(jsonlist, MainCategory.class);

                    setupUI();
                    pd.dismiss();

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int responseconstant, String response, String errorString) {

                Log.e(TAG, "API Response Failure ==>>" + errorString);

            }

            @Override
            public void onNetworkFailure(int responseconstant, String errorString) {

                Log.e(TAG, "Network Failure Response ==>>" + errorString);

            }


        });

        baseRequest.callMainCategoryData(1, getResources().getString(R.string.months_url));
    }

    /**
     * Each call makes a fresh LinearLayoutManager and adapter over the current detailedArrayList.
     * The manager is set first so DailyCAAdapter's constructor can pick it up.
     */
    private void setupUI() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mCategoryListRV.setLayoutManager(layoutManager);

        mDailyCAAdapter = new DailyCAAdapter(mContext,
                mCategoryListRV, detailedArrayList, mTitle);
        // Registers this fragment so that row taps arrive in ItemClickListener.
        mDailyCAAdapter.setHomeScreenAdapterListener(this);
        mCategoryListRV.setAdapter(mDailyCAAdapter);

    }

    /**
     * position is the item id parsed in DailyCAAdapter, not the row index. The loop runs i from 0
     * to getItemCount() inclusive, and only the pass where i equals position can start an
     * activity, so ids outside that range open nothing. Within that pass, each English month is
     * tested before its Hindi pair and the first match wins. Example: id 3 in a list of 5 with a
     * title starting "March" matches the March branch once and starts DetailQuizActivity with
     * infourl 3 and the ca_03 path.
     */
    @Override
    public void ItemClickListener(int position, String title, String detail_remainUrl) {
        for (int i = 0; i < mDailyCAAdapter.getItemCount() + 1; i++) {


            // The fixed suffix the adapter adds contains none of these month names, so the match
            // depends only on the first word of mTitle; a title without a month name opens
            // nothing.
            if (position == i && title.contains("January")) {
                Intent detailIntent = new Intent(mContext, DetailQuizActivity.class);
                detailIntent.putExtra("infourl", position);
                // infourl carries the item id, and detail_remain_url carries a path fixed per
                // month and language.
                detailIntent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_01_2022.php");
                startActivity(detailIntent);
            } else if (position == i && title.contains("जनवरी")) {
                Intent detailIntent = new Intent(mContext, DetailQuizActivity.class);
                detailIntent.putExtra("infourl", position);
                // Each Hindi branch differs from its English pair only by the ca_hindi_ prefix in
                // the file name.
                detailIntent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_01_2022.php");
                startActivity(detailIntent);
            } else if (position == i && title.contains("February")) {
                Intent detailIntent = new Intent(mContext, DetailQuizActivity.class);
                detailIntent.putExtra("infourl", position);
                detailIntent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_02_2022.php");
                startActivity(detailIntent);
            } else if (position == i && title.contains("फरवरी")) {
                Intent detailIntent = new Intent(mContext, DetailQuizActivity.class);
                detailIntent.putExtra("infourl", position);
                detailIntent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_02_2022.php");
                startActivity(detailIntent);
            } else if (position == i && title.contains("March")) {
                Intent detailIntent = new Intent(mContext, DetailQuizActivity.class);
                detailIntent.putExtra("infourl", position);
                detailIntent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_03_2022.php");
                startActivity(detailIntent);
            } else if (position == i && title.contains("मार्च")) {
                Intent detailIntent = new Intent(mContext, DetailQuizActivity.class);
                detailIntent.putExtra("infourl", position);
                detailIntent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_03_2022.php");
                startActivity(detailIntent);
            } else if (position == i && title.contains("April")) {
                Intent detailIntent = new Intent(mContext, DetailQuizActivity.class);
                detailIntent.putExtra("infourl", position);
                detailIntent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_04_2022.php");
                startActivity(detailIntent);
            } else if (position == i && title.contains("अप्रैल")) {
                Intent detailIntent = new Intent(mContext, DetailQuizActivity.class);
                detailIntent.putExtra("infourl", position);
                detailIntent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_04_2022.php");
                startActivity(detailIntent);
            } else if (position == i && title.contains("May")) {
                Intent detailIntent = new Intent(mContext, DetailQuizActivity.class);
                detailIntent.putExtra("infourl", position);
                detailIntent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_05_2022.php");
                startActivity(detailIntent);
            } else if (position == i && title.contains("मई")) {
                Intent detailIntent = new Intent(mContext, DetailQuizActivity.class);
                detailIntent.putExtra("infourl", position);
                detailIntent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_05_2022.php");
                startActivity(detailIntent);
            } else if (position == i && title.contains("June")) {
                Intent detailIntent = new Intent(mContext, DetailQuizActivity.class);
                detailIntent.putExtra("infourl", position);
                detailIntent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_06_2022.php");
                startActivity(detailIntent);
            } else if (position == i && title.contains("जून")) {
                Intent detailIntent = new Intent(mContext, DetailQuizActivity.class);
                detailIntent.putExtra("infourl", position);
                detailIntent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_06_2022.php");
                startActivity(detailIntent);
            } else if (position == i && title.contains("July")) {
                Intent detailIntent = new Intent(mContext, DetailQuizActivity.class);
                detailIntent.putExtra("infourl", position);
                detailIntent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_07_2022.php");
                startActivity(detailIntent);
            } else if (position == i && title.contains("जुलाई")) {
                Intent detailIntent = new Intent(mContext, DetailQuizActivity.class);
                detailIntent.putExtra("infourl", position);
                detailIntent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_07_2022.php");
                startActivity(detailIntent);
            } else if (position == i && title.contains("August")) {
                Intent detailIntent = new Intent(mContext, DetailQuizActivity.class);
                detailIntent.putExtra("infourl", position);
                detailIntent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_08_2022.php");
                startActivity(detailIntent);
            } else if (position == i && title.contains("अगस्त")) {
                Intent detailIntent = new Intent(mContext, DetailQuizActivity.class);
                detailIntent.putExtra("infourl", position);
                detailIntent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_08_2022.php");
                startActivity(detailIntent);
            } else if (position == i && title.contains("September")) {
                Intent detailIntent = new Intent(mContext, DetailQuizActivity.class);
                detailIntent.putExtra("infourl", position);
                detailIntent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_09_2022.php");
                startActivity(detailIntent);
            } else if (position == i && title.contains("सितंबर")) {
                Intent detailIntent = new Intent(mContext, DetailQuizActivity.class);
                detailIntent.putExtra("infourl", position);
                detailIntent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_09_2022.php");
                startActivity(detailIntent);
            } else if (position == i && title.contains("October")) {
                Intent detailIntent = new Intent(mContext, DetailQuizActivity.class);
                detailIntent.putExtra("infourl", position);
                detailIntent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_10_2022.php");
                startActivity(detailIntent);
            } else if (position == i && title.contains("अक्टूबर")) {
                Intent detailIntent = new Intent(mContext, DetailQuizActivity.class);
                detailIntent.putExtra("infourl", position);
                detailIntent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_10_2022.php");
                startActivity(detailIntent);
            } else if (position == i && title.contains("November")) {
                Intent detailIntent = new Intent(mContext, DetailQuizActivity.class);
                detailIntent.putExtra("infourl", position);
                detailIntent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_11_2022.php");
                startActivity(detailIntent);
            } else if (position == i && title.contains("नवंबर")) {
                Intent detailIntent = new Intent(mContext, DetailQuizActivity.class);
                detailIntent.putExtra("infourl", position);
                detailIntent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_11_2022.php");
                startActivity(detailIntent);
            } else if (position == i && title.contains("December")) {
                Intent detailIntent = new Intent(mContext, DetailQuizActivity.class);
                detailIntent.putExtra("infourl", position);
                detailIntent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_12_2022.php");
                startActivity(detailIntent);
            } else if (position == i && title.contains("दिसंबर")) {
                Intent detailIntent = new Intent(mContext, DetailQuizActivity.class);
                detailIntent.putExtra("infourl", position);
                detailIntent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_12_2022.php");
                startActivity(detailIntent);
            }


        }


    }

    /**
     * Builds a fresh untitled dialog from notification_dailog2 on each call and shows the message
     * in it. Touching outside closes it, and Retry cancels it and calls callApi again, so repeated
     * failures bring up one new dialog after another.
     */
    public void sucessDialog(String mesage, Context context) {
        final Dialog mDialog;


        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.notification_dailog2);
        mDialog.setCanceledOnTouchOutside(true);

        Button mbtn_yes = mDialog.findViewById(R.id.btn_ok);
        TextView mtvRetry = mDialog.findViewById(R.id.tv_retry);
        TextView mtv_data = mDialog.findViewById(R.id.tv_notification);
        mtv_data.setText(mesage);

        // if retry is clicked, close the dialog and call the api again
        mtvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling before callApi means a failed retry shows a new dialog rather than
                // stacking on top of this one.
                mDialog.cancel();
                callApi();
            }
        });

        mDialog.show();

    }


}

/*
 * Fetches MpData entries from the history_url address, shows them one per row through
 * HindiQuizCatAdapter, and opens Act_AboutUs with a row's title and data when the row is tapped.
 * onCreateView binds the views, shows a progress dialog, installs an empty list and starts
 * callApi. callApi checks connectivity and then either sends the request or shows a dialog with a
 * retry link. On a parsed response the new list replaces detailedArrayList and setupUI builds a
 * fresh adapter around it. Every retry goes back through callApi, so the check and the request run
 * again.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpnote;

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

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.NetworkConnection;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.activity.Act_AboutUs;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model.MpData;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retrofit.BaseRequest;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retrofit.RequestReciever;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HistoryFragment extends Fragment implements HindiQuizCatAdapter.HomeScreenAdapterListener {

    private static final String TAG = "MonthlyCAFragment";
    /**
     * The hosting activity, set in each onCreateView.
     */
    private Context mContext;
    @BindView(R.id.category_list_rv_view)
    RecyclerView                         mCategoryListRV;
    private HindiQuizCatAdapter mDailyCAAdapter;
    private GridLayoutManager            gridLayoutManager;
    private LinearLayoutManager          linearLayoutManager;
    private Unbinder                     mButterKnifeUnBinder;


    private boolean mPullToRefresh = false;
    private boolean mLoadMoreItem;


    /**
     * Starts empty so that the first setupUI shows an empty list. Each parsed response replaces it
     * with a new list object rather than filling this one.
     */
    ArrayList<MpData> detailedArrayList = new ArrayList<MpData>();
    ProgressDialog pd;
    /**
     * Holds the current request; onSuccess calls getArticleList on this same instance.
     */
    BaseRequest baseRequest;
    String mTitle;
    String mRemainUrl;

    public static HistoryFragment newInstance() {
        Bundle args = new Bundle();
        HistoryFragment fragment = new HistoryFragment();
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
        mContext = getActivity();
        View layout = inflater.inflate(R.layout.dashboard_layout, container, false);
        // ButterKnife fills mCategoryListRV here, and setupUI below depends on it being set.
        mButterKnifeUnBinder = ButterKnife.bind(this, layout);

        pd = new ProgressDialog(mContext);
        pd.setMessage("Please wait loading...!!");
        pd.setCancelable(true);
        // The dialog is dismissed when a response, a failure, a network error or bad JSON arrives;
        // with no connection it stays up until the user cancels it.
        pd.show();

        // The list is set up empty first, so the RecyclerView has a layout manager and an adapter
        // before any response arrives.
        setupUI();
        callApi();
        return layout;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    private void callApi() {
        // Connectivity is checked with the application context, and the Boolean result is unboxed
        // by the if.
        Boolean isInternetPresent = NetworkConnection.checkNetworkStatus(mContext.getApplicationContext());
        if (isInternetPresent) {

            getQuestionAPI();

        } else {
            // When offline, the message dialog is shown instead, and its retry link calls this
            // method again.
            sucessDialog(getResources().getString(R.string.Internet_connection), mContext);

        }
    }

    private void getQuestionAPI() {

        // Each attempt, including each retry, gets its own BaseRequest and listener.
        baseRequest = new BaseRequest();
        baseRequest.setBaseRequestListner(new RequestReciever() {
            @Override
            public void onSuccess(int requestCode, String responseString, Object data) {
                // Returns early once the fragment has no view, so a late result touches neither
                // the list nor the dialogs. Both failure callbacks open with the same guard.
                if (getView() == null) return;
                try {
                    // new JSONObject throws JSONException when the body is not a JSON object,
                    // which leads to the catch below. optJSONArray does not throw; it gives null
                    // when server_response is missing or is not an array.
                    JSONObject jsonObject = new JSONObject(responseString);

                    JSONArray jsonArray = jsonObject.optJSONArray("server_response");

                    detailedArrayList = baseRequest.getArticleList(jsonArray, MpData.class);
                    // The old adapter still holds the previous list object, so a new adapter is
                    // built around the replaced list instead of notifying the old one.
                    setupUI();
                    pd.dismiss();

                } catch (JSONException e) {
                    e.printStackTrace();
                    pd.dismiss();
                    sucessDialog(mContext.getString(R.string.something__went_wrong), mContext);
                }


            }

            @Override
            public void onFailure(int requestCode, String responseString, String message) {
                if (getView() == null) return;
                Log.e(TAG, "API Response Failure ==>>" + message);
                pd.dismiss();
                sucessDialog(mContext.getString(R.string.something__went_wrong), mContext);
            }

            @Override
            public void onNetworkFailure(int requestcode, String message) {
                if (getView() == null) return;
                Log.e(TAG, "Network Failure Response ==>>" + message);
                pd.dismiss();
                sucessDialog(mContext.getString(R.string.Internet_connection), mContext);
            }
        });
        baseRequest.callMainCategoryData(1,getResources().getString(R.string.history_url));

    }


    private void setupUI() {
        // A span count of one, with every item taking one span, gives a single full-width column.
        // GridLayoutManager also passes the adapter's LinearLayoutManager check.
        int spanCount = 1;

        gridLayoutManager = new GridLayoutManager(mContext, spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                return 1;
            }
        });

        mCategoryListRV.setLayoutManager(gridLayoutManager);
        mDailyCAAdapter = new HindiQuizCatAdapter(mContext, mCategoryListRV, detailedArrayList,  mTitle);

        mDailyCAAdapter.setHomeScreenAdapterListener(this);
        mCategoryListRV.setAdapter(mDailyCAAdapter);


    }


    @Override
    public void ItemClickListener(int position, String title, String data) {

        // Runs from 0 to itemCount inclusive, so the activity starts once for any row's position.
        for (int i = 0; i < mDailyCAAdapter.getItemCount() + 1; i++) {
            if (position == i) {
                // The row's COL1 and COL2 text are passed as the "title" and "data" extras.
                Intent intent = new Intent(mContext, Act_AboutUs.class);
                intent.putExtra("title",title);
                intent.putExtra("data",data);
                startActivity(intent);
            }
        }

    }
    /**
     * Shows the message in a dialog with no title. Tapping outside the dialog or the retry link
     * closes it, and retry then runs callApi again, which shows this dialog again if the device is
     * still offline.
     */
    public void sucessDialog(String msg, Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.notification_dailog2);
        dialog.setCanceledOnTouchOutside(true);

        Button btn_ok = dialog.findViewById(R.id.btn_ok);
        TextView tv_retry = dialog.findViewById(R.id.tv_retry);
        TextView tv_msg= dialog.findViewById(R.id.tv_notification);
        tv_msg.setText(msg);
        tv_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                callApi();

            }
        });
        dialog.show();

    }
}

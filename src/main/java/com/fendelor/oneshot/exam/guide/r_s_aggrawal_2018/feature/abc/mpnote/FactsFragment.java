/*
 * Shows a single-column list of items loaded from the URL in the facts_url string resource, and
 * opens Act_AboutUs with a tapped item's title and data. onCreateView binds the RecyclerView,
 * shows a cancelable loading dialog, sets up an empty list and calls callApi. callApi either sends
 * the request through BaseRequest or, when offline, shows a message dialog whose retry calls
 * callApi again. On success the parsed list replaces detailedArrayList and setupUI rebuilds the
 * adapter. Both failure callbacks show fixed resource messages rather than the server text.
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

public class FactsFragment extends Fragment implements HindiQuizCatAdapter.HomeScreenAdapterListener {

    /**
     * Log tag for the two failure callbacks.
     */
    private static final String TAG = "MonthlyCAFragment";
    private Context mContext;
    private boolean mLoadMoreItem;
    private boolean mPullToRefresh = false;
    String mTitle, mRemainUrl;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    @BindView(R.id.category_list_rv_view)
    RecyclerView mCategoryListRV;
    /**
     * Empty until a successful response, which swaps in a new list that the next setupUI wraps.
     */
    ArrayList<MpData> detailedArrayList = new ArrayList<>();
    private HindiQuizCatAdapter mDailyCAAdapter;
    private Unbinder mButterKnifeUnBinder;

    /**
     * Loading dialog shown in onCreateView and dismissed by each callback that runs while the view
     * exists.
     */
    ProgressDialog pd;
    /**
     * Held in a field so the onSuccess callback can call getArticleList on the same instance that
     * made the request.
     */
    BaseRequest baseRequest;

    public FactsFragment() {

    }

    /**
     * Arguments are set to an empty Bundle and are not read in this class.
     */
    public static FactsFragment newInstance() {
        Bundle args = new Bundle();
        FactsFragment fragment = new FactsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {

            // Set before the dialog, setupUI and callApi, which all depend on it.
            mContext = getActivity();
            View view = inflater.inflate(R.layout.dashboard_layout, container, false);
            // Must precede setupUI, which uses the bound mCategoryListRV.
            mButterKnifeUnBinder = ButterKnife.bind(this, view);
            pd = new ProgressDialog(mContext);
            pd.setMessage("Please wait loading...!!");
            pd.setCancelable(true);
            pd.show();

            // An adapter over the empty list is attached before the request, so the list is
            // already set up while data loads.
            setupUI();
            callApi();

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void callApi() {
        // With no connection no request is made; the message dialog's retry re-enters this method.
        if (NetworkConnection.checkNetworkStatus(mContext.getApplicationContext())) {
            getQuestionAPI();
        } else {
            sucessDialog(getResources().getString(R.string.Internet_connection), mContext);
        }
    }

    private void getQuestionAPI() {
        // A new BaseRequest for each attempt; its listener must be set before callMainCategoryData
        // sends the request.
        baseRequest = new BaseRequest();
        baseRequest.setBaseRequestListner(new RequestReciever() {
            @Override
            public void onSuccess(int actionId, String response, Object otherData) {
                // A response arriving after the view is gone returns here without touching the
                // dialogs or the RecyclerView.
                if (getView() == null) return;


                try {
                    // A body that is not valid JSON lands in the catch below, which leaves the list
                    // unchanged and offers a retry.
                    JSONObject jsonObject = new JSONObject(response);
                    // optJSONArray returns null rather than throwing when server_response is
                    // absent or not an array, so that case skips the catch.
                    JSONArray serverResponseArray = jsonObject.optJSONArray("server_response");
                    // The old list is replaced, not merged; setupUI then attaches a new adapter
                    // around the result.
                    detailedArrayList = baseRequest.getArticleList(serverResponseArray, MpData.class);
                    setupUI();
                    // The loading dialog is dismissed here, in the catch and in either failure
                    // callback.
                    pd.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                    pd.dismiss();
                    sucessDialog(mContext.getString(R.string.something__went_wrong), mContext);
                }
            }

            @Override
            public void onFailure(int actionId, String response, String msg) {
                if (getView() == null) return;
                Log.e(TAG, "API Response Failure ==>>" + msg);
                pd.dismiss();
                // The server msg is only logged; the user sees the generic error text with a retry
                // link.
                sucessDialog(mContext.getString(R.string.something__went_wrong), mContext);
            }

            @Override
            public void onNetworkFailure(int actionId, String msg) {
                if (getView() == null) return;
                Log.e(TAG, "Network Failure Response ==>>" + msg);
                pd.dismiss();
                // Matches the offline message in callApi, so retry runs the same connectivity
                // check.
                sucessDialog(mContext.getString(R.string.Internet_connection), mContext);
            }
        });

        // The URL comes from the facts_url resource; the callbacks do not use the action id given
        // here.
        baseRequest.callMainCategoryData(1,getResources().getString(R.string.facts_url));
    }

    private void setupUI() {
        // One span with span size 1 for every position gives one full-width item per row; for
        // example, 3 items form 3 rows.
        gridLayoutManager = new GridLayoutManager(mContext, 1);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        mCategoryListRV.setLayoutManager(gridLayoutManager);
        // Builds a new adapter over the current list and registers this fragment for item clicks,
        // replacing any earlier adapter.
        mDailyCAAdapter = new HindiQuizCatAdapter(mContext,mCategoryListRV,detailedArrayList,mTitle);
        mDailyCAAdapter.setHomeScreenAdapterListener(this);
        mCategoryListRV.setAdapter(mDailyCAAdapter);
    }

    public void ItemClickListener(final int position, final String title, final String data) {

        // i runs from 0 through getItemCount() inclusive, and the activity starts only when i
        // equals position, so at most once; with 3 items, position 1 matches at i = 1 and position
        // 5 never matches.
        for (int i = 0; i < mDailyCAAdapter.getItemCount()+1; i++) {
            if (position == i) {
                Intent i1 = new Intent(mContext,Act_AboutUs.class);
                i1.putExtra("title",title);
                i1.putExtra("data",data);
                startActivity(i1);
            }
        }
    }


    public void sucessDialog(String successmsg,Context context) {

        // Every call creates a new untitled Dialog from notification_dailog2, which closes when
        // touched outside.
        final Dialog noPerDialog = new Dialog(context);
        noPerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        noPerDialog.setContentView(R.layout.notification_dailog2);
        noPerDialog.setCanceledOnTouchOutside(true);
        Button b1 = noPerDialog.findViewById(R.id.btn_ok);

        TextView tv_retry = noPerDialog.findViewById(R.id.tv_retry);
        TextView okmsg = noPerDialog.findViewById(R.id.tv_notification);
        okmsg.setText(successmsg);

        // Retry cancels this dialog first, so a repeated failure shows a new dialog in its place.
        tv_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noPerDialog.cancel();
                callApi();
            }
        });
        noPerDialog.show();
    }
}

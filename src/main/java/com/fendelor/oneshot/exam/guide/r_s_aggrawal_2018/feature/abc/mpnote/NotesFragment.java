/*
 * Fetches a list from the address in R.string.notes_url and shows it one item per row; tapping a
 * row opens Act_AboutUs. onCreateView binds the RecyclerView, shows the progress dialog, calls
 * setupUI over the still-empty list, then calls callApi. callApi either starts the BaseRequest or,
 * when offline, shows sucessDialog, whose retry text calls callApi again. On success the
 * "server_response" array becomes a new list and setupUI rebuilds the adapter around it; the other
 * outcomes end in the same retry dialog.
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

public class NotesFragment extends Fragment implements HindiQuizCatAdapter.HomeScreenAdapterListener {
    private static final String TAG = "MonthlyCAFragment";
    /**
     * Starts empty so the first setupUI has a list to show; onSuccess swaps in a new reference
     * instead of filling this list.
     */
    ArrayList<MpData> detailedArrayList = new ArrayList<>();
    @BindView(R.id.category_list_rv_view)
    RecyclerView mCategoryListRV;
    /**
     * Recreated on each getQuestionAPI call; onSuccess parses through this field, so it holds the
     * most recently started request.
     */
    BaseRequest baseRequest;
    private HindiQuizCatAdapter mDailyCAAdapter;
    private GridLayoutManager gridLayoutManager;
    private Context mContext;
    private Unbinder mButterKnifeUnBinder;
    private LinearLayoutManager linearLayoutManager;
    private boolean mLoadMoreItem;
    private boolean mPullToRefresh = false;
    ProgressDialog pd;
    String mTitle,mRemainUrl;


    /**
     * Attaches an empty argument Bundle; nothing in this class reads arguments back.
     */
    public static NotesFragment newInstance() {
        Bundle arguments = new Bundle();
        NotesFragment fragment = new NotesFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Kept per instance, so the activity is released with this fragment.
        mContext = getActivity();
        View view = inflater.inflate(R.layout.dashboard_layout, container, false);
        // Fills mCategoryListRV, so it must run before setupUI, which gives the RecyclerView its
        // layout manager and adapter.
        mButterKnifeUnBinder = ButterKnife.bind(this, view);

        // Shown before the request starts and dismissed in onSuccess, on a JSON error or in a
        // failure callback.
        pd = new ProgressDialog(mContext);
        pd.setMessage("Please wait loading...!!");
        // The back key can close the dialog; no cancel listener is set, so the request keeps
        // running.
        pd.setCancelable(true);
        pd.show();

        setupUI();

        callApi();

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Shared entry point for the first load and each retry from sucessDialog; the network state is
     * checked again on every call.
     */
    private void callApi() {
        if (NetworkConnection.checkNetworkStatus(mContext.getApplicationContext())) {
            getQuestionAPI();
        } else {
            sucessDialog(getResources().getString(R.string.Internet_connection), mContext);
        }
    }

    private void getQuestionAPI() {
        baseRequest = new BaseRequest();
        baseRequest.setBaseRequestListner(new RequestReciever() {
            @Override
            public void onSuccess(int mRequestCode, String mResponse, Object extra) {
                // getView() is null before onCreateView returns or after the view is destroyed;
                // the callback then does nothing, since setupUI and the dialogs need the views and
                // the context.
                if (getView() == null) return;
                try {
                    // optJSONArray gives null if "server_response" is missing or is not an array.
                    // A non-object body throws JSONException, and the catch offers a retry.
                    JSONArray server_response = new JSONObject(mResponse).optJSONArray("server_response");

                    // For a body such as {"server_response":[{...},{...}]}, the two-element array
                    // goes to getArticleList with MpData.class; the returned list replaces the
                    // field, which the earlier adapter does not see until setupUI makes a new one.
                    detailedArrayList = baseRequest.getArticleList(server_response, MpData.class);
                    setupUI();
                    pd.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                    pd.dismiss();
                    sucessDialog(mContext.getString(R.string.something__went_wrong), mContext);
                }
            }

            @Override
            public void onFailure(int mRequestCode, String mResponse, String error) {
                if (getView() == null) return;
                Log.e(TAG, "API Response Failure ==>>" + error);
                pd.dismiss();
                sucessDialog(mContext.getString(R.string.something__went_wrong), mContext);
            }

            @Override
            public void onNetworkFailure(int mRequestCode, String mResponse) {
                if (getView() == null) return;
                Log.e(TAG, "Network Failure Response ==>>" + mResponse);
                pd.dismiss();
                sucessDialog(mContext.getString(R.string.Internet_connection), mContext);
            }
        });

        // The request code 1 is not read by these callbacks; the address comes from the
        // R.string.notes_url resource.
        baseRequest.callMainCategoryData(1, getResources().getString(R.string.notes_url));

    }

    private void setupUI() {
        // One span, with every position spanning one cell, gives a single column of one item per
        // row.
        gridLayoutManager = new GridLayoutManager(mContext, 1);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                return 1;
            }
        });
        mCategoryListRV.setLayoutManager(gridLayoutManager);
        mDailyCAAdapter = new HindiQuizCatAdapter(mContext, mCategoryListRV, detailedArrayList, mTitle);
        mDailyCAAdapter.setHomeScreenAdapterListener(this);
        mCategoryListRV.setAdapter(mDailyCAAdapter);

    }

    /**
     * Puts mInnerHtml under "title" and mUrl under "data" for Act_AboutUs. The loop runs index
     * from 0 to getItemCount() inclusive and starts the activity only where index equals position,
     * so at most one start happens; with 4 items, position 2 starts one and position 9 starts
     * none.
     */
    @Override
    public void ItemClickListener(int position, String mInnerHtml, String mUrl) {
        for (int index = 0; index < mDailyCAAdapter.getItemCount() + 1; index++) {
            if (position == index) {
                Intent intent = new Intent(mContext, Act_AboutUs.class);
                intent.putExtra("title", mInnerHtml);
                intent.putExtra("data", mUrl);
                startActivity(intent);
            }


        }

    }

    /**
     * Shows a title-less dialog from notification_dailog2 with the message in tv_notification, for
     * both offline and error cases. Tapping tv_retry reruns callApi, while a touch outside only
     * closes the dialog.
     */
    public void sucessDialog(String message, Context context) {
        final Dialog mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.notification_dailog2);
        mDialog.setCanceledOnTouchOutside(true);
        Button mRetry = mDialog.findViewById(R.id.btn_ok);
        TextView click_here = mDialog.findViewById(R.id.tv_retry);
        TextView alertMessage = mDialog.findViewById(R.id.tv_notification);
        alertMessage.setText(message);
        click_here.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog goes away before the new attempt, so a repeated failure shows only
                // the fresh dialog.
                mDialog.cancel();
                callApi();
            }
        });

        mDialog.show();

    }
}

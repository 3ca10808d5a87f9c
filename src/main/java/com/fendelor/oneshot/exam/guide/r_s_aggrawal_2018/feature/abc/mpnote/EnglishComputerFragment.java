/*
 * Shows a single-column list of MpData items loaded from the URL in the engcomputer_url string
 * resource, and opens Act_AboutUs with a tapped item's title and data. onCreateView binds the
 * RecyclerView, shows a cancelable progress dialog, puts an adapter over the still-empty list,
 * then calls callApi to check connectivity and start the request. On success the parsed list
 * replaces detailedArrayList and setupUI builds a new adapter over it. A failure or no connection
 * shows sucessDialog, whose retry text runs callApi again.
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

public class EnglishComputerFragment extends Fragment implements HindiQuizCatAdapter.HomeScreenAdapterListener {
    @BindView(R.id.category_list_rv_view)
    RecyclerView mCategoryListRV;

    private LinearLayoutManager linearLayoutManager;
    /**
     * Created anew in each onCreateView. Each request callback dismisses it, but the offline
     * branch of callApi leaves it showing until the user cancels it.
     */
    ProgressDialog pd;
    private GridLayoutManager gridLayoutManager;
    private Context mContext;
    /**
     * Starts empty so the first setupUI has a list to show. onSuccess replaces the reference
     * instead of filling this list, so an adapter built earlier keeps the old list.
     */
    ArrayList<MpData> detailedArrayList = new ArrayList<>();
    BaseRequest baseRequest;
    private static final String TAG = "MonthlyCAFragment";
    private HindiQuizCatAdapter mDailyCAAdapter;
    String mTitle;
    String mRemainUrl;
    private boolean mLoadMoreItem;
    private boolean mPullToRefresh = false;
    private Unbinder mButterKnifeUnBinder;


    public static EnglishComputerFragment newInstance() {
        Bundle args = new Bundle();
        EnglishComputerFragment fragment = new EnglishComputerFragment();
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
        // Kept per instance, so the activity is released with this fragment.
        mContext = getActivity();
        View rootView = inflater.inflate(R.layout.dashboard_layout, container, false);
        // Must run before setupUI, which uses mCategoryListRV that this call assigns.
        mButterKnifeUnBinder = ButterKnife.bind(this, rootView);
        pd = new ProgressDialog(mContext);
        pd.setMessage("Please wait loading...!!");
        pd.setCancelable(true);
        // The dialog can be cancelled, so the user can close it without waiting for the response.
        // Otherwise it is dismissed when the request callback returns.
        pd.show();
        // Gives the RecyclerView an adapter before any data arrives; the response later replaces
        // it.
        setupUI();
        callApi();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Needs mContext, so it only works after onCreateView has run. The retry text in sucessDialog
     * calls back into this method.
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
            public void onSuccess(int flag, String response, Object imagePath) {
                // Returns early once the view is gone, so a late response does not touch pd or the
                // RecyclerView of a destroyed view.
                if (getView() == null) return;
                try {
                    // A response that is not valid JSON throws here, so nothing after this line
                    // runs. The list keeps its old contents.
                    JSONObject jsonObject = new JSONObject(response);
                    // optJSONArray returns null instead of throwing when the key is missing or is
                    // not an array, so that case does not reach the catch block.
                    JSONArray server_response = jsonObject.optJSONArray("server_response");
                    // The cast is unchecked. A list of another runtime class would throw
                    // ClassCastException, which the catch below does not handle.
                    detailedArrayList = (ArrayList<MpData>) baseRequest.getArticleList(server_response, MpData.class);
                    // Needed because the current adapter still holds the previous list reference.
                    setupUI();
                    pd.dismiss();

                } catch (JSONException e) {
                    e.printStackTrace();
                    pd.dismiss();
                    sucessDialog(mContext.getString(R.string.something__went_wrong), mContext);
                }
            }

            @Override
            public void onFailure(int flag, String response, String error) {
                if (getView() == null) return;
                Log.e(TAG, "API Response Failure ==>>" + error);
                pd.dismiss();
                sucessDialog(mContext.getString(R.string.something__went_wrong), mContext);
            }

            @Override
            public void onNetworkFailure(int flag, String errorCode ) {
                if (getView() == null) return;
                Log.e(TAG, "Network Failure Response ==>>" + errorCode);
                pd.dismiss();
                sucessDialog(mContext.getString(R.string.Internet_connection), mContext);
            }
        });
        baseRequest.callMainCategoryData(1,getResources().getString(R.string.engcomputer_url));
    }

    private void setupUI() {
        // One span, with every item taking that span, lays the grid out as one item per row.
        gridLayoutManager = new GridLayoutManager(mContext, 1);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        mCategoryListRV.setLayoutManager(gridLayoutManager);

        // Each call replaces the layout manager and adapter rather than notifying the old ones.
        // Nothing in this class assigns mTitle, so it is passed as null.
        mDailyCAAdapter = new HindiQuizCatAdapter(mContext, mCategoryListRV, detailedArrayList, mTitle);
        mDailyCAAdapter.setHomeScreenAdapterListener(this);
        mCategoryListRV.setAdapter(mDailyCAAdapter);
    }

    @Override
    public void ItemClickListener(int position, String title, String data) {
        // Starts the activity only when 0 <= position <= getItemCount(), and at most once. With 3
        // items, position 2 starts it and position 5 does nothing.
        for (int i = 0; i < mDailyCAAdapter.getItemCount() + 1; i++) {
            if (position == i) {
                Intent intent = new Intent(mContext, Act_AboutUs.class);
                intent.putExtra("title", title);
                intent.putExtra("data", data);
                startActivity(intent);
            }

        }
    }

    /**
     * The parameter mContext hides the field of the same name inside this method. The
     * dialog is built on the context passed in.
     */
    public void sucessDialog(String msg, Context mContext) {
        Dialog mDialog;
        Button btnContinue;
        TextView tvTryAgain;
        // No title bar, and a touch outside closes it. tv_notification and tv_retry are
        // dereferenced below, so the layout must contain both.
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.notification_dailog2);
        mDialog.setCanceledOnTouchOutside(true);
        btnContinue = mDialog.findViewById(R.id.btn_ok);
        tvTryAgain = mDialog.findViewById(R.id.tv_retry);
        final TextView textView = mDialog.findViewById(R.id.tv_notification);
        textView.setText(msg);
        // Retry closes this dialog and runs callApi, which reads the field mContext, not this
        // method's parameter.
        tvTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.cancel();
                callApi();
            }
        });
        mDialog.show();

    }
}

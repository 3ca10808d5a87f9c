/*
 * Loads a category list from the endpoint named by the_hindi_url and opens a detail activity for
 * the tapped category. onCreateView binds the RecyclerView, shows a progress dialog, builds an
 * empty list with setupUI and calls callApi, which starts the request or, when offline, shows a
 * retry dialog. On success the server_response array is parsed into detailedArrayList and setupUI
 * builds a new manager and adapter over it. Every callback returns early once the view is gone.
 * ItemClickListener receives the tapped id from the adapter and starts Act_Common_Hindi with it.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.hindi.quiz_cat;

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
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.NetworkConnection;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.activity.Act_Common_Hindi;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model.TheHindiData;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retrofit.BaseRequest;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retrofit.RequestReciever;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HindiQuizCatFragment extends Fragment implements HindiQuizCatAdapter.HomeScreenAdapterListener {
    private static final String TAG = "MonthlyCAFragment";
    @BindView(R.id.category_list_rv_view)
    RecyclerView mCategoryListRV;

    ProgressDialog pd;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    private boolean mLoadMoreItem;
    BaseRequest baseRequest;
    /**
     * Starts empty, so the first setupUI shows no rows; a successful response replaces it
     * wholesale rather than appending to it.
     */
    ArrayList<TheHindiData> detailedArrayList = new ArrayList<>();
    private HindiQuizCatAdapter mDailyCAAdapter;
    String mRemainUrl;
    private boolean mPullToRefresh = false;
    /**
     * Holds the activity this fragment's view was last created in.
     */
    private Context mContext;
    String mTitle;
    private Unbinder mButterKnifeUnBinder;
    /**
     * The arguments bundle is empty, so this yields the same fragment as the plain constructor.
     */
    public static HindiQuizCatFragment newInstance() {
        Bundle args = new Bundle();
        HindiQuizCatFragment fragment = new HindiQuizCatFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host activity is stored first because the progress dialog, callApi and the retry
        // dialog below all use mContext.
        mContext = getActivity();
        View rootView = inflater.inflate(R.layout.dashboard_layout, container, false);
        mButterKnifeUnBinder = ButterKnife.bind(this, rootView);
        pd = new ProgressDialog(mContext);
        pd.setMessage("Please wait loading...!!");
        pd.setCancelable(true);
        pd.show();
        // setupUI runs before the request so the list has an adapter at once; it runs again after
        // a successful response.
        setupUI();
        callApi();
        return rootView;
    }
    @Override
    public void onDestroyView() {
        // pd is created in onCreateView, so it is non-null here; dismissing it before the view
        // goes keeps the dialog from outliving the screen, and the unbind below nulls
        // mCategoryListRV.
        pd.dismiss();
        super.onDestroyView();
        mButterKnifeUnBinder.unbind();
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    private void callApi() {
        if (NetworkConnection.checkNetworkStatus(mContext.getApplicationContext())) {
            getQuestionAPI();
        } else {
            sucessDialog(getResources().getString(R.string.Internet_connection), mContext);
        }
    }
    private void getQuestionAPI() {
        // A new BaseRequest is made per call, so each retry registers its own listener.
        baseRequest = new BaseRequest<>();
        baseRequest.setBaseRequestListner(new RequestReciever() {
            @Override
            public void onSuccess(int requestCode, String responseString, Object header) {
                // getView() is null once onDestroyView has run; returning here keeps the callback
                // from touching the unbound RecyclerView or the already dismissed dialog.
                if (getView() == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    // optJSONArray returns null rather than throwing when server_response is
                    // missing or not an array.
                    JSONArray array = jsonObject.optJSONArray("server_response");
                    detailedArrayList = baseRequest.getArticleList(array, TheHindiData.class);
                    setupUI();
                    // Dismissed on parsed success, JSON errors, API failure or network failure.
                    pd.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                    pd.dismiss();
                    Toast.makeText(mContext, "Unable to load the list", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int requestCode, String responseString, String error) {
                if (getView() == null) return;
                // Failures are logged, close the dialog and offer a retry.
                Log.e(TAG, "API Response Failure ==>>" + error);
                pd.dismiss();
                sucessDialog(mContext.getString(R.string.something__went_wrong), mContext);
            }
            @Override
            public void onNetworkFailure(int requestCode, String error) {
                if (getView() == null) return;
                Log.e(TAG, "Network Failure Response ==>>" + error);
                pd.dismiss();
                sucessDialog(mContext.getString(R.string.Internet_connection), mContext);
            }
        });
        // Request code 1 is passed back as requestCode in each callback; the URL comes from a
        // string resource.
        baseRequest.callMainCategoryData(1, getResources().getString(R.string.the_hindi_url));
    }
    private void setupUI() {
        // A one-column grid whose items each span one column lays rows out like a vertical list;
        // every call builds a new manager and adapter, discarding the previous ones.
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

    @Override
    public void ItemClickListener(int type_Id) {
        // The bound is getItemCount() + 1, so i runs from 0 to the item count inclusive and the
        // activity starts once when type_Id is in that range; for example, with 5 rows, ids 0 to 5
        // open it and id 6 does nothing.
        for (int i = 0; i < mDailyCAAdapter.getItemCount() + 1; i++) {
            if (type_Id == i) {
                Intent categoryListIntent = new Intent(mContext, Act_Common_Hindi.class);
                categoryListIntent.putExtra("infourl",type_Id);
                categoryListIntent.putExtra("title", "REET Hindi 2021");
                startActivity(categoryListIntent);
            }
        }
    }

    /**
     * Same retry dialog as in HindiFragment: tv_retry cancels it and calls callApi again, so each
     * failed attempt can open another dialog, while tapping outside just closes it.
     */
    public void sucessDialog(String msg, Context mContext){
        final Dialog mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.notification_dailog2);
        mDialog.setCanceledOnTouchOutside(true);
        Button mOk = mDialog.findViewById(R.id.btn_ok);
        TextView tv_retry = mDialog.findViewById(R.id.tv_retry);
        TextView tv_msg = mDialog.findViewById(R.id.tv_notification);
        tv_msg.setText(msg);
        tv_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
                callApi();
            }
        });
        mDialog.show();
    }

}

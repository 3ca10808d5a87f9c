/*
 * Fetches MpData items from R.string.enggeog_url and shows them one per row in a RecyclerView
 * whose clicks open Act_AboutUs. onCreateView binds the view, shows a progress dialog, sets up an
 * adapter on the empty list and calls callApi; onDestroyView releases the binding. The request
 * callbacks either replace detailedArrayList with the parsed server_response array and rebuild the
 * adapter through setupUI, or dismiss the progress dialog and show a string resource in
 * sucessDialog, whose retry view reruns callApi.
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

/*
 Fragment for showing Notes MP data.
 */
public class EnglishGeogFragment extends Fragment implements HindiQuizCatAdapter.HomeScreenAdapterListener {

    String mRemainUrl,mTitle;
    BaseRequest baseRequest;
    /**
     * Stays empty until onSuccess assigns a newly parsed list; setupUI reads whatever it refers to
     * when called.
     */
    ArrayList<MpData>  detailedArrayList = new ArrayList<>();
    private static final String TAG = "MonthlyCAFragment";
    ProgressDialog pd;
    /**
     * Held per instance; each onCreateView sets it to this fragment's activity.
     */
    private Context mContext;
    private Unbinder mButterKnifeUnBinder;
    private HindiQuizCatAdapter mDailyCAAdapter;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    @BindView(R.id.category_list_rv_view)
    RecyclerView mCategoryListRV;
    private boolean mLoadMoreItem ;
    private boolean mPullToRefresh = false;

    public EnglishGeogFragment() {
        // Required empty public constructor
    }
    public static EnglishGeogFragment newInstance() {
        Bundle args = new Bundle();
        EnglishGeogFragment fragment = new EnglishGeogFragment();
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
        View rootView;
        mContext = getActivity();
        rootView = inflater.inflate(R.layout.dashboard_layout, container, false);
        // Sets mCategoryListRV and returns the Unbinder that onDestroyView releases.
        mButterKnifeUnBinder = ButterKnife.bind(this, rootView);
        pd =new ProgressDialog(mContext);
        pd.setMessage("Please wait loading...!!");
        pd.setCancelable(true);
        pd.show();
        setupUI();
        callApi();
        return rootView;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets mCategoryListRV back to null; a second unbind on the same binder throws, and each
        // onCreateView makes a new one.
        mButterKnifeUnBinder.unbind();
    }
    // Call Question API by Checking Network Status
    private void callApi() {
        if (NetworkConnection.checkNetworkStatus(mContext.getApplicationContext())) {
            getQuestionAPI();
        } else {
            // No request goes out here; retrying is left to the dialog's retry view.
            sucessDialog(getResources().getString(R.string.Internet_connection),mContext);
        }
    }
    private void getQuestionAPI() {
        // A new request and listener every call, so each retry starts fresh.
        baseRequest = new BaseRequest();
        baseRequest.setBaseRequestListner(new RequestReciever() {
            @Override
            public void onSuccess(int requestCode, String responseStr, Object extraParam) {
                // Skips responses that arrive after onDestroyView, when the binding has already
                // cleared mCategoryListRV.
                if (getView() == null) return;
                try {
                    JSONObject jsonObject=new JSONObject(responseStr);
                    // optJSONArray returns null instead of throwing for a missing or non-array
                    // server_response, so the catch below sees only text that is not a JSON
                    // object.
                    JSONArray jsonArray=jsonObject.optJSONArray("server_response");
                    detailedArrayList = baseRequest.getArticleList(jsonArray, MpData.class);
                    // The earlier adapter still holds the old list, so a new one has to be built.
                    setupUI();
                    pd.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                    pd.dismiss();
                    // Shows the something__went_wrong resource, not the exception text.
                    sucessDialog(mContext.getString(R.string.something__went_wrong), mContext);
                }
            }
            @Override
            public void onFailure(int requestCode, String responseStr, String errorMessage) {
                if (getView() == null) return;
                Log.e(TAG, "API Response Failure ==>>" + errorMessage);
                pd.dismiss();
                sucessDialog(mContext.getString(R.string.something__went_wrong), mContext);
            }
            @Override
            public void onNetworkFailure(int requestCode, String errorMessage) {
                if (getView() == null) return;
                Log.e(TAG, "Network Failure Response ==>>" + errorMessage);
                pd.dismiss();
                // Network failures get the Internet_connection resource; the raw errorMessage only
                // reaches the log.
                sucessDialog(mContext.getString(R.string.Internet_connection), mContext);
            }
        });
        baseRequest.callMainCategoryData(1, getResources().getString(R.string.enggeog_url));
    }
    // Set up the list as a single-column grid
    private void setupUI() {
        // Once onDestroyView has unbound the view this field is null, and setupUI returns without
        // touching the list.
        if (mCategoryListRV == null) {
            return;
        }
        // With one span and every position spanning one, items 0, 1 and 2 go to rows 0, 1 and 2.
        gridLayoutManager = new GridLayoutManager(mContext,1);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        mCategoryListRV.setLayoutManager(gridLayoutManager);
        // A new adapter on each call over the list detailedArrayList holds now, replacing the
        // previous adapter.
        mDailyCAAdapter = new HindiQuizCatAdapter(mContext, mCategoryListRV, detailedArrayList,mTitle);
        mDailyCAAdapter.setHomeScreenAdapterListener(this);
        mCategoryListRV.setAdapter(mDailyCAAdapter);
    }
    @Override
    public void ItemClickListener(int pos, String gettitle, String getdata) {
        // Starts Act_AboutUs when pos equals an index the loop visits, passing gettitle and
        // getdata as the title and data extras.
        for (int i=0; i < mDailyCAAdapter.getItemCount()+1; i++) {
            if (pos == i ) {
                Intent intent = new Intent(mContext, Act_AboutUs.class);
                intent.putExtra("title",gettitle);
                intent.putExtra("data",getdata);
                startActivity(intent);
            }
        }
    }
    /**
     * Shows text in a title-less dialog from notification_dailog2 that closes on an outside touch;
     * tv_retry cancels it and calls callApi. The mContext parameter shadows the field.
     */
    public void sucessDialog(String text, Context mContext) {

        final Dialog mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.notification_dailog2);
        mDialog.setCanceledOnTouchOutside(true);

        Button button = mDialog.findViewById(R.id.btn_ok);
        TextView retry  =  mDialog.findViewById(R.id.tv_retry);

        TextView tv_notification = mDialog.findViewById(R.id.tv_notification);
        tv_notification.setText(text);

        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
                // Runs the network check again and, when it passes, sends a new request.
                callApi();
            }
        });


        mDialog.show();

    }
}

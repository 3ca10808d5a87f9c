/*
 * Fetches a list of MpData items from a remote endpoint, shows them in a one-column list, and
 * opens Act_AboutUs with the tapped item's title and url. onCreateView binds the RecyclerView,
 * shows a progress dialog, and installs an adapter over the still-empty list through setupUI.
 * callApi then either starts the request or, when offline, shows a message dialog. On success the
 * "server_response" array is parsed into detailedArrayList and setupUI builds a fresh adapter.
 * Each callback returns early once the view is gone. The retry link in sucessDialog calls callApi
 * again, so the whole fetch can repeat.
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

public class ResFragment extends Fragment implements HindiQuizCatAdapter.HomeScreenAdapterListener {
    /**
     * Used only as the log tag in the failure callbacks.
     */
    private static final String TAG = "MonthlyCAFragment";

    @BindView(R.id.category_list_rv_view)
    RecyclerView mCategoryListRV;
    private HindiQuizCatAdapter mDailyCAAdapter;
    /**
     * Starts empty so the first setupUI shows an empty list; each successful response replaces it
     * rather than appending to it.
     */
    ArrayList<MpData>detailedArrayList = new ArrayList<>();
    private Context mContext;
    private Unbinder mButterKnifeUnBinder;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    private boolean mLoadMoreItem,mPullToRefresh = false;
    BaseRequest baseRequest;
    String mTitle,mRemainUrl;
    ProgressDialog pd;
    /**
     * The bundle is empty and no arguments are read back, so this is the same as the no-argument
     * constructor.
     */
    public static ResFragment newInstance() {

        Bundle bundle = new Bundle();
        ResFragment ResFragment = new ResFragment();
        ResFragment.setArguments(bundle);
        return ResFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host activity serves as the context for both dialogs, the adapter and the layout
        // manager.
        mContext = getActivity();
        View view = inflater.inflate(R.layout.dashboard_layout, container, false);
        // Binding must come before setupUI, which uses mCategoryListRV; the returned Unbinder is
        // kept for onDestroyView.
        mButterKnifeUnBinder = ButterKnife.bind(this, view);
        pd = new ProgressDialog(mContext);
        pd.setMessage("Please wait loading...!!");
        pd.setCancelable(true);
        // The dialog stays up until a response or a failure callback arrives, though the user can
        // cancel it.
        pd.show();
        // The list gets an adapter over the empty list before the request is sent, so the
        // RecyclerView has something to show while loading.
        setupUI();
        callApi();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The generated binding sets mCategoryListRV to null here, which is why onSuccess checks
        // that field before rebuilding the list.
        mButterKnifeUnBinder.unbind();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    private void callApi(){
        // The network check is given the application context, not the activity.
        if(NetworkConnection.checkNetworkStatus(mContext.getApplicationContext())){
            getQuestionAPI();
        }else{
            // Offline, no request is made; the dialog's retry link runs this same check again.
            sucessDialog(getResources().getString(R.string.Internet_connection),mContext);
        }

    }

    private void getQuestionAPI() {
        // Each call makes a new BaseRequest and listener. onSuccess reads the baseRequest field,
        // which by then refers to the most recent request.
        baseRequest = new BaseRequest();
        baseRequest.setBaseRequestListner(new RequestReciever() {
            @Override
            public void onSuccess(int requestcode, String Response, Object Tag) {
                // A response can arrive after the view is destroyed; returning here leaves the
                // dialogs and the list alone.
                if (getView() == null) return;
                JSONObject jsonObject = null;
                JSONArray jsonArray = null;
                try {
                    jsonObject = new JSONObject(Response);
                    // optJSONArray yields null, not an exception, when "server_response" is
                    // missing or not an array; that null goes straight to getArticleList.
                    jsonArray = jsonObject.optJSONArray("server_response");
                    detailedArrayList = baseRequest.getArticleList(jsonArray, MpData.class);
                    if (mCategoryListRV != null) {
                        // Rebuilds the layout manager and adapter around the new list instead of
                        // notifying the existing adapter.
                        setupUI();
                    }
                    pd.dismiss();
                } catch (JSONException e) {
                    // Only a body that is not a JSON object gets here, for example an HTML error
                    // page; the user then sees a retry dialog with a fixed message.
                    e.printStackTrace();
                    pd.dismiss();
                    sucessDialog("Unable to load data, please try again.", mContext);
                }
            }
            @Override
            public void onFailure(int requestcode, String Response, String ErrorCode) {
                if (getView() == null) return;

                Log.e(TAG, "API Response Failure ==>>" + ErrorCode);
                pd.dismiss();
                sucessDialog(mContext.getString(R.string.something__went_wrong), mContext);
            }
            @Override
            public void onNetworkFailure(int requestcode, String ErrorCode) {
                if (getView() == null) return;
                Log.e(TAG, "Network Failure Response ==>>" + ErrorCode);
                pd.dismiss();
                sucessDialog(mContext.getString(R.string.Internet_connection), mContext);
            }
        });
        // Request code 1 comes back as requestcode in the callbacks, which do not check it; the
        // URL comes from the res_url string resource.
        baseRequest.callMainCategoryData(1,getResources().getString(R.string.res_url));
    }

    private void setupUI() {
        // A span count of 1, with each item taking 1 span, lays the grid out as a single vertical
        // column.
        gridLayoutManager = new GridLayoutManager(mContext, 1);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
            mCategoryListRV.setLayoutManager(gridLayoutManager);

        mDailyCAAdapter = new HindiQuizCatAdapter(mContext,mCategoryListRV, detailedArrayList,mTitle );
        mDailyCAAdapter.setHomeScreenAdapterListener(this);
        mCategoryListRV.setAdapter(mDailyCAAdapter);
    }

    @Override
    public void ItemClickListener(int position, String pdftitle, String pdfurl) {
        // The loop runs i from 0 to getItemCount() inclusive, so it matches at most once. With 3
        // items, position 2 starts one activity and position 5 starts none.
        for (int i = 0; i < mDailyCAAdapter.getItemCount()+1; i++) {
            if (position == i) {
                // Act_AboutUs receives the item's title under "title" and its url under "data".
                Intent intent=new Intent(mContext, Act_AboutUs.class);
                intent.putExtra("title",pdftitle);
                intent.putExtra("data",pdfurl);
                startActivity(intent);
            }
        }
    }

    /**
     * Shows mNo in a custom untitled dialog. This serves the offline, failure and parse-error
     * cases; its retry link is the only way to fetch again.
     */
    public void sucessDialog(String mNo, Context context) {
        final Dialog mDialog=new Dialog(context);
        // no title
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.notification_dailog2);
        // A tap outside closes the dialog without retrying.
        mDialog.setCanceledOnTouchOutside(true);

        //adding text
        Button btnOk=mDialog.findViewById(R.id.btn_ok);
        TextView tv_retry=mDialog.findViewById(R.id.tv_retry);
        TextView tv_notification=mDialog.findViewById(R.id.tv_notification);
        tv_notification.setText(mNo);

        tv_retry.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Closes this dialog before retrying; if the retry also fails, callApi opens a new
                // dialog.
                mDialog.cancel();
                callApi();
            }
        });

        mDialog.show();
    }

}

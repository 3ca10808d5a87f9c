/*
 * Shows the list of user-asked questions. When the view is created it shows a progress dialog,
 * checks connectivity, requests the data and then fills the RecyclerView with a new adapter. The
 * request listener parses the "server_response" array of the JSON response into question items
 * through BaseRequest, and each callback returns early once the fragment has no view. A request
 * failure, a parse error or no connection closes the progress dialog and opens the message dialog,
 * whose retry text runs the connectivity check and the request again.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retriveQuestion.user_question;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.NetworkConnection;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retrofit.BaseRequest;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retrofit.RequestReciever;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.view.LoadDataFragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserAskQuestionFragment extends LoadDataFragment {
    private static final String TAG = "UserAskQuestionFragment";
    Context mContext;
    RecyclerView recyclerView;
    UserAskQuestionAdapter recyclerViewAdapter;
    /**
     * Replaced with the parsed list on each successful response, and that list is handed to a
     * fresh adapter.
     */
    ArrayList<UserAskQuestioItem> questionArrayList = new ArrayList<>();
    private Unbinder mUnbinder;
    ProgressDialog pd;
    BaseRequest baseRequest;

    /**
     * Uses an empty argument bundle; the fragment reads no arguments.
     */
    public static UserAskQuestionFragment newInstance() {
        Bundle args = new Bundle();
        UserAskQuestionFragment fragment = new UserAskQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_recycler_view_example, container,
                false);
        mUnbinder = ButterKnife.bind(this, view);
        // The context is captured here, and the progress dialog, API calls and message dialogs all
        // use it later.
        mContext = this.getContext();
        pd = new ProgressDialog(mContext);
        pd.setMessage("Please wait loading...!!");
        pd.setCancelable(true);
        // The dialog is shown before the request and dismissed on success or on a failure; the
        // user can also cancel it.
        pd.show();
        recyclerView = view.findViewById(R.id.recycler_view);
        callApi();
        return view;
    }

    private void callApi() {
        // Only the network check uses the application context; with no connection, no request is
        // made and the message dialog offers a retry.
        if (NetworkConnection.checkNetworkStatus(mContext.getApplicationContext())) {
            getQuestionAPI();
        }else {
            successDialog(getResources().getString(R.string.Internet_connection),mContext);
        }
    }

    private void getQuestionAPI() {
        baseRequest = new BaseRequest<>();
        baseRequest.setBaseRequestListner(new RequestReciever() {
            @Override
            public void onSuccess(int requestFrom, String mResponse, Object response) {
                // Callbacks can arrive after the view is destroyed, so they stop here instead of
                // touching the recycler or the dialogs.
                if (getView() == null) return;
                try {
                    JSONObject mainJSONObject = new JSONObject(mResponse);
                    // optJSONArray returns null when the key is absent or is not an array, and
                    // that null is passed on to getArticleList.
                    JSONArray array = mainJSONObject.optJSONArray("server_response");
                    questionArrayList = baseRequest.getArticleList(array, UserAskQuestioItem.class);
                    setupUIQuestion();
                    // setupUIQuestion has already dismissed the dialog; a second dismiss on a
                    // dialog that is not showing has no effect.
                    pd.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                    pd.dismiss();
                    successDialog(mContext.getString(R.string.something__went_wrong), mContext);
                }
            }

            @Override
            public void onFailure(int requestFrom, String mErrorResponse, String response) {
                if (getView() == null) return;
                Log.e(TAG, "API Response Failure ==>>" + response);
                pd.dismiss();
                successDialog(mContext.getString(R.string.something__went_wrong), mContext);
            }

            @Override
            public void onNetworkFailure(int from, String mErrorResponse) {
                if (getView() == null) return;
                Log.e(TAG, "Network Failure Response ==>>" + mErrorResponse);
                pd.dismiss();
                successDialog(mContext.getString(R.string.Internet_connection), mContext);
            }
        });
        // Request id 1 comes back as requestFrom/from in the callbacks above; the path is resolved
        // by BaseRequest.
        baseRequest.callMainCategoryData(1, "00_post_androidvolley/fatch_data.php");
    }

    private void setupUIQuestion() {
        // Each call builds a new layout manager and adapter rather than updating an existing one,
        // so a retry replaces the whole list.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerViewAdapter = new UserAskQuestionAdapter(mContext, questionArrayList);
        recyclerView.setAdapter(recyclerViewAdapter);
        pd.dismiss();
    }

    /**
     * Used for every error message here, not only for success; the message text is supplied by the
     * caller.
     */
    public void successDialog(String message, Context context) {
        final Dialog mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.notification_dailog2);
        mDialog.setCanceledOnTouchOutside(true);
        Button btnok = mDialog.findViewById(R.id.btn_ok);
        TextView retry = mDialog.findViewById(R.id.tv_retry);
        TextView noti_text = mDialog.findViewById(R.id.tv_notification);
        noti_text.setText(message);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling first closes this dialog before callApi may open a new one if the
                // device is still offline.
                mDialog.cancel();
                callApi();
            }
        });
        mDialog.show();
    }
}

/*
 * Fetches the main-category list from the server and shows it in a RecyclerView through
 * ArticleAdapter. onCreateView shows a progress dialog and calls callApi. callApi checks
 * connectivity and either starts the request in getQuestionAPI or opens the retry dialog. The
 * request callbacks return early once the fragment's view is gone. Otherwise they dismiss the
 * progress dialog and either build the list in setupUIQuestion or open the retry dialog. The retry
 * link in that dialog runs callApi again, so the same check-then-request path repeats on each
 * retry.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes;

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
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model.MainCategory;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retrofit.BaseRequest;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retrofit.RequestReciever;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.view.LoadDataFragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArticleFragment extends LoadDataFragment {

    private static final String TAG = "ArticleFragment";

    BaseRequest baseRequest;
    Context mContext;
    ProgressDialog pd;
    RecyclerView recyclerView;
    ArticleAdapter recyclerViewAdapter;

    /**
     * Each successful response replaces this list rather than adding to it. The adapter created
     * afterwards holds the new list.
     */
    ArrayList<MainCategory> questionArrayList = new ArrayList<>();
    private Unbinder mUnbinder;

    /**
     * The arguments bundle is empty, and nothing in this fragment reads arguments.
     */
    public static ArticleFragment newInstance() {
        Bundle args = new Bundle();
        ArticleFragment fragment = new ArticleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Declares that the fragment adds options-menu items. No menu callbacks are overridden
        // here.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The progress dialog is shown before the request and dismissed when it completes, with
        // either the list or a retry dialog; it is also cancelable.
        final View rootView = inflater.inflate(R.layout.activity_recycler_view_example, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        // getContext is non-null while onCreateView runs. The callbacks and dialogs reuse mContext
        // later.
        mContext = getContext();

        pd = new ProgressDialog(mContext);

        pd.setMessage("Please wait loading...!!");
        pd.setCancelable(true);
        pd.show();
        recyclerView = rootView.findViewById(R.id.recycler_view);
        callApi();


        return rootView;
    }

    private void callApi() {
        // Connectivity is checked before every attempt, including retries started from the dialog.
        if (NetworkConnection.checkNetworkStatus(mContext.getApplicationContext())) {
            getQuestionAPI();

        } else {
            String message = getResources().getString(R.string.Internet_connection);
            successDialog(message, mContext);
        }
    }

    private void getQuestionAPI() {
        baseRequest = new BaseRequest();
        baseRequest.setBaseRequestListner(new RequestReciever() {
            @Override
            public void onSuccess(int code, String str, Object object) {
                // A response can arrive after the view is destroyed. getView is null then, so pd,
                // the RecyclerView and dialogs are left untouched.
                if (getView() == null) return;
                try {
                    JSONObject obj = new JSONObject(str);
                    // optJSONArray returns null instead of throwing when server_response is
                    // missing or is not an array, and that null is passed to getArticleList as is.
                    // Only malformed JSON in str reaches the catch block.
                    JSONArray jsonArray = obj.optJSONArray("server_response");
                    questionArrayList = baseRequest.getArticleList(jsonArray, MainCategory.class);

                    setupUIQuestion();
                    pd.dismiss();


                } catch (JSONException e) {
                    e.printStackTrace();
                    pd.dismiss();
                    successDialog("Unable to load data, please retry.", mContext);
                }

            }

            @Override
            public void onFailure(int code, String Str, String error) {
                if (getView() == null) return;

                // Failures are logged, the progress dialog is closed and a retry is offered.
                Log.e(TAG, "API Response Failure ==>>" + error);
                pd.dismiss();
                successDialog("Unable to load data, please retry.", mContext);
            }

            @Override
            public void onNetworkFailure(int code, String message) {
                if (getView() == null) return;
                Log.e(TAG, "Network Failure Response ==>>" + message);
                pd.dismiss();
                // A network failure shows the connectivity message, while other failures show the
                // generic retry text.
                successDialog(mContext.getString(R.string.Internet_connection), mContext);
            }
        });

        // The request runs asynchronously and results arrive through the listener set above, so
        // this method returns before any data exists.
        baseRequest.callMainCategoryData(1, "00_2021_all/current_affairs_2021/main_category_retrieve.php");

    }

    private void setupUIQuestion() {
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        // A new adapter is created on every success, so a retry replaces the rows instead of
        // appending to them.
        recyclerViewAdapter = new ArticleAdapter(mContext, questionArrayList, "Hello");
        recyclerView.setAdapter(recyclerViewAdapter);
        pd.dismiss();
    }


    /**
     * Shows the message in a dialog with no title. Its retry text restarts callApi, and touching
     * outside the dialog cancels it without retrying.
     */
    public void successDialog(String str, Context context) {
        final Dialog mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        mDialog.setContentView(R.layout.notification_dailog2);
        mDialog.setCanceledOnTouchOutside(true);
        Button close = mDialog.findViewById(R.id.btn_ok);
        TextView mTvRetry = mDialog.findViewById(R.id.tv_retry);
        TextView mTvDescription = mDialog.findViewById(R.id.tv_notification);
        mTvDescription.setText(str);
        mTvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is cancelled before callApi runs, so a failed retry opens a fresh
                // dialog instead of reusing this one.
                mDialog.cancel();
                callApi();
            }
        });

        mDialog.show();
    }

}

/*
 * Shows a list of TheHinduData rows fetched by one request and routes taps to a year-specific
 * DailyCAFragment. onCreateView binds the view, shows a progress dialog, installs an adapter over
 * the still-empty detailedArrayList, then starts the request through callApi. A successful
 * response replaces detailedArrayList with the parsed "server_response" array and setupUI builds a
 * new adapter over it; errors dismiss the progress dialog and open sucessDialog, whose retry text
 * runs callApi again. mContext, pd and detailedArrayList are shared between these steps, so the
 * request callbacks rely on onCreateView having set them.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.dailyquiz.daily_the_hindu;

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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.NetworkConnection;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2025.DailyCAFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model.TheHinduData;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retrofit.BaseRequest;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retrofit.RequestReciever;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists TheHinduData items from one request and, on a tap, opens the year-specific DailyCAFragment
 * chosen by the tapped item's title.
 */
public class TheHindiFragment extends Fragment implements MonthlyCAAdapter.HomeScreenAdapterListener {
    /**
     * The activity that created this fragment's view.
     */
    private Context mContext;
    /**
     * Tag for the error log lines written by the request callbacks.
     */
    private static final String TAG = "MonthlyCAFragment";
    /**
     * Holds the Unbinder returned by ButterKnife.bind for the fragment's view.
     */
    private Unbinder mButterKnifeUnBinder;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    /**
     * Filled by ButterKnife.bind in onCreateView and null before that, so setupUI may only run
     * after the bind.
     */
    @BindView(R.id.category_list_rv_view) RecyclerView mCategoryListRV;
    private MonthlyCAAdapter mDailyCAAdapter;

    BaseRequest baseRequest;
    ProgressDialog pd;
    /**
     * Starts empty, so the first adapter shows no rows. A successful response assigns a new list
     * here; the adapter already built keeps the old one, which is why setupUI runs again after
     * parsing.
     */
    ArrayList<TheHinduData> detailedArrayList = new ArrayList<>();
    String mRemainUrl;
    String mTitle;

    private boolean mLoadMoreItem;
    private boolean mPullToRefresh = false;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static TheHindiFragment newInstance() {
        final Bundle args = new Bundle();
        TheHindiFragment fragment = new TheHindiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this fragment take part in the host's options menu.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The request callbacks and dialogs read this field, so it must be set before callApi runs
        // below.
        mContext = getActivity();
        View rootView = inflater.inflate(R.layout.dashboard_layout, container, false);
        mButterKnifeUnBinder = ButterKnife.bind(this, rootView);
        pd = new ProgressDialog(mContext);
        pd.setMessage("Please wait loading...!!");
        // The user may dismiss the progress dialog with Back while the request is still pending.
        pd.setCancelable(true);
        // Shown before the request; it is dismissed after a response parses or when the request
        // fails.
        pd.show();
        // Gives the list a layout manager and an empty adapter before any data arrives.
        setupUI();
        callApi();
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * With no network, no request is sent and the Internet-connection dialog opens; its retry
     * repeats this check.
     */
    private void callApi(){
        if (NetworkConnection.checkNetworkStatus(mContext.getApplicationContext())) {
            getQuestionAPI();
        } else {
            sucessDialog(getResources().getString(R.string.Internet_connection), mContext);
        }
    }

    /**
     * Each call builds a fresh BaseRequest and listener, so a retry does not reuse earlier request
     * state. The request is made with code 1 and the the_hindi string resource, and the three
     * callbacks below report its outcome.
     */
    private void getQuestionAPI() {
        baseRequest = new BaseRequest();
        baseRequest.setBaseRequestListner(new RequestReciever() {
            @Override
            public void onSuccess(int code, String jsonResponse, Object data) {
                // Each callback returns at once when the fragment's view is gone, so a late
                // response touches neither the list nor any dialog.
                if (getView() == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(jsonResponse.toString());

                    // optJSONArray returns null instead of throwing when "server_response" is
                    // missing or not an array, so that case goes on to getArticleList rather than
                    // to the catch block.
                    JSONArray jsonArray = jsonObject.optJSONArray("server_response");

                    detailedArrayList = baseRequest.getArticleList(jsonArray, TheHinduData.class);
                    // Rebuilds the adapter over the newly assigned list.
                    setupUI();
                    pd.dismiss();

                } catch (JSONException e) {
                    // Reached when the response text is not a JSON object; the progress dialog
                    // closes and the generic error message is shown.
                    e.printStackTrace();
                    pd.dismiss();
                    sucessDialog(mContext.getString(R.string.something__went_wrong), mContext);
                }
            }

            @Override
            public void onFailure(int code, String msg, String errorResponse) {
                if (getView() == null) return;
                Log.e(TAG, "API Response Failure ==>>" + errorResponse);
                pd.dismiss();
                sucessDialog(mContext.getString(R.string.something__went_wrong), mContext);

            }

            @Override
            public void onNetworkFailure(int requestCode, String msg) {
                if (getView() == null) return;
                Log.e(TAG, "Network Failure Response ==>>" + msg);
                pd.dismiss();
                // Network failures show the Internet-connection message instead of the generic one
                // used for server failures.
                sucessDialog(mContext.getString(R.string.Internet_connection), mContext);
            }
        });
        baseRequest.callMainCategoryData(1, getResources().getString(R.string.the_hindi));
    }

    /**
     * A GridLayoutManager with one span and every item of span 1 lays rows out one per line. Each
     * call makes a new adapter over the current detailedArrayList and registers this fragment as
     * its listener.
     */
    private void setupUI() {
        gridLayoutManager = new GridLayoutManager(mContext, 1);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                return 1;
            }
        });
        mCategoryListRV.setLayoutManager(gridLayoutManager);
        mDailyCAAdapter = new MonthlyCAAdapter(mContext, mCategoryListRV, detailedArrayList, mTitle);
        mDailyCAAdapter.setHomeScreenAdapterListener(this);
        mCategoryListRV.setAdapter(mDailyCAAdapter);
    }

    @Override
    public void ItemClickListener(int pos, String title, String remainUrl) {
        // The loop runs i from 0 to the item count inclusive, and only the pass where i equals pos
        // can act, so one tap opens at most one fragment and a pos outside that range does
        // nothing. Example: with 3 items, pos 1 and title "CA 2024", the pass i = 1 fails the 2025
        // test, matches 2024 and opens the daily_2024 DailyCAFragment.
        for (int i = 0; i < mDailyCAAdapter.getItemCount()+1; i++) {
            // Checks run from 2025 down, so a title holding several years goes to the first match.
            if (pos == i && title.contains("2025")) {
                // The new fragment receives the title under "title" and the remaining URL under
                // "detail_remain_url", then replaces whatever is in fragmentContainer; the
                // transaction is not added to the back stack.
                Fragment fragment = null;
                fragment = new DailyCAFragment();
                Bundle bundle= new Bundle();
                bundle.putString("title", title);
                bundle.putString("detail_remain_url", remainUrl);
                fragment.setArguments(bundle);
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.fragmentContainer, fragment);
                fragmentTransaction.commit();
            } else if (pos == i && title.contains("2024")) {
                Fragment fragment = null;
                fragment = new com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2024.DailyCAFragment();
                Bundle bundle= new Bundle();
                bundle.putString("title", title);
                bundle.putString("detail_remain_url", remainUrl);
                fragment.setArguments(bundle);
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.fragmentContainer, fragment);
                fragmentTransaction.commit();
            }  else if (pos == i && title.contains("2023")) {
                Fragment fragment = null;
                fragment = new com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2023.DailyCAFragment();
                Bundle bundle= new Bundle();
                bundle.putString("title", title);
                bundle.putString("detail_remain_url", remainUrl);
                fragment.setArguments(bundle);
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.fragmentContainer, fragment);
                fragmentTransaction.commit();
            } else if (pos == i && title.contains("2022")) {
                Fragment fragment = null;
                fragment = new com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2022.DailyCAFragment();
                Bundle bundle= new Bundle();
                bundle.putString("title", title);
                bundle.putString("detail_remain_url", remainUrl);
                fragment.setArguments(bundle);
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.fragmentContainer, fragment);
                fragmentTransaction.commit();
            } else if (pos == i && title.contains("2021")) {
                Fragment fragment = null;
                fragment = new com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2021.DailyCAFragment();
                Bundle bundle= new Bundle();
                bundle.putString("title", title);
                bundle.putString("detail_remain_url", remainUrl);
                fragment.setArguments(bundle);
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.fragmentContainer, fragment);
                fragmentTransaction.commit();
            } else if (pos == i && title.contains("2020")) {
                Fragment fragment = null;
                fragment = new com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2020.DailyCAFragment();
                Bundle bundle= new Bundle();
                bundle.putString("title", title);
                bundle.putString("detail_remain_url", remainUrl);
                fragment.setArguments(bundle);
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.fragmentContainer, fragment);
                fragmentTransaction.commit();
            } else if (pos == i && title.contains("2019")) {
                Fragment fragment = null;
                fragment = new com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2019.DailyCAFragment();
                Bundle bundle= new Bundle();
                bundle.putString("title", title);
                bundle.putString("detail_remain_url", remainUrl);
                fragment.setArguments(bundle);
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.fragmentContainer, fragment);
                fragmentTransaction.commit();
            }  else if (pos == i && title.contains("2018")) {
                Fragment fragment = null;
                fragment = new com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2018.DailyCAFragment();
                Bundle bundle= new Bundle();
                bundle.putString("title", title);
                bundle.putString("detail_remain_url", remainUrl);
                fragment.setArguments(bundle);
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.fragmentContainer, fragment);
                fragmentTransaction.commit();
            }
        }
    }

    /**
     * Builds a titleless dialog from notification_dailog2 showing message; a tap outside closes
     * it, and the retry text runs callApi again. The context comes from the parameter, which hides
     * the field of the same name.
     */
    public void sucessDialog(String message, Context mContext) {
        final Dialog mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.notification_dailog2);
        mDialog.setCanceledOnTouchOutside(true);
        Button btnOK = mDialog.findViewById(R.id.btn_ok);
        TextView mRetry=mDialog.findViewById(R.id.tv_retry);
        TextView mNotification=mDialog.findViewById(R.id.tv_notification);
        mNotification.setText(message);
        mRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing this dialog first keeps it from staying under any new dialog that the
                // retried request opens.
                mDialog.cancel();
                callApi();
            }
        });
        mDialog.show();
    }
}

/*
 * Fetches a list of newspaper-linked current-affairs entries from the server, shows them as a
 * one-column list, and opens a year-specific daily screen when a row is tapped. onCreateView shows
 * a progress dialog, builds an empty list through setupUI and starts callApi. callApi checks
 * connectivity and either sends the request or shows a retry dialog. The request listener parses
 * the server_response array into detailedArrayList and calls setupUI again to rebuild the adapter
 * from it. The adapter reports taps back through ItemClickListener, which picks the target
 * fragment by the year text in the tapped title.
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

import androidx.fragment.app.Fragment;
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
 * Registered with each new adapter in setupUI, so taps on any row come back to ItemClickListener
 * here.
 */
public class TheHinduFragment extends Fragment implements MonthlyCAAdapter.HomeScreenAdapterListener {

    /**
     * Filled by ButterKnife.bind in onCreateView; setupUI and the response handler both use it, so
     * they must run only after that bind.
     */
    @BindView(R.id.category_list_rv_view)
    RecyclerView mCategoryListRV;

    /**
     * Holds the binding returned by ButterKnife.bind, whose unbind sets mCategoryListRV back to
     * null.
     */
    private Unbinder mButterKnifeUnBinder;
    private static final String TAG = "MonthlyCAFragment";
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    private MonthlyCAAdapter mDailyCAAdapter;
    private boolean mLoadMoreItem;
    /**
     * The hosting activity, set in each onCreateView.
     */
    private Context mContext;
    private boolean mPullToRefresh = false;
    /**
     * Recreated on every getQuestionAPI call; the success handler reuses it to turn the JSON array
     * into TheHinduData objects.
     */
    BaseRequest baseRequest;
    ProgressDialog pd;

    /**
     * Starts empty, so the first setupUI in onCreateView shows no rows; the success handler
     * replaces this reference with the parsed list rather than adding to it.
     */
    ArrayList<TheHinduData> detailedArrayList = new ArrayList<>();
    /**
     * Neither field is assigned in this class, so mTitle reaches the adapter as null; the click
     * handler reads the tapped item's title instead.
     */
    String mTitle, mRemainUrl;



    /**
     * Attaches an empty argument Bundle; nothing in this class reads arguments, so every instance
     * starts the same way and loads its own data.
     */
    public static TheHinduFragment newInstance() {
        Bundle args = new Bundle();
        TheHinduFragment fragment = new TheHinduFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Declares that this fragment takes part in its host's options menu.
        setHasOptionsMenu(true);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Captured first because the progress dialog, setupUI and callApi all build on this
        // context.
        mContext = getActivity();
        View view = inflater.inflate(R.layout.dashboard_layout, container, false);
        mButterKnifeUnBinder = ButterKnife.bind(this, view);
          // Shown before the request starts and dismissed in onSuccess, on a JSON error or on a
          // failure.
          pd = new ProgressDialog(mContext);
        pd.setMessage("Please wait loading...!!");
        pd.setCancelable(true);
        pd.show();

        // setupUI runs before the request so the list already has a layout manager and an empty
        // adapter while loading; callApi then starts the fetch that calls setupUI again.
        setupUI();
        callApi();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Checks connectivity through the application context first; with no network it skips the
     * request and shows the connection message in the retry dialog, whose retry link calls this
     * method again.
     */
    private void callApi() {
        if (NetworkConnection.checkNetworkStatus(mContext.getApplicationContext())) {
            getQuestionAPI();
        } else {
            sucessDialog(getResources().getString(R.string.Internet_connection), mContext);

        }
    }

    /**
     * The listener is registered before callMainCategoryData is invoked, so the callbacks below
     * receive this request's result.
     */
    private void getQuestionAPI() {
        baseRequest = new BaseRequest();
        baseRequest.setBaseRequestListner(new RequestReciever() {
            @Override
            public void onSuccess(int rspCode, String response, Object data) {
                // A response can arrive after the view has been destroyed; returning here keeps
                // the handler away from the released list view and dialog.
                if (getView() == null) return;
                JSONObject obj = null;
                try {
                    obj = new JSONObject(response);
                    // optJSONArray yields null instead of throwing when server_response is missing
                    // or not an array; a body that is not JSON at all throws JSONException and
                    // lands in the catch below.
                    JSONArray optJSONArray = obj.optJSONArray("server_response");
                    detailedArrayList =baseRequest.getArticleList(optJSONArray,TheHinduData.class);
                    // Builds a new layout manager and adapter around the freshly parsed list
                    // instead of notifying the old adapter, so the rows always match the latest
                    // detailedArrayList reference.
                    setupUI();
                  pd.dismiss();

                } catch (JSONException e) {
                    e.printStackTrace();
                    pd.dismiss();
                    // A parsing error falls back to the generic message, and its retry link runs
                    // callApi again.
                    sucessDialog(mContext.getString(R.string.something__went_wrong), mContext);

                }

            }
            // Failures are logged, close the dialog and offer a retry.
            @Override
            public void onFailure(int rspCode, String errorResponse, String errorResponseData) {
                if (getView() == null) return;
                Log.e(TAG, "API Response Failure ==>>" + errorResponseData);
                pd.dismiss();
                sucessDialog(mContext.getString(R.string.something__went_wrong), mContext);
            }

            @Override
            public void onNetworkFailure(int err_code, String errorMessage) {
                // Network-level failures show the connection message instead of the generic one.
                if (getView() == null) return;
                Log.e(TAG, "Network Failure Response ==>>" + errorMessage);
                pd.dismiss();
                sucessDialog(mContext.getString(R.string.Internet_connection), mContext);
            }
        });
        // Fixed at 1 for every request made from this screen.
        int type=1;
        baseRequest.callMainCategoryData(type,getResources().getString(R.string.the_hindu));
    }

    private void setupUI() {

        // A grid with a single span, where every item takes that one span, lays the rows out as
        // one full-width column.
        gridLayoutManager = new GridLayoutManager(mContext, 1);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        mCategoryListRV.setLayoutManager(gridLayoutManager);

        // A new adapter is created on each call and wired back to this fragment; the previous
        // adapter and its listener are simply dropped.
        mDailyCAAdapter = new MonthlyCAAdapter(mContext, mCategoryListRV, detailedArrayList,mTitle);
       mDailyCAAdapter.setHomeScreenAdapterListener(this);
        mCategoryListRV.setAdapter(mDailyCAAdapter);
    }





    // Opens the daily current-affairs screen for the year found in the title.
    @Override
    public void ItemClickListener(int position, String title, String remain_url) {
        // Only the iteration where i equals position acts, so a tap does something only when
        // position lies between 0 and getItemCount(). The year tests run from 2025 down to 2018
        // and the first match wins; a title with none of these years does nothing. Example:
        // position 3 with title "Quiz 2023" passes i 0 to 2, fails the 2025 and 2024 tests at i 3,
        // and opens the daily_2023 screen. title must not be null, since contains is called on it.
        for (int i = 0; i < mDailyCAAdapter.getItemCount() + 1; i++) {
            if(position==i && title.contains("2025")){
                // The title and remaining URL travel under the keys title and detail_remain_url,
                // the same in every year branch.
                DailyCAFragment redirectToFragment = new DailyCAFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title",title);
                bundle.putString("detail_remain_url",remain_url);
                redirectToFragment.setArguments(bundle);
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                // replace swaps out whatever fills fragmentContainer; this transaction is not
                // added to the back stack.
                transaction.replace(R.id.fragmentContainer, redirectToFragment);
                transaction.commit();
            }
            else if(position==i && title.contains("2024")){
                  com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2024.DailyCAFragment redirectToFragment2024 = new com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2024.DailyCAFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title",title);
                bundle.putString("detail_remain_url",remain_url);
                redirectToFragment2024.setArguments(bundle);
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.fragmentContainer, redirectToFragment2024);
                transaction.commit();}
                else if(position==i && title.contains("2023")){
                    com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2023.DailyCAFragment redirectToFragment2023 = new com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2023.DailyCAFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("title",title);
                    bundle.putString("detail_remain_url",remain_url);
                    redirectToFragment2023.setArguments(bundle);
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.fragmentContainer, redirectToFragment2023);
                    transaction.commit();}
                else if(position==i && title.contains("2022")){
                    com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2022.DailyCAFragment redirectToFragment2022 = new com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2022.DailyCAFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("title",title);
                    bundle.putString("detail_remain_url",remain_url);
                    redirectToFragment2022.setArguments(bundle);
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.fragmentContainer, redirectToFragment2022);
                    transaction.commit();}
                else if(position==i && title.contains("2021")){
                    com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2021.DailyCAFragment redirectToFragment2021 = new com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2021.DailyCAFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("title",title);
                    bundle.putString("detail_remain_url",remain_url);
                    redirectToFragment2021.setArguments(bundle);
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.fragmentContainer, redirectToFragment2021);
                    transaction.commit();}
                else if(position==i && title.contains("2020")){
                    com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2020.DailyCAFragment redirectToFragment2020 = new com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2020.DailyCAFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("title",title);
                    bundle.putString("detail_remain_url",remain_url);
                    redirectToFragment2020.setArguments(bundle);
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.fragmentContainer, redirectToFragment2020);
                    transaction.commit();}
                else if(position==i && title.contains("2019")){
                    com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2019.DailyCAFragment redirectToFragment2019 = new com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2019.DailyCAFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("title",title);
                    bundle.putString("detail_remain_url",remain_url);
                    redirectToFragment2019.setArguments(bundle);
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.fragmentContainer, redirectToFragment2019);
                    transaction.commit();}
                else if(position==i && title.contains("2018")){
                    com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2018.DailyCAFragment redirectToFragment2018 = new com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2018.DailyCAFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("title",title);
                    bundle.putString("detail_remain_url",remain_url);
                    redirectToFragment2018.setArguments(bundle);
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.fragmentContainer, redirectToFragment2018);
                    transaction.commit();}

            }
        }








        /**
         * Shows a titleless dialog with the given message that closes on an outside touch; tapping
         * the retry text cancels it and runs callApi again, which re-checks the network before
         * requesting.
         */
        public void sucessDialog(String notification, Context context) {
            final Dialog mDialog = new Dialog(context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(R.layout.notification_dailog2);
            mDialog.setCanceledOnTouchOutside(true);
            Button mOk = mDialog.findViewById(R.id.btn_ok);
            TextView mtext = mDialog.findViewById(R.id.tv_retry);
            TextView mtextView = mDialog.findViewById(R.id.tv_notification);
            mtextView.setText(notification);
            mtext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.cancel();
                    callApi();


                }
            });

            mDialog.show();
        }


    }

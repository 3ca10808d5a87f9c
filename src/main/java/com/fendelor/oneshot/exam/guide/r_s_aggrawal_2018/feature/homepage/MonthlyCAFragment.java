/*
 * Shows the categories of one year's current-affairs section as a two-column grid and opens the
 * matching daily screen when one is tapped. onCreateView reads the title and sub-URL from the
 * arguments, shows a progress dialog, builds the grid over an empty list and calls callApi.
 * callApi either starts the request and loads a banner ad, or, when offline, shows a retry dialog.
 * A successful response replaces detailedArrayList, and setupUI rebuilds the adapter over it. Taps
 * come back through ItemClickListener, which picks the DailyCAFragment package from the year in
 * the title and swaps it into the host container.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage;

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
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.NetworkConnection;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2025.DailyCAFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model.MainCategory;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retrofit.BaseRequest;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retrofit.RequestReciever;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MonthlyCAFragment extends Fragment implements MonthlyCAAdapter.HomeScreenAdapterListener{

    /**
     * Tag for the Log.e calls in the failure callbacks.
     */
    private static final String TAG = "MonthlyCAFragment";

    private Unbinder mButterKnifeUnBinder;

    /**
     * Held per fragment instance and replaced on each onCreateView.
     */
    private Context mContext;

    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    private  boolean  mLoadMoreItem;

    /**
     * Filled by ButterKnife.bind, so setupUI must not run before the bind in onCreateView.
     */
    @BindView(R.id.category_list_rv_view)
    RecyclerView mCategoryListRV;

    private MonthlyCAAdapter mDailyCAAdapter;
    private boolean mPullToRefresh;
    String mRemainUrl,mTitle;
    /**
     * Created and shown in onCreateView; every callback that gets past the view check dismisses
     * it.
     */
    ProgressDialog pd;

    /**
     * Kept in a field so onSuccess can parse with the same instance that made the request.
     */
    BaseRequest baseRequest;

    @BindView(R.id.adView)
    AdView mAdView;


    /**
     * Fragments need a public no-argument constructor because the system recreates them by
     * reflection; data travels in the arguments Bundle instead.
     */
    public MonthlyCAFragment() {
        mLoadMoreItem = false;
        mPullToRefresh = false;
    }

    /**
     * Starts empty so the first setupUI, which runs before any response, has a list to bind.
     * onSuccess swaps in a new list rather than filling this one.
     */
    ArrayList<MainCategory> detailedArrayList = new ArrayList<>();

    /**
     * Sets an empty Bundle, but onCreateView still reads "title" and "detail_remain_url" from the
     * arguments, so callers must put both there.
     */
    public static MonthlyCAFragment newInstance() {
        Bundle args = new Bundle();
        MonthlyCAFragment fragment = new MonthlyCAFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Marks the fragment as contributing to the options menu.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext =getActivity();


        View fragmentView = inflater.inflate(R.layout.langauge_layout, container, false);
        // Must come before setupUI, which uses the bound RecyclerView.
        mButterKnifeUnBinder = ButterKnife.bind(this, fragmentView);

        // The title selects the year branch in both the adapter and ItemClickListener; the URL is
        // passed to the request in getQuestionAPI.
        mRemainUrl=getArguments().getString("detail_remain_url");
        mTitle=getArguments().getString("title");

        // The dialog is dismissed once a response is parsed or fails to parse, or the request
        // fails; with no network it stays shown until the user cancels it.
        pd = new ProgressDialog(mContext);
        pd.setMessage("Please wait loading...!!");
        pd.setCancelable(true);
        pd.show();


        //add ads

        mAdView = fragmentView.findViewById(R.id.adView);
        // The grid is built now over the still-empty list so the screen has an adapter before the
        // response arrives, and it is built again when data arrives.
        setupUI();
        callApi();
        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }



    private void callApi()  {
        // Only the connected case loads the ad. When offline, the dialog's retry runs this method
        // again, but that does not show the progress dialog a second time.
        if ( NetworkConnection.checkNetworkStatus(mContext.getApplicationContext()))
        {
            getQuestionAPI();

            setUpBannerImage();
        }else {
            sucessDialog(getResources().getString(R.string.Internet_connection), mContext);

        }



    }

    private void setUpBannerImage()
    {


        mAdView.setVisibility(View.VISIBLE);



        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


    }

    private void getQuestionAPI()  {

        // A new request object and a new listener are made on each call, so a retry does not reuse
        // the earlier callbacks.
        baseRequest = new BaseRequest<>();
        baseRequest.setBaseRequestListner(new RequestReciever() {
            @Override
            public void onSuccess(int requestCode, String jsonString, Object response) {
                // getView() is null once the fragment's view is gone, for example when the user
                // leaves before the response arrives. Returning here keeps the callbacks from
                // touching views that no longer exist.
                if (getView() == null) return;

                try {
                    // new JSONObject throws JSONException if the body is not a JSON object, while
                    // optJSONArray returns null instead of throwing when "server_response" is
                    // missing or is not an array.
                    JSONArray jsonArray = new JSONObject(jsonString).optJSONArray("server_response");
                    detailedArrayList = baseRequest.getArticleList(jsonArray, MainCategory.class);

                    // Rebuilds the layout manager and the adapter over the new list. The adapter
                    // made in onCreateView still points at the old empty list, so notifying it
                    // would not show the new data.
                    setupUI();
                    pd.dismiss();
                } catch (JSONException e) {

                    e.printStackTrace();
                    // Dismissed here too, so a body that fails to parse does not leave the dialog
                    // up.
                    pd.dismiss();
                    Toast.makeText(mContext, "Unable to load data, please try again.", Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onFailure(int failureCode, String jsonString, String error) {
                if (getView() == null) return;
                Log.e(TAG, "API Response Failure ==>>" + error);
                pd.dismiss();
                sucessDialog(mContext.getString(R.string.something__went_wrong), mContext);

            }

            @Override
            public void onNetworkFailure(int granularity, String failureMessage) {
                if (getView() == null) return;
                Log.e(TAG, "Network Failure Response ==>>" + failureMessage);
                pd.dismiss();
                sucessDialog(mContext.getString(R.string.Internet_connection), mContext);
            }
        });

        // Starts the request for mRemainUrl; the results arrive through the listener set just
        // above.
        baseRequest.callMainCategoryData(1,mRemainUrl);


    }


    private void setupUI() {
        // Two columns, and each item takes one span, so 5 items fill 3 rows with one cell in the
        // last row. The lookup returns the same value GridLayoutManager uses by default.
        int size = 2;
        gridLayoutManager = new GridLayoutManager(mContext, size);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });


        // Attached before the adapter is created, so the MonthlyCAAdapter constructor sees this
        // manager and stores it.
        mCategoryListRV.setLayoutManager(gridLayoutManager);

        //set data and list adapter
        mDailyCAAdapter = new MonthlyCAAdapter(mContext, mCategoryListRV, detailedArrayList,mTitle);
        mDailyCAAdapter.setHomeScreenAdapterListener(this);

        mCategoryListRV.setAdapter(mDailyCAAdapter);


    }



    /**
     * Receives the tapped position, the category name and its sub-category URL from the adapter.
     * The loop runs i from 0 to getItemCount(), so a bound position matches on exactly one pass
     * and opens one fragment. Years are tested from 2025 down to 2018 with contains, so the first
     * year found in the title wins. For example, "Current Affairs 2022" opens the daily_2022
     * DailyCAFragment, with the category name as its title.
     */
    @Override
    public void ItemClickListener(int grid_position,String mSudhaTitle,String remain_url) {

        for (int i = 0; i < mDailyCAAdapter.getItemCount() + 1; i++) {

            if (grid_position == i && mTitle.contains("2025")) {
                DailyCAFragment dailyCAFragment = new DailyCAFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", mSudhaTitle);
                bundle1.putString("detail_remain_url", remain_url);
                dailyCAFragment.setArguments(bundle1);
                // create a FragmentManager
                FragmentManager fm = getFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                // replace removes this fragment from fragmentContainer, and with no addToBackStack
                // the Back button does not undo the transaction.
                transaction.replace(R.id.fragmentContainer, dailyCAFragment);
                transaction.commit();

            }
            else if (grid_position == i && mTitle.contains("2024")) {
                com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2024.DailyCAFragment dailyCAFragment = new com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2024.DailyCAFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", mSudhaTitle);
                bundle1.putString("detail_remain_url", remain_url);
                dailyCAFragment.setArguments(bundle1);
                // create a FragmentManager
                FragmentManager fm = getFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(R.id.fragmentContainer, dailyCAFragment);
                transaction.commit();

            }
            else if (grid_position == i && mTitle.contains("2023")) {
                com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2023.DailyCAFragment dailyCAFragment = new com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2023.DailyCAFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", mSudhaTitle);
                bundle1.putString("detail_remain_url", remain_url);
                dailyCAFragment.setArguments(bundle1);
                // create a FragmentManager
                FragmentManager fm = getFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(R.id.fragmentContainer, dailyCAFragment);
                transaction.commit();

            }
            else if (grid_position == i && mTitle.contains("2022")) {
                com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2022.DailyCAFragment dailyCAFragment = new com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2022.DailyCAFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", mSudhaTitle);
                bundle1.putString("detail_remain_url", remain_url);
                dailyCAFragment.setArguments(bundle1);
                // create a FragmentManager
                FragmentManager fm = getFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(R.id.fragmentContainer, dailyCAFragment);
                transaction.commit();

            }
            else if (grid_position == i && mTitle.contains("2021")) {
                com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2021.DailyCAFragment dailyCAFragment = new com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2021.DailyCAFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", mSudhaTitle);
                bundle1.putString("detail_remain_url", remain_url);
                dailyCAFragment.setArguments(bundle1);
                // create a FragmentManager
                FragmentManager fm = getFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(R.id.fragmentContainer, dailyCAFragment);
                transaction.commit();

            }
            else if (grid_position == i && mTitle.contains("2020")) {
                com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2020.DailyCAFragment dailyCAFragment = new com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2020.DailyCAFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", mSudhaTitle);
                bundle1.putString("detail_remain_url", remain_url);
                dailyCAFragment.setArguments(bundle1);
                // create a FragmentManager
                FragmentManager fm = getFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(R.id.fragmentContainer, dailyCAFragment);
                transaction.commit();

            }
            else if (grid_position == i && mTitle.contains("2019")) {
                com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2019.DailyCAFragment dailyCAFragment = new com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2019.DailyCAFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", mSudhaTitle);
                bundle1.putString("detail_remain_url", remain_url);
                dailyCAFragment.setArguments(bundle1);
                // create a FragmentManager
                FragmentManager fm = getFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(R.id.fragmentContainer, dailyCAFragment);
                transaction.commit();

            }
            else if (grid_position == i && mTitle.contains("2018")) {
                com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2018.DailyCAFragment dailyCAFragment = new com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2018.DailyCAFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", mSudhaTitle);
                bundle1.putString("detail_remain_url", remain_url);
                dailyCAFragment.setArguments(bundle1);
                // create a FragmentManager
                FragmentManager fm = getFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(R.id.fragmentContainer, dailyCAFragment);
                transaction.commit();

            }

        }

    }


    /**
     * Shows a custom dialog with no title bar and the given message; tapping retry cancels it and
     * runs callApi again. The mContext parameter shadows the field, and touching outside the
     * dialog cancels it without retrying.
     */
    public void sucessDialog(String message , final Context mContext) {
        Button btn_ok ;
        TextView tv_notification, tv_retry;

        final Dialog mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.notification_dailog2);
        mDialog.setCanceledOnTouchOutside(true);

        btn_ok = mDialog.findViewById(R.id.btn_ok);
        tv_retry = mDialog.findViewById(R.id.tv_retry);
        tv_notification = mDialog.findViewById(R.id.tv_notification);
        tv_notification.setText(message);



        tv_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.cancel();
                callApi();

            }
        });



        mDialog.show();

    }
}

/*
 * Loads the main categories from the server and lists them in a single column, opening Act_Common
 * for a tapped entry whose title carries a year. onCreateView binds the views, shows both a
 * progress bar and a progress dialog, and calls callApi. callApi checks connectivity, then
 * requests the data and a banner ad, or else shows a message dialog whose retry calls callApi
 * again. The request listener parses the reply into detailedArrayList and builds the adapter in
 * setupUI; API and network failures end in the same message dialog, and callbacks arriving after
 * onDestroyView find the bound views null and return early.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage;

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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.NetworkConnection;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.activity.Act_Common;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model.MainCategory;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retrofit.BaseRequest;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retrofit.RequestReciever;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LangFragment  extends Fragment implements LangAdapter.LangAdapterListener {
    private static final String TAG = "LangFragment";
    /**
     * The hosting activity, set in each onCreateView.
     */
    private Context mContext;
    private LangAdapter mLangAdapter;
    private boolean mLoadMoreItem;
    private boolean mPullToRefresh = false;
    /**
     * Replaced as a whole by each successful parse; the adapter built in setupUI holds this list
     * by reference.
     */
    ArrayList<MainCategory>detailedArrayList=new ArrayList<>();
    /**
     * Created anew in each onCreateView and shared by the request callbacks, which dismiss it.
     */
    ProgressDialog pd;
    BaseRequest baseRequest;
    private GridLayoutManager gridLayoutManager;
    private Unbinder mButterKnifeUnBinder;
    @BindView(R.id.category_list_rv_view)
    RecyclerView mCategoryListRV;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.adView)
    AdView mAdView;


    public LangFragment() {}

    public static LangFragment newInstance() {
        Bundle args = new Bundle();
        LangFragment fragment = new LangFragment();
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
        mContext = getActivity();
        View view = inflater.inflate(R.layout.langauge_layout, container, false);
        // Binding must come before the progress bar access below, which would otherwise hit a null
        // field; the returned Unbinder is kept for onDestroyView.
        mButterKnifeUnBinder = ButterKnife.bind(this, view);
        mProgressBar.setVisibility(View.VISIBLE);
        pd = new ProgressDialog(mContext);
        pd.setMessage("Please wait loading...!!");
        pd.setCancelable(true);
        // The dialog is dismissed on a parsed success, a JSON failure or an API or network
        // failure; the user can also cancel it.
        pd.show();

        //banner
        mAdView=view.findViewById(R.id.adView);
        // Runs after the views are bound and the dialog is shown, because the success branch fills
        // mCategoryListRV.
        callApi();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field; the null checks in the request callbacks rely on this to
        // skip work for a destroyed view.
        mButterKnifeUnBinder.unbind();
    }

    private void showLoadFailure(String message) {
        // A null progress bar means the view was already destroyed and unbound, so nothing is
        // shown.
        if (mProgressBar == null) {
            return;
        }
        pd.dismiss();
        mProgressBar.setVisibility(View.GONE);
        // A null message, as passed from onNetworkFailure, falls back to the no-connection text;
        // an API error string is shown as given.
        sucessDialog(message != null ? message : getResources().getString(R.string.Internet_connection), mContext);
    }
    private void callApi() {
        // When offline, no request or ad load happens and only the message dialog appears; its
        // retry button calls back in here.
        if (NetworkConnection.checkNetworkStatus(mContext.getApplicationContext())) {
            getQuestionAPI();
            setUpBannerImage();
        } else {
            sucessDialog(getResources().getString(R.string.Internet_connection), mContext);
        }
    }

    private void setUpBannerImage() {
        mAdView.setVisibility(View.VISIBLE);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void getQuestionAPI() {
        // A fresh BaseRequest per call, kept in the field so onSuccess can use its getArticleList
        // parser.
        baseRequest = new BaseRequest();
        baseRequest.setBaseRequestListner(new RequestReciever() {
            @Override
            public void onSuccess(int REQUEST_CODE, String response, Object extraData) {
                // The response may arrive after onDestroyView has nulled the bound views;
                // returning here keeps setupUI off a null RecyclerView.
                if (mCategoryListRV == null) {
                    return;
                }
                JSONArray jsonArray = null;
                try {
                    // optJSONArray yields null when "server_response" is missing or not an array;
                    // a reply that is not a JSON object throws and lands in the catch.
                    jsonArray = new JSONObject(response).optJSONArray("server_response");
                    detailedArrayList = baseRequest.getArticleList(jsonArray, MainCategory.class);
                    // setupUI runs before the dialog and progress bar are hidden, so the list is
                    // already in place when the spinner goes.
                    setupUI();
                    pd.dismiss();
                    mProgressBar.setVisibility(View.GONE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // On a parse failure only the dialog is dismissed; the progress bar stays
                    // visible and no message is shown.
                    pd.dismiss();
                }
            }
            @Override
            public void onFailure(int REQUEST_CODE, String extraDataString, String error) {
                Log.e(TAG, "API Response Failure ==>>" + error);
                showLoadFailure(error);
            }
            @Override
            public void onNetworkFailure(int REQUEST_CODE, String extraDataString) {
                Log.e(TAG, "Network Failure Response ==>>" + extraDataString);
                showLoadFailure(null);
            }
        });
        // Request code 1 comes back as REQUEST_CODE in the callbacks above, which do not read it.
        baseRequest.callMainCategoryData(1,"00_2021_all/current_affairs_2021/main_category_retrieve.php");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    private void setupUI() {
        // A span count of 1 with every span size 1 gives one item per row, a single-column list.
        gridLayoutManager = new GridLayoutManager(mContext, 1);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {

                    return 1;

            }

        });
        // The layout manager is set before the adapter is built because the LangAdapter
        // constructor reads it; since a GridLayoutManager is a LinearLayoutManager, the adapter
        // keeps a reference to it.
        mCategoryListRV.setLayoutManager(gridLayoutManager);
        mLangAdapter = new LangAdapter(this.mContext, mCategoryListRV, detailedArrayList);
        mLangAdapter.setLangAdapterListener(this);
        mCategoryListRV.setAdapter(mLangAdapter);
    }

    @Override
    public void ItemClickListener(int position, String title, String subCatUrl) {
        // The loop runs i from 0 to the item count inclusive, and only the pass where i equals
        // position acts, so at most one activity starts per tap. Years are tried from 2025 down to
        // 2018 and the first one the title contains wins. For example, position 3 with title "Quiz
        // 2024" starts Act_Common with infourl "3", the tapped sub-category URL and title "Current
        // Affairs 2024". A title with none of these years starts nothing.
        for(int i=0;i<mLangAdapter.getItemCount()+1;i++){
            if(position == i&&title.contains("2025")){
                Intent goToNextActivity = new Intent(mContext, Act_Common.class);
                goToNextActivity.putExtra("infourl", String.valueOf(position));
                goToNextActivity.putExtra("detail_remain_url", subCatUrl);
                goToNextActivity.putExtra("title", "Current Affairs 2025");
                startActivity(goToNextActivity);
            }else if(position == i&&title.contains("2024")){
                Intent goToNextActivity = new Intent(mContext, Act_Common.class);
                goToNextActivity.putExtra("infourl", String.valueOf(position));
                goToNextActivity.putExtra("detail_remain_url", subCatUrl);
                goToNextActivity.putExtra("title", "Current Affairs 2024");
                startActivity(goToNextActivity);
            }else if(position == i&&title.contains("2023")){
                Intent goToNextActivity = new Intent(mContext, Act_Common.class);
                goToNextActivity.putExtra("infourl", String.valueOf(position));
                goToNextActivity.putExtra("detail_remain_url", subCatUrl);
                goToNextActivity.putExtra("title", "Current Affairs 2023");
                startActivity(goToNextActivity);
            }else if(position == i&&title.contains("2022")){
                Intent goToNextActivity = new Intent(mContext, Act_Common.class);
                goToNextActivity.putExtra("infourl", String.valueOf(position));
                goToNextActivity.putExtra("detail_remain_url", subCatUrl);
                goToNextActivity.putExtra("title", "Current Affairs 2022");
                startActivity(goToNextActivity);
            }else if(position == i&&title.contains("2021")){
                Intent goToNextActivity = new Intent(mContext, Act_Common.class);
                goToNextActivity.putExtra("infourl", String.valueOf(position));
                goToNextActivity.putExtra("detail_remain_url", subCatUrl);
                goToNextActivity.putExtra("title", "Current Affairs 2021");
                startActivity(goToNextActivity);
            }else if(position == i&&title.contains("2020")){
                Intent goToNextActivity = new Intent(mContext, Act_Common.class);
                goToNextActivity.putExtra("infourl", String.valueOf(position));
                goToNextActivity.putExtra("detail_remain_url", subCatUrl);
                goToNextActivity.putExtra("title", "Current Affairs 2020");
                startActivity(goToNextActivity);
            }else if(position == i&&title.contains("2019")){
                Intent goToNextActivity = new Intent(mContext, Act_Common.class);
                goToNextActivity.putExtra("infourl", String.valueOf(position));
                goToNextActivity.putExtra("detail_remain_url", subCatUrl);
                goToNextActivity.putExtra("title", "Current Affairs 2019");
                startActivity(goToNextActivity);
            }else if(position == i&&title.contains("2018")){
                Intent goToNextActivity = new Intent(mContext, Act_Common.class);
                goToNextActivity.putExtra("infourl", String.valueOf(position));
                goToNextActivity.putExtra("detail_remain_url", subCatUrl);
                goToNextActivity.putExtra("title", "Current Affairs 2018");
                startActivity(goToNextActivity);
            }

        }
    }

    /**
     * Shows a dialog with no title bar and the given message. A tap outside or the back key closes
     * it, while retry closes it and runs callApi again; each call builds a new Dialog.
     */
    public void sucessDialog(String message, Context context) {

        final Dialog d_ad = new Dialog(context);
        d_ad.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d_ad.setContentView(R.layout.notification_dailog2);
        d_ad.setCanceledOnTouchOutside(true);
        Button buttonOk = d_ad.findViewById(R.id.btn_ok);
        TextView btn_retry = d_ad.findViewById(R.id.tv_retry);
        TextView textView = d_ad.findViewById(R.id.tv_notification);
        textView.setText(message);
        btn_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d_ad.cancel();
                callApi();

            }
        });
        d_ad.show();

    }
}

/*
 * Shows a list of monthly current-affairs entries and opens a detail quiz screen for a tapped
 * month. onCreateView reads a title and a relative URL from the arguments, shows a progress
 * dialog, attaches an empty adapter and then, when the network is up, requests the list and loads
 * a banner ad. The request callback parses the server_response array into detailedArrayList and
 * rebuilds the adapter; failures and offline starts show a message dialog whose retry text calls
 * callApi again. Taps come back through ItemClickListener, which maps the month name in the title
 * to a fixed English or Hindi path and starts DetailQuizActivity.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2023;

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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.NetworkConnection;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.activity.DetailQuizActivity;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model.MainCategory;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retrofit.BaseRequest;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retrofit.RequestReciever;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DailyCAFragment extends Fragment implements DailyCAAdapter.HomeScreenAdapterListener {
    private static final String TAG = "DailyCAFragment";
    /**
     * The hosting activity, set in each onCreateView.
     */
    private Context mContext;
    private Unbinder mButterKnifeUnBinder;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    private boolean mPullToRefresh = false;
    private boolean mLoadMoreItem ;

    @BindView(R.id.category_list_rv_view)
    RecyclerView mCategoryListRV;

    String Jan_20;
    String Feb_20;
    String Mar_20;
    String Apr_20;
    String May_20;
    String Jun_20;
    String Jul_20;
    String Aug_20;
    String Sep_20;
    String Oct_20;
    String Nov_20;
    String Dec_20;

    String H_Jan_20;
    String H_Feb_20;
    String H_Mar_20;
    String H_Apr_20;
    String H_May_20;
    String H_Jun_20;
    String H_Jul_20;


    private DailyCAAdapter mDailyCAAdapter;
    ProgressDialog pd;

    /**
     * Starts empty so the first setupUI call in onCreateView attaches an adapter with zero rows; a
     * successful parse replaces the list object rather than filling it.
     */
    ArrayList<MainCategory> detailedArrayList = new ArrayList<>();
    /**
     * Replaced by each request method; the success callbacks read this field, not a captured
     * local, to parse the response.
     */
    BaseRequest baseRequest;
    AdView mAdView ;
    String mTitle;
    String mRemainUrl;

    public DailyCAFragment() {
        // Required empty public constructor
    }

    /**
     * Supplies an empty argument bundle; onCreateView reads "title" and "detail_remain_url" from
     * it, so a caller must add those keys before the fragment's view is created.
     */
    public static DailyCAFragment newInstance() {
        Bundle args = new Bundle();
        DailyCAFragment fragment = new DailyCAFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Declares that the fragment takes part in the options menu; no menu callbacks are
        // overridden in this class.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        View rootView = inflater.inflate(R.layout.current_langauge_layout_2021, container, false);
        // Must run before setupUI, which uses mCategoryListRV.
        mButterKnifeUnBinder = ButterKnife.bind(this, rootView);
        // getArguments() must be non-null here; a missing key leaves mTitle or mRemainUrl null,
        // and the adapter splits mTitle when binding rows.
        mTitle = getArguments().getString("title");
        mRemainUrl = getArguments().getString("detail_remain_url");

        pd = new ProgressDialog(mContext);
        pd.setMessage("Please wait loading...!!");
        pd.setCancelable(true);
        // The dialog is dismissed on a successful parse, a failure callback or a JSON error; the
        // user can also cancel it.
        pd.show();
        // Looked up directly rather than through ButterKnife; it keeps the visibility the layout
        // gives it until setUpBannerImage makes it visible.
        mAdView = rootView.findViewById(R.id.adView);

        // Attaches an empty adapter at once so the list exists before the response; callApi then
        // starts the request that fills it.
        setupUI();
        callApi();
        return rootView;
    }


    private void setUpBannerImage(){
        // Made visible only on the online path of callApi, each time a request is started.
        mAdView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void callApi() {
        // Checked on the application context; when online, the category request and the banner ad
        // start together, otherwise only a message dialog with retry appears.
        if (NetworkConnection.checkNetworkStatus(mContext.getApplicationContext())) {
            getQuestionAPI();
            setUpBannerImage();
        } else {
            String noconnection =  getResources().getString(R.string.Internet_connection);
            sucessDialog(noconnection, mContext);
        }
    }

    private void getQuestionAPI() {
        baseRequest = new BaseRequest();
        baseRequest.setBaseRequestListner(new RequestReciever() {
            @Override
            public void onSuccess(int type, String response, Object object) {
                // Ignores responses that arrive after the fragment's view is gone, so setupUI, the
                // progress dialog and a new dialog are not touched for a dead view.
                if (getView() == null) return;
                try {
                    // A body that is not a JSON object throws JSONException and lands in the
                    // catch; a missing or non-array server_response gives null from optJSONArray,
                    // which is passed on to getArticleList as is.
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.optJSONArray("server_response");
                    detailedArrayList = baseRequest.getArticleList(jsonArray, MainCategory.class);
                    // Rebuilds the layout manager and adapter around the new list instead of
                    // notifying the existing adapter.
                    setupUI();


                    pd.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                    pd.dismiss();
                    sucessDialog(mContext.getString(R.string.something__went_wrong), mContext);
                }
            }

            @Override
            public void onFailure(int type, String msg, String errorResponse) {
                // Server-side failures report the generic error message, while network failures
                // below use the no-connection message; both dismiss the progress dialog first.
                if (getView() == null) return;
                Log.e(TAG, "API Response Failure ==>>" + errorResponse);
                pd.dismiss();
                sucessDialog(mContext.getString(R.string.something__went_wrong), mContext);
            }

            @Override
            public void onNetworkFailure(int type, String errorResponse) {
                if (getView() == null) return;
                Log.e(TAG, "Network Failure Response ==>>" + errorResponse);
                pd.dismiss();
                sucessDialog(mContext.getString(R.string.Internet_connection), mContext);
            }
        });
       // Request type 1 with the relative path from the fragment arguments; the response is
       // handled by the listener set just above, so the listener must be set before this call.
       baseRequest.callMainCategoryData(1, mRemainUrl);

    }
    /**
     * Loads the list from the months_url string resource instead of the argument path. Its success
     * path matches getQuestionAPI, but its callbacks have no getView check and only log failures,
     * leaving the progress dialog and error dialogs untouched.
     */
    private void getDetailedQuizAPI() {
        baseRequest = new BaseRequest();
        baseRequest.setBaseRequestListner(new RequestReciever() {
            @Override
            public void onSuccess(int type, String response, Object object) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.optJSONArray("server_response");
                    detailedArrayList = baseRequest.getArticleList(jsonArray, MainCategory.class);
                    setupUI();


                    pd.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int type, String msg, String errorResponse) {
                Log.e(TAG, "API Response Failure ==>>" + errorResponse);
            }

            @Override
            public void onNetworkFailure(int type, String errorResponse) {
                Log.e(TAG, "Network Failure Response ==>>" + errorResponse);
            }
        });
        String remainUrl = getResources().getString(R.string.months_url);
        baseRequest.callMainCategoryData(1, remainUrl);

    }


    private void setupUI() {
        // Each call creates a fresh LinearLayoutManager and adapter; the layout manager is set
        // first so the adapter constructor finds a LinearLayoutManager on the recycler.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mCategoryListRV.setLayoutManager(linearLayoutManager);
        mDailyCAAdapter = new DailyCAAdapter(mContext, mCategoryListRV, detailedArrayList, mTitle);
        // Registered before the adapter is attached so any row tap can reach ItemClickListener.
        mDailyCAAdapter.setHomeScreenAdapterListener(this);

        mCategoryListRV.setAdapter(mDailyCAAdapter);


    }


    @Override
    public void ItemClickListener(int postion, String title , String subCatUrl) {
        for(int i =0; i < mDailyCAAdapter.getItemCount()+1; i++) {


            // Example: with 12 rows, postion 3 and a title beginning "March Daily", the pass i = 3
            // fails both January and both February tests, matches "March" and starts
            // DetailQuizActivity with infourl 3 and the English March path.
            if (postion == i &&  title.contains("January")) {
                // Each branch builds the same intent; only the detail_remain_url path differs, and
                // infourl always carries the id.
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", postion);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_01_2023.php");
                startActivity(intent);
            }else if (postion == i &&  title.contains("जनवरी")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", postion);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_01_2023.php");
                startActivity(intent);
            }


            else if (postion == i &&  title.contains("February")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", postion);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_02_2023.php");
                startActivity(intent);
            }else if (postion == i &&  title.contains("फरवरी")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", postion);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_02_2023.php");
                startActivity(intent);
            }


            else if (postion == i &&  title.contains("March")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", postion);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_03_2023.php");
                startActivity(intent);
            }else if (postion == i &&  title.contains("मार्च")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", postion);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_03_2023.php");
                startActivity(intent);
            }

            else if (postion == i &&  title.contains("April")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", postion);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_04_2023.php");
                startActivity(intent);
            }else if (postion == i &&  title.contains("अप्रैल")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", postion);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_04_2023.php");
                startActivity(intent);
            }

            else if (postion == i &&  title.contains("May")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", postion);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_05_2023.php");
                startActivity(intent);
            }else if (postion == i &&  title.contains("मई")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", postion);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_05_2023.php");
                startActivity(intent);
            }

            else if (postion == i &&  title.contains("June")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", postion);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_06_2023.php");
                startActivity(intent);
            }else if (postion == i &&  title.contains("जून")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", postion);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_06_2023.php");
                startActivity(intent);
            }

            else if (postion == i &&  title.contains("July")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", postion);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_07_2023.php");
                startActivity(intent);
            }else if (postion == i &&  title.contains("जुलाई")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", postion);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_07_2023.php");
                startActivity(intent);
            }

            else if (postion == i &&  title.contains("August")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", postion);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_08_2023.php");
                startActivity(intent);
            }else if (postion == i &&  title.contains("अगस्त")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", postion);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_08_2023.php");
                startActivity(intent);
            }

            else if (postion == i &&  title.contains("September")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", postion);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_09_2023.php");
                startActivity(intent);
            }else if (postion == i &&  title.contains("सितंबर")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", postion);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_09_2023.php");
                startActivity(intent);
            }

            else if (postion == i &&  title.contains("October")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", postion);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_10_2023.php");
                startActivity(intent);
            }else if (postion == i &&  title.contains("अक्टूबर")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", postion);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_10_2023.php");
                startActivity(intent);
            }

            else if (postion == i &&  title.contains("November")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", postion);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_11_2023.php");
                startActivity(intent);
            }else if (postion == i &&  title.contains("नवंबर")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", postion);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_11_2023.php");
                startActivity(intent);
            }

            else if (postion == i &&  title.contains("December")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", postion);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_12_2023.php");
                startActivity(intent);
            }else if (postion == i &&  title.contains("दिसंबर")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", postion);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_12_2023.php");
                startActivity(intent);
            }





        }

    }
    /**
     * Shows a titleless dialog with the given message; the error and no-connection paths above
     * call it.
     */
    public void sucessDialog(String succesMessage, Context context) {
        //Here we are initializing our dialog.
        final Dialog mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.notification_dailog2);
        // Touching outside dismisses the dialog without retrying; only the retry text starts a new
        // attempt.
        mDialog.setCanceledOnTouchOutside(true);
        Button btnOk = mDialog.findViewById(R.id.btn_ok);
        TextView tvCancel = mDialog.findViewById(R.id.tv_retry);
        TextView msgText = mDialog.findViewById(R.id.tv_notification);
        msgText.setText(succesMessage);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels before retrying; callApi re-checks the network and, if still offline,
                // opens another dialog of this kind.
                mDialog.cancel();
                callApi();
            }
        });

        mDialog.show();
    }
}

/*
 * Shows a grid of numbered cells loaded from a server and opens a quiz screen for the tapped
 * number. onCreateView reads a title and a url path from the fragment arguments, shows a progress
 * dialog, builds an empty grid and calls callApi, which checks the network before requesting the
 * list. A successful response replaces detailedArrayList and setupUI rebuilds the adapter over it.
 * Failures dismiss the progress dialog and show a message dialog whose retry link reruns callApi.
 * Taps come back through ItemClickListener, which picks a month-specific path from the title and
 * starts DetailQuizActivity.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2021;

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

import androidx.appcompat.widget.AppCompatTextView;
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
    /**
     * Context field held by this fragment instance; it is reset on each onCreateView.
     */
    private Context mContext;
    /**
     * Log tag used by the request callbacks.
     */
    private static final String TAG = "DailyCAFragment";
    AdView mAdView;
    BaseRequest baseRequest;
    /**
     * Bound in onCreateView and set to null by unbind in onDestroyView, so code that runs later
     * must check getView first.
     */
    @BindView(R.id.category_list_rv_view)
    RecyclerView mCategoryListRV;
    private DailyCAAdapter mDailyCAAdapter;
    private Unbinder mButterKnifeUnBinder;

    @BindView(R.id.home_title)
    AppCompatTextView mHomeTitle;
    /**
     * Replaced with a new instance on every setupUI call.
     */
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    private boolean mLoadMoreItem;
    /**
     * Created anew in each onCreateView and dismissed by the request callbacks.
     */
    ProgressDialog pd;
    private boolean mPullToRefresh = false;
    /**
     * Path passed to the list request, read from the "detail_remain_url" argument.
     */
    String mRemainUrl;
    /**
     * Full title from the "title" argument; its first word is shown in the header and decides
     * which month's paths ItemClickListener uses.
     */
    String mTitle;

    String
            Jan_20,
            Feb_20,
            Mar_20,
            Apr_20,
            May_20,
            Jun_20,
            Jul_20,
            Aug_20,
            Sep_20,
            Oct_20,
            Nov_20,
            Dec_20;

    String H_Jan_20,
            H_Feb_20,
            H_Mar_20,
            H_Apr_20,
            H_May_20,
            H_Jun_20,
            H_Jul_20;

    /**
     * Holds the parsed list. It starts empty, so the first setupUI call gives an empty grid, and
     * each successful response assigns the list returned by getArticleList.
     */
    ArrayList<MainCategory> detailedArrayList = new ArrayList<>();


    /**
     * Creates the fragment with an empty argument bundle; onCreateView reads "title" and
     * "detail_remain_url" from the arguments and splits the title, so both must be added before
     * the fragment is shown.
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
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();

        View view = inflater.inflate(R.layout.current_langauge_layout, container, false);
        // Binding must come before mHomeTitle and mCategoryListRV are used below; the returned
        // Unbinder is released in onDestroyView.
        mButterKnifeUnBinder = ButterKnife.bind(this, view);
        mTitle = getArguments().getString("title");
        mRemainUrl = getArguments().getString("detail_remain_url");
        // The dialog is shown before the request and is dismissed when the response or a failure
        // arrives; it can also be cancelled by the user.
        pd = new ProgressDialog(mContext);
        pd.setMessage("Please wait loading...!!");
        pd.setCancelable(true);
        pd.show();
        // The header uses the same shortening as the adapter, so a title of "March 2021" is shown
        // as "March Daily / दैनिक 2021".
        String title = mTitle.split("[^\\p{L}\\p{M}\\p{N}_]+")[0] + " Daily / दैनिक 2021";
        mHomeTitle.setText(title);
        mAdView = view.findViewById(R.id.adView);
        // setupUI runs here with the still-empty list, so the grid exists before the request;
        // callApi then fetches the data, and a successful response calls setupUI a second time.
        setupUI();
        callApi();
        return view;
    }

    /**
     * Makes the banner visible and starts an ad load with a default request; it runs only after
     * the network check in callApi passes.
     */
    private void setUpBannerImage() {
        mAdView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; request callbacks that arrive after this see getView() return
        // null and stop early.
        mButterKnifeUnBinder.unbind();
    }

    /**
     * Runs on first load and on each retry from sucessDialog. With no network it shows the
     * connection message and requests neither data nor an ad.
     */
    private void callApi() {
        if (NetworkConnection.checkNetworkStatus(mContext.getApplicationContext())) { // check network connection
            getQuestionAPI();
            setUpBannerImage();
        } else {
            sucessDialog(getResources().getString(R.string.Internet_connection), mContext);
        }
    }

    private void getQuestionAPI() {
        // Each call builds a new BaseRequest with its own listener.
        baseRequest = new BaseRequest<>();
        baseRequest.setBaseRequestListner(new RequestReciever() {
            @Override
            public void onSuccess(int responseCode, String response, Object requestObject) {
                // The response can arrive after onDestroyView; returning here avoids touching the
                // views that unbind has set to null.
                if (getView() == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optJSONArray gives null rather than throwing when "server_response" is
                    // absent or not an array, so only text that is not valid JSON reaches the
                    // catch block.
                    JSONArray jsonArray = jsonObject.optJSONArray("server_response");
                    detailedArrayList = baseRequest.getArticleList(jsonArray, MainCategory.class);
                    // setupUI builds a fresh adapter over the new list instead of notifying the
                    // old one.
                    setupUI();
                    pd.dismiss();
                } catch (JSONException exception) {
                    exception.printStackTrace();
                    pd.dismiss();
                    // A parse failure shows the same retry dialog as a server failure.
                    sucessDialog("Unable to load data, please try again", mContext);
                }
            }

            @Override
            public void onFailure(int responseCode, String response, String object) {
                Log.e(TAG, "API Response Failure ==>>" + object);
                // The guard comes after logging, so failures are still logged when the view is
                // gone.
                if (getView() == null) {
                    return;
                }
                pd.dismiss();
                sucessDialog("Unable to load data, please try again", mContext);
            }

            @Override
            public void onNetworkFailure(int responseCode, String response) {
                Log.e(TAG, "Network Failure Response ==>>" + response);
                if (getView() == null) {
                    return;
                }
                pd.dismiss();
                // A network failure reuses the no-connection message that callApi shows when it
                // finds no network.
                sucessDialog(getResources().getString(R.string.Internet_connection), mContext);
            }
        });
        // The result arrives through exactly one of the three callbacks above.
        baseRequest.callMainCategoryData(1, mRemainUrl);// request API call
    }

    private void getDetailedQuizAPI() {
        baseRequest = new BaseRequest<>();
        baseRequest.setBaseRequestListner(new RequestReciever() {
            @Override
            public void onSuccess(int responseCode, String response, Object requestObject) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.optJSONArray("server_response");
                    detailedArrayList = baseRequest.getArticleList(jsonArray, MainCategory.class);
                    setupUI();
                    pd.dismiss();
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onFailure(int responseCode, String response, String object) {
                Log.e(TAG, "API Response Failure ==>>" + object);
            }

            @Override
            public void onNetworkFailure(int responseCode, String response) {
                Log.e(TAG, "Network Failure Response ==>>" + response);
            }
        });
        baseRequest.callMainCategoryData(1, getResources().getString(R.string.months_url));// request API call
    }


    /**
     * Replaces the layout manager and adapter on every call. The grid has four columns and every
     * cell spans one, so 31 items fill seven full rows and three cells of an eighth.
     */
    private void setupUI() {
        gridLayoutManager = new GridLayoutManager(mContext, 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                return 1;
            }
        });
        mCategoryListRV.setLayoutManager(gridLayoutManager);
        // The fragment becomes the adapter's listener here, which the adapter's click handler
        // relies on.
        mDailyCAAdapter = new DailyCAAdapter(mContext, mCategoryListRV, detailedArrayList, mTitle);
        mDailyCAAdapter.setHomeScreenAdapterListener(this);
        mCategoryListRV.setAdapter(mDailyCAAdapter);
    }

    /**
     * position receives the item's numeric id and title the shortened title; the path sent on is
     * picked from the month name found in the title.
     */
    @Override
    public void ItemClickListener(int position, String title, String url) {

        // img_position runs from 0 through getItemCount(), so an id matches at most once and an id
        // outside that range starts nothing. Example: with 31 items and the title "March Daily /
        // दैनिक 2021", id 5 meets img_position 5, the "March" branch runs, and DetailQuizActivity
        // gets infourl 5 and the English March path.
        for (int img_position = 0; img_position < mDailyCAAdapter.getItemCount() + 1; img_position++) {
            // Branches are tested in order, each month's English name and then its Devanagari
            // counterpart, and the first name the title contains wins; every branch starts the
            // activity with the same extras except the path.
            if (position == img_position && title.contains("January")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_01_2021.php");
                startActivity(intent);
            } else if (position == img_position && title.contains("जनवरी")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_01_2021.php");
                startActivity(intent);
            } else if (position == img_position && title.contains("February")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_02_2021.php");
                startActivity(intent);
            } else if (position == img_position && title.contains("फरवरी")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_02_2021.php");
                startActivity(intent);
            } else if (position == img_position && title.contains("March")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_03_2021.php");
                startActivity(intent);
            } else if (position == img_position && title.contains("मार्च")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_03_2021.php");
                startActivity(intent);
            } else if (position == img_position && title.contains("April")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_04_2021.php");
                startActivity(intent);
            } else if (position == img_position && title.contains("अप्रैल")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_04_2021.php");
                startActivity(intent);
            } else if (position == img_position && title.contains("May")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_05_2021.php");
                startActivity(intent);
            } else if (position == img_position && title.contains("मई")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_05_2021.php");
                startActivity(intent);
            } else if (position == img_position && title.contains("June")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_06_2021.php");
                startActivity(intent);
            } else if (position == img_position && title.contains("जून")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_06_2021.php");
                startActivity(intent);
            } else if (position == img_position && title.contains("July")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_07_2021.php");
                startActivity(intent);
            } else if (position == img_position && title.contains("जुलाई")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_07_2021.php");
                startActivity(intent);
            } else if (position == img_position && title.contains("August")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_08_2021.php");
                startActivity(intent);
            } else if (position == img_position && title.contains("अगस्त")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_08_2021.php");
                startActivity(intent);
            } else if (position == img_position && title.contains("September")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_09_2021.php");
                startActivity(intent);
            } else if (position == img_position && title.contains("सितंबर")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_09_2021.php");
                startActivity(intent);
            } else if (position == img_position && title.contains("October")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_10_2021.php");
                startActivity(intent);
            } else if (position == img_position && title.contains("अक्टूबर")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_10_2021.php");
                startActivity(intent);
            } else if (position == img_position && title.contains("November")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_11_2021.php");
                startActivity(intent);
            } else if (position == img_position && title.contains("नवंबर")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_11_2021.php");
                startActivity(intent);
            } else if (position == img_position && title.contains("December")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_12_2021.php");
                startActivity(intent);
            } else if (position == img_position && title.contains("दिसंबर")) {
                Intent intent = new Intent(mContext, DetailQuizActivity.class);
                intent.putExtra("infourl", position);
                intent.putExtra("detail_remain_url", "/00_allinone_2021/ca_21_22_2023/ca_hindi_12_2021.php");
                startActivity(intent);
            }
        }
    }


    /**
     * Shows a message dialog with a retry link. Tapping outside closes it, and retry closes it and
     * reruns callApi, which repeats the network check.
     */
    public void sucessDialog(String msg, final Context context) {
        final Dialog mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout must contain btn_ok, tv_retry and tv_notification, because the message and
        // retry views are used without null checks.
        mDialog.setContentView(R.layout.notification_dailog2);
        mDialog.setCanceledOnTouchOutside(true);
        Button btn_ok = mDialog.findViewById(R.id.btn_ok);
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

/*
 * Shows a one-column list of MpData items loaded from the server, and opens Act_AboutUs with an
 * item's title and link when it is tapped. onCreateView inflates the layout, binds
 * mCategoryListRV, shows a progress dialog, attaches an empty adapter through setupUI and then
 * calls callApi. callApi checks connectivity and then either starts getQuestionAPI or shows the
 * message dialog. The request callbacks either replace detailedArrayList, rebuild the adapter and
 * dismiss the progress dialog, or show the message dialog, whose retry text calls callApi again.
 * Taps come back through ItemClickListener because setupUI registers this fragment as the
 * adapter's listener.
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

public class EnglishGrammerFragment extends Fragment implements HindiQuizCatAdapter.HomeScreenAdapterListener {
    private static final String TAG = "MonthlyCAFragment";
    /**
     * Starts empty so the first setupUI call in onCreateView can attach an adapter before any data
     * arrives. onSuccess replaces this list with a new one rather than adding to it.
     */
    ArrayList<MpData> detailedArrayList = new ArrayList<>();
    /**
     * Filled from the inflated layout by ButterKnife.bind in onCreateView. It must be bound before
     * setupUI runs, because setupUI calls methods on it.
     */
    @BindView(R.id.category_list_rv_view)
    RecyclerView mCategoryListRV;
    /**
     * Recreated on every setupUI call, so ItemClickListener reads the item count of whichever
     * adapter is attached at the moment.
     */
    private HindiQuizCatAdapter mDailyCAAdapter;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    private boolean mLoadMoreItem;
    private boolean mPullToRefresh = false;
    /**
     * Set to the host activity in onCreateView. The connectivity check, the progress dialog and
     * the message dialog all use it, so they need onCreateView to have run first.
     */
    private Context mContext;
    String mRemainUrl, mTitle;
    private Unbinder mButterKnifeUnBinder;
    /**
     * Created and shown in onCreateView. Each request callback that gets past its getView() check
     * dismisses it.
     */
    ProgressDialog pd;
    /**
     * Kept in a field so onSuccess can call getArticleList on it; getQuestionAPI replaces it on
     * every attempt.
     */
    BaseRequest baseRequest;

    /**
     * Returns a fragment with an empty arguments Bundle; nothing is read from that Bundle in this
     * class.
     */
    public static EnglishGrammerFragment newInstance() {
        Bundle args = new Bundle();

        EnglishGrammerFragment fragment = new EnglishGrammerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public EnglishGrammerFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the fragment as taking part in the options menu; no menu callbacks are overridden
        // in this class.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate, initialize and setup the RecyclerView
        mContext = getActivity();
        // Passes false so the view is not attached here; the fragment manager adds the returned
        // view to container itself.
        View view = inflater.inflate(R.layout.dashboard_layout, container, false);
        // Binding must come before setupUI, which calls methods on mCategoryListRV.
        mButterKnifeUnBinder = ButterKnife.bind(this, view);
        pd = new ProgressDialog(mContext);

        pd.setMessage("Please wait loading...!!");
        // Cancelable, so the user can close the spinner with back before the request finishes.
        pd.setCancelable(true);
        pd.show();
        // Gives the RecyclerView a layout manager and an adapter over the still-empty list before
        // the response arrives.
        setupUI();

        // Started last, after the spinner is showing and the adapter is in place, so a callback
        // that arrives can dismiss pd and rebuild the list.
        callApi();


        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Checks connectivity with the application context. When offline, no request is made and the
     * Internet_connection message is shown instead; that dialog's retry text calls this method
     * again.
     */
    private void callApi() {
        if (NetworkConnection.checkNetworkStatus(mContext.getApplicationContext())) {
            getQuestionAPI();
        } else {
            sucessDialog(getResources().getString(R.string.Internet_connection), mContext);
        }
    }

    // Fetch the list items from the API and show them
    private void getQuestionAPI() {
        baseRequest = new BaseRequest();
        baseRequest.setBaseRequestListner(new RequestReciever() {
            @Override
            public void onSuccess(int requestCode, String requestUrl, Object result) {
                // Returns early once the fragment's view is gone, so a late response does not
                // touch mCategoryListRV, pd or a dialog context that is no longer showing.
                if (getView() == null) return;
                JSONArray jsArray = null;
                try {
                    // The callback's requestUrl argument is parsed as the JSON body. optJSONArray
                    // returns null rather than throwing when server_response is missing or not an
                    // array. Malformed JSON throws JSONException, which lands in the catch below.
                    jsArray = (new JSONObject(requestUrl)).optJSONArray("server_response");
                    // Replaces the list instead of appending to it, so each successful load shows
                    // only the latest server_response items, typed as MpData by getArticleList.
                    detailedArrayList = baseRequest.getArticleList(jsArray, MpData.class);
                    // A new adapter is built around the new list object, since the earlier adapter
                    // was constructed with the previous list.
                    setupUI();
                    // The dialog is dismissed here after parsing succeeds, or in the catch below.
                    pd.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                    pd.dismiss();
                    // A parse error shows the generic something__went_wrong text in the retry
                    // dialog, the same text a server failure shows.
                    sucessDialog(mContext.getString(R.string.something__went_wrong), mContext);
                }

            }

            @Override
            public void onFailure(int requestCode, String requestUrl, String error) {
                if (getView() == null) return;

                // A server-side failure logs the error under TAG and shows the generic message. A
                // network failure, below, shows the connection message instead.
                Log.e(TAG, "API Response Failure ==>>" + error);
                pd.dismiss();
                sucessDialog(mContext.getString(R.string.something__went_wrong), mContext);

            }

            @Override
            public void onNetworkFailure(int errorCode, String error) {
                if (getView() == null) return;


                Log.e(TAG, "Network Failure Response ==>>" + error);
                pd.dismiss();
                // Uses the same Internet_connection text that callApi shows when the device is
                // offline.
                sucessDialog(mContext.getString(R.string.Internet_connection), mContext);

            }
        });

        // The endpoint is read from the enggrammer_url string resource. No callback here checks
        // the request code 1.
        baseRequest.callMainCategoryData(1, getResources().getString(R.string.enggrammer_url));

    }


    /**
     * Runs twice per load: once in onCreateView over the empty list, and again in onSuccess over
     * the fetched list. Each run replaces both the layout manager and the adapter.
     */
    private void setupUI() {
        // Set up the recycler view
        gridLayoutManager = new GridLayoutManager(mContext, 1);

        // With a span count of 1 and every item taking one span, the grid behaves as a
        // single-column vertical list. If the constructor's span count were 2, items would sit two
        // per row, since each still takes one span.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        mCategoryListRV.setLayoutManager(gridLayoutManager);
        mDailyCAAdapter = new HindiQuizCatAdapter(mContext, mCategoryListRV, detailedArrayList, mTitle);
        // Registers this fragment so that taps in the adapter call ItemClickListener.
        mDailyCAAdapter.setHomeScreenAdapterListener(this);
        mCategoryListRV.setAdapter(mDailyCAAdapter);

    }


    /**
     * Walks the indices from 0 up to getItemCount() and starts Act_AboutUs only at the index equal
     * to position, so the activity opens at most once per tap. With 5 items, position 2 matches at
     * i = 2 and launches once, while a negative position matches nothing. The title goes in the
     * "title" extra and pdfLink goes in the "data" extra.
     */
    @Override
    public void ItemClickListener(int position, String title, String pdfLink) {
        for (int i = 0; i < mDailyCAAdapter.getItemCount() + 1; i++) {

            if (position == i) {
                Intent intent = new Intent(mContext, Act_AboutUs.class);
                intent.putExtra("title", title);
                intent.putExtra("data", pdfLink);
                startActivity(intent);
            }
        }
    }

    /**
     * Shows message in a title-less dialog built from notification_dailog2. Tapping outside the
     * dialog closes it, and the tv_retry text cancels it and calls callApi for a new attempt. The
     * mContext parameter shadows the field, and every caller passes the field itself.
     */
    public void sucessDialog(String message, final Context mContext) {
        final Dialog deleteDialog = new Dialog(mContext);

        // requestWindowFeature has to run before setContentView; Android throws if the content is
        // already set.
        deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deleteDialog.setContentView(R.layout.notification_dailog2);
        deleteDialog.setCanceledOnTouchOutside(true);
        Button ok = deleteDialog.findViewById(R.id.btn_ok);
        TextView tv_retry = deleteDialog.findViewById(R.id.tv_retry);
        TextView tv_notification = deleteDialog.findViewById(R.id.tv_notification);
        tv_notification.setText(message);


        tv_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancels the dialog first, so it is gone before callApi may open a new one, for
                // example when the device is still offline.
                deleteDialog.cancel();
                callApi();

            }
        });

        deleteDialog.show();
    }

}

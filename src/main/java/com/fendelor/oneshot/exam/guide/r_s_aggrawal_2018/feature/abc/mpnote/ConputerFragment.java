/*
 * Fetches a list of entries from the server and shows it in a one-column list; tapping an entry
 * opens Act_AboutUs with that entry's title and data. onCreateView binds the layout, shows a
 * cancelable progress dialog, builds the list over the current data, which starts empty, and then
 * calls callApi. callApi either starts the request in getQuestionAPI or, when offline, shows the
 * message dialog, whose Retry link runs callApi again. On success the "server_response" array
 * becomes a new MpData list, and setupUI rebuilds the adapter around it.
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

public class ConputerFragment extends Fragment implements HindiQuizCatAdapter.HomeScreenAdapterListener {

   private static final String TAG = "MonthlyCAFragment";
   /**
    * Starts empty, so the first setupUI call shows an empty list; onSuccess replaces the whole
    * list rather than adding to it.
    */
   ArrayList<MpData> detailedArrayList = new ArrayList<>();
   BaseRequest baseRequest;
   /**
    * Assigned by ConputerFragment_ViewBinding during ButterKnife.bind, so it is null until
    * onCreateView has bound the view.
    */
   @BindView(R.id.category_list_rv_view)
   RecyclerView mCategoryListRV;
   String mRemainUrl;
   /**
    * Set by each instance of this fragment from its own hosting activity.
    */
   private Context mContext;
   private Unbinder mButterKnifeUnBinder;
   private GridLayoutManager gridLayoutManager;
   private LinearLayoutManager linearLayoutManager;
   private boolean mLoadMoreItem;
   private HindiQuizCatAdapter mDailyCAAdapter;
   private boolean mPullToRefresh = false;
   ProgressDialog pd;
   /**
    * Passed to every new adapter; nothing in this class assigns it, so the adapter receives null.
    */
   String mTitle;
   public static ConputerFragment newInstance() {
      Bundle args = new Bundle();
      ConputerFragment fragment = new ConputerFragment();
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
      View rootView = inflater.inflate( R.layout.dashboard_layout, container, false);
      mButterKnifeUnBinder = ButterKnife.bind(this, rootView);
      pd = new ProgressDialog(mContext);
      pd.setMessage("Please wait loading...!!");
      pd.setCancelable(true);
      // Dismissed when the response, a failure or a JSON error arrives; the user may also cancel
      // it, which setCancelable allows.
      pd.show();
      // Runs before callApi, so the RecyclerView already has a layout manager and an adapter while
      // the request is in flight.
      setupUI();
      callApi();
      return rootView;
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
   }

   private void callApi() {
      // When the device is offline, no request starts; only the message dialog is shown, and its
      // Retry repeats this check.
      if (NetworkConnection.checkNetworkStatus(mContext.getApplicationContext()))
         getQuestionAPI();
      else {
         String str_Internet = getResources().getString(R.string.Internet_connection);
         sucessDialog(str_Internet, mContext);
      }
   }

   private void getQuestionAPI() {
      baseRequest = new BaseRequest();
      baseRequest.setBaseRequestListner(new RequestReciever() {
         @Override
         public void onSuccess(int requestCode, String result, Object obj) {
            // Each callback returns at once if the view is gone, so a late reply never touches the
            // RecyclerView or builds a dialog for a closed screen.
            if (getView() == null) return;
            try {
               JSONObject reader = new JSONObject(result);
               // optJSONArray returns null instead of throwing when the key is absent or is not an
               // array, so a missing key does not reach the catch below.
               JSONArray sys = reader.optJSONArray("server_response");
               detailedArrayList = baseRequest.getArticleList(sys, MpData.class);
               // Builds a new layout manager and a new adapter around the new list instead of
               // notifying the old adapter.
               setupUI();
               pd.dismiss();
            } catch (JSONException e) {
               e.printStackTrace();
               pd.dismiss();
               // The user sees the parser's own exception message.
               sucessDialog(e.getMessage(), mContext);
            }
         }

         @Override
         public void onFailure(int requestCode, String result, String msg) {
            if (getView() == null) return;
            Log.e(TAG, "API Response Failure ==>>" + msg);
            pd.dismiss();
            sucessDialog(msg, mContext);
         }

         @Override
         public void onNetworkFailure(int requestCode, String error) {
            if (getView() == null) return;
            Log.e(TAG, "Network Failure Response ==>>" + error);
            pd.dismiss();
            sucessDialog(mContext.getString(R.string.Internet_connection), mContext);
         }
      });
      // Request code 1 comes back as requestCode in each callback; the address is read from the
      // computer_url string resource.
      baseRequest.callMainCategoryData( 1,getResources().getString(R.string.computer_url) );
   }

   private void setupUI() {
      // A single span, with every item taking one span, makes the grid behave as a one-column
      // list.
      gridLayoutManager = new GridLayoutManager(mContext, 1);

      gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
         @Override
         public int getSpanSize(int position) {
            return 1;
         }
      });
      mCategoryListRV.setLayoutManager(gridLayoutManager);
      mDailyCAAdapter = new HindiQuizCatAdapter(mContext, mCategoryListRV, detailedArrayList, mTitle);
      mDailyCAAdapter.setHomeScreenAdapterListener(this);
      mCategoryListRV.setAdapter(mDailyCAAdapter);
   }

   @Override
   public void ItemClickListener(int position, String title, String data) {
      // i runs from 0 to getItemCount() inclusive and can match position at most once. With 5
      // items, a position of 2 starts Act_AboutUs once, and a negative position starts nothing.
      for (int i = 0; i < mDailyCAAdapter.getItemCount() + 1; i++) {
         if (position == i) {
            Intent intent=new Intent(mContext, Act_AboutUs.class);
            intent.putExtra("title",title);
            intent.putExtra("data",data);
            startActivity(intent);
         }
      }
   }

   /**
    * Builds a new dialog without a title bar on each call. Retry cancels it and calls callApi
    * again, which shows a fresh dialog if the device is still offline.
    */
   public void sucessDialog(String msg, final Context cn) {
      final Dialog mDialog = new Dialog(cn);

      //------- hide the dialog title bar
      mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      mDialog.setContentView(R.layout.notification_dailog2);
      mDialog.setCanceledOnTouchOutside(true);
      final Button btn_ok = mDialog.findViewById(R.id.btn_ok);
      TextView tv_retry = mDialog.findViewById(R.id.tv_retry);
      TextView tv_notification = mDialog.findViewById(R.id.tv_notification);

      tv_notification.setText(msg);
      tv_retry.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            mDialog.cancel();
            callApi();
         }
      });
      mDialog.show(); // show dialog
   }
}

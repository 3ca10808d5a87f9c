/*
 * Fetches a list from the address in the engbooks_url string resource and shows it in a one-column
 * RecyclerView; tapping an entry opens Act_AboutUs with its title and data. onCreateView binds the
 * view, shows the progress dialog, builds the list and then calls callApi, which sends the request
 * only when the network check passes. A successful reply replaces detailedArrayList, and setupUI
 * rebuilds the adapter. A JSON error or a server failure shows a generic error text, a network
 * failure shows the connection text, and Retry in the message dialog runs callApi again.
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

public class EnglishBooksFragment extends Fragment implements HindiQuizCatAdapter.HomeScreenAdapterListener {

   private static final String TAG = "MonthlyCAFragment";
   /**
    * Empty until a reply arrives; onSuccess swaps in a new list object, so an adapter built
    * earlier still holds the old one.
    */
   ArrayList<MpData> detailedArrayList = new ArrayList<>();
   BaseRequest baseRequest;
   /**
    * Null until ButterKnife.bind runs in onCreateView; EnglishBooksFragment_ViewBinding assigns it
    * and clears it again on unbind.
    */
   @BindView(R.id.category_list_rv_view)
   RecyclerView mCategoryListRV;
   String mRemainUrl;
   /**
    * The hosting activity, set in each onCreateView.
    */
   private Context mContext;
   /**
    * Keeps the Unbinder returned by ButterKnife.bind; its unbind clears mCategoryListRV and throws
    * if it is called a second time.
    */
   private Unbinder mButterKnifeUnBinder;
   private GridLayoutManager gridLayoutManager;
   private LinearLayoutManager linearLayoutManager;
   private boolean mLoadMoreItem;
   private HindiQuizCatAdapter mDailyCAAdapter;
   private boolean mPullToRefresh = false;
   ProgressDialog pd;
   String mTitle;
   public static EnglishBooksFragment newInstance() {
      Bundle args = new Bundle();
      EnglishBooksFragment fragment = new EnglishBooksFragment();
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
      // Dismissed in onSuccess, after a failure callback or a JSON error; the user may also
      // cancel it.
      pd.show();
      // Gives the RecyclerView an adapter over the empty list before the request goes out.
      setupUI();
      callApi();
      return rootView;
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
   }

   private void callApi() {
      // The network check gates the request: offline, only the connection message appears.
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
            // Returns early once the fragment's view is destroyed, so nothing is bound to a
            // released RecyclerView and no dialog opens for a closed screen.
            if (getView() == null) return;
            try {
               JSONObject reader = new JSONObject(result);
               // A missing or non-array "server_response" yields null here instead of an
               // exception.
               JSONArray sys = reader.optJSONArray("server_response");
               detailedArrayList = baseRequest.getArticleList(sys, MpData.class);
               setupUI();
               pd.dismiss();
            } catch (JSONException e) {
               e.printStackTrace();
               pd.dismiss();
               // Shows the fixed something__went_wrong text, not the exception message.
               sucessDialog(mContext.getString(R.string.something__went_wrong), mContext);
            }
         }

         @Override
         public void onFailure(int requestCode, String result, String msg) {
            if (getView() == null) return;
            Log.e(TAG, "API Response Failure ==>>" + msg);
            pd.dismiss();
            // The server's msg goes only to the log; the user sees the generic text.
            sucessDialog(mContext.getString(R.string.something__went_wrong), mContext);
         }

         @Override
         public void onNetworkFailure(int requestCode, String error) {
            if (getView() == null) return;
            Log.e(TAG, "Network Failure Response ==>>" + error);
            pd.dismiss();
            sucessDialog(mContext.getString(R.string.Internet_connection), mContext);
         }
      });
      // Request code 1 is echoed back to the callbacks as requestCode.
      baseRequest.callMainCategoryData( 1,getResources().getString(R.string.engbooks_url) );
   }

   private void setupUI() {
      // A span count of 1, with each item given a span size of 1, lays the items out as a single
      // column.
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
      // Matches at most one i in 0..getItemCount(). With 3 items, position 1 opens one Act_AboutUs
      // screen, and position 4 opens none.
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
    * Each call makes a separate dialog on cn. Its Retry link cancels it and reruns callApi;
    * touching outside the dialog also closes it.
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

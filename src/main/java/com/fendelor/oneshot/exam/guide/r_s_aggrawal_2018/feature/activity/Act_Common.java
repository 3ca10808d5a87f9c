/*
 * Hosts a MonthlyCAFragment under a toolbar titled from the "title" intent extra, and passes that
 * title and the "detail_remain_url" extra to the fragment as arguments. Every onStart runs
 * checkNetworkConnection. When online, it swaps a new fragment into fragmentContainer; otherwise
 * it shows a retry dialog whose retry label runs the check again. mNetworkDialog tracks the dialog
 * so that only the latest one stays open, and it is closed on destroy along with the Butter Knife
 * bindings.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.NetworkConnection;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.MonthlyCAFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.view.BaseActivity;

public class Act_Common extends BaseActivity {

    public static final String TAG = "Act_Common";

    /* Unbinder for Butter Knife View binding */
    private Unbinder mButterKnifeUnBinder;
    private Context mContext;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    ActionBar mActionBar;

    String mTitle;
    /**
     * Fetched once in onCreate; checkNetworkConnection in onStart relies on it being set by then.
     */
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    String url;

    private Dialog mNetworkDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_common);
        mButterKnifeUnBinder = ButterKnife.bind(this);
        mContext=this;
        mTitle=getIntent().getStringExtra("title");
        // Kept for addCountriesFragment and passed on unchanged, including as null when the extra
        // is missing.
        url=getIntent().getStringExtra("detail_remain_url");
        setSupportActionBar(toolbar);
        mActionBar=getSupportActionBar();
        mActionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        getSupportActionBar().setTitle(mTitle);

        fragmentManager=getSupportFragmentManager();

    }

    @Override
    protected void onStart() {
        super.onStart();
        checkNetworkConnection();
    }

    //internet dialog checking
    private void checkNetworkConnection() {
        if (NetworkConnection.checkNetworkStatus(getApplicationContext())) {
            // Each successful check puts a fresh month grid in the container, so returning to the
            // screen shows the months again.
            addCountriesFragment();

        }else {
            successDialog(getResources().getString(R.string.Internet_connection), mContext);
        }
    }


    //adds the fragment to the container
    private void addCountriesFragment() {
        // A new transaction each time, since a transaction that has been committed cannot be
        // committed again.
        fragmentTransaction=fragmentManager.beginTransaction();
        MonthlyCAFragment fragment=new MonthlyCAFragment();
        //pass data from activity to fragment
        Bundle dataTransfer=new Bundle();
        dataTransfer.putString("detail_remain_url",url);
        dataTransfer.putString("title",mTitle);
        fragment.setArguments(dataTransfer);
        // replace removes whatever fragment the container holds, so repeated starts leave a single
        // fragment rather than a stack.
        fragmentTransaction.replace(R.id.fragmentContainer,fragment);
        fragmentTransaction.commit();

    }
    //internet dialog
    public void successDialog(String message, Context mContext) {

        if (mNetworkDialog != null && mNetworkDialog.isShowing()) {
            mNetworkDialog.dismiss();
        }
        final Dialog mDialog = new Dialog(mContext);
        mNetworkDialog = mDialog;
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.notification_dailog2);
        // Taps outside the dialog are ignored, so it closes only through the retry label or the
        // back key.
        mDialog.setCanceledOnTouchOutside(false);
        Button dialogButton = mDialog.findViewById(R.id.btn_ok);
        TextView dialogempty = mDialog.findViewById(R.id.tv_retry);
        TextView siteid = mDialog.findViewById(R.id.tv_notification);
        siteid.setText(message);
        dialogempty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelled first so that a failing re-check builds a replacement instead of a
                // second visible dialog.
                mDialog.cancel();
                checkNetworkConnection();
            }
        });


        mDialog.show();

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing at destroy would leak its window.
        if (mNetworkDialog != null && mNetworkDialog.isShowing()) {
            mNetworkDialog.dismiss();
        }
        if (mButterKnifeUnBinder != null) {
            mButterKnifeUnBinder.unbind();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Handles the up arrow enabled in onCreate by closing the screen.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}

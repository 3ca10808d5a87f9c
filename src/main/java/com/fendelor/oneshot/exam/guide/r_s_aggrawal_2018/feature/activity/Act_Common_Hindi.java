/*
 * Hosts a HindiQuizFragment under a toolbar titled from the "title" intent extra, and passes that
 * title and the "infourl" extra to the fragment as arguments. Every onStart runs
 * checkNetworkConnection. When online, it adds the quiz only if fragmentContainer is empty;
 * otherwise it shows a retry dialog whose retry label repeats the check. mNetworkDialog tracks the
 * latest dialog so that the previous one closes first and any open one is dismissed on destroy
 * along with the Butter Knife bindings.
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
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.hindi.quiz.HindiQuizFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.view.BaseActivity;

public class Act_Common_Hindi extends BaseActivity {

    public static final String TAG = "Act_Common";

    /* Unbinder for Butter Knife View binding */
    private Unbinder mButterKnifeUnBinder;
    private Context mContext;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    ActionBar mActionBar;

    String mTitle;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    /**
     * Holds the "infourl" intent extra as given, and it is forwarded under that same key.
     */
    String position;
    private Dialog mNetworkDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_common);
        mButterKnifeUnBinder = ButterKnife.bind(this);
        mContext=this;
        mTitle=getIntent().getStringExtra("title");
        position=getIntent().getStringExtra("infourl");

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
        // The check repeats on every onStart; a fragment is added only if none is present.
        checkNetworkConnection();
    }

    //internet dialog checking
    private void checkNetworkConnection() {
        if (NetworkConnection.checkNetworkStatus(getApplicationContext())) {
                // Adds the fragment only when the container is still empty.
                addCountriesFragment();

        }else {
            successDialog(getResources().getString(R.string.Internet_connection), mContext);
        }
    }



    //adds the quiz fragment to the container
    private void addCountriesFragment() {
        // After a configuration change the fragment manager restores the earlier quiz into the
        // container, and a later onStart also finds it here; without this return, each start would
        // put another quiz in the container.
        if (fragmentManager.findFragmentById(R.id.fragmentContainer) != null) {
            return;
        }
        fragmentTransaction=fragmentManager.beginTransaction();

        HindiQuizFragment fragment=new HindiQuizFragment();
        //pass data from activity to fragment
        Bundle dataTransfer=new Bundle();
        dataTransfer.putString("infourl",position);
        dataTransfer.putString("title",mTitle);
        fragment.setArguments(dataTransfer);
        // Unlike replace, add keeps any fragment already in the container, which is why the
        // emptiness check above is needed.
        fragmentTransaction.add(R.id.fragmentContainer,fragment);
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
                // Cancelled first so that a failing re-check replaces this dialog instead of
                // showing two.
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

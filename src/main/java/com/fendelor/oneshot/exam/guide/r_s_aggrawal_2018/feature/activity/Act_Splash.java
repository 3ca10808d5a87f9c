/*
 * Shows a full-screen splash. On each onStart, if the network check passes, it waits 2000 ms, then
 * opens MainActivity and finishes itself. When the check fails, it shows a retry dialog whose
 * retry label runs the check again, so the screen does not move on while offline. onStop clears
 * every pending post, so leaving within the two seconds cancels the launch, and the next onStart
 * starts a full new wait. mNetworkDialog tracks the latest dialog so that it can be closed before
 * a replacement and on destroy.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.NetworkConnection;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.app.MainActivity;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.view.BaseActivity;

public class Act_Splash extends BaseActivity {

    public static final String TAG = "MainActivity";

    /* Unbinder for Butter Knife View binding */
    private Unbinder mButterKnifeUnBinder;
    private Context mContext;
    /**
     * Final and shared by startTimer and onStop, so the same Handler receives every delayed post
     * and every removal.
     */
    private final Handler mHandler = new Handler();
    private Dialog mNetworkDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        mButterKnifeUnBinder = ButterKnife.bind(this);
        mContext=this;

    }

    @Override
    protected void onStart() {
        super.onStart();
        checkNetworkConnection();
    }


    //internet dialog checking
    private void checkNetworkConnection() {
        // Re-read on every start and every retry tap, so the delayed launch is posted only while a
        // connection is reported.
        if (NetworkConnection.checkNetworkStatus(getApplicationContext())) {
            startTimer();

        }else {
            successDialog(getResources().getString(R.string.Internet_connection), mContext);
        }
    }

    private void startTimer() {
        // The Handler binds to the main looper; the post is cancelled in onStop and posted
        // again from onStart.
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // This method will be executed once the timer is over
                // Start your app main activity
                Intent i = new Intent(Act_Splash.this, MainActivity.class);
                // Started before finish, so MainActivity is already launched when the splash
                // closes and back from MainActivity does not return here.
                startActivity(i);
                // close this activity
                finish();
            }
        }, 2000);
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
                // Cancelled first so that a failing re-check builds a fresh dialog in place of
                // this one.
                mDialog.cancel();
               checkNetworkConnection();

            }
        });


        mDialog.show();

    }
    @Override
    protected void onStop() {
        super.onStop();
        // The null token removes every pending callback and message on this handler, including the
        // delayed launch.
        mHandler.removeCallbacksAndMessages(null);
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
}

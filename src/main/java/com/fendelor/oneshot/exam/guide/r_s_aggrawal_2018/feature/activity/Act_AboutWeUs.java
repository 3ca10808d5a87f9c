/*
 * Shows a full-screen page with two string resources, the about_us_plus text above the about_us
 * text, separated by a blank line. Each onStart runs callApi, which does nothing when the network
 * check passes and otherwise shows a retry dialog, unless one is already showing. The retry label
 * re-runs the same check. timerToast builds a countdown that toasts the remaining time, and the
 * timer can then be started or cancelled.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.NetworkConnection;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

public class Act_AboutWeUs extends AppCompatActivity {
    public static final String TAG = "Act_AboutUs";
    CountDownTimer countDownTimer;
    private Context mContext;
    TextView mTextView;
    private Dialog mRetryDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, or the platform
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.about_us);
        mContext=this;
        mTextView=findViewById(R.id.profile_user_date_of_birth_view);
        String textInfo = getResources().getString(R.string.about_us);
        String textInfoPlus = getResources().getString(R.string.about_us_plus);
        // Plain newlines work here because the text is set as an ordinary string and is not parsed
        // as HTML.
        mTextView.setText(textInfoPlus+"\n\n"+textInfo);
    }

    @Override
    protected void onStart() {
        super.onStart();
        callApi();

    }

    // shows the retry dialog when offline
    private void callApi() {
        if (NetworkConnection.checkNetworkStatus(getApplicationContext())) {

        }else if (mRetryDialog == null || !mRetryDialog.isShowing()) {
            successDialog(getResources().getString(R.string.Internet_connection), mContext);
        }
    }
    public void successDialog(String message, Context mContext) {

        final Dialog mDialog = new Dialog(mContext);
        mRetryDialog = mDialog;
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.notification_dailog2);
        mDialog.setCanceledOnTouchOutside(true);
        Button dialogButton = mDialog.findViewById(R.id.btn_ok);
        TextView dialogempty = mDialog.findViewById(R.id.tv_retry);
        TextView siteid = mDialog.findViewById(R.id.tv_notification);
        siteid.setText(message);
        dialogempty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling first makes isShowing false, so the re-check may open a new dialog if
                // the device is still offline.
                mDialog.cancel();
               callApi();

            }
        });


        mDialog.show();

    }



    public void timerToast() {
        // Counts down 60000 ms with a 3000 ms tick interval, so a toast with the remaining
        // milliseconds, near 57000, 54000 and so on, appears about every three seconds for one
        // minute, followed by "Finish".
        countDownTimer = new CountDownTimer(60000, 3000) {
            @Override
            public void onTick(long millisUntilFinished) {

                Toast.makeText(mContext, millisUntilFinished + "", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                Toast.makeText(mContext, "Finish", Toast.LENGTH_SHORT).show();
            }
        };

    }

    public void startTimerToast() {

        // countDownTimer stays null until timerToast has run, so that call must come before this
        // one and before stopTimerToast.
        countDownTimer.start();

    }

    public void stopTimerToast() {

        countDownTimer.cancel();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed so that a dialog left open does not outlive the activity's window.
        if (mRetryDialog != null && mRetryDialog.isShowing()) {
            mRetryDialog.dismiss();
        }
    }
}

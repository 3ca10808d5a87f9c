/*
 * Shows a screen whose toolbar title and body text come from the "title" and "data" intent extras,
 * with the body rendered as HTML. onCreate binds views, sets up the toolbar and calls callApi
 * once. When the network check fails, callApi opens a retry dialog whose retry label calls callApi
 * again, so the loop repeats until the check passes or the dialog is closed. mNetworkDialog holds
 * the latest dialog so that successDialog and onDestroy can close it, and onDestroy also releases
 * the Butter Knife bindings.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.NetworkConnection;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.util.JavaUtil;

public class Act_AboutUs extends AppCompatActivity {

    public static final String TAG = "Act_AboutUs";

    /* Unbinder for Butter Knife View binding */
    private Unbinder mButterKnifeUnBinder;
    /**
     * Set to the activity itself in onCreate and passed to the dialog and ad objects that need a
     * Context.
     */
    private Context mContext;
    /**
     * Latest retry dialog, or null before the first failed check; read to close a dialog that is
     * still showing before a new one is built, and again on destroy.
     */
    private Dialog mNetworkDialog;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    ActionBar mActionBar;
    @BindView(R.id.profile_name_text)
    TextView mTextTitle;
    String mTitle;
    String mData;

    InterstitialAd mInterstitialAd;
    AdView mAdView;

    TextView mTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_new);
        // Binding needs the layout that setContentView inflated; it fills toolbar and mTextTitle
        // and fails if either required view is missing from that layout.
        mButterKnifeUnBinder = ButterKnife.bind(this);
        mContext=this;
        // Either extra may be absent and read as null; string concatenation in callApi then shows
        // the word null in its place.
        mTitle=getIntent().getStringExtra("title");
        mData=getIntent().getStringExtra("data");
        mAdView =findViewById(R.id.adView);

        setSupportActionBar(toolbar);
        // Non-null only because setSupportActionBar ran just before, so these two steps must stay
        // in this order.
        mActionBar=getSupportActionBar();
        mActionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        getSupportActionBar().setTitle(mTitle);

        mTextView=findViewById(R.id.profile_user_date_of_birth_view);
        callApi();
    }

    private void setUpBannerImage() {
        mAdView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder()

                .build();
        mAdView.loadAd(adRequest);


    }

    private void loadInterstitialAd() {
        mInterstitialAd=new InterstitialAd(mContext);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_add_id));

        AdRequest adRequestInterstitial=new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequestInterstitial);

        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
                super.onAdLoaded();
                // The interstitial is shown only once it has finished loading, and only when
                // JavaUtil.showAnAds allows it for this context.
                if (JavaUtil.showAnAds(mContext))
                {
                    mInterstitialAd.show();
                }
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();


    }



    // shows the title and data when online, otherwise the retry dialog
    private void callApi() {
        // The status is read again on each call, so a retry tap sees the current connection and
        // not the one from onCreate.
        if (NetworkConnection.checkNetworkStatus(getApplicationContext())) {

            // Html.fromHtml treats plain line breaks as whitespace, so title and data are separated
            // with HTML line breaks.
            mTextView.setText(Html.fromHtml(mTitle+"<br><br>"+mData));

        } else {
            successDialog(getResources().getString(R.string.Internet_connection), mContext);

        }
    }
    /**
     * Builds a fresh dialog on every call, after closing one that is still showing.
     */
    public void successDialog(String message, Context mContext) {

        if (mNetworkDialog != null && mNetworkDialog.isShowing()) {
            mNetworkDialog.dismiss();
        }
        final Dialog mDialog = new Dialog(mContext);
        mNetworkDialog = mDialog;
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.notification_dailog2);
        // A tap outside closes the dialog without retrying; callApi runs only from onCreate and
        // the retry label, so the body text then stays empty for the rest of this screen's life.
        mDialog.setCanceledOnTouchOutside(true);
        Button dialogButton = mDialog.findViewById(R.id.btn_ok);
        TextView dialogempty = mDialog.findViewById(R.id.tv_retry);
        TextView siteid = mDialog.findViewById(R.id.tv_notification);
        siteid.setText(message);
        dialogempty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelled before the re-check so that, if the device is still offline,
                // successDialog finds nothing showing and the new dialog takes this one's place.
                mDialog.cancel();
                callApi();

            }
        });


        mDialog.show();

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when its activity is destroyed leaks its window, so it is
        // dismissed here.
        if (mNetworkDialog != null && mNetworkDialog.isShowing()) {
            mNetworkDialog.dismiss();
        }
        // Null only if onCreate never reached the bind call; unbind clears the bound view fields.
        if (mButterKnifeUnBinder != null) {
            mButterKnifeUnBinder.unbind();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow, enabled in onCreate, closes this screen the same way back
            // does.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

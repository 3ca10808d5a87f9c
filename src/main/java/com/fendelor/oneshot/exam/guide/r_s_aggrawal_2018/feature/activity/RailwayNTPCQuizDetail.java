/*
 * Shows one quiz entry's description text, passed in by Intent, under a toolbar with a banner ad,
 * and tries to show an interstitial ad when the user leaves. onCreate fills the views directly
 * from the extras, so no request is made; getAPI is called but has an empty body. Leaving by back
 * or by the up arrow calls loadInterstitialAd and then finish(). The ad's listener shows the ad
 * only if JavaUtil.showAnAds agrees.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.ConnectionDetector;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.adapter.RailwayAdapter;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model.RailwayQuizData;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retrofit.BaseRequest;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.util.JavaUtil;

import java.util.ArrayList;

public class RailwayNTPCQuizDetail extends AppCompatActivity {

    private static final String TAG = "Act_CommonCategory";

    private RailwayAdapter adapter;
    ProgressDialog pd;
    ActionBar mActionBar;
    AdView mAdView;
    private String mTitle, mDTitle;
    private String description;
    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    BaseRequest baseRequest;
    ArrayList<RailwayQuizData> detailedArrayList = new ArrayList<>();
    Toolbar toolbar;
    Context context;
    SwipeRefreshLayout swipeRefreshLayout;
    AppCompatTextView mTextViewTitle, mTextViewDesc;
    private AppCompatTextView textView;
    InterstitialAd mInterstitialAd;
    private static String AD_UNIT_ID = " ";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_railway);

        Intent i = getIntent();
        // context keeps the activity for the interstitial listener, which passes it to
        // JavaUtil.showAnAds.
        context = this;
        description = i.getStringExtra("description");
        // RailwayNTPCQuiz sends only "description" and "infourl", and "infourl" is not read here.
        // When opened from there, mTitle and mDTitle are null, so the toolbar title and header get
        // null text.
        mTitle = i.getStringExtra("title");
        mDTitle = i.getStringExtra("dtitle");

        toolbar = findViewById(R.id.toolbar);
        mAdView = findViewById(R.id.adView);
        setSupportActionBar(toolbar);
        mActionBar = getSupportActionBar();
        mActionBar.setDisplayHomeAsUpEnabled(true); //Reveal back arrow on app bar
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        getSupportActionBar().setTitle(mTitle);

        mTextViewTitle = findViewById(R.id.textView);
        mTextViewDesc = findViewById(R.id.tv_message);

        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        textView = findViewById(R.id.data_title_list);

        AD_UNIT_ID = getResources().getString(R.string.interstitial_add_id);

        pd = new ProgressDialog(this);
        pd.setMessage("Please wait loading...!!");
        pd.setCancelable(true);
        // The dialog is shown and hidden within this same method, because the content already
        // arrived in the Intent and there is nothing to wait for.
        pd.show();


        // description is the text RailwayAdapter took from getDescription for the tapped row,
        // shown as is.
        textView.setText(description);
        mTextViewTitle.setText(mDTitle);
        mTextViewDesc.setText("" +
                "You have chosen a good practice to follow - Reading Editorials; " +
                "and you have also chosen the right newspaper - The Hindu. " +
                "because it requires an important skill, The skills is patience." +
                " Yes. It will take a time to understand everythin written on it.");

        pd.dismiss();
        getAPI();

        setUpBannerImage();
    }


    private void setUpBannerImage() {
        mAdView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Builds a new interstitial on every call, so each exit starts a fresh load. The listener is
     * attached after loadAd. onAdLoaded shows the ad only when JavaUtil.showAnAds(context) returns
     * true, and nothing is shown if loading fails, since only onAdLoaded is overridden.
     */
    private void loadInterstitialAd() {

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_add_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                super.onAdLoaded();

                if (JavaUtil.showAnAds(context)) {
                    mInterstitialAd.show();
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // The ad load is started before finish(); its result arrives later through the
                // listener set in loadInterstitialAd.
                loadInterstitialAd();
                finish();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    public void onBackPressed() {
        // Same order as the up arrow: start the interstitial load, then finish.
        super.onBackPressed();
        loadInterstitialAd();
        finish();
    }


    private void getAPI() {
    }


}

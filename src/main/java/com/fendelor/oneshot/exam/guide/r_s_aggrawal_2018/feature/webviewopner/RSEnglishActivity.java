/*
 * Shows a list of chapter titles read from a bundled text file and opens LucentGKHinidUrlActivity
 * with the URL that belongs to the tapped row. onCreate first copies 21 string resources into the
 * mGKLHindi fields. It then sets up the toolbar, the banner texts and a banner ad, and fills the
 * RecyclerView through a QuotesAdapter whose clicks come back to quotesListener as row positions.
 * The listener maps position n to field number n+1 and passes that value as the "url" extra, so
 * the fields must be filled before any row can be tapped. Pressing back or the toolbar home button
 * starts an interstitial ad load and then finishes the activity.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.webviewopner;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.ConnectionDetector;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.util.JavaUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class RSEnglishActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    SwipeRefreshLayout mSwipeNotificationList;
    ConnectionDetector cd;

    static String tablename1;

    Toolbar mToolbar;
    AppCompatTextView mTitleMain, mDescription;
    ProgressBar mProgressBar;
    private Context mContext;
    Context context;
    AdView mAdView;
    InterstitialAd mInterstitialAd;

    /**
     * The 21 URL holders are filled once in onCreate from re_english_url1 to re_english_url21 and
     * only read by quotesListener; list position 0 uses mGKLHindi01 and position 20 uses
     * mGKLHindi21.
     */
    String mGKLHindi01,mGKLHindi02,mGKLHindi03,mGKLHindi04,mGKLHindi05,mGKLHindi06;
    String mGKLHindi07,mGKLHindi08,mGKLHindi09,mGKLHindi10;

    String mGKLHindi11,mGKLHindi12,mGKLHindi13,mGKLHindi14,mGKLHindi15,mGKLHindi16;
    String mGKLHindi17,mGKLHindi18,mGKLHindi19,mGKLHindi20,mGKLHindi21;

    Boolean isInternetPresent = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout has to be inflated first, because every findViewById call below looks up
        // views inside it.
        setContentView(R.layout.activity_main_wth_toolbar);

        // Reading the strings up front lets the click listener use plain fields instead of looking
        // up resources on each tap.
        mGKLHindi01 = getString(R.string.re_english_url1);
        mGKLHindi02 = getString(R.string.re_english_url2);
        mGKLHindi03 = getString(R.string.re_english_url3);
        mGKLHindi04 = getString(R.string.re_english_url4);
        mGKLHindi05 = getString(R.string.re_english_url5);
        mGKLHindi06 = getString(R.string.re_english_url6);
        mGKLHindi07 = getString(R.string.re_english_url7);
        mGKLHindi08 = getString(R.string.re_english_url8);
        mGKLHindi09 = getString(R.string.re_english_url9);
        mGKLHindi10 = getString(R.string.re_english_url10);


        mGKLHindi11 = getString(R.string.re_english_url11);
        mGKLHindi12 = getString(R.string.re_english_url12);
        mGKLHindi13 = getString(R.string.re_english_url13);
        mGKLHindi14 = getString(R.string.re_english_url14);
        mGKLHindi15 = getString(R.string.re_english_url15);
        mGKLHindi16 = getString(R.string.re_english_url16);
        mGKLHindi17 = getString(R.string.re_english_url17);
        mGKLHindi18 = getString(R.string.re_english_url18);
        mGKLHindi19 = getString(R.string.re_english_url19);
        mGKLHindi20 = getString(R.string.re_english_url20);
        mGKLHindi21= getString(R.string.re_english_url21);

        mTitleMain = findViewById(R.id.textView);
        mDescription = findViewById(R.id.tv_message);
        mProgressBar = findViewById(R.id.progressBar);
        mToolbar = findViewById(R.id.toolbar);
        mAdView = findViewById(R.id.adView);
        mContext = this;
        context = this;

        // The toolbar must be installed as the support action bar before getSupportActionBar is
        // called, or that call has no bar to return and the next line would fail.
        setSupportActionBar(mToolbar);
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        // Turning on the up button creates the navigation icon that is tinted below, and its taps
        // reach onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);

        mToolbar.setTitle(getResources().getString(R.string.rs_test_toolbar));
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));

        //banner text
        mTitleMain.setText(getResources().getString(R.string.rs_hindi_test_title));
        mDescription.setText(getResources().getString(R.string.rs_test_desc));

        // getNavigationIcon relies on the up button enabled above; the icon is tinted white with
        // SRC_ATOP so that it matches the white title.
        mToolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);

        RecyclerView recyclerView = findViewById(R.id.quoteList);
        //assign view
        mSwipeNotificationList = findViewById(R.id.swipe_refresh_layout);
        // Linear Layout Manager
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets one title per line of the asset file and 21 copies of one drawable;
        // taps are reported through quotesListener with the row position.
        QuotesAdapter adapter = new QuotesAdapter(getQuotes(), getImages(), this);
        adapter.setQuotesAdapterListener(quotesListener);
        recyclerView.setAdapter(adapter);


        setUpBannerImage();
        swipeToRefresh();
    }


    /**
     * Makes the banner ad view visible and requests an ad built with no extra targeting.
     */
    private void setUpBannerImage() {

        AdRequest adRequest;
        mAdView.setVisibility(View.VISIBLE);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    /**
     * A new InterstitialAd is built on each call, given the unit id from resources and asked to
     * load. It is shown later, from onAdLoaded, and only when JavaUtil.showAnAds(context) returns
     * true, so a call may end without any ad appearing.
     */
    private void loadInterstitialAd() {
        mInterstitialAd = new InterstitialAd(RSEnglishActivity.this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_add_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                // The decision to show is left to JavaUtil.showAnAds; the ad stays loaded but
                // unused when it returns false.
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
                // The load runs asynchronously, so finish() runs right away and does not wait for
                // the ad.
                loadInterstitialAd();
                finish();
                return true;

            default:
                // Any other menu item falls through to the default handling, which returns false
                // when the base class does not use it.
                return super.onOptionsItemSelected(item);
        }

    }


    /**
     * super.onBackPressed() is not called; finish() alone closes the screen after the interstitial
     * load has started, which is the same sequence as the toolbar home button.
     */
    @Override
    public void onBackPressed() {
        loadInterstitialAd();
        finish();
    }


    /**
     * The refresh gesture only hides the spinner again, because the list comes from a fixed asset
     * file and fixed resources, so there is nothing to reload.
     */
    private void swipeToRefresh() {
        mSwipeNotificationList.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        mSwipeNotificationList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeNotificationList.setRefreshing(false);
            }
        });

    }

   /**
    * Turns a tapped row position into the matching URL field and starts LucentGKHinidUrlActivity
    * with it under the key "url". For example, position 4 sends mGKLHindi05, which holds
    * re_english_url5.
    */
   QuotesAdapter.QuotesListener quotesListener = new QuotesAdapter.QuotesListener() {
       @Override
       public void clickOnImage(int position) {

           switch (position) {
               case 0:
                   Intent mIntent = new Intent(RSEnglishActivity.this, LucentGKHinidUrlActivity.class);
                   mIntent.putExtra("url", mGKLHindi01);
                   startActivity(mIntent);
                   break;

               case 1:
                   Intent mIntent1 = new Intent(RSEnglishActivity.this, LucentGKHinidUrlActivity.class);
                   mIntent1.putExtra("url", mGKLHindi02);
                   startActivity(mIntent1);
                   break;
               case 2:
                   Intent mIntent2 = new Intent(RSEnglishActivity.this, LucentGKHinidUrlActivity.class);
                   mIntent2.putExtra("url", mGKLHindi03);
                   startActivity(mIntent2);
                   break;
               case 3:
                   Intent mIntent3 = new Intent(RSEnglishActivity.this, LucentGKHinidUrlActivity.class);
                   mIntent3.putExtra("url", mGKLHindi04);
                   startActivity(mIntent3);
                   break;
               case 4:
                   Intent mIntent4 = new Intent(RSEnglishActivity.this, LucentGKHinidUrlActivity.class);
                   mIntent4.putExtra("url", mGKLHindi05);
                   startActivity(mIntent4);
                   break;
               case 5:
                   Intent mIntent5 = new Intent(RSEnglishActivity.this, LucentGKHinidUrlActivity.class);
                   mIntent5.putExtra("url", mGKLHindi06);
                   startActivity(mIntent5);
                   break;
               case 6:
                   Intent mIntent6 = new Intent(RSEnglishActivity.this, LucentGKHinidUrlActivity.class);
                   mIntent6.putExtra("url", mGKLHindi07);
                   startActivity(mIntent6);
                   break;

               case 7:
                   Intent mIntent7 = new Intent(RSEnglishActivity.this, LucentGKHinidUrlActivity.class);
                   mIntent7.putExtra("url", mGKLHindi08);
                   startActivity(mIntent7);
                   break;
               case 8:
                   Intent mIntent8 = new Intent(RSEnglishActivity.this, LucentGKHinidUrlActivity.class);
                   mIntent8.putExtra("url", mGKLHindi09);
                   startActivity(mIntent8);
                   break;
               case 9:
                   Intent mIntent9 = new Intent(RSEnglishActivity.this, LucentGKHinidUrlActivity.class);
                   mIntent9.putExtra("url", mGKLHindi10);
                   startActivity(mIntent9);
                   break;

               case 10:
                   Intent mIntent10 = new Intent(RSEnglishActivity.this, LucentGKHinidUrlActivity.class);
                   mIntent10.putExtra("url", mGKLHindi11);
                   startActivity(mIntent10);
                   break;
               case 11:
                   Intent mIntent11 = new Intent(RSEnglishActivity.this, LucentGKHinidUrlActivity.class);
                   mIntent11.putExtra("url", mGKLHindi12);
                   startActivity(mIntent11);
                   break;
               case 12:
                   Intent mIntent12 = new Intent(RSEnglishActivity.this, LucentGKHinidUrlActivity.class);
                   mIntent12.putExtra("url", mGKLHindi13);
                   startActivity(mIntent12);
                   break;
               case 13:
                   Intent mIntent13 = new Intent(RSEnglishActivity.this, LucentGKHinidUrlActivity.class);
                   mIntent13.putExtra("url", mGKLHindi14);
                   startActivity(mIntent13);
                   break;
               case 14:
                   Intent mIntent14 = new Intent(RSEnglishActivity.this, LucentGKHinidUrlActivity.class);
                   mIntent14.putExtra("url", mGKLHindi15);
                   startActivity(mIntent14);
                   break;


               case 15:
                   Intent mIntent15 = new Intent(RSEnglishActivity.this, LucentGKHinidUrlActivity.class);
                   mIntent15.putExtra("url", mGKLHindi16);
                   startActivity(mIntent15);
                   break;
               case 16:
                   Intent mIntent16 = new Intent(RSEnglishActivity.this, LucentGKHinidUrlActivity.class);
                   mIntent16.putExtra("url", mGKLHindi17);
                   startActivity(mIntent16);
                   break;
               case 17:
                   Intent mIntent17 = new Intent(RSEnglishActivity.this, LucentGKHinidUrlActivity.class);
                   mIntent17.putExtra("url", mGKLHindi18);
                   startActivity(mIntent17);
                   break;
               case 18:
                   Intent mIntent18 = new Intent(RSEnglishActivity.this, LucentGKHinidUrlActivity.class);
                   mIntent18.putExtra("url", mGKLHindi19);
                   startActivity(mIntent18);
                   break;

               case 19:
                   Intent mIntent19 = new Intent(RSEnglishActivity.this, LucentGKHinidUrlActivity.class);
                   mIntent19.putExtra("url", mGKLHindi20);
                   startActivity(mIntent19);
                   break;
               case 20:
                   Intent mIntent20 = new Intent(RSEnglishActivity.this, LucentGKHinidUrlActivity.class);
                   mIntent20.putExtra("url", mGKLHindi21);
                   startActivity(mIntent20);
                   break;


               // Any position outside 0 to 20 lands here, for instance when the asset file has
               // more than 21 lines; position 21 would show the toast "Welcome21".
               default:
                   Toast.makeText(RSEnglishActivity.this, "Welcome" + position, Toast.LENGTH_SHORT).show();
                   break;
           }
       }
   };

    /**
     * Reads rs_eng_chapter.txt from assets as UTF-8 and adds one entry per line in file order,
     * with line terminators removed by readLine. If an IOException occurs, the stack trace is
     * printed and the lines read so far are returned. The result is never null, but it is empty
     * when the file cannot be opened.
     */
    private List<String> getQuotes() {
        List<String> list = new ArrayList<>();
        String line;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(getAssets().open("rs_eng_chapter.txt"), "UTF-8"));
            // do reading, usually loop until end of file reading
            while ((line = reader.readLine()) != null) {
                //process line
                list.add(line);
            }
        } catch (IOException e) {
            //log the exception
            e.printStackTrace();
        } finally {
            // reader stays null when opening the asset failed, so there is nothing to close in
            // that case.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    //log the exception
                    e.printStackTrace();
                }
            }
        }
        // The number of titles depends only on the file, and is not tied to the 21 images or the
        // 21 URL fields.
        return list;

    }

    /**
     * Builds a fixed list of 21 entries that all point to R.drawable.ic_element, one for each URL
     * field, whatever number of lines the chapter file has.
     */
    private List<Integer> getImages() {
        final List<Integer> list = new ArrayList<>();
        for (int index = 0; index < 21; index++) {
            list.add(R.drawable.ic_element);
        }
        return list;
    }
}

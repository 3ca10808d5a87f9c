/*
 * Shows a toolbar screen with a list of entries and links each entry to a web address kept in
 * string resources. onCreate loads 49 URL strings into fields, fills the list from an asset text
 * file (one row per line, all rows sharing one icon) and wires a click listener. The listener maps
 * a tapped row index to the matching URL field and opens LucentGKHinidUrlActivity with it under
 * the extra "url". A banner ad loads on start, and an interstitial ad request starts whenever the
 * screen is left through the toolbar home button or Back.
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

/**
 * Holds the list screen's state. The URL fields are filled once in onCreate and only read later by
 * quotesListener, so every click path depends on onCreate having run first.
 */
public class RSAggEnglishActivity extends AppCompatActivity {

    static String tablename1;
    AppCompatTextView mTitleMain, mDescription;
    Boolean isInternetPresent = false;
    ConnectionDetector cd;
    Context context;
    /**
     * Each field holds one URL from a string resource and is read by clickOnImage when its row is
     * tapped; row index n reads the field numbered n+1.
     */
    String mGKLHindi01, mGKLHindi02, mGKLHindi03, mGKLHindi04, mGKLHindi05, mGKLHindi06, mGKLHindi07, mGKLHindi08, mGKLHindi09, mGKLHindi10;
    String mGKLHindi11, mGKLHindi12, mGKLHindi13, mGKLHindi14, mGKLHindi15, mGKLHindi16, mGKLHindi17, mGKLHindi18, mGKLHindi19, mGKLHindi20;
    String mGKLHindi21, mGKLHindi22, mGKLHindi23, mGKLHindi24, mGKLHindi25, mGKLHindi26, mGKLHindi27, mGKLHindi28, mGKLHindi29, mGKLHindi30;
    String mGKLHindi31, mGKLHindi32, mGKLHindi33, mGKLHindi34, mGKLHindi35, mGKLHindi36, mGKLHindi37, mGKLHindi38, mGKLHindi39, mGKLHindi40;
    String mGKLHindi41, mGKLHindi42, mGKLHindi43, mGKLHindi44, mGKLHindi45, mGKLHindi46, mGKLHindi47, mGKLHindi48, mGKLHindi49;
    private Context mContext;
    /**
     * Swipe container around the list; swipeToRefresh gives it a listener that only stops the
     * spinner.
     */
    SwipeRefreshLayout mSwipeNotificationList;
    Toolbar mToolbar;
    ProgressBar mProgressBar;
    AdView mAdView;
    /**
     * Replaced with a fresh instance on every loadInterstitialAd call, so the onAdLoaded callback
     * shows whichever instance the field holds at that moment.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets up resources, views, the action bar, the list and the banner ad, in an order some
        // later steps rely on.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_wth_toolbar);
        context = this;
        // The URL fields must be set before any row can be tapped, because the click listener
        // copies them into the outgoing Intent at click time and does not load them itself.
        mGKLHindi01 = getString(R.string.rsaggaptienglishurl1);
        mGKLHindi02 = getString(R.string.rsaggaptienglishurl2);
        mGKLHindi03 = getString(R.string.rsaggaptienglishurl3);
        mGKLHindi04 = getString(R.string.rsaggaptienglishurl4);
        mGKLHindi05 = getString(R.string.rsaggaptienglishurl5);
        mGKLHindi06 = getString(R.string.rsaggaptienglishurl6);
        mGKLHindi07 = getString(R.string.rsaggaptienglishurl7);
        mGKLHindi08 = getString(R.string.rsaggaptienglishurl8);
        mGKLHindi09 = getString(R.string.rsaggaptienglishurl9);
        mGKLHindi10 = getString(R.string.rsaggaptienglishurl10);

        mGKLHindi11 = getString(R.string.rsaggaptienglishurl11);
        mGKLHindi12 = getString(R.string.rsaggaptienglishurl12);
        mGKLHindi13 = getString(R.string.rsaggaptienglishurl13);
        mGKLHindi14 = getString(R.string.rsaggaptienglishurl14);
        mGKLHindi15 = getString(R.string.rsaggaptienglishurl15);
        mGKLHindi16 = getString(R.string.rsaggaptienglishurl16);
        mGKLHindi17 = getString(R.string.rsaggaptienglishurl17);
        mGKLHindi18 = getString(R.string.rsaggaptienglishurl18);
        mGKLHindi19 = getString(R.string.rsaggaptienglishurl19);
        mGKLHindi20 = getString(R.string.rsaggaptienglishurl20);

        mGKLHindi21 = getString(R.string.rsaggaptienglishurl21);
        mGKLHindi22 = getString(R.string.rsaggaptienglishurl22);
        mGKLHindi23 = getString(R.string.rsaggaptienglishurl23);
        mGKLHindi24 = getString(R.string.rsaggaptienglishurl24);
        mGKLHindi25 = getString(R.string.rsaggaptienglishurl25);
        mGKLHindi26 = getString(R.string.rsaggaptienglishurl26);
        mGKLHindi27 = getString(R.string.rsaggaptienglishurl27);
        mGKLHindi28 = getString(R.string.rsaggaptienglishurl28);
        mGKLHindi29 = getString(R.string.rsaggaptienglishurl29);
        mGKLHindi30 = getString(R.string.rsaggaptienglishurl30);

        mGKLHindi31 = getString(R.string.rsaggaptienglishurl31);
        mGKLHindi32 = getString(R.string.rsaggaptienglishurl32);
        mGKLHindi33 = getString(R.string.rsaggaptienglishurl33);
        mGKLHindi34 = getString(R.string.rsaggaptienglishurl34);
        mGKLHindi35 = getString(R.string.rsaggaptienglishurl35);
        mGKLHindi36 = getString(R.string.rsaggaptienglishurl36);
        mGKLHindi37 = getString(R.string.rsaggaptienglishurl37);
        mGKLHindi38 = getString(R.string.rsaggaptienglishurl38);
        mGKLHindi39 = getString(R.string.rsaggaptienglishurl39);
        mGKLHindi40 = getString(R.string.rsaggaptienglishurl40);

        mGKLHindi41 = getString(R.string.rsaggaptienglishurl41);
        mGKLHindi42 = getString(R.string.rsaggaptienglishurl42);
        mGKLHindi43 = getString(R.string.rsaggaptienglishurl43);
        mGKLHindi44 = getString(R.string.rsaggaptienglishurl44);
        mGKLHindi45 = getString(R.string.rsaggaptienglishurl45);
        mGKLHindi46 = getString(R.string.rsaggaptienglishurl46);
        mGKLHindi47 = getString(R.string.rsaggaptienglishurl47);
        mGKLHindi48 = getString(R.string.rsaggaptienglishurl48);
        mGKLHindi49 = getString(R.string.rsaggaptienglishurl49);
        // The view lookups below assume activity_main_wth_toolbar contains these ids; a missing id
        // gives null and a NullPointerException at its first use further down.
        mTitleMain = findViewById(R.id.textView);
        mDescription = findViewById(R.id.tv_message);
        mProgressBar = findViewById(R.id.progressBar);
        mToolbar = findViewById(R.id.toolbar);
        mContext = this;
        // The toolbar must be installed as the support action bar before getSupportActionBar is
        // called, or that call returns no bar to configure.
        setSupportActionBar(mToolbar);
        ActionBar actionbar = getSupportActionBar();
        // Hides the action bar's own title and turns on the Up arrow, which reaches
        // onOptionsItemSelected as android.R.id.home.
        actionbar.setDisplayShowTitleEnabled(false);
        actionbar.setDisplayHomeAsUpEnabled(true);
        mAdView = findViewById(R.id.adView);
        // The title is set straight on the toolbar because the action bar title display was turned
        // off just above.
        mToolbar.setTitle(getResources().getString(R.string.rs_test_toolbar));
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        mTitleMain.setText(getResources().getString(R.string.rs_test_title));
        mDescription.setText(getResources().getString(R.string.rs_test_desc));
        // Relies on setDisplayHomeAsUpEnabled(true) above having given the toolbar a navigation
        // icon; it tints that arrow white to match the title text.
        mToolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        RecyclerView rv = findViewById(R.id.quoteList);
        mSwipeNotificationList = findViewById(R.id.swipe_refresh_layout);
        // A vertical LinearLayoutManager lays the rows out as a single scrolling column.
        rv.setLayoutManager(new LinearLayoutManager(this));

        // getQuotes reads the asset file synchronously on the main thread and getImages builds 49
        // icon ids; both lists go to the adapter together.
        QuotesAdapter adapter = new QuotesAdapter(getQuotes(), getImages(), this);
        // quotesListener is a field initializer, so it already exists when onCreate runs and is
        // never null here.
        adapter.setQuotesAdapterListener(quotesListener);
        rv.setAdapter(adapter);
        setUpBannerImage();
        // Installs the refresh listener last, after the swipe layout has been looked up above.
        swipeToRefresh();
    }

    /**
     * Makes the banner visible and starts a plain ad request; the AdView loads and shows the
     * result on its own.
     */
    private void setUpBannerImage() {
        mAdView.setVisibility(View.VISIBLE);
        // A default request with no extra targeting options.
        final AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Builds a new interstitial each time it is called, starts loading it, and shows it only from
     * the onAdLoaded callback.
     */
    private void loadInterstitialAd() {
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from the interstitial_add_id string resource.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_add_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // The listener is attached after loadAd is called; the load finishes asynchronously, so
        // the callback still runs once the ad has loaded.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // JavaUtil.showAnAds decides, from the stored Context, whether this loaded ad is
                // shown at all; when it returns false the ad loads but never appears.
                if (JavaUtil.showAnAds(context))
                    mInterstitialAd.show();
            }
        });
    }

    /**
     * Handles the toolbar Up arrow; other menu items fall through to the AppCompat default.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up starts an interstitial request and then closes this screen with finish(),
            // returning true to mark the event as handled.
            case android.R.id.home:
                loadInterstitialAd();
                finish();
                return true;
        }
        // Any id other than home is passed to the superclass, which returns its own result.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back works like Up: it starts an interstitial request and calls finish() directly instead of
     * the superclass method.
     */
    @Override
    public void onBackPressed() {
        // The ad request only starts here; any ad that appears does so later from the onAdLoaded
        // callback.
        loadInterstitialAd();
        finish();
    }

    /**
     * Colours the pull-to-refresh spinner with colorPrimary and sets what a pull does.
     */
    private void swipeToRefresh() {
        mSwipeNotificationList.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        mSwipeNotificationList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is turned off at once, so pulling down shows only a brief indicator
                // and never reloads the list or the URLs.
                mSwipeNotificationList.setRefreshing(false);
            }
        });
    }

    /**
     * Reads rs_english_detail.txt from the app assets as UTF-8 and returns its lines in order;
     * each line becomes one row in the list.
     */
    private List<String> getQuotes() {
      List<String> quotes = new ArrayList<>();
      BufferedReader reader = null;
      try {

        // Opening the asset can throw IOException; in that case the catch below runs and an empty
        // list is returned.
        reader = new BufferedReader(
          new InputStreamReader(getAssets().open("rs_english_detail.txt"), "UTF-8"));
        // one list entry per line of the asset file
        String mLine;
        // readLine returns null at end of file, which ends the loop; line terminators are dropped,
        // and an empty line still adds an empty entry.
        while ((mLine = reader.readLine()) != null) {

          quotes.add(mLine);
        }
      } catch (IOException e) {
        // A read failure is only logged, and the lines read before it are kept, so a failure
        // partway through gives a shorter list, not an error.
        e.printStackTrace();
      } finally {
        // The reader is null only when the asset could not be opened, so the check avoids a
        // NullPointerException on close in that case.
        if (reader != null) {
          try {
            reader.close();
          } catch (IOException e) {
            // A failure while closing is logged and ignored; the list already built is still
            // returned.
            e.printStackTrace();
          }
        }
      }
      // May be empty, but is never null.
      return quotes;
    }

    /**
     * Builds the icon list handed to the adapter alongside the lines from getQuotes.
     */
    private List<Integer> getImages() {
        List<Integer> images = new ArrayList<>();

        // Fixed at 49 entries, the same as the number of URL fields and of the numbered cases in
        // clickOnImage (0 to 48), all using the same drawable; its size does not depend on how
        // many lines the asset file has.
        for (int i = 0; i < 49; i++) {
            images.add(R.drawable.ic_element);
        }

        return images;
    }

    /**
     * Callback the adapter uses to report a tap; it is created when the activity object is
     * constructed, before onCreate runs.
     */
    QuotesAdapter.QuotesListener quotesListener = new QuotesAdapter.QuotesListener() {
        @Override
        public void clickOnImage(int position) {
            // Maps a zero-based row index to a URL field one number higher: position 0 opens
            // mGKLHindi01, position 10 opens mGKLHindi11, and position 48 opens mGKLHindi49.
            switch (position) {
                case 0:
                    // Every case builds the same kind of Intent aimed at LucentGKHinidUrlActivity,
                    // differing only in which URL is stored under the "url" extra.
                    Intent i0 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    // Reads the field at click time, so it carries whatever onCreate stored there.
                    i0.putExtra("url",mGKLHindi01);
                    startActivity(i0);
                // Each case ends with break so only one activity is started per tap.
                break;

                case 1:
                    Intent i1 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i1.putExtra("url",mGKLHindi02);
                    startActivity(i1);
                    break;

                case 2:
                    Intent i2 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i2.putExtra("url",mGKLHindi03);
                    startActivity(i2);
                    break;

                case 3:
                    Intent i3 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i3.putExtra("url",mGKLHindi04);
                    startActivity(i3);
                    break;

                case 4:
                    Intent i4 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i4.putExtra("url",mGKLHindi05);
                    startActivity(i4);
                    break;

                case 5:
                    Intent i5 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i5.putExtra("url",mGKLHindi06);
                    startActivity(i5);
                    break;

                case 6:
                    Intent i6 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i6.putExtra("url",mGKLHindi07);
                    startActivity(i6);
                    break;

                case 7:
                    Intent i7 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i7.putExtra("url",mGKLHindi08);
                    startActivity(i7);
                    break;

                case 8:
                    Intent i8 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i8.putExtra("url",mGKLHindi09);
                    startActivity(i8);
                    break;

                case 9:
                    Intent i9 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i9.putExtra("url",mGKLHindi10);
                    startActivity(i9);
                    break;

                case 10:
                    Intent i10 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i10.putExtra("url",mGKLHindi11);
                    startActivity(i10);
                    break;

                case 11:
                    Intent i11 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i11.putExtra("url",mGKLHindi12);
                    startActivity(i11);
                    break;

                case 12:
                    Intent i12 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i12.putExtra("url",mGKLHindi13);
                    startActivity(i12);
                    break;

                case 13:
                    Intent i13 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i13.putExtra("url",mGKLHindi14);
                    startActivity(i13);
                    break;

                case 14:
                    Intent i14 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i14.putExtra("url",mGKLHindi15);
                    startActivity(i14);
                    break;

                case 15:
                    Intent i15 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i15.putExtra("url",mGKLHindi16);
                    startActivity(i15);
                    break;

                case 16:
                    Intent i16 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i16.putExtra("url",mGKLHindi17);
                    startActivity(i16);
                    break;

                case 17:
                    Intent i17 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i17.putExtra("url",mGKLHindi18);
                    startActivity(i17);
                    break;

                case 18:
                    Intent i18 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i18.putExtra("url",mGKLHindi19);
                    startActivity(i18);
                    break;

                case 19:
                    Intent i19 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i19.putExtra("url",mGKLHindi20);
                    startActivity(i19);
                    break;

                case 20:
                    Intent i20 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i20.putExtra("url",mGKLHindi21);
                    startActivity(i20);
                    break;

                case 21:
                    Intent i21 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i21.putExtra("url",mGKLHindi22);
                    startActivity(i21);
                    break;

                case 22:
                    Intent i22 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i22.putExtra("url",mGKLHindi23);
                    startActivity(i22);
                    break;

                case 23:
                    Intent i23 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i23.putExtra("url",mGKLHindi24);
                    startActivity(i23);
                    break;

                case 24:
                    Intent i24 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i24.putExtra("url",mGKLHindi25);
                    startActivity(i24);
                    break;

                case 25:
                    Intent i25 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i25.putExtra("url",mGKLHindi26);
                    startActivity(i25);
                    break;

                case 26:
                    Intent i26 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i26.putExtra("url",mGKLHindi27);
                    startActivity(i26);
                    break;

                case 27:
                    Intent i27 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i27.putExtra("url",mGKLHindi28);
                    startActivity(i27);
                    break;

                case 28:
                    Intent i28 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i28.putExtra("url",mGKLHindi29);
                    startActivity(i28);
                    break;

                case 29:
                    Intent i29 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i29.putExtra("url",mGKLHindi30);
                    startActivity(i29);
                    break;

                case 30:
                    Intent i30 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i30.putExtra("url",mGKLHindi31);
                    startActivity(i30);
                    break;

                case 31:
                    Intent i31 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i31.putExtra("url",mGKLHindi32);
                    startActivity(i31);
                    break;

                case 32:
                    Intent i32 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i32.putExtra("url",mGKLHindi33);
                    startActivity(i32);
                    break;

                case 33:
                    Intent i33 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i33.putExtra("url",mGKLHindi34);
                    startActivity(i33);
                    break;

                case 34:
                    Intent i34 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i34.putExtra("url",mGKLHindi35);
                    startActivity(i34);
                    break;

                case 35:
                    Intent i35 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i35.putExtra("url",mGKLHindi36);
                    startActivity(i35);
                    break;

                case 36:
                    Intent i36 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i36.putExtra("url",mGKLHindi37);
                    startActivity(i36);
                    break;

                case 37:
                    Intent i37 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i37.putExtra("url",mGKLHindi38);
                    startActivity(i37);
                    break;

                case 38:
                    Intent i38 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i38.putExtra("url",mGKLHindi39);
                    startActivity(i38);
                    break;

                case 39:
                    Intent i39 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i39.putExtra("url",mGKLHindi40);
                    startActivity(i39);
                    break;

                case 40:
                    Intent i40 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i40.putExtra("url",mGKLHindi41);
                    startActivity(i40);
                    break;

                case 41:
                    Intent i41 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i41.putExtra("url",mGKLHindi42);
                    startActivity(i41);
                    break;

                case 42:
                    Intent i42 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i42.putExtra("url",mGKLHindi43);
                    startActivity(i42);
                    break;

                case 43:
                    Intent i43 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i43.putExtra("url",mGKLHindi44);
                    startActivity(i43);
                    break;

                case 44:
                    Intent i44 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i44.putExtra("url",mGKLHindi45);
                    startActivity(i44);
                    break;

                case 45:
                    Intent i45 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i45.putExtra("url",mGKLHindi46);
                    startActivity(i45);
                    break;

                case 46:
                    Intent i46 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i46.putExtra("url",mGKLHindi47);
                    startActivity(i46);
                    break;

                case 47:
                    Intent i47 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i47.putExtra("url",mGKLHindi48);
                    startActivity(i47);
                    break;

                case 48:
                    Intent i48 = new Intent(RSAggEnglishActivity.this, LucentGKHinidUrlActivity.class);
                    i48.putExtra("url",mGKLHindi49);
                    startActivity(i48);
                    break;

                // Any index outside 0 to 48 opens nothing and shows a short toast instead; for
                // position 49 the text is "Welcome49".
                default:
                    Toast.makeText(RSAggEnglishActivity.this, "Welcome" + position, Toast.LENGTH_SHORT).show();
            }

        }
    };
}

/*
 * Shows a list of chapter titles read from a bundled text asset, each paired with the same icon,
 * and opens LucentGKHinidUrlActivity with a matching URL when a row is tapped. onCreate loads 21
 * URL strings from resources into fields, builds the toolbar and list, loads a banner ad and wires
 * a swipe-to-refresh that only clears its spinner. The adapter's listener maps the reported
 * position to one of those fields at click time. Leaving through the toolbar up arrow or the back
 * key requests an interstitial ad and then finishes the activity.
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

public class RSHindiActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    static String tablename1;
    /**
     * URL fields filled in onCreate; field number n holds string resource re_hindi_url n, and
     * click position p reads field p+1.
     */
    String mGKLHindi01, mGKLHindi02, mGKLHindi03, mGKLHindi04, mGKLHindi05;
    String mGKLHindi06, mGKLHindi07, mGKLHindi08, mGKLHindi09, mGKLHindi10;
    String mGKLHindi11, mGKLHindi12, mGKLHindi13, mGKLHindi14, mGKLHindi15;
    String mGKLHindi16, mGKLHindi17, mGKLHindi18, mGKLHindi19, mGKLHindi20, mGKLHindi21;
    Boolean isInternetPresent = false;
    Context context;
    AppCompatTextView mTitleMain, mDescription;
    ProgressBar mProgressBar;
    ConnectionDetector cd;
    Toolbar mToolbar;
    /**
     * Replaced by a fresh instance on every call to loadInterstitialAd, so only the latest request
     * is referenced here.
     */
    InterstitialAd mInterstitialAd;
    private Context mContext;
    SwipeRefreshLayout mSwipeNotificationList;
    AdView mAdView;

    /**
     * Receives the position reported by QuotesAdapter and maps it one-to-one onto the URL fields:
     * position 0 sends mGKLHindi01 (re_hindi_url1), position 20 sends mGKLHindi21
     * (re_hindi_url21). The fields are read when the click happens, so they hold whatever onCreate
     * assigned. Every case passes the URL under the extra key "url", which the target activity
     * must read with that same key.
     */
    QuotesAdapter.QuotesListener quotesListener = new QuotesAdapter.QuotesListener() {

        @Override
        public void clickOnImage(int pos) {
            switch (pos) {

                case 0:
                    Intent intent = new Intent(RSHindiActivity.this, LucentGKHinidUrlActivity.class);
                    intent.putExtra("url", mGKLHindi01);
                    startActivity(intent);

                    break;

                case 1:
                    Intent intent1 = new Intent(RSHindiActivity.this, LucentGKHinidUrlActivity.class);
                    intent1.putExtra("url", mGKLHindi02);
                    startActivity(intent1);
                    break;

                case 2:
                    Intent intent2 = new Intent(RSHindiActivity.this, LucentGKHinidUrlActivity.class);
                    intent2.putExtra("url", mGKLHindi03);
                    startActivity(intent2);
                    break;

                case 3:
                    Intent intent3 = new Intent(RSHindiActivity.this, LucentGKHinidUrlActivity.class);
                    intent3.putExtra("url", mGKLHindi04);
                    startActivity(intent3);
                    break;

                case 4:
                    Intent intent4 = new Intent(RSHindiActivity.this, LucentGKHinidUrlActivity.class);
                    intent4.putExtra("url", mGKLHindi05);
                    startActivity(intent4);
                    break;

                case 5:
                    Intent intent5 = new Intent(RSHindiActivity.this, LucentGKHinidUrlActivity.class);
                    intent5.putExtra("url", mGKLHindi06);
                    startActivity(intent5);
                    break;

                case 6:
                    Intent intent6 = new Intent(RSHindiActivity.this, LucentGKHinidUrlActivity.class);
                    intent6.putExtra("url", mGKLHindi07);
                    startActivity(intent6);
                    break;

                case 7:
                    Intent intent7 = new Intent(RSHindiActivity.this, LucentGKHinidUrlActivity.class);
                    intent7.putExtra("url", mGKLHindi08);
                    startActivity(intent7);
                    break;

                case 8:
                    Intent intent8 = new Intent(RSHindiActivity.this, LucentGKHinidUrlActivity.class);
                    intent8.putExtra("url", mGKLHindi09);
                    startActivity(intent8);
                    break;

                case 9:
                    Intent intent9 = new Intent(RSHindiActivity.this, LucentGKHinidUrlActivity.class);
                    intent9.putExtra("url", mGKLHindi10);
                    startActivity(intent9);
                    break;

                case 10:
                    Intent intent10 = new Intent(RSHindiActivity.this, LucentGKHinidUrlActivity.class);
                    intent10.putExtra("url", mGKLHindi11);
                    startActivity(intent10);
                    break;

                case 11:
                    Intent intent11 = new Intent(RSHindiActivity.this, LucentGKHinidUrlActivity.class);
                    intent11.putExtra("url", mGKLHindi12);
                    startActivity(intent11);
                    break;

                case 12:
                    Intent intent12 = new Intent(RSHindiActivity.this, LucentGKHinidUrlActivity.class);
                    intent12.putExtra("url", mGKLHindi13);
                    startActivity(intent12);
                    break;

                case 13:
                    Intent intent13 = new Intent(RSHindiActivity.this, LucentGKHinidUrlActivity.class);
                    intent13.putExtra("url", mGKLHindi14);
                    startActivity(intent13);
                    break;

                case 14:
                    Intent intent14 = new Intent(RSHindiActivity.this, LucentGKHinidUrlActivity.class);
                    intent14.putExtra("url", mGKLHindi15);
                    startActivity(intent14);
                    break;

                case 15:
                    Intent intent15 = new Intent(RSHindiActivity.this, LucentGKHinidUrlActivity.class);
                    intent15.putExtra("url", mGKLHindi16);
                    startActivity(intent15);
                    break;

                case 16:
                    Intent intent16 = new Intent(RSHindiActivity.this, LucentGKHinidUrlActivity.class);
                    intent16.putExtra("url", mGKLHindi17);
                    startActivity(intent16);
                    break;

                case 17:
                    Intent intent17 = new Intent(RSHindiActivity.this, LucentGKHinidUrlActivity.class);
                    intent17.putExtra("url", mGKLHindi18);
                    startActivity(intent17);
                    break;

                case 18:
                    Intent intent18 = new Intent(RSHindiActivity.this, LucentGKHinidUrlActivity.class);
                    intent18.putExtra("url", mGKLHindi19);
                    startActivity(intent18);
                    break;

                case 19:
                    Intent intent19 = new Intent(RSHindiActivity.this, LucentGKHinidUrlActivity.class);
                    intent19.putExtra("url", mGKLHindi20);
                    startActivity(intent19);
                    break;

                case 20:
                    Intent intent20 = new Intent(RSHindiActivity.this, LucentGKHinidUrlActivity.class);
                    intent20.putExtra("url", mGKLHindi21);
                    startActivity(intent20);
                    break;

                // Positions outside 0 to 20 start no activity and only show a toast joining
                // "Welcome" with the number, for example "Welcome21" for position 21.
                default:
                    Toast.makeText(RSHindiActivity.this, "Welcome" + pos, Toast.LENGTH_SHORT).show();
                    break;
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide every id looked up below (textView, tv_message, progressBar,
        // toolbar, adView, quoteList, swipe_refresh_layout), or the later calls on those views
        // fail.
        setContentView(R.layout.activity_main_wth_toolbar);

        context = RSHindiActivity.this;
        // Loaded before the list is built so the click listener has URLs to send; adding a row
        // needs a new string resource, a field, an assignment here and a case in the listener.
        mGKLHindi01 = getString(R.string.re_hindi_url1);
        mGKLHindi02 = getString(R.string.re_hindi_url2);
        mGKLHindi03 = getString(R.string.re_hindi_url3);
        mGKLHindi04 = getString(R.string.re_hindi_url4);
        mGKLHindi05 = getString(R.string.re_hindi_url5);
        mGKLHindi06 = getString(R.string.re_hindi_url6);
        mGKLHindi07 = getString(R.string.re_hindi_url7);
        mGKLHindi08 = getString(R.string.re_hindi_url8);
        mGKLHindi09 = getString(R.string.re_hindi_url9);
        mGKLHindi10 = getString(R.string.re_hindi_url10);
        mGKLHindi11 = getString(R.string.re_hindi_url11);
        mGKLHindi12 = getString(R.string.re_hindi_url12);
        mGKLHindi13 = getString(R.string.re_hindi_url13);
        mGKLHindi14 = getString(R.string.re_hindi_url14);
        mGKLHindi15 = getString(R.string.re_hindi_url15);
        mGKLHindi16 = getString(R.string.re_hindi_url16);
        mGKLHindi17 = getString(R.string.re_hindi_url17);
        mGKLHindi18 = getString(R.string.re_hindi_url18);
        mGKLHindi19 = getString(R.string.re_hindi_url19);
        mGKLHindi20 = getString(R.string.re_hindi_url20);
        mGKLHindi21 = getString(R.string.re_hindi_url21);

        mTitleMain = findViewById(R.id.textView);
        mDescription = findViewById(R.id.tv_message);
        mProgressBar = findViewById(R.id.progressBar);
        mToolbar = findViewById(R.id.toolbar);
        mAdView = findViewById(R.id.adView);

        // Both context and mContext refer to this activity; context is the one the interstitial ad
        // callback passes to JavaUtil.showAnAds.
        mContext = this;

        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        // The default title is hidden and the up arrow is shown; tapping the arrow arrives in
        // onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);

        mToolbar.setTitle(getResources().getString(R.string.rs_test_toolbar));
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));

        mTitleMain.setText(getResources().getString(R.string.rs_hindi_test_title));
        mDescription.setText(getResources().getString(R.string.rs_test_desc));
        // Depends on setDisplayHomeAsUpEnabled(true) above having given the toolbar a navigation
        // icon to tint white; moving this before that call leaves no icon to color.
        mToolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);

        // A local variable, so the recyclerView field declared above is not assigned by this
        // method.
        RecyclerView recyclerView = findViewById(R.id.quoteList);
        mSwipeNotificationList = findViewById(R.id.swipe_refresh_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter receives the asset lines and an icon list of 21 identical drawable ids; the
        // listener is attached here so that row taps reach quotesListener.
        QuotesAdapter adapter = new QuotesAdapter(getQuotes(), getImages(), RSHindiActivity.this);
        adapter.setQuotesAdapterListener(quotesListener);
        recyclerView.setAdapter(adapter);

        setUpBannerImage();
        swipeToRefresh();
    }

    /**
     * Makes the banner view visible and requests an ad with default settings; this runs once per
     * onCreate.
     */
    private void setUpBannerImage() {
        mAdView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Builds a new interstitial for the unit id in the interstitial_add_id string and starts
     * loading it. Loading completes asynchronously, so the finish() that the callers run next
     * happens before onAdLoaded can fire. The listener is set after loadAd is called.
     */
    private void loadInterstitialAd() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_add_id));

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The ad is shown only once it has loaded and only when JavaUtil.showAnAds returns
                // true for this context; otherwise the loaded ad is never displayed.
                if (JavaUtil.showAnAds(context))
                    mInterstitialAd.show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the toolbar up arrow is handled here; any other menu item falls through to the
        // superclass.
        if (id == android.R.id.home) {
            loadInterstitialAd();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; the activity closes through finish() after the ad
        // request has started.
        loadInterstitialAd();
        finish();
    }

    /**
     * The listener clears the spinner as soon as a pull starts and reloads nothing, so the list
     * keeps the content built in onCreate.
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
     * Reads the asset rs_eng_chapter.txt as UTF-8, one list entry per line, keeping blank lines as
     * empty strings. On an IOException it returns the lines read so far, or an empty list if
     * opening failed, and never returns null. The finally block closes the reader on both paths,
     * and a failure to close is only printed.
     */
    private List<String> getQuotes() {
        List<String> quots = new ArrayList<>();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(
                    new InputStreamReader(getAssets().open("rs_eng_chapter.txt"), "UTF-8"));
            String mLine;
            while ((mLine = reader.readLine()) != null) {
                quots.add(mLine);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return quots;
    }

    /**
     * Returns 21 copies of R.drawable.ic_element, one for each URL case 0 to 20 in the listener;
     * the count does not follow the number of lines in the asset.
     */
    private List<Integer> getImages() {
        List<Integer> images = new ArrayList<>();
        for (int i = 0; i < 21; i++)
            images.add(R.drawable.ic_element);

        return images;
    }

}

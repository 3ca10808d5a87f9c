/*
 * Shows a list of 19 Hindi test entries and opens the matching web address in
 * LucentGKHinidUrlActivity when a row's image is tapped. onCreate reads the 19 addresses from
 * string resources and sets up the toolbar. It then hands QuotesAdapter the lines of a bundled
 * asset file plus 19 copies of one drawable id, and registers quotesListener to map tap positions
 * to addresses. Leaving through the up button or the back key starts an interstitial ad load and
 * finishes the activity in the same call. The ad itself appears later, from its load callback, and
 * only when JavaUtil.showAnAds allows it.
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
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class RSAggHindiActivity extends AppCompatActivity {

    private RecyclerView recyclerView;

    Context context;
    static String tablename1;
    ConnectionDetector cd;
    Boolean isInternetPresent = false;

    AppCompatTextView mTitleMain, mDescription;
    ProgressBar mProgressBar;
    private Context mContext;
    Toolbar mToolbar;
    SwipeRefreshLayout mSwipeNotificationList;
    AdView mAdView;
    /**
     * Hold the 19 addresses read in onCreate. Row position n is served by the field numbered n+1,
     * so position 0 uses mGKLHindi01 and position 18 uses mGKLHindi19.
     */
    String mGKLHindi01,mGKLHindi02,mGKLHindi03,mGKLHindi04,mGKLHindi05,mGKLHindi06,mGKLHindi07,mGKLHindi08,mGKLHindi09,mGKLHindi10,mGKLHindi11,mGKLHindi12,
            mGKLHindi13,mGKLHindi14,mGKLHindi15,mGKLHindi16,mGKLHindi17,mGKLHindi18,mGKLHindi19;
    /**
     * Replaced by a new instance on every loadInterstitialAd call. The load listener reads this
     * field rather than a local, so it shows whichever instance was assigned last.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_wth_toolbar);
        // Kept because the interstitial listener passes RSAggHindiActivity.this.context to
        // JavaUtil.showAnAds, and that listener has no other reference to the activity.
        context = this;


        // Every address is read once, before the adapter is attached, so each field already holds
        // its value by the time any row can be tapped.
        mGKLHindi01 = getString(R.string.rsaggaptihindihurl1);
        mGKLHindi02 = getString(R.string.rsaggaptihindihurl2);
        mGKLHindi03 = getString(R.string.rsaggaptihindihurl3);
        mGKLHindi04 = getString(R.string.rsaggaptihindihurl4);
        mGKLHindi05 = getString(R.string.rsaggaptihindihurl5);
        mGKLHindi06 = getString(R.string.rsaggaptihindihurl6);
        mGKLHindi07 = getString(R.string.rsaggaptihindihurl7);
        mGKLHindi08 = getString(R.string.rsaggaptihindihurl8);
        mGKLHindi09 = getString(R.string.rsaggaptihindihurl9);
        mGKLHindi10 = getString(R.string.rsaggaptihindihurl10);
        mGKLHindi11 = getString(R.string.rsaggaptihindihurl11);
        mGKLHindi12 = getString(R.string.rsaggaptihindihurl12);
        mGKLHindi13 = getString(R.string.rsaggaptihindihurl13);
        mGKLHindi14 = getString(R.string.rsaggaptihindihurl14);
        mGKLHindi15 = getString(R.string.rsaggaptihindihurl15);
        mGKLHindi16 = getString(R.string.rsaggaptihindihurl16);
        mGKLHindi17 = getString(R.string.rsaggaptihindihurl17);
        mGKLHindi18 = getString(R.string.rsaggaptihindihurl18);
        mGKLHindi19 = getString(R.string.rsaggaptihindihurl19);

        mTitleMain = findViewById(R.id.textView);
        mDescription = findViewById(R.id.tv_message);
        mProgressBar = findViewById(R.id.progressBar);
        mToolbar = findViewById(R.id.toolbar);
        mAdView =   findViewById(R.id.adView);

        // setSupportActionBar must run before getSupportActionBar, or there is no action bar to
        // configure.
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        // Enabling the up arrow creates the navigation icon tinted below and makes taps on it
        // arrive as android.R.id.home in onOptionsItemSelected.
        actionBar.setDisplayHomeAsUpEnabled(true);


        mToolbar.setTitle(getResources().getString(R.string.rs_test_toolbar));
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        mTitleMain.setText(getResources().getString(R.string.rs_hindi_test_title));
        mDescription.setText(getResources().getString(R.string.rs_test_desc));

        // getNavigationIcon only returns an icon because up navigation was enabled above. SRC_ATOP
        // recolours the icon's opaque pixels white and leaves transparent ones alone.
        mToolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);




        RecyclerView rv = findViewById(R.id.quoteList);
        mSwipeNotificationList = findViewById(R.id.swipe_refresh_layout);
        rv.setLayoutManager(new LinearLayoutManager(this));

        // The text list length comes from the asset file's line count, while the image list always
        // has 19 entries; the two are built independently.
        QuotesAdapter adapter = new QuotesAdapter(getQuotes(), getImages(),this);
        // The listener is set before the adapter is attached, so taps are handled from the first
        // time the list is drawn.
        adapter.setQuotesAdapterListener(quotesListener);
        rv.setAdapter(adapter);


        setUpBannerImage();
        swipeToRefresh();

    }


    /**
     * Maps a tapped row position to its address and starts LucentGKHinidUrlActivity with it under
     * the extra key "url". For example, position 2 sends mGKLHindi03.
     */
    QuotesAdapter.QuotesListener quotesListener = new QuotesAdapter.QuotesListener() {
        @Override
        public void clickOnImage(int position) {
            switch (position) {
                case 0: {
                    Intent intent = new Intent(RSAggHindiActivity.this,LucentGKHinidUrlActivity.class);
                    intent.putExtra("url", mGKLHindi01);
                    startActivity(intent);
                    break;
                }
                case 1: {
                    Intent intent = new Intent(RSAggHindiActivity.this,LucentGKHinidUrlActivity.class);
                    intent.putExtra("url", mGKLHindi02);
                    startActivity(intent);
                    break;
                }
                case 2: {
                    Intent intent = new Intent(RSAggHindiActivity.this,LucentGKHinidUrlActivity.class);
                    intent.putExtra("url", mGKLHindi03);
                    startActivity(intent);
                    break;
                }
                case 3: {
                    Intent intent = new Intent(RSAggHindiActivity.this,LucentGKHinidUrlActivity.class);
                    intent.putExtra("url", mGKLHindi04);
                    startActivity(intent);
                    break;
                }
                case 4: {
                    Intent intent = new Intent(RSAggHindiActivity.this,LucentGKHinidUrlActivity.class);
                    intent.putExtra("url", mGKLHindi05);
                    startActivity(intent);
                    break;
                }
                case 5: {
                    Intent intent = new Intent(RSAggHindiActivity.this,LucentGKHinidUrlActivity.class);
                    intent.putExtra("url", mGKLHindi06);
                    startActivity(intent);
                    break;
                }
                case 6: {
                    Intent intent = new Intent(RSAggHindiActivity.this,LucentGKHinidUrlActivity.class);
                    intent.putExtra("url", mGKLHindi07);
                    startActivity(intent);
                    break;
                }
                case 7: {
                    Intent intent = new Intent(RSAggHindiActivity.this,LucentGKHinidUrlActivity.class);
                    intent.putExtra("url", mGKLHindi08);
                    startActivity(intent);
                    break;
                }
                case 8: {
                    Intent intent = new Intent(RSAggHindiActivity.this,LucentGKHinidUrlActivity.class);
                    intent.putExtra("url", mGKLHindi09);
                    startActivity(intent);
                    break;
                }
                case 9: {
                    Intent intent = new Intent(RSAggHindiActivity.this,LucentGKHinidUrlActivity.class);
                    intent.putExtra("url", mGKLHindi10);
                    startActivity(intent);
                    break;
                }
                case 10: {
                    Intent intent = new Intent(RSAggHindiActivity.this,LucentGKHinidUrlActivity.class);
                    intent.putExtra("url", mGKLHindi11);
                    startActivity(intent);
                    break;
                }
                case 11: {
                    Intent intent = new Intent(RSAggHindiActivity.this,LucentGKHinidUrlActivity.class);
                    intent.putExtra("url", mGKLHindi12);
                    startActivity(intent);
                    break;
                }
                case 12: {
                    Intent intent = new Intent(RSAggHindiActivity.this,LucentGKHinidUrlActivity.class);
                    intent.putExtra("url", mGKLHindi13);
                    startActivity(intent);
                    break;
                }
                case 13: {
                    Intent intent = new Intent(RSAggHindiActivity.this,LucentGKHinidUrlActivity.class);
                    intent.putExtra("url", mGKLHindi14);
                    startActivity(intent);
                    break;
                }
                case 14: {
                    Intent intent = new Intent(RSAggHindiActivity.this,LucentGKHinidUrlActivity.class);
                    intent.putExtra("url", mGKLHindi15);
                    startActivity(intent);
                    break;
                }
                case 15: {
                    Intent intent = new Intent(RSAggHindiActivity.this,LucentGKHinidUrlActivity.class);
                    intent.putExtra("url", mGKLHindi16);
                    startActivity(intent);
                    break;
                }
                case 16: {
                    Intent intent = new Intent(RSAggHindiActivity.this,LucentGKHinidUrlActivity.class);
                    intent.putExtra("url", mGKLHindi17);
                    startActivity(intent);
                    break;
                }case 17: {
                    Intent intent = new Intent(RSAggHindiActivity.this,LucentGKHinidUrlActivity.class);
                    intent.putExtra("url", mGKLHindi18);
                    startActivity(intent);
                    break;
                }
                case 18: {
                    Intent intent = new Intent(RSAggHindiActivity.this,LucentGKHinidUrlActivity.class);
                    intent.putExtra("url", mGKLHindi19);
                    startActivity(intent);
                    break;
                }
                // Any position outside 0 to 18 only shows a short toast with the position
                // appended, so position 19 shows "Welcome19".
                default:
                    Toast.makeText(RSAggHindiActivity.this, "Welcome"+position, Toast.LENGTH_SHORT).show();
                    break;

            }
        }
    };


    /**
     * Makes the banner visible and requests an ad using a default request with no targeting
     * options.
     */
    private void setUpBannerImage() {
        mAdView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Builds a fresh interstitial with the ad unit id from resources and starts loading it.
     * Nothing is shown from this method itself: display happens later in onAdLoaded.
     */
    private void loadInterstitialAd() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_add_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The ad is shown only when JavaUtil.showAnAds returns true for this context;
                // otherwise the loaded ad is never displayed.
                if(JavaUtil.showAnAds(RSAggHindiActivity.this.context)){
                    mInterstitialAd.show();
                }
            }
        });
    }


    /**
     * The home (up) item starts the interstitial load and then finishes the activity, returning
     * true to mark the event handled. All other items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                loadInterstitialAd();
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * super.onBackPressed is not called, so finish() is what closes the screen, after the
     * interstitial load has been started.
     */
    @Override
    public void onBackPressed() {
        loadInterstitialAd();
        finish();
    }

    /**
     * Tints the refresh spinner with colorPrimary. onRefresh clears the spinner at once, so a pull
     * gesture reloads nothing and the list stays as built in onCreate.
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
     * Returns every line of the asset rsl_hindi_detail.txt in file order, one entry per line, with
     * empty lines kept as empty strings. If reading throws, the lines read so far are returned,
     * which is an empty list when the asset cannot be opened.
     */
    private List<String> getQuotes() {
        BufferedReader reader = null;
        List<String> quoteList = new ArrayList<>();

        try {
            // open the file for reading
            InputStream instream = getAssets().open("rsl_hindi_detail.txt");
            // Decoding as UTF-8 explicitly means the Devanagari text does not depend on the
            // device's default charset.
            reader = new BufferedReader(new InputStreamReader(instream, "UTF-8"));

            // read every line of the file into the list, one line at a time
            String line;
            while ((line = reader.readLine()) != null) {
                quoteList.add(line);

            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // reader stays null when opening the asset fails, so the null check stops close() from
            // being called on nothing.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return quoteList;
    }

    /**
     * Builds the image list given to the adapter, with the same drawable id in every slot.
     */
    private List<Integer> getImages() {
        List<Integer> imgList = new ArrayList<>();

        // The fixed count of 19 matches the 19 positions, 0 to 18, that quotesListener maps to
        // addresses.
        for (int i = 0; i < 19; i++) {
            imgList.add(R.drawable.ic_element);
        }

        return imgList;
    }
}

/*
 * Shows the page named by the "url" intent extra in a WebView, with a progress dialog until the
 * page finishes loading, after which a banner ad is requested. JavaScript, DOM storage and zoom
 * controls are turned on for the page. Back presses walk the WebView history before closing the
 * screen, and each press loads an interstitial ad that is shown only when JavaUtil.showAnAds
 * allows it.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.webviewopner;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.ConnectionDetector;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.util.JavaUtil;

public class LucentGKHinidUrlActivity extends AppCompatActivity {
    WebView webView;
    Context context;
    static String tablename1;
    ConnectionDetector cd;
    AdView mAdView;
    InterstitialAd mInterstitialAd;
    ProgressDialog pd;

    Boolean isInternetPresent = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aptiwebdesc);

        context = this;
        // Shown before the views are looked up and dismissed only in onPageFinished; because it is
        // cancelable, the back key can close it earlier and the later dismiss then has no effect.
        pd=new ProgressDialog(this);
        pd.setMessage("कृपया प्रतीक्षा करें (PDF लोड हो रही हे...!!)");
        pd.setCancelable(true);
        pd.show();

        mAdView = findViewById(R.id.adView);
        webView = findViewById(R.id.webview1);

        // The page address comes only from the "url" intent extra.
        String URL = getIntent().getStringExtra("url");

        final SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(this);
        // The flag sits under the generic key firstTime in the app-wide default preferences, so
        // after the first run, or once any other code sets that key, the toast is not shown;
        // commit writes synchronously.
        if(!shared.getBoolean("firstTime",false))
        {
            Toast.makeText(this,"Please Wait...",Toast.LENGTH_LONG).show();
            SharedPreferences.Editor edit = shared.edit();
            edit.putBoolean("firstTime",true);
            edit.commit();
        }

        // A WebChromeClient lets pages use JavaScript dialogs and progress callbacks, which a
        // WebView without one ignores.
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDisplayZoomControls(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // File and content URLs may be loaded, but the next two settings stop pages opened from
        // file URLs from reading other files or other origins.
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        final Activity activity = this;
        webView.setWebViewClient(new WebViewClient() {

            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
            }
        });

        // loadUrl is asynchronous, so page events from this load reach the client set just below.
        webView.loadUrl(URL);

        // This replaces the client set above, so it reports errors itself.
        // Only the last setWebViewClient call is in effect.
        webView.setWebViewClient(new WebViewClient() {

            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs for every finished page load, including pages reached through goBack, so
                // the banner is requested again each time.
                pd.dismiss();
                setUpBannerImage();
            }
        });
    }

    /**
     * Makes the banner visible only once content is ready, then requests an ad with a default
     * request.
     */
    private void setUpBannerImage() {
        mAdView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Creates a new interstitial on every call; it is shown as soon as it loads, and only if
     * JavaUtil.showAnAds returns true for this context.
     */
    private void loadInterstitialAd() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_add_id));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest1);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if(JavaUtil.showAnAds(context))
                    mInterstitialAd.show();
            }
        });
    }

    /**
     * Each back press starts an interstitial load; with history the WebView goes back a page, and
     * without it the activity finishes right after starting that load.
     */
    public void onBackPressed() {
        if (webView.canGoBack()){
            webView.goBack();
            loadInterstitialAd();
        }else{
            loadInterstitialAd();
            finish();
        }

    }
}

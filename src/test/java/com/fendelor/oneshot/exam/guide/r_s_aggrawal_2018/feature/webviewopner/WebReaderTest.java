/*
 * Checks the drawer entries that open web pages. For each of four chapter readers, it picks the
 * drawer item and follows the started list activity. It then compares the list's row count with
 * the lines of a bundled asset. Next it clicks the first and last rows and checks that the page
 * activity loads the matching string-resource URL, which must also answer 200 over HTTP with an h1
 * heading. A second test opens the game page, checks that the wait dialog closes and the banner
 * shows once the page finishes, and checks that back walks web history before finishing.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.webviewopner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.AppHost;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.app.MainActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebReaderTest {

    @Test
    public void eachChapterListShowsItsAssetAndOpensTheChapterPage() throws IOException {
        MainActivity main = AppHost.startHome();
        // Each row holds a drawer item id, the list activity class, an asset with one chapter
        // title per line, and string resources for the first and last chapter URLs, read below as
        // reader[3] and reader[4].
        Object[][] readers = {
                {R.id.nav_apti_e_book_eng, RSEnglishActivity.class, "rs_eng_chapter.txt", R.string.re_english_url1, R.string.re_english_url21},
                {R.id.nav_apti_e_book_hindi, RSHindiActivity.class, "rs_eng_chapter.txt", R.string.re_hindi_url1, R.string.re_hindi_url21},
                {R.id.nav_gk_hindi, RSAggEnglishActivity.class, "rs_english_detail.txt", R.string.rsaggaptienglishurl1, R.string.rsaggaptienglishurl49},
                {R.id.nav_essay_hindi, RSAggHindiActivity.class, "rsl_hindi_detail.txt", R.string.rsaggaptihindihurl1, R.string.rsaggaptihindihurl19},
        };
        for (Object[] reader : readers) {
            drawer(main, (Integer) reader[0]);
            // The array holds plain Objects, so the cast to an activity class is unchecked.
            @SuppressWarnings("unchecked")
            Activity list = AppHost.follow(main, (Class<? extends Activity>) reader[1]);
            List<String> chapters = lines(list, (String) reader[2]);
            RecyclerView rows = list.findViewById(R.id.quoteList);
            assertEquals(chapters.size(), rows.getAdapter().getItemCount());

            // The first and last chapters open the first and last pages of the list's table.
            int[] positions = {0, chapters.size() - 1};
            for (int i = 0; i < positions.length; i++) {
                View row = AppHost.row(rows, positions[i]).findViewById(R.id.relative_main);
                assertEquals(chapters.get(positions[i]), ((TextView) row.findViewById(R.id.txtQuote)).getText().toString());
                row.performClick();
                LucentGKHinidUrlActivity page = AppHost.follow(list, LucentGKHinidUrlActivity.class);
                String url = main.getString((Integer) reader[3 + i]);
                // ShadowWebView records the last URL passed to loadUrl without fetching it.
                assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview1)).getLastLoadedUrl());
                // This request really goes over the network, so the URL must be reachable while
                // the test runs.
                assertTrue(get(url).contains("<h1>"));
            }
        }
    }

    @Test
    public void gamePageLoadsFromTheServerAndBackWalksTheHistoryBeforeClosing() throws IOException {
        MainActivity main = AppHost.startHome();
        drawer(main, R.id.nav_game);
        LucentGKHinidUrlActivity page = AppHost.follow(main, LucentGKHinidUrlActivity.class);
        WebView webView = page.findViewById(R.id.webview1);
        ShadowWebView web = shadowOf(webView);
        String url = main.getString(R.string.game);
        assertEquals(url, web.getLastLoadedUrl());
        assertTrue(get(url).contains("<title>Number Game</title>"));

        // The wait dialog stays up until the page has finished, then the banner shows.
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        // A Robolectric WebView never finishes loading on its own, so the test calls the
        // activity's WebViewClient itself.
        web.getWebViewClient().onPageFinished(webView, url);
        assertFalse(wait.isShowing());
        assertEquals(View.VISIBLE, page.findViewById(R.id.adView).getVisibility());

        // setCanGoBack sets what canGoBack reports. With history, back calls goBack once and keeps
        // the activity. Without it, the count stays at 1 and the activity finishes.
        web.setCanGoBack(true);
        page.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(page.isFinishing());
        web.setCanGoBack(false);
        page.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertTrue(page.isFinishing());
    }

    private static void drawer(MainActivity main, int id) {
        // Calls the activity's menu handler directly with the drawer's menu item rather than
        // opening the drawer.
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(id));
    }

    /** Lays the list out at {@code position} and returns that row's view, the one the adapter listens on. */

    private static List<String> lines(Activity activity, String asset) throws IOException {
        List<String> lines = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(activity.getAssets().open(asset), StandardCharsets.UTF_8))) {
            // Each line of the asset, empty ones included, becomes one expected row; a trailing
            // newline adds no extra line.
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                lines.add(line);
            }
        }
        return lines;
    }

    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // The status is checked first so that a failing page fails with the code rather than with
        // an exception from getInputStream.
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}

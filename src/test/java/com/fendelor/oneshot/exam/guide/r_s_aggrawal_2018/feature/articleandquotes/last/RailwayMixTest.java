/*
 * Robolectric test that walks the home screen to page 4 of its pager and page 10 of
 * GKandGSFragment's inner pager, checks the LangFragment tile list there, then taps one tile and
 * follows it into LucentGKHinidUrlActivity. The same URL is checked three times in a row: as the
 * started intent's "url" extra, as the WebView's last loaded URL, and by a live HTTP request whose
 * body must hold the page heading, so the test needs that server to answer.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.last;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.AppHost;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.app.MainActivity;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.GKandGSFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.webviewopner.LucentGKHinidUrlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Tab 4's "Railway Mix" tiles, each opening its GK page in the web reader. */
@RunWith(RobolectricTestRunner.class)
public class RailwayMixTest {

    @Test
    public void aTileOpensItsGkPageFromTheContentServer() throws IOException {
        MainActivity main = AppHost.startHome();
        ((ViewPager) main.findViewById(R.id.home_view_pager)).setCurrentItem(4);
        // Runs the work the page switch queued on the main thread, so the inner fragment exists
        // before AppHost.fragment looks it up.
        ShadowLooper.idleMainLooper();
        AppHost.fragment(main.getSupportFragmentManager(), GKandGSFragment.class).viewPager.setCurrentItem(10);
        ShadowLooper.idleMainLooper();
        RecyclerView tiles = AppHost.fragment(main.getSupportFragmentManager(), LangFragment.class).mCategoryListRV;
        assertEquals(24, tiles.getAdapter().getItemCount());
        assertEquals("GK Part 1", title(tiles, 0));
        // the fifth tile is TAB_17, part 8
        View tile = tiles.findViewHolderForAdapterPosition(4).itemView;
        // Positions do not match part numbers one to one: position 0 is Part 1 but position 4 is
        // Part 8.
        assertEquals("GK Part 8", title(tiles, 4));
        tile.performClick();

        String url = main.getString(R.string.gk_2020_8);
        // peekNextStartedActivity leaves the intent queued, unlike getNextStartedActivity, so it
        // is not consumed before AppHost.follow opens the reader.
        assertEquals(url, shadowOf(main).peekNextStartedActivity().getStringExtra("url"));
        LucentGKHinidUrlActivity reader = AppHost.follow(main, LucentGKHinidUrlActivity.class);
        assertEquals(url, shadowOf((WebView) reader.findViewById(R.id.webview1)).getLastLoadedUrl());

        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        try (InputStream in = page.getInputStream()) {
            // readAllBytes reads the whole body before it is decoded as UTF-8, and the try block
            // closes the stream even when the assertion fails.
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>GK Part 8</h1>"));
        }
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so this
     * works only for tiles already bound on screen.
     */
    private static String title(RecyclerView tiles, int position) {
        return ((TextView) tiles.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.home_title))
                .getText().toString();
    }
}

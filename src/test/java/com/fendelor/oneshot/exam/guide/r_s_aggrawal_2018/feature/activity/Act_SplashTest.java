/*
 * Drives the launch screen under Robolectric in both connectivity states and checks where it
 * leads. The online case advances the main looper in two steps to pin down when the home screen
 * starts. It then builds that home screen from the started intent and checks its toolbar, tabs and
 * drawer. The offline case checks the retry dialog, and checks that tapping retry after going
 * online moves on.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.AppHost;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.app.MainActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class Act_SplashTest {

    @Test
    public void onlineSplashOpensHomeWithFiveTabsAndDrawer() {
        // Connectivity is set before the activity is built, because the offline test finds the
        // dialog already up right after setup.
        AppHost.online();
        Act_Splash splash = Robolectric.buildActivity(Act_Splash.class).setup().get();
        // 1900 ms plus the next 100 ms puts the hand-off at two seconds: nothing may start by 1.9
        // s, and the home screen must have started by 2.0 s.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The home activity is built from the intent the splash started, so it gets whatever that
        // intent carries.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(main.getString(R.string.my_home), ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
        TabLayout tabs = main.findViewById(R.id.home_tab);
        // Order matters: tab i must show the title at index i, and the tab count must equal these
        // five titles.
        int[] titles = {R.string.my_home, R.string.my_pole, R.string.my_youtube, R.string.my_qus_and_ans, R.string.profile};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(main.getString(titles[i]), tabs.getTabAt(i).getText());
        }
        Menu drawer = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        assertTrue(drawer.findItem(R.id.nav_share).isVisible());
        assertTrue(drawer.findItem(R.id.nav_gk_quiz).isVisible());
        // The login item is expected hidden, while share and the quiz item are visible.
        assertTrue(!drawer.findItem(R.id.nav_login).isVisible());
    }

    @Test
    public void offlineSplashShowsRetryDialogAndRetryGoesOn() {
        AppHost.offline();
        Act_Splash splash = Robolectric.buildActivity(Act_Splash.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(splash.getString(R.string.Internet_connection),
                ((TextView) dialog.findViewById(R.id.tv_notification)).getText().toString());
        // Three seconds outlast the online delay, so no start here means the dialog holds back the
        // hand-off while offline.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Connectivity is restored before retry is tapped; the next two seconds then cover the
        // same delay as the online case.
        AppHost.online();
        dialog.findViewById(R.id.tv_retry).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}

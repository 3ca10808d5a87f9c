/*
 * Checks each action of the home screen's navigation drawer and its back-button handling. Items
 * are selected by calling onNavigationItemSelected directly, and outgoing intents are read from
 * the shadow activity, with shared unwrapping a chooser to its send intent. Package-manager state
 * is set up per test: installing a package decides the WhatsApp branch, and resolves registers
 * handlers so the rate action can choose between the store app and the web page. readEntry covers
 * the two list screens that open an entry in the about screen.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.AppHost;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.constants.MyConstant;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.activity.Act_AboutUs;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.activity.Act_AboutWeUs;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.util.JavaUtil;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    private static final String PACKAGE = "com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018";
    /**
     * Web store page built from the package name; the rate action falls back to it.
     */
    private static final String STORE_PAGE = "http://play.google.com/store/apps/details?id=" + PACKAGE;

    @Test
    public void aboutShowsTheAboutText() {
        MainActivity main = AppHost.startHome();
        drawer(main, R.id.nav_about_us);
        Act_AboutWeUs about = AppHost.follow(main, Act_AboutWeUs.class);
        // The about text is the two strings joined by one blank line.
        assertEquals(main.getString(R.string.about_us_plus) + "\n\n" + main.getString(R.string.about_us),
                ((TextView) about.findViewById(R.id.profile_user_date_of_birth_view)).getText().toString());
    }

    @Test
    public void shareSendsTheAppNameAndStoreLinkAlsoToWhatsAppWhenInstalled() {
        // Installing a package named com.whatsapp is what switches the WhatsApp item from the
        // store page to a direct share.
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsApp);
        MainActivity main = AppHost.startHome();
        // The share text is a leading newline, the app name, a blank line, the store page and a
        // trailing blank line.
        String text = "\nExam Guide\n\n" + STORE_PAGE + "\n\n";

        drawer(main, R.id.nav_share);
        Intent share = shared(main);
        assertEquals("Exam Guide", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(text, share.getStringExtra(Intent.EXTRA_TEXT));
        // The general share names no package, so the chooser may offer any app; the WhatsApp share
        // targets that package with the same text.
        assertNull(share.getPackage());

        drawer(main, R.id.nav_whatapp);
        Intent whatsAppShare = shared(main);
        assertEquals("com.whatsapp", whatsAppShare.getPackage());
        assertEquals(text, whatsAppShare.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void whatsAppItemOpensWhatsAppsStorePageWithoutWhatsApp() {
        MainActivity main = AppHost.startHome();
        drawer(main, R.id.nav_whatapp);
        // Without that package installed, the item opens the store page for WhatsApp.
        assertEquals(MyConstant.PLAY_STORE_URL + "com.whatsapp", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheStoreWebPage() {
        MainActivity main = AppHost.startHome();
        // checkActivities makes a start fail when nothing resolves the intent, so on the first tap
        // the web page is the only target that resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        resolves(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE)), "browser");

        drawer(main, R.id.nav_rate);
        assertEquals(STORE_PAGE, shadowOf(main).getNextStartedActivity().getDataString());

        // Once a store app answers the market URI, the same item opens it instead of the web page.
        resolves(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE)), "store");
        drawer(main, R.id.nav_rate);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + PACKAGE, store.getDataString());
    }

    @Test
    public void backPressAsksForARatingWhenDueAndRateItNowOpensTheStore() {
        MainActivity main = AppHost.startHome();
        // After four calls of showRateUs a rating is due, so back press asks for one instead of
        // starting the exit flow.
        for (int i = 0; i < 4; i++) {
            JavaUtil.showRateUs(main);
        }
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.rate_the_app_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(main.isFinishing());

        // The positive button opens the store's market page and leaves the home screen open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("market://details?id=" + PACKAGE, shadowOf(main).getNextStartedActivity().getDataString());
        assertFalse(main.isFinishing());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeavesWhenNoRatingIsDue() {
        MainActivity main = AppHost.startHome();
        // The first press shows the toast; at 2 s the second press is too late, so the screen
        // stays and that press starts a new window.
        main.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        main.onBackPressed();
        assertFalse(main.isFinishing());

        // The third press comes 1.9 s after the second, inside the two-second window, so the
        // screen finishes.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void contactWritesAnEmailWithTheDeviceDetails() {
        MainActivity main = AppHost.startHome();
        drawer(main, R.id.nav_contact_us);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Feedback for Exam Guide application on Android", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body holds a greeting, then the version name, version code, OS release and device
        // name, each on its own line.
        assertEquals(" Hi\n\nMy Device Specification\nVersion Name: 16.9\nVersion Code: 34\n"
                        + "OS Version: " + Build.VERSION.RELEASE + "\nPhone Manufacture: " + JavaUtil.getDeviceName() + "\n",
                mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void dailyArticlesListTheirEntriesAndOpenOne() {
        MainActivity main = AppHost.startHome();
        drawer(main, R.id.nav_gk_notes_eng);
        // The fully qualified class is needed because this package has its own MainActivity.
        readEntry(AppHost.follow(main, com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articles.cat.MainActivity.class),
                "The Hindu Daily Article's", "Reading every day", "Reading a newspaper every day");
    }

    @Test
    public void hindiOneLinersListTheirEntriesAndOpenOne() {
        MainActivity main = AppHost.startHome();
        drawer(main, R.id.nav_gk_notes);
        readEntry(AppHost.follow(main, com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.onelinerca.cat.MainActivity.class),
                "Hindi - One Liners 2020", "सबसे लंबी नदी", "भारत की सबसे लंबी नदी गंगा है।");
    }

    /** Checks a two-entry list screen, opens its second entry and checks the entry's text. */
    private static void readEntry(androidx.appcompat.app.AppCompatActivity list, String title, String secondTitle, String secondText) {
        assertEquals(title, list.getSupportActionBar().getTitle());
        RecyclerView rows = list.findViewById(R.id.recycler_view_data_title_list);
        // Waits for both entries; the loading dialog must be gone by then.
        AppHost.idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        Dialog wait = ShadowDialog.getLatestDialog();
        assertFalse(wait.isShowing());
        // A RecyclerView only creates holders for laid-out rows, so the list is measured and laid
        // out at 480 by 800 before position 1 is looked up.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder second = rows.findViewHolderForAdapterPosition(1);
        // The count field shows the 1-based position.
        assertEquals("2", ((TextView) second.itemView.findViewById(R.id.count)).getText().toString());
        assertEquals(secondTitle, ((TextView) second.itemView.findViewById(R.id.home_title)).getText().toString());

        second.itemView.performClick();
        Act_AboutUs entry = AppHost.follow(list, Act_AboutUs.class);
        String shown = ((TextView) entry.findViewById(R.id.profile_user_date_of_birth_view)).getText().toString();
        // The entry text must start with the row title and contain its body; the shown text
        // doubles as the failure message.
        assertTrue(shown, shown.startsWith(secondTitle) && shown.contains(secondText));
    }

    private static void drawer(MainActivity main, int id) {
        // Calls the listener directly instead of opening the drawer and tapping.
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(id));
    }

    /** The text/plain intent inside the chooser that {@code main} just started. */
    private static Intent shared(MainActivity main) {
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        return share;
    }

    /** Lets an app of the device answer {@code intent}. */
    private static void resolves(Intent intent, String app) {
        // The ResolveInfo names the given app as package and app + ".Main" as activity, so the
        // shadow package manager resolves intent to it.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = app;
        info.activityInfo.name = app + ".Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }
}

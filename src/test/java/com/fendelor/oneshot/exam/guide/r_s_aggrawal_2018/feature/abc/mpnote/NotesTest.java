/*
 * Drives the note lists under home pager pages 3 and 4 through the real UI, against the content
 * server started by AppHost. The tab helper selects the outer page, and each test then takes the
 * inner ViewPager from the host fragment's field and finds the page fragment with
 * AppHost.fragment. Server replies are delivered by running the main looper. readLastNote compares
 * a list with the same JSON file the server serves for that list's URL string. The other tests
 * cover a row whose count label differs from its position, a failed request recovered through
 * Retry, and a reply that arrives after the list's view is gone.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpnote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.AppHost;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.activity.Act_AboutUs;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.app.MainActivity;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.GKandGSFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.MathsResComputerFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

/** The note lists of tabs 3 and 4, each opening a note in Act_AboutUs. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    /**
     * Every inner page of tab 4 is walked in order, but only pages 0, 1 and 3 of tab 3 are
     * checked; index 2 is not visited.
     */
    @Test
    public void everyNoteListShowsItsNotesAndOpensTheTappedOneInAboutUs() throws IOException {
        MainActivity main = AppHost.startHome();
        // tab 4: GK Notes, GK, GS, History, Geography, First in India, Books, Sport
        Class<?>[] gkPages = {EnglishGKNotesFragment.class, EnglishGKFragment.class, EnglishGSFragment.class,
                EnglishHistoryFragment.class, EnglishGeogFragment.class, EnglishFoiFragment.class,
                EnglishBooksFragment.class, EnglishSportFragment.class};
        // This array runs parallel to gkPages, with entry i naming the URL of page i, so the two
        // arrays must keep the same length and order.
        int[] gkUrls = {R.string.enggknotes_url, R.string.enggk_url, R.string.enggs_url, R.string.enghistory_url,
                R.string.enggeog_url, R.string.engfoi_url, R.string.engbooks_url, R.string.engsport_url};
        tab(main, 4);
        ViewPager gkPager = AppHost.fragment(main.getSupportFragmentManager(), GKandGSFragment.class).viewPager;
        for (int page = 0; page < gkPages.length; page++) {
            readLastNote(main, gkPager, page, gkPages[page], gkUrls[page]);
        }
        // tab 3: Aptitude Formulas, Aptitude Shot-Tricks, Reasoning Notes
        tab(main, 3);
        ViewPager mathsPager = AppHost.fragment(main.getSupportFragmentManager(), MathsResComputerFragment.class).viewPager;
        readLastNote(main, mathsPager, 0, MathFragment.class, R.string.math_url);
        readLastNote(main, mathsPager, 1, MathsFragment.class, R.string.maths_url);
        readLastNote(main, mathsPager, 3, ResFragment.class, R.string.res_url);
    }

    @Test
    public void aNoteWhoseIdIsPastTheListSizeOpens() {
        ResFragment notes = reasoningNotes(AppHost.startHome());
        View first = AppHost.row(notes.mCategoryListRV, 0);
        // The first row's count label reads 5, yet tapping it must still start an activity whose
        // title extra is "Number series".
        assertEquals("5", AppHost.text(first, R.id.count));
        first.performClick();
        assertEquals("Number series", shadowOf(notes.getActivity()).getNextStartedActivity().getStringExtra("title"));
    }

    @Test
    public void aNoteListThatCannotReachTheServerOffersARetryThatLoadsIt() {
        MainActivity main = AppHost.startHome();
        tab(main, 4);
        ViewPager pager = AppHost.fragment(main.getSupportFragmentManager(), GKandGSFragment.class).viewPager;
        // The server is stopped after tab 4 is up but before page 3 is shown. The History page's
        // request therefore fails at network level while the device still reports Wi-Fi.
        AppHost.serverDown();
        pager.setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        EnglishHistoryFragment notes = AppHost.fragment(main.getSupportFragmentManager(), EnglishHistoryFragment.class);
        // The failed load must first close the fragment's progress dialog and leave the retry
        // layout, with its tv_notification view, as the latest dialog.
        AppHost.idleUntil(() -> !notes.pd.isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tv_notification) != null);
        AppHost.retryOnceOnline();
        AppHost.idleUntil(() -> notes.mCategoryListRV.getAdapter().getItemCount() > 0);
    }

    @Test
    public void aReplyAfterTheNoteListIsGoneIsDropped() {
        MainActivity main = AppHost.startHome();
        tab(main, 3);
        ViewPager pager = AppHost.fragment(main.getSupportFragmentManager(), MathsResComputerFragment.class).viewPager;
        // Showing page 3 creates ResFragment and starts its request. Moving back to page 0 without
        // idling takes the page down before any reply can arrive, as the null view check confirms.
        pager.setCurrentItem(3);
        ResFragment notes = AppHost.fragment(main.getSupportFragmentManager(), ResFragment.class);
        pager.setCurrentItem(0);
        assertNull(notes.getView());
        // There is no condition to wait for here, so the looper simply runs for 1.5 seconds in 20
        // ms steps to let any late reply be delivered. The list must still be empty afterwards.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(notes.detailedArrayList.isEmpty());
    }

    /**
     * The looper is idled after the page change so that the pager has created ResFragment before
     * the lookup.
     */
    private static ResFragment reasoningNotes(MainActivity main) {
        tab(main, 3);
        ViewPager pager = AppHost.fragment(main.getSupportFragmentManager(), MathsResComputerFragment.class).viewPager;
        pager.setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        return AppHost.fragment(main.getSupportFragmentManager(), ResFragment.class);
    }

    /**
     * index is the home pager's 0-based page position.
     */
    private static void tab(MainActivity main, int index) {
        ((ViewPager) main.findViewById(R.id.home_view_pager)).setCurrentItem(index);
        ShadowLooper.idleMainLooper();
    }

    /** Shows page {@code page}, checks its rows against the data its URL names and opens the last row. */
    private static void readLastNote(MainActivity main, ViewPager pager, int page, Class<?> type, int url)
            throws IOException {
        pager.setCurrentItem(page);
        ShadowLooper.idleMainLooper();
        // The file name is the URL string resource's value plus ".json" under stubs/server/data,
        // the same data the server returns for that list.
        JsonArray rows = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server/data",
                main.getString(url) + ".json")), StandardCharsets.UTF_8)).getAsJsonArray();
        // asSubclass throws ClassCastException if type is not a Fragment.
        Fragment fragment = AppHost.fragment(main.getSupportFragmentManager(), type.asSubclass(Fragment.class));
        RecyclerView list = fragment.getView().findViewById(R.id.category_list_rv_view);
        // The matching count shows the whole reply is bound, and a non-zero child count shows
        // layout has run, which scrolling and the holder lookup below rely on.
        AppHost.idleUntil(() -> list.getAdapter().getItemCount() == rows.size() && list.getChildCount() > 0);

        int last = rows.size() - 1;
        JsonObject note = rows.get(last).getAsJsonObject();
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the list
        // is scrolled and idled first.
        list.scrollToPosition(last);
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(last);
        // The row shows the note's "id" as its count and "COL 1" as its title.
        assertEquals(note.get("id").getAsString(), ((TextView) holder.itemView.findViewById(R.id.count)).getText().toString());
        assertEquals(note.get("COL 1").getAsString(), ((TextView) holder.itemView.findViewById(R.id.home_title)).getText().toString());
        holder.itemView.performClick();

        // The row's click starts its activity through the host activity, so the next started
        // intent is read from main.
        Act_AboutUs reader = AppHost.follow(main, Act_AboutUs.class);
        String title = note.get("COL 1").getAsString();
        assertEquals(title, ((Toolbar) reader.findViewById(R.id.toolbar)).getTitle());
        String body = ((TextView) reader.findViewById(R.id.profile_user_date_of_birth_view)).getText().toString();
        // The body is the title, two line breaks, then "COL 2", all rendered from HTML and
        // compared as plain text.
        assertEquals(Html.fromHtml(title + "<br><br>" + note.get("COL 2").getAsString()).toString(), body);
        assertTrue(body.startsWith(title));
    }
}

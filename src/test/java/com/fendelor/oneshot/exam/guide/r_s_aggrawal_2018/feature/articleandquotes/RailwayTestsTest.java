/*
 * Walks from the home screen's tabs 3 and 4 to the railway test lists, their set lists and the two
 * quiz screens, named NTPC and RRB after their packages. page selects a home tab and then a page
 * of the nested pager, open taps a list row and follows the set-list activity, and quiz follows
 * the quiz it starts and waits for its question chips. Each step drains the main looper so
 * fragments and started activities are in place before the next. The tests check set counts and
 * extras, scoring, the RRB quiz's fixed fifth option and the failure path when the server has no
 * questions for a set.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes;

import static com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.AppHost.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.AppHost;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.app.MainActivity;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.aptitude_all.AptitudeFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.gk_all.GKFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.gs_all.GSFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.reasoning_all.ReasoningFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The railway test lists of tabs 3 and 4, their set lists and the two quiz screens. */
@RunWith(RobolectricTestRunner.class)
public class RailwayTestsTest {

    /**
     * Both set-list activities and both quiz activities share a simple name, so each is held by
     * its fully qualified class.
     */
    private static final Class<? extends Activity> NTPC_SETS =
            com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_ntpc.MainActivity.class;
    private static final Class<? extends Activity> RRB_SETS =
            com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_rrb.MainActivity.class;
    private static final Class<? extends AppCompatActivity> NTPC_QUIZ =
            com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.ntpc_detail_new.DetailQuizActivity.class;
    private static final Class<? extends AppCompatActivity> RRB_QUIZ =
            com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.rrb_detail_new.DetailQuizActivity.class;

    @Test
    public void aGkTestSetIsAnsweredAndScored() {
        MainActivity main = AppHost.startHome();
        // Tab 4, page 8 is the GK list; its row 0 opens the NTPC set list.
        Fragment gk = page(main, 4, 8, GKFragment.class);
        Activity sets = open(main, gk, 0, NTPC_SETS);
        assertEquals("GK Test 01", ((Toolbar) sets.findViewById(R.id.toolbar)).getTitle());
        RecyclerView setList = sets.findViewById(R.id.recycler_view_data_title_list);
        // The list holds 118 sets, labelled from "Set 1".
        assertEquals(118, setList.getAdapter().getItemCount());
        assertEquals("Set 1", ((TextView) row(setList, 0).findViewById(R.id.home_title)).getText().toString());

        row(setList, 0).performClick();
        AppCompatActivity quiz = quiz(sets, NTPC_QUIZ, 3);
        question(quiz, 0);
        assertEquals("प्रश्न 1 : Which gas do plants take in for photosynthesis?", text(quiz, R.id.text_view_creator));
        assertEquals("Option b : Carbon dioxide", text(quiz, R.id.text_view_likes2));
        // Option b is right for question 1 and takes the right colour.
        quiz.findViewById(R.id.text_view_likes2).performClick();
        assertEquals(Color.parseColor("#00641a"), ((TextView) quiz.findViewById(R.id.text_view_likes2)).getCurrentTextColor());
        question(quiz, 1);
        // Option a is wrong on question 2, so option c, the right one, becomes checked instead.
        quiz.findViewById(R.id.text_view_likes1).performClick();
        assertTrue(((RadioButton) quiz.findViewById(R.id.text_view_likes3)).isChecked());

        // Start and then pause shows submit.
        quiz.findViewById(R.id.start_button).performClick();
        quiz.findViewById(R.id.start_button).performClick();
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.submit).getVisibility());
        quiz.findViewById(R.id.submit).performClick();
        // One right, one wrong and one untouched question of three give "1/3" and counts of 1.
        AppHost.assertResult(quiz, "1/3", "1", "1", "1");
    }

    @Test
    public void eachListOpensItsTestsSetsWithTheTestsPath() {
        MainActivity main = AppHost.startHome();
        Activity gs = open(main, page(main, 4, 9, GSFragment.class), 2, RRB_SETS);
        // Each call gives a list row with its expected title, path string and number of sets;
        // which set-list class opens depends on the row.
        assertSets(gs, "GS Test 03", R.string.gs_gk_1_2019, 140);
        Activity aptitude = open(main, page(main, 3, 4, AptitudeFragment.class), 0, NTPC_SETS);
        assertSets(aptitude, "Aptitude Test 01", R.string.maths_ntpc_eng1_2019, 100);
        Activity reasoning = open(main, page(main, 3, 5, ReasoningFragment.class), 7, RRB_SETS);
        assertSets(reasoning, "Reasoning Hindi Test 03", R.string.res_rrb_hindi3_2019, 24);
    }

    @Test
    public void aSetAsksItsPositionPlusOneAsTpId() {
        MainActivity main = AppHost.startHome();
        Activity rrbSets = open(main, page(main, 3, 4, AptitudeFragment.class), 5, RRB_SETS);
        row(rrbSets.findViewById(R.id.recycler_view_data_title_list), 1).performClick();
        // Row 1 sends "1" as its position extra, and its quiz then holds a single question
        // numbered 4.
        assertEquals("1", shadowOf(rrbSets).peekNextStartedActivity().getStringExtra("position"));
        AppCompatActivity rrb = quiz(rrbSets, RRB_QUIZ, 1);
        question(rrb, 0);
        assertEquals("प्रश्न 4 : A shop sells a pen bought for 40 at 50. The profit is", text(rrb, R.id.text_view_creator));

        Activity ntpcSets = open(main, page(main, 3, 5, ReasoningFragment.class), 0, NTPC_SETS);
        row(ntpcSets.findViewById(R.id.recycler_view_data_title_list), 1).performClick();
        AppCompatActivity ntpc = quiz(ntpcSets, NTPC_QUIZ, 1);
        question(ntpc, 0);
        // Likewise, the NTPC set at row 1 loads one question, numbered 3.
        assertEquals("प्रश्न 3 : If CAT is coded DBU, DOG is coded", text(ntpc, R.id.text_view_creator));
    }

    @Test
    public void theRrbQuizsFixedFifthOptionIsNoneOfTheAboveAndCanBeTheAnswerAndSubmitShowsTheResult() {
        MainActivity main = AppHost.startHome();
        Activity sets = open(main, page(main, 4, 8, GKFragment.class), 4, RRB_SETS);
        assertEquals("GK Test 03", ((Toolbar) sets.findViewById(R.id.toolbar)).getTitle());
        row(sets.findViewById(R.id.recycler_view_data_title_list), 0).performClick();
        AppCompatActivity quiz = quiz(sets, RRB_QUIZ, 3);
        question(quiz, 0);
        // The fifth option reads "None of the above" on both question 1 and question 3.
        assertEquals("Option e : None of the above", text(quiz, R.id.text_view_likes5));
        question(quiz, 2);
        assertEquals("Option e : None of the above", text(quiz, R.id.text_view_likes5));
        // On question 3 it is the right answer: checked, right-coloured and scoring 1/3.
        quiz.findViewById(R.id.text_view_likes5).performClick();
        assertTrue(((RadioButton) quiz.findViewById(R.id.text_view_likes5)).isChecked());
        assertEquals(Color.parseColor("#00641a"), ((TextView) quiz.findViewById(R.id.text_view_likes5)).getCurrentTextColor());
        assertEquals("Score is : 1/3", text(quiz, R.id.txtScore));
        quiz.findViewById(R.id.submit).performClick();
        // One right and two untouched questions give "1/3" with counts 1, 0 and 2.
        AppHost.assertResult(quiz, "1/3", "1", "0", "2");
    }

    /** Rule: a set the server has no questions for closes the loading dialog and offers a retry. */
    @Test
    public void aSetTheServerLacksClosesItsLoadingDialogAndOffersARetry() {
        MainActivity main = AppHost.startHome();
        Activity sets = open(main, page(main, 3, 5, ReasoningFragment.class), 7, RRB_SETS);
        row(sets.findViewById(R.id.recycler_view_data_title_list), 0).performClick();
        AppCompatActivity quiz = AppHost.follow(sets, RRB_QUIZ);
        // Waits until the latest dialog has a notification view, then checks that no progress
        // dialog is still showing.
        AppHost.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_notification) != null);
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof ProgressDialog && shown.isShowing());
        }
        assertEquals(quiz.getString(R.string.something__went_wrong),
                AppHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_notification));
        // No questions arrive, so the chip list never gets an adapter.
        assertNull(((RecyclerView) quiz.findViewById(R.id.recycler_view)).getAdapter());
    }

    /** Shows page {@code page} of home tab {@code tab} and returns its fragment of {@code type}. */
    private static <T extends Fragment> T page(MainActivity main, int tab, int page, Class<T> type) {
        ((ViewPager) main.findViewById(R.id.home_view_pager)).setCurrentItem(tab);
        // Idling lets the outer pager attach its fragment before the nested pager is looked up.
        ShadowLooper.idleMainLooper();
        // Tab 4 is taken to hold the GKandGSFragment pager, and any other tab (only 3 here) the
        // MathsResComputerFragment pager.
        Fragment host = tab == 4 ? AppHost.fragment(main.getSupportFragmentManager(), GKandGSFragment.class)
                : AppHost.fragment(main.getSupportFragmentManager(), MathsResComputerFragment.class);
        ((ViewPager) host.getView().findViewById(R.id.viewpager)).setCurrentItem(page);
        // A second idle attaches the chosen page, which the host's child fragment manager then
        // returns.
        ShadowLooper.idleMainLooper();
        return AppHost.fragment(host.getChildFragmentManager(), type);
    }

    /** Taps row {@code index} of a test list and opens the set list it starts. */
    private static <T extends Activity> T open(MainActivity main, Fragment list, int index, Class<T> type) {
        // The list fragment's tap starts the set list through main, so the started activity is
        // followed from main.
        row(list.getView().findViewById(R.id.category_list_rv_view), index).performClick();
        return AppHost.follow(main, type);
    }

    private static void assertSets(Activity sets, String title, int path, int count) {
        Intent intent = sets.getIntent();
        assertEquals(title, intent.getStringExtra("title"));
        // The description extra carries the test's path string.
        assertEquals(sets.getString(path), intent.getStringExtra("description"));
        assertEquals(count, ((RecyclerView) sets.findViewById(R.id.recycler_view_data_title_list)).getAdapter().getItemCount());
    }

    /** Opens the quiz that {@code sets} just started and waits for its {@code questions} question chips. */
    private static AppCompatActivity quiz(Activity sets, Class<? extends AppCompatActivity> type, int questions) {
        AppCompatActivity quiz = AppHost.follow(sets, type);
        RecyclerView chips = quiz.findViewById(R.id.recycler_view);
        // Waits for the chips to be bound and laid out, then checks how many questions loaded.
        AppHost.idleUntil(() -> chips.getAdapter() != null && chips.getChildCount() > 0);
        assertEquals(questions, chips.getAdapter().getItemCount());
        return quiz;
    }

    private static void question(Activity quiz, int index) {
        // Tapping chip index shows that question in the screen's question and option views.
        row(quiz.findViewById(R.id.recycler_view), index).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

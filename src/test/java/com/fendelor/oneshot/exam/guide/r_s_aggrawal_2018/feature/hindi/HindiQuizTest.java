/*
 * Robolectric tests of the Hindi quiz sets listed by the home screen's HindiQuizCatFragment and of
 * the Act_Common_Hindi screen a set opens. The sets helper waits for the three listed sets, and
 * questions waits for the three question chips of the quiz fragment. The tests cover how a row
 * picks its set, answering and scoring, the timer and submit, copy and share, an empty set's
 * alert, and what happens across the quiz screen's lifecycle.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.hindi;

import static com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.AppHost.row;
import static com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.AppHost;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.activity.Act_Common_Hindi;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.app.MainActivity;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.hindi.quiz.HindiQuizFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.hindi.quiz_cat.HindiQuizCatFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HindiQuizTest {

    @Test
    public void homeTabListsTheHindiQuizSetsAndASetOpensItsQuiz() {
        MainActivity main = AppHost.startHome();
        RecyclerView sets = sets(main);
        // The page tabs sit in HindiFragment's view, and there are four of them.
        TabLayout pages = AppHost.fragment(main.getSupportFragmentManager(), HindiFragment.class).getView().findViewById(R.id.tabs);
        assertEquals(4, pages.getTabCount());
        assertEquals("डेली करेंट क्विज (हिंदी में)", pages.getTabAt(0).getText());
        // The count badge shows the set number, 1 for row 0.
        assertEquals("1", text(row(sets, 0), R.id.count));
        assertEquals("डेली करेंट क्विज - सेट 1", text(row(sets, 0), R.id.home_title));
        assertEquals("डेली करेंट क्विज - सेट 2", text(row(sets, 1), R.id.home_title));

        row(sets, 1).performClick();
        Act_Common_Hindi quiz = AppHost.follow(main, Act_Common_Hindi.class);
        // Row 1 opens with infourl 2, so the row passes its position plus one.
        assertEquals(2, quiz.getIntent().getIntExtra("infourl", 0));
        assertEquals("REET Hindi 2021", quiz.getSupportActionBar().getTitle());
    }

    @Test
    public void hindiQuizIsAnsweredTimedSubmittedCopiedAndShared() {
        MainActivity main = AppHost.startHome();
        row(sets(main), 0).performClick();
        Act_Common_Hindi quiz = AppHost.follow(main, Act_Common_Hindi.class);
        View page = questions(quiz);
        RecyclerView chips = page.findViewById(R.id.recycler_view);
        // Nothing is answered yet, so the score starts at 0 out of the 3 questions.
        assertEquals("Score is : 0/3", text(page, R.id.txtScore));

        row(chips, 0).performClick();
        assertEquals("Que 1 : भारत की राजधानी क्या है?", text(page, R.id.text_view_creator));
        assertEquals("Option b : नई दिल्ली", text(page, R.id.text_view_likes2));
        page.findViewById(R.id.text_view_likes2).performClick();
        assertTrue(((RadioButton) page.findViewById(R.id.text_view_likes2)).isChecked());
        // The right option, b, is checked and counted: 1/3.
        assertEquals("Score is : 1/3", text(page, R.id.txtScore));

        row(chips, 1).performClick();
        page.findViewById(R.id.text_view_likes1).performClick();
        // A wrong pick on question 2 checks the right option, the third, unchecks the tapped one
        // and leaves the score at 1/3.
        assertTrue(((RadioButton) page.findViewById(R.id.text_view_likes3)).isChecked());
        assertFalse(((RadioButton) page.findViewById(R.id.text_view_likes1)).isChecked());
        assertEquals("Score is : 1/3", text(page, R.id.txtScore));

        View submit = page.findViewById(R.id.submit);
        page.findViewById(R.id.start_button).performClick();
        // The submit button is hidden while the timer runs.
        assertEquals(View.INVISIBLE, submit.getVisibility());
        // Moves the main looper's clock 60 seconds ahead so the countdown's posted ticks run; the
        // minutes then read 09:00.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals("09:00", text(page, R.id.txtMin));
        // A second tap on the start button shows submit again.
        page.findViewById(R.id.start_button).performClick();
        assertEquals(View.VISIBLE, submit.getVisibility());
        submit.performClick();
        // AppHost.assertResult checks the result screen for a score of 1/3.
        AppHost.assertResult(quiz, "1/3", "1", "1", "1");

        // The copy button puts the question now shown, question 2, on the clipboard with its
        // options but without the answer.
        page.findViewById(R.id.image_copy).performClick();
        String copied = ((ClipboardManager) quiz.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied.startsWith("\nQue 2 : एक सप्ताह में कितने दिन होते हैं?\n\nOption a : पाँच\n\n"));
        assertFalse(copied.contains("Answer"));

        page.findViewById(R.id.share_count_tv).performClick();
        // Sharing starts a chooser, and the send intent that carries the text is its EXTRA_INTENT.
        Intent chooser = shadowOf(quiz).getNextStartedActivity();
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared.contains("*Que 2 : एक सप्ताह में कितने दिन होते हैं?*"));
        // Unlike the copy, the shared text puts the question between asterisks and adds the answer
        // number, the answer text and the explanation.
        assertTrue(shared.contains("Answer: 3\n\nAnswer: \nसात\n\nExplanation: \nएक सप्ताह में सात दिन होते हैं।"));
        // It also holds a details?id= link built from the app's package name.
        assertTrue(shared.contains("details?id=" + quiz.getPackageName()));
    }

    /** Rule: a set opens only when its id lies between 0 and the number of listed sets. */
    @Test
    public void setIdOutsideTheListsRangeOpensNothing() {
        MainActivity main = AppHost.startHome();
        // The fragment is taken before sets waits for its list, and ItemClickListener is then
        // called directly with ids instead of row taps.
        HindiQuizCatFragment fragment = AppHost.fragment(main.getSupportFragmentManager(), HindiQuizCatFragment.class);
        sets(main);
        fragment.ItemClickListener(4);
        fragment.ItemClickListener(-1);
        // With three sets listed, ids 4 and -1 start nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
        fragment.ItemClickListener(3);
        // Id 3 opens the set, and the id itself becomes infourl.
        assertEquals(3, shadowOf(main).getNextStartedActivity().getIntExtra("infourl", 0));
    }

    /** Rule: a set without questions shows the alert and its OK closes the quiz screen. */
    @Test
    public void emptySetShowsTheAlertAndCloses() {
        MainActivity main = AppHost.startHome();
        // Row 2 is the third set, the one with no questions.
        row(sets(main), 2).performClick();
        Act_Common_Hindi quiz = AppHost.follow(main, Act_Common_Hindi.class);
        // The alert appears only after the empty load, so the test idles until the latest dialog
        // is an AlertDialog.
        AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals(quiz.getString(R.string.message1),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs what the OK tap posted before the dialog and screen state are checked.
        ShadowLooper.idleMainLooper();
        assertFalse(alert.isShowing());
        // OK both closes the alert and finishes the quiz screen.
        assertTrue(quiz.isFinishing());
    }

    /** Rule: coming back to the quiz screen keeps its one quiz, and leaving it stops the running timer. */
    @Test
    public void comingBackKeepsOneQuizAndLeavingStopsTheTimer() {
        MainActivity main = AppHost.startHome();
        row(sets(main), 0).performClick();
        // Built through Robolectric from the started intent so the test holds an
        // ActivityController and can drive the lifecycle step by step.
        ActivityController<Act_Common_Hindi> screen =
                Robolectric.buildActivity(Act_Common_Hindi.class, shadowOf(main).getNextStartedActivity()).setup();
        // The timer is started so that a timer is running when the screen is left.
        questions(screen.get()).findViewById(R.id.start_button).performClick();
        screen.pause().stop().restart().start().resume();
        // If coming back added the quiz fragment again, this count would be 2.
        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof HindiQuizFragment).count());
        screen.pause().stop().destroy();
        // Runs ten minutes of posted work after destroy, so any timer tick still queued runs here,
        // and the test fails if such a tick throws.
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
    }

    private static RecyclerView sets(MainActivity main) {
        HindiQuizCatFragment fragment = AppHost.fragment(main.getSupportFragmentManager(), HindiQuizCatFragment.class);
        RecyclerView list = fragment.getView().findViewById(R.id.category_list_rv_view);
        // Waits for the three sets to load before any row is read.
        AppHost.idleUntil(() -> list.getAdapter().getItemCount() == 3);
        return list;
    }

    /** The question page of the quiz screen once its questions have come in. */
    private static View questions(Act_Common_Hindi quiz) {
        HindiQuizFragment fragment = AppHost.fragment(quiz.getSupportFragmentManager(), HindiQuizFragment.class);
        RecyclerView chips = fragment.getView().findViewById(R.id.recycler_view);
        // The chip adapter may still be unset until the questions load, hence the null check.
        AppHost.idleUntil(() -> chips.getAdapter() != null && chips.getAdapter().getItemCount() == 3);
        return fragment.getView();
    }
}

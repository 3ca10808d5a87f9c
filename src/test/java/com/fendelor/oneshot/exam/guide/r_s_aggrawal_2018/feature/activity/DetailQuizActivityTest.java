/*
 * Exercises the current-affairs quiz screen, reached by the same route a user taps: home, the
 * years tab, a year, its first month and a day. Each test gets the screen from openQuiz, which
 * waits until the question chips are bound or the no-questions alert appears, so later steps can
 * rely on loaded data. Answers are checked by text colour and checked state, and the score line
 * counts right answers only. A start/pause button drives a ten-minute timer that decides when
 * submit is visible. Copy and share build text from the current question, and only the shared text
 * includes the answer.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.AppHost;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.CurrentAffairsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * The daily current-affairs quiz, reached from the start: tab 1, a year, its English month, a day.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailQuizActivityTest {

    /**
     * Text colour of a right pick, and also of the right option when it is revealed after a wrong
     * pick.
     */
    private static final int RIGHT = Color.parseColor("#00641a");
    /**
     * Text colour of a wrong pick.
     */
    private static final int WRONG = Color.parseColor("#FFF90008");

    @Test
    public void quizLoadsMarksRightAndWrongAnswersAndSubmitShowsTheCounts() {
        DetailQuizActivity quiz = openQuiz(2018, 0);
        RecyclerView chips = quiz.findViewById(R.id.recycler_view);
        assertEquals(3, chips.getAdapter().getItemCount());
        assertEquals("Score is : 0/3", text(quiz, R.id.txtScore));
        // No question is shown until a chip is tapped.
        assertFalse(quiz.findViewById(R.id.text_view_creator).isShown());

        // Chip 1 shows question 2, because the labels are 1-based.
        AppHost.row(chips, 1).performClick();
        assertTrue(quiz.findViewById(R.id.text_view_creator).isShown());
        assertEquals("प्रश्न 2 : What is the chemical symbol of gold?", text(quiz, R.id.text_view_creator));
        assertEquals("Option a : Ag", text(quiz, R.id.text_view_likes1));
        RadioButton gold = quiz.findViewById(R.id.text_view_likes3);
        // Option c is right here: it takes the right colour, stays checked and raises the score
        // from 0/3 to 1/3.
        gold.performClick();
        assertEquals(RIGHT, gold.getCurrentTextColor());
        assertTrue(gold.isChecked());
        assertEquals("Score is : 1/3", text(quiz, R.id.txtScore));

        AppHost.row(chips, 0).performClick();
        assertEquals("प्रश्न 1 : Which planet is known as the Red Planet?", text(quiz, R.id.text_view_creator));
        // Moving to another question clears the checked state left by the previous one.
        assertFalse(gold.isChecked());
        RadioButton venus = quiz.findViewById(R.id.text_view_likes1);
        RadioButton mars = quiz.findViewById(R.id.text_view_likes2);
        // A wrong pick turns red and loses its check, while the right option (b) is checked and
        // coloured instead; the score stays at 1/3.
        venus.performClick();
        assertEquals(WRONG, venus.getCurrentTextColor());
        assertFalse(venus.isChecked());
        assertEquals(RIGHT, mars.getCurrentTextColor());
        assertTrue(mars.isChecked());
        assertEquals("Score is : 1/3", text(quiz, R.id.txtScore));

        // Start and then pause is what makes submit visible, as the timer test shows, so submit
        // can be tapped here.
        quiz.findViewById(R.id.start_button).performClick();
        quiz.findViewById(R.id.start_button).performClick();
        quiz.findViewById(R.id.submit).performClick();
        // One right, one wrong and one untouched question out of three give "1/3" and three counts
        // of 1.
        AppHost.assertResult(quiz, "1/3", "1", "1", "1");
    }

    @Test
    public void startRunsTheTenMinuteTimerPauseStopsItAndSubmitWaitsForPauseOrTheEnd() {
        DetailQuizActivity quiz = openQuiz(2019, 0);
        AppHost.row(quiz.findViewById(R.id.recycler_view), 0).performClick();
        Button start = quiz.findViewById(R.id.start_button);
        View submit = quiz.findViewById(R.id.submit);
        // Before start, the clock reads the full ten minutes and submit is hidden.
        assertEquals("10:00", text(quiz, R.id.txtMin));
        assertEquals(View.INVISIBLE, submit.getVisibility());

        start.performClick();
        assertEquals(quiz.getString(R.string.pause), start.getText().toString());
        // Five seconds on the main looper take the clock from 10:00 to 09:55.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("09:55", text(quiz, R.id.txtMin));
        assertEquals(View.INVISIBLE, submit.getVisibility());

        // Pausing turns the button label back to start and shows submit; the next 30 seconds leave
        // the clock at 09:55, so the countdown really stops.
        start.performClick();
        assertEquals(quiz.getString(R.string.start), start.getText().toString());
        assertEquals(View.VISIBLE, submit.getVisibility());
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals("09:55", text(quiz, R.id.txtMin));

        // Resuming hides submit again; ten more minutes exceed the 9:55 left, so the timer ends,
        // hides the start button and shows submit.
        start.performClick();
        assertEquals(View.INVISIBLE, submit.getVisibility());
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
        assertEquals(View.INVISIBLE, start.getVisibility());
        assertEquals(View.VISIBLE, submit.getVisibility());
    }

    @Test
    public void copyPutsTheQuestionOnTheClipboardAndShareSendsItWithTheAnswer() {
        DetailQuizActivity quiz = openQuiz(2020, 0);
        AppHost.row(quiz.findViewById(R.id.recycler_view), 0).performClick();

        // The copied text holds the question and its options but no answer, and a toast confirms
        // the copy.
        quiz.findViewById(R.id.image_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) quiz.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied.contains("प्रश्न 1 : Which instrument measures air pressure?"));
        assertTrue(copied.contains("Option b : Barometer"));
        assertFalse(copied.contains("Answer"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Successfully Copied"));

        // Sharing wraps an ACTION_SEND text/plain intent in a chooser; its text adds asterisks
        // around the question, the answer number, the explanation and the app name.
        quiz.findViewById(R.id.share_count_tv).performClick();
        Intent chooser = shadowOf(quiz).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String shared = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared.contains("*प्रश्न 1 : Which instrument measures air pressure?*"));
        assertTrue(shared.contains("Option e : Odometer"));
        assertTrue(shared.contains("Answer: 2"));
        assertTrue(shared.contains("A barometer measures atmospheric pressure."));
        assertTrue(shared.contains(quiz.getString(R.string.app_name)));
    }

    @Test
    public void aDayWithoutQuestionsShowsTheAlertAndCloses() {
        // Day position 2 of the first month of 2025 has no questions, so the test waits for the
        // alert instead of the chips.
        DetailQuizActivity quiz = openQuiz(2025, 2);
        AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals(quiz.getString(R.string.message1),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // The screen stays open until the alert's positive button is tapped, and the looper is
        // then idled so the finish can run.
        assertFalse(quiz.isFinishing());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(quiz.isFinishing());
    }

    /** From the start: tab 1, {@code year}, its English month and the day at {@code dayPosition}. */
    private static DetailQuizActivity openQuiz(int year, int dayPosition) {
        // Route from a fresh home screen: the years tab, the given year, month 0 and then the day
        // row, whose tap starts the quiz from the host list.
        Act_Common host = CurrentAffairsTest.openYear(CurrentAffairsTest.yearsTab(AppHost.startHome()), year);
        AppHost.row(CurrentAffairsTest.list(CurrentAffairsTest.openMonth(host, 0)), dayPosition).performClick();
        DetailQuizActivity quiz = AppHost.follow(host, DetailQuizActivity.class);
        RecyclerView chips = quiz.findViewById(R.id.recycler_view);
        // Waiting for either an adapter or an alert lets the same helper serve days with and
        // without questions.
        AppHost.idleUntil(() -> chips.getAdapter() != null || ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return quiz;
    }

    private static String text(DetailQuizActivity quiz, int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }
}

/*
 * Drives the home screen's third tab end to end under Robolectric. It starts the main activity,
 * selects tab index 2, waits until the fragment's list holds three rows, and then lays the list
 * out so that row views exist. It checks the first row's text and that the third row hides its
 * answer line. It then toggles the like state from the icon and back from the label, and checks
 * that sharing starts a chooser carrying the question and answer text.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retriveQuestion.user_question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.AppHost;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.app.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserAskQuestionFragmentTest {

    @Test
    public void questionsTabListsQuestionsAndAnswersAndLikeAndShareWork() {
        MainActivity main = AppHost.startHome();
        ((TabLayout) main.findViewById(R.id.home_tab)).getTabAt(2).select();
        UserAskQuestionFragment tab = AppHost.fragment(main.getSupportFragmentManager(), UserAskQuestionFragment.class);
        RecyclerView list = tab.getView().findViewById(R.id.recycler_view);
        // Waiting for exactly three items, not just a non-null adapter, holds the test until the
        // rows are filled.
        AppHost.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // Without measure and layout the RecyclerView creates no view holders, so
        // findViewHolderForAdapterPosition would return null; a 2000-pixel height leaves room to
        // bind all three rows.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);

        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Aptitude", text(first, R.id.profile_name));
        assertEquals("Question : 1 : What is 15% of 240?", text(first, R.id.content_message));
        assertEquals("Answer : 36", text(first, R.id.content_message1));
        assertEquals("Date : 2021-03-05", text(first, R.id.content_date_stamp));
        String timeAgo = text(first, R.id.content_time_stamp);
        // The day count grows with the current date, so only the format is checked; the actual
        // text is the failure message.
        assertTrue(timeAgo, timeAgo.matches("Time : \\d+ days ago\\.\\.\\."));
        // A question without an answer hides the answer line.
        View unanswered = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(View.GONE, unanswered.findViewById(R.id.content_message1).getVisibility());

        // One click on the icon gives the liked state: label "unlike" and the icon turned 180
        // degrees. A click on the label then restores "like" and 0 degrees, so both views toggle
        // the same state.
        first.findViewById(R.id.like_icon).performClick();
        assertEquals("unlike", text(first, R.id.like_count_tv));
        assertEquals(180f, first.findViewById(R.id.like_icon).getRotation(), 0f);
        first.findViewById(R.id.like_count_tv).performClick();
        assertEquals("like", text(first, R.id.like_count_tv));
        assertEquals(0f, first.findViewById(R.id.like_icon).getRotation(), 0f);

        first.findViewById(R.id.share_icon).performClick();
        // Robolectric records started activities instead of launching them, so the chooser is read
        // back here.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT, and that intent's EXTRA_TEXT holds
        // the shared text; contains leaves room for text around it.
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains("Question : 1 : What is 15% of 240?\nAnswer : 36\n"));
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the row
     * lacks it.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}

/*
 * Opens the railway quiz list from the home drawer and checks its rows and the detail screen that
 * a row starts. openQuizList selects the drawer item directly, follows the started list activity
 * and waits until rows are bound and laid out. A second test calls clickedItem directly to pin
 * down which ids start the detail screen.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.AppHost;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.app.MainActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The drawer's railway quiz list and the entry text it opens. */
@RunWith(RobolectricTestRunner.class)
public class RailwayNTPCQuizTest {

    /**
     * Expected detail text for the second row: question and answer lines, with a blank line
     * between the two questions.
     */
    private static final String SECOND = "Q1. Which organ pumps blood?\nAns: The heart\n\nQ2. What is 9 x 7?\nAns: 63";

    @Test
    public void theDrawersRailwayQuizListsItsRowsAndARowOpensItsText() {
        RailwayNTPCQuiz quiz = openQuizList();
        RecyclerView list = quiz.findViewById(R.id.recycler_view_data_title_list);
        assertEquals(3, list.getAdapter().getItemCount());
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Railway Quiz 2020 Practice 2", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(quiz.getString(R.string.know_from_here_eng), ((TextView) second.findViewById(R.id.tv_description)).getText().toString());
        // The date field shows the 1-based row number, here 2 for position 1.
        assertEquals("2", ((TextView) second.findViewById(R.id.tv_date)).getText().toString());

        second.performClick();
        Intent next = shadowOf(quiz).peekNextStartedActivity();
        // Position 1 is sent as 2 in the "infourl" extra, matching the number shown on the row.
        assertEquals(2, next.getIntExtra("infourl", -1));
        RailwayNTPCQuizDetail detail = AppHost.follow(quiz, RailwayNTPCQuizDetail.class);
        assertEquals(SECOND, ((TextView) detail.findViewById(R.id.data_title_list)).getText().toString());
    }

    @Test
    public void aRowIdOutsideZeroToTheListSizeOpensNothing() {
        RailwayNTPCQuiz quiz = openQuizList();
        // With three rows, ids 4 and -1 start nothing while id 3 still opens with its description,
        // so accepted ids run from zero to the list size inclusive.
        quiz.clickedItem(4, "four");
        quiz.clickedItem(-1, "minus one");
        assertNull(shadowOf(quiz).getNextStartedActivity());
        quiz.clickedItem(3, "three");
        assertEquals("three", shadowOf(quiz).getNextStartedActivity().getStringExtra("description"));
    }

    private static RailwayNTPCQuiz openQuizList() {
        MainActivity main = AppHost.startHome();
        Menu drawer = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        main.onNavigationItemSelected(drawer.findItem(R.id.nav_gk_quiz));
        RailwayNTPCQuiz quiz = AppHost.follow(main, RailwayNTPCQuiz.class);
        RecyclerView list = quiz.findViewById(R.id.recycler_view_data_title_list);
        // Waits until the adapter is set and at least one row is laid out, then drains the looper
        // so posted work finishes before rows are read.
        AppHost.idleUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        ShadowLooper.idleMainLooper();
        return quiz;
    }
}

/*
 * Robolectric tests of the pages inside HindiFragment's pager: page 1 is TheHinduFragment's word
 * list, and pages 2 and 3 are today's English and aptitude quizzes. The page helper switches the
 * inner pager and looks the fragment up in HindiFragment's child fragment manager, and quiz waits
 * until the question chips have loaded. For each quiz the tests check what a chip tap shows, how
 * answers change the score and what the explanation button shows.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.dailyquiz;

import static com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.AppHost.row;
import static com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.AppHost;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.app.MainActivity;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.dailyquiz.daily_the_hindu.TheHinduFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.dailyquiz.date_wise_quiz.RozQuizFragmentAptiEnglish;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.dailyquiz.date_wise_quiz.RozQuizFragmentEnglish;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.hindi.HindiFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DailyQuizTest {

    @Test
    public void theHinduPageListsWordsWithTheirMeanings() {
        MainActivity main = AppHost.startHome();
        View page = page(main, 1, TheHinduFragment.class);
        RecyclerView list = page.findViewById(R.id.category_list_rv_view);
        // The list fills only after loading, so the test idles until three rows are there instead
        // of reading it at once.
        AppHost.idleUntil(() -> list.getAdapter().getItemCount() == 3);
        View first = row(list, 0);
        assertEquals("Ubiquitous", text(first, R.id.home_title_top));
        // The meaning line joins the Hindi word, a dash and the English definition.
        assertEquals("सर्वव्यापी - present or found everywhere", text(first, R.id.home_title));
        assertEquals("1", text(first, R.id.count));
        assertEquals("Mitigate", text(row(list, 1), R.id.home_title_top));
        first.performClick();
        // Tapping a word starts no other screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void todaysEnglishAndAptitudeQuizzesAreAnsweredAndScored() {
        MainActivity main = AppHost.startHome();
        View english = quiz(page(main, 2, RozQuizFragmentEnglish.class));
        assertEquals("Score is : 0/3", text(english, R.id.txtScore));
        // Tapping chip 0 brings question 1 into the answer area, so a chip's position is one less
        // than its question number.
        row(english.findViewById(R.id.recycler_view), 0).performClick();
        assertEquals("Que 1 : Which planet is known as the Red Planet?", text(english, R.id.text_view_creator));
        assertEquals("Option b : Mars", text(english, R.id.text_view_likes2));
        english.findViewById(R.id.text_view_likes2).performClick();
        // Picking the right option raises the score from 0/3 to 1/3.
        assertEquals("Score is : 1/3", text(english, R.id.txtScore));

        View aptitude = quiz(page(main, 3, RozQuizFragmentAptiEnglish.class));
        row(aptitude.findViewById(R.id.recycler_view), 2).performClick();
        assertEquals("Que 3 : What is the next number: 2, 4, 8, 16, ?", text(aptitude, R.id.text_view_creator));
        aptitude.findViewById(R.id.text_view_likes1).performClick();
        // A wrong pick checks the right option, here the fourth, and leaves the score at 0/3.
        assertTrue(((RadioButton) aptitude.findViewById(R.id.text_view_likes4)).isChecked());
        assertEquals("Score is : 0/3", text(aptitude, R.id.txtScore));
        aptitude.findViewById(R.id.text_view_likes4).performClick();
        // Once a question is answered, a later tap on the right option does not score it.
        assertEquals("Score is : 0/3", text(aptitude, R.id.txtScore));
    }

    /**
     * Rule: the explanation button marks the right option and opens the explanation card, which
     * shows only the explanation for the English quiz and the answer with it for the aptitude quiz.
     */
    @Test
    public void explanationTextOfTheDailyQuizzes() {
        MainActivity main = AppHost.startHome();
        View english = quiz(page(main, 2, RozQuizFragmentEnglish.class));
        row(english.findViewById(R.id.recycler_view), 2).performClick();
        View card = english.findViewById(R.id.explanation_cardview);
        // The card stays hidden until the explanation button is pressed.
        assertEquals(View.GONE, card.getVisibility());
        english.findViewById(R.id.explination_button).performClick();
        assertEquals(View.VISIBLE, card.getVisibility());
        // Besides opening the card, the button checks the right option.
        assertTrue(((RadioButton) english.findViewById(R.id.text_view_likes4)).isChecked());
        assertEquals("Explanation: \nThe Ganga flows about 2,500 km.", text(english, R.id.explanation_tv));
        english.findViewById(R.id.expand_view).performClick();
        // expand_view closes the card again.
        assertEquals(View.GONE, card.getVisibility());

        View aptitude = quiz(page(main, 3, RozQuizFragmentAptiEnglish.class));
        row(aptitude.findViewById(R.id.recycler_view), 1).performClick();
        aptitude.findViewById(R.id.explination_button).performClick();
        // The aptitude text puts the answer before the explanation, with a blank line between
        // them.
        assertEquals("Answer: \n60 km/h\n\nExplanation: \nSpeed = 120 / 2 = 60 km/h.", text(aptitude, R.id.explanation_tv));
    }

    /** Selects a page of the home tab's pager and returns the view of its fragment. */
    private static View page(MainActivity main, int position, Class<? extends Fragment> type) {
        // The inner pager lives in HindiFragment's view, and its pages are in that fragment's
        // child fragment manager, not the activity's.
        HindiFragment home = AppHost.fragment(main.getSupportFragmentManager(), HindiFragment.class);
        ((ViewPager) home.getView().findViewById(R.id.viewpager)).setCurrentItem(position);
        // Lets the page change settle before the page fragment is looked up.
        ShadowLooper.idleMainLooper();
        return AppHost.fragment(home.getChildFragmentManager(), type).getView();
    }

    /** Waits for the three questions of today's quiz. */
    private static View quiz(View page) {
        RecyclerView chips = page.findViewById(R.id.recycler_view);
        // The adapter is null until the questions arrive, so it is checked before its count is
        // read.
        AppHost.idleUntil(() -> chips.getAdapter() != null && chips.getAdapter().getItemCount() == 3);
        return page;
    }
}

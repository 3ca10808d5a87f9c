/*
 * For each of eleven bundled quiz-set lists, this opens the list's page under home page 3 or 4 and
 * compares its rows with the asset text file of the same name. It then taps the second row and
 * checks the extras of the DetailQuizActivity that opens. After the two question entries arrive
 * from the server, it opens the first question, taps the expected option and checks the score. One
 * MainActivity serves all the lists in turn, and each quiz is finished before the next list is
 * opened.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpquiz;

import static com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.AppHost.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.AppHost;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.activity.DetailQuizActivity;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.app.MainActivity;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.GKandGSFragment;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.MathsResComputerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class QuizSetListTest {

    /** Home tab, its inner page, the list, its name, and the first question and answer of set 2. */
    private static final Object[][] LISTS = {
            {3, 6, EngMathsQuizFragment.class, "eng_maths_quiz", "Aptitude set 2: ", 3},
            {3, 7, EngResQuizFragment.class, "eng_res_quiz", "Reasoning set 2: ", 1},
            {3, 8, MpMathsQuizFragment.class, "mpmaths_quiz", "गणित सेट 2: ", 2},
            {3, 9, MpResQuizFragment.class, "mpres_quiz", "रीजनिंग सेट 2: ", 2},
            {4, 11, EngGSQuizFragment.class, "eng_gs_quiz", "GS set 2: ", 2},
            {4, 12, EngGKQuizFragment.class, "eng_gk_quiz", "GK set 2: ", 3},
            {4, 13, EngComputerQuizFragment.class, "eng_computer_quiz", "Computer set 2: ", 1},
            {4, 14, MpComputerQuizFragment.class, "computer_quiz", "कंप्यूटर सेट 2: ", 3},
            {4, 15, MpGKQuizFragment.class, "mpgk_quiz", "सामान्य ज्ञान सेट 2: ", 3},
            {4, 16, MpGSQuizFragment.class, "mpgs_quiz", "मध्यप्रदेश सेट 2: ", 2},
            {4, 17, MpHindiQuizFragment.class, "mphindi_quiz", "हिंदी सेट 2: ", 3},
    };

    /**
     * These are the option views in on-screen order; the last column of LISTS is a 1-based option
     * number, so 3 selects text_view_likes3.
     */
    private static final int[] OPTIONS = {R.id.text_view_likes1, R.id.text_view_likes2, R.id.text_view_likes3,
            R.id.text_view_likes4, R.id.text_view_likes5};

    @Test
    public void eachBundledListOpensItsSecondSetWhoseQuestionsLoadAndAreAnswered() throws IOException {
        MainActivity main = AppHost.startHome();
        for (Object[] list : LISTS) {
            String name = (String) list[3];
            // Entries of LISTS are plain Objects, so the class in column 2 needs an unchecked
            // cast.
            @SuppressWarnings("unchecked")
            RecyclerView rows = page(main, (Integer) list[0], (Integer) list[1], (Class<? extends Fragment>) list[2])
                    .findViewById(R.id.category_list_rv_view);
            // The asset holds one line per set, for example "eng_maths_quiz.txt", and its second
            // line must match the second row's title.
            List<String> lines = lines(main, name + ".txt");
            assertEquals(name, lines.size(), rows.getAdapter().getItemCount());
            // row waits for the adapter to reach that position and scrolls to it if needed.
            View second = row(rows, 1);
            assertEquals(name, lines.get(1), ((TextView) second.findViewById(R.id.home_title)).getText().toString());

            second.performClick();
            DetailQuizActivity quiz = AppHost.follow(main, DetailQuizActivity.class);
            Intent intent = quiz.getIntent();
            // Tapping the second row must pass set number 2 as infourl.
            assertEquals(2, intent.getIntExtra("infourl", 0));
            // The path is built from the list's name, so "eng_res_quiz" expects
            // "/00_others_2021/mp_data/eng_res_quiz.php".
            assertEquals("/00_others_2021/mp_data/" + name + ".php", intent.getStringExtra("detail_remain_url"));
            RecyclerView chips = quiz.findViewById(R.id.recycler_view);
            // Each second set is expected to hold two questions, which matches the "/2" in the
            // score checked below.
            AppHost.idleUntil(() -> chips.getAdapter() != null && chips.getAdapter().getItemCount() == 2);
            row(chips, 0).performClick();
            String question = ((TextView) quiz.findViewById(R.id.text_view_creator)).getText().toString();
            // The question must begin with the fixed prefix followed by the label in column 4 of
            // LISTS, for example "Aptitude set 2: ".
            assertTrue(question, question.startsWith("प्रश्न 1 : " + list[4]));
            quiz.findViewById(OPTIONS[(Integer) list[5] - 1]).performClick();
            // One correct answer out of the two questions gives "Score is : 1/2".
            assertEquals(name, "Score is : 1/2", ((TextView) quiz.findViewById(R.id.txtScore)).getText().toString());
            // The quiz is closed so that the next pass starts again from MainActivity.
            quiz.finish();
        }
    }

    /** Selects a home tab and a page of its inner pager and returns the view of that page. */
    private static View page(MainActivity main, int tab, int position, Class<? extends Fragment> type) {
        ((ViewPager) main.findViewById(R.id.home_view_pager)).setCurrentItem(tab);
        ShadowLooper.idleMainLooper();
        // Page 3 is hosted by MathsResComputerFragment and any other page by GKandGSFragment;
        // LISTS uses only 3 and 4.
        Class<? extends Fragment> hostType = tab == 3 ? MathsResComputerFragment.class : GKandGSFragment.class;
        Fragment host = AppHost.fragment(main.getSupportFragmentManager(), hostType);
        ((ViewPager) host.getView().findViewById(R.id.viewpager)).setCurrentItem(position);
        // The looper is idled after the inner page change so the page fragment and its view exist
        // before the lookup.
        ShadowLooper.idleMainLooper();
        return AppHost.fragment(host.getChildFragmentManager(), type).getView();
    }

    /**
     * Reads the asset as UTF-8 and closes the reader when done; lines() yields no empty entry for
     * a final newline.
     */
    private static List<String> lines(MainActivity main, String asset) throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(main.getAssets().open(asset), StandardCharsets.UTF_8))) {
            return reader.lines().collect(Collectors.toList());
        }
    }
}

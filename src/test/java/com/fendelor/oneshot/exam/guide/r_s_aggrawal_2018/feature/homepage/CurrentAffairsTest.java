/*
 * Robolectric tests of home tab 1: the years list, a year's Act_Common with its month grid, a
 * month's day list and the quiz a day starts. The helpers chain the way down: yearsTab selects the
 * tab, openYear taps row 2025 minus the year and follows the Act_Common it starts, and openMonth
 * taps a month and waits until the day list replaces the grid in fragmentContainer. Other tests
 * switch the network off or take the server down and check that a retry loads the data. The rest
 * cover hidden rows, id limits and coming back from a quiz.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage;

import static android.os.Looper.getMainLooper;
import static com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.AppHost.row;
import static com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.AppHost;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.activity.Act_Common;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.activity.Act_Splash;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.activity.DetailQuizActivity;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.app.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Tab 1: the current-affairs years, a year's months (Act_Common with MonthlyCAFragment), a month's
 * days (each year's DailyCAFragment) and the quiz a day opens, against the content-server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CurrentAffairsTest {

    /** The English month the sample content lists for each year 2018..2025 (January 2018, ...). */
    private static final String[] MONTH_NAME = {"January", "February", "March", "April", "May", "June", "July", "August"};

    @Test
    public void yearsTabListsTheYearsAndAYearOpensItsMonths() {
        LangFragment years = yearsTab(AppHost.startHome());
        RecyclerView list = list(years);
        View first = row(list, 0);
        assertEquals("Current Affairs 2025", text(first, R.id.home_title_top));
        assertEquals("Current Affairs 2025 Daily Quiz/नियमित क्वि\u095b", text(first, R.id.home_title));
        // Nine rows run from 2025 down to 2017, and the last one is hidden.
        assertEquals(9, list.getAdapter().getItemCount());

        // 2023 sits at row 2025 - 2023 = 2.
        Act_Common months = openYear(years, 2023);
        assertEquals("Current Affairs 2023", months.getSupportActionBar().getTitle());
        RecyclerView grid = list(AppHost.fragment(months.getSupportFragmentManager(), MonthlyCAFragment.class));
        assertEquals("June 2023", text(row(grid, 0), R.id.home_title_top));
        // The count badge of a month row shows the year.
        assertEquals("2023", text(row(grid, 0), R.id.count));
        assertEquals("जून 2023 Daily Quiz/नियमित क्वि\u095b", text(row(grid, 1), R.id.home_title));
    }

    @Test
    public void eachYearsMonthOpensItsDaysAndADayOpensThatMonthsQuiz() {
        LangFragment years = yearsTab(AppHost.startHome());
        for (int year = 2018; year <= 2025; year++) {
            // MONTH_NAME is indexed by year - 2018, so 2018 picks January and 2025 picks August;
            // month row 0 of each year is that month.
            String month = MONTH_NAME[year - 2018];
            Act_Common host = openYear(years, year);
            Fragment days = openMonth(host, 0);
            // Each year has its own day list class; for 2020 the name ends in
            // .daily_2020.DailyCAFragment.
            assertEquals(LangFragment.class.getPackage().getName() + ".daily_" + year + ".DailyCAFragment",
                    days.getClass().getName());
            RecyclerView list = list(days);
            // Row 1 is day 2, as its count badge shows.
            View day2 = row(list, 1);
            assertEquals("2", text(day2, R.id.count));
            String label = month + " Daily / दैनिक " + year;
            // 2018-2021 show the label above a grid of day chips, 2022-2025 on every row
            assertEquals(label, year <= 2021 ? text(days.getView(), R.id.home_title) : text(day2, R.id.home_title));

            day2.performClick();
            Intent quiz = shadowOf(host).getNextStartedActivity();
            assertEquals(DetailQuizActivity.class.getName(), quiz.getComponent().getClassName());
            // Day 2 opens with infourl 2, the day number.
            assertEquals(2, quiz.getIntExtra("infourl", -1));
            // The month number is year - 2017, which matches MONTH_NAME; for 2020 that is 3,
            // giving /00_allinone_2020/ca_10_19_2020/ca_03_2020.php.
            assertEquals(quizPath(year, year - 2017), quiz.getStringExtra("detail_remain_url"));
            // The intent is built into a real DetailQuizActivity to check that the path yields two
            // questions.
            DetailQuizActivity detail = Robolectric.buildActivity(DetailQuizActivity.class, quiz).setup().get();
            RecyclerView questions = detail.findViewById(R.id.recycler_view);
            // The adapter is set only once the questions arrive.
            AppHost.idleUntil(() -> questions.getAdapter() != null);
            assertEquals(2, questions.getAdapter().getItemCount());
        }
    }

    @Test
    public void rowsMarkedHideAreNotShown() {
        LangFragment years = yearsTab(AppHost.startHome());
        RecyclerView list = list(years);
        // Row 7 (2018) is shown, while row 8 (2017) is laid out but its container is GONE.
        assertEquals(View.VISIBLE, row(list, 7).findViewById(R.id.home_container).getVisibility());
        View hidden = row(list, 8);
        assertEquals("Current Affairs 2017", text(hidden, R.id.home_title_top));
        assertEquals(View.GONE, hidden.findViewById(R.id.home_container).getVisibility());

        Act_Common months = openYear(years, 2023);
        RecyclerView grid = list(AppHost.fragment(months.getSupportFragmentManager(), MonthlyCAFragment.class));
        assertEquals(View.VISIBLE, row(grid, 1).findViewById(R.id.home_container).getVisibility());
        // In the 2023 grid, the third month row is hidden the same way.
        assertEquals(View.GONE, row(grid, 2).findViewById(R.id.home_container).getVisibility());
    }

    @Test
    public void offlineScreensOfferRetryAndLoadOnceBackOnline() {
        AppHost.online();
        Act_Splash splash = Robolectric.buildActivity(Act_Splash.class).setup().get();
        // Two seconds of idle time let the splash move on to the main screen while the network is
        // still on.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The network goes off before the main screen is opened, so the years list has to wait for
        // the retry.
        AppHost.offline();
        LangFragment years = yearsTab(AppHost.follow(splash, MainActivity.class));
        AppHost.retryOnceOnline();
        // After the retry, the list shows 2025 first.
        assertEquals("Current Affairs 2025", text(row(list(years), 0), R.id.home_title_top));

        AppHost.offline();
        row(list(years), 0).performClick();
        Act_Common months = AppHost.follow(years.getActivity(), Act_Common.class);
        // While offline, the year screen opens, but no month grid is added until the retry.
        assertNull(AppHost.fragment(months.getSupportFragmentManager(), MonthlyCAFragment.class));
        AppHost.retryOnceOnline();
        // The grid is added only after the retry, so the test waits for it.
        AppHost.idleUntil(() -> AppHost.fragment(months.getSupportFragmentManager(), MonthlyCAFragment.class) != null);
        RecyclerView grid = list(AppHost.fragment(months.getSupportFragmentManager(), MonthlyCAFragment.class));
        // The 2025 grid starts with August 2025.
        assertEquals("August 2025", text(row(grid, 0), R.id.home_title_top));

        AppHost.offline();
        row(grid, 0).performClick();
        // Idles so the tap's fragment change is done before the day list is looked up.
        shadowOf(getMainLooper()).idle();
        Fragment days = AppHost.fragment(months.getSupportFragmentManager(),
                com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.homepage.daily_2025.DailyCAFragment.class);
        // Unlike the month grid, the day list fragment is present while offline; only its rows
        // wait for the retry.
        assertNotNull(days);
        AppHost.retryOnceOnline();
        // For 2022 to 2025, the label sits on each row.
        assertEquals("August Daily / दैनिक 2025", text(row(list(days), 0), R.id.home_title));
    }

    @Test
    public void aHindiMonthsDayOpensThatMonthsHindiQuiz() {
        // In 2021, row 1 is a Hindi month, April.
        Act_Common host = openYear(yearsTab(AppHost.startHome()), 2021);
        Fragment days = openMonth(host, 1);
        assertEquals("अप्रैल Daily / दैनिक 2021", text(days.getView(), R.id.home_title));
        row(list(days), 1).performClick();
        // Hindi months use a ca_hindi_ name in the 2021 folder, whereas the English April 2021
        // path would end in ca_04_2021.php.
        assertEquals("/00_allinone_2021/ca_21_22_2023/ca_hindi_04_2021.php",
                shadowOf(host).getNextStartedActivity().getStringExtra("detail_remain_url"));
    }

    @Test
    public void aDayListThatCannotReachTheServerOffersARetryThatLoadsIt() {
        Act_Common host = openYear(yearsTab(AppHost.startHome()), 2020);
        // The server goes down only after the year screen has opened, so the day list is the load
        // that meets it.
        AppHost.serverDown();
        Fragment days = openMonth(host, 0);
        // Waits until the latest dialog holds the notification view that the failed load shows.
        AppHost.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_notification) != null);
        AppHost.retryOnceOnline();
        // After the retry, the day list is filled.
        assertEquals("2", text(row(list(days), 1), R.id.count));
    }

    @Test
    public void aDayOpensItsQuizOnlyWhenItsIdIsWithinTheListSize() {
        Act_Common host = openYear(yearsTab(AppHost.startHome()), 2024);
        RecyclerView list = list(openMonth(host, 0));
        View day31 = row(list, 2);
        // The third row of 2024's first month is day 31, and tapping it starts nothing because 31
        // is beyond the list size.
        assertEquals("31", text(day31, R.id.count));
        day31.performClick();
        assertNull(shadowOf(host).getNextStartedActivity());

        row(list, 0).performClick();
        // Row 0, day 1, opens with infourl 1.
        assertEquals(1, shadowOf(host).getNextStartedActivity().getIntExtra("infourl", -1));
    }

    @Test
    public void comingBackFromAQuizShowsTheMonthsOnce() {
        LangFragment years = yearsTab(AppHost.startHome());
        // Row 3 is 2022.
        row(list(years), 2025 - 2022).performClick();
        // Built with a controller so the test can take the screen through stop and restart.
        ActivityController<Act_Common> controller = Robolectric.buildActivity(Act_Common.class,
                shadowOf(years.getActivity()).getNextStartedActivity()).setup();
        Act_Common host = controller.get();
        row(list(openMonth(host, 0)), 0).performClick();
        // The day list is now in fragmentContainer, and a quiz has been started.
        assertNotNull(shadowOf(host).getNextStartedActivity());

        // Returning from the quiz means pause, stop, restart and resume.
        controller.pause().stop().restart().resume();
        shadowOf(getMainLooper()).idle();
        List<Fragment> shown = host.getSupportFragmentManager().getFragments();
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof MonthlyCAFragment);
        // Only the month grid is left, and just once, so the day list is gone and the grid was not
        // added a second time.
        assertEquals("May 2022", text(row(list(shown.get(0)), 0), R.id.home_title_top));
    }

    /** The quiz path that year's DailyCAFragment opens for an English month. */
    static String quizPath(int year, int month) {
        // Years up to 2020 use one folder, and later years use the other.
        String folder = year <= 2020 ? "/00_allinone_2020/ca_10_19_2020/" : "/00_allinone_2021/ca_21_22_2023/";
        // %02d pads the month to two digits, so quizPath(2018, 1) is
        // /00_allinone_2020/ca_10_19_2020/ca_01_2018.php.
        return folder + String.format("ca_%02d_%d.php", month, year);
    }

    /** Selects tab 1 of the home screen and returns its page. */
    public static LangFragment yearsTab(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.home_tab)).getTabAt(1).select();
        // Idles so the tab's page change is done before LangFragment is looked up.
        shadowOf(getMainLooper()).idle();
        return AppHost.fragment(main.getSupportFragmentManager(), LangFragment.class);
    }

    /** Taps the row of {@code year} in the years list (2025 first) and opens the Act_Common it starts. */
    public static Act_Common openYear(LangFragment years, int year) {
        // The row index is 2025 - year, so only the years 2017 to 2025 have a row.
        row(list(years), 2025 - year).performClick();
        return AppHost.follow(years.getActivity(), Act_Common.class);
    }

    /** Taps month row {@code position} of the Act_Common's grid and returns the day list shown. */
    public static Fragment openMonth(Act_Common host, int position) {
        row(list(AppHost.fragment(host.getSupportFragmentManager(), MonthlyCAFragment.class)), position).performClick();
        // The day list replaces the grid in fragmentContainer after the tap, so the test waits
        // until something else is there.
        AppHost.idleUntil(() -> !(host.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)
                instanceof MonthlyCAFragment));
        return host.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    public static RecyclerView list(Fragment fragment) {
        // All three levels (years, months and days) use this same list id.
        return fragment.getView().findViewById(R.id.category_list_rv_view);
    }
}

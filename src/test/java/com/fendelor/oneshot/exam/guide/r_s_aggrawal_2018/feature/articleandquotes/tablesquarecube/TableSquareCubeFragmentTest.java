/*
 * Robolectric test of the table, square and cube page reached through page 3 of the home pager and
 * page 2 of MathsResComputerFragment's pager. It reads the shown texts and the list adapter's
 * rows, taps the next and previous buttons and moves the three seek bars. Each control changes
 * only its own number, and next or previous always steps from the value that control shows.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.tablesquarecube;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.AppHost;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.app.MainActivity;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.MathsResComputerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Tab 3's "Table & n3/n2" page. */
@RunWith(RobolectricTestRunner.class)
public class TableSquareCubeFragmentTest {

    @Test
    public void barsAndNextPreviousShowTheTableSquareAndCubeOfTheNumber() {
        MainActivity main = AppHost.startHome();
        ((ViewPager) main.findViewById(R.id.home_view_pager)).setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        AppHost.fragment(main.getSupportFragmentManager(), MathsResComputerFragment.class).viewPager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        View page = AppHost.fragment(main.getSupportFragmentManager(), TableSquareCubeFragment.class).getView();

        assertEquals("Multiplication Table of : 10", text(page, R.id.textView0));
        // The row index is the multiplier minus one, so index 9 holds 10 × 10; the text has two
        // spaces after X.
        assertEquals("10 X  10 = 100", row(page, 9));
        assertEquals("Square of : 10", text(page, R.id.textView));
        assertEquals("100", text(page, R.id.textNum));
        assertEquals("Cube of : 10", text(page, R.id.textView1));
        assertEquals("1000", text(page, R.id.textNum1));
        // Next and previous go on from the number shown, before any bar is moved too.
        page.findViewById(R.id.squ_next_table).performClick();
        // Next moves the table from 10 to 11 even though no bar was touched: 11 × 10 = 110.
        assertEquals("11 X  10 = 110", row(page, 9));
        page.findViewById(R.id.squ_next).performClick();
        // The square steps from its own 10, not from the table's 11, so it shows 11² = 121; the
        // cube then steps down on its own to 9³ = 729.
        assertEquals("121", text(page, R.id.textNum));
        page.findViewById(R.id.cube_pre).performClick();
        assertEquals("729", text(page, R.id.textNum1));

        ((SeekBar) page.findViewById(R.id.seekBar0)).setProgress(7);
        assertEquals("Multiplication Table of : 7", text(page, R.id.textView0));
        // After the bar moves, the list still has ten rows, so index 2 is 7 × 3 = 21.
        assertEquals(10, ((ListView) page.findViewById(R.id.listView0)).getAdapter().getCount());
        assertEquals("7 X  3 = 21", row(page, 2));
        page.findViewById(R.id.squ_next_table).performClick();
        assertEquals("Multiplication Table of : 8", text(page, R.id.textView0));
        // Next after a bar move starts from the bar's value: 7 becomes 8, and 8 × 3 = 24.
        assertEquals("8 X  3 = 24", row(page, 2));

        ((SeekBar) page.findViewById(R.id.seekBar)).setProgress(25);
        assertEquals("625", text(page, R.id.textNum));
        // Previous from the bar's 25 gives 24, and 24² = 576.
        page.findViewById(R.id.squ_pre).performClick();
        assertEquals("Square of : 24", text(page, R.id.textView));
        assertEquals("576", text(page, R.id.textNum));

        ((SeekBar) page.findViewById(R.id.seekBar1)).setProgress(1000);
        // 1000³ = 1,000,000,000, which still fits in a Java int, whose maximum is 2,147,483,647.
        assertEquals("1000000000", text(page, R.id.textNum1));
        page.findViewById(R.id.cube_pre).performClick();
        page.findViewById(R.id.cube_pre).performClick();
        assertEquals("Cube of : 998", text(page, R.id.textView1));
        // Two steps back from 1000 give 998, and 998³ = 994,011,992; one step forward then gives
        // 999³ = 997,002,999.
        assertEquals("994011992", text(page, R.id.textNum1));
        page.findViewById(R.id.cube_next).performClick();
        assertEquals("997002999", text(page, R.id.textNum1));
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static String row(View page, int index) {
        // The item is turned into text with String.valueOf, so this compares the row item's string
        // form, not the drawn row view.
        return String.valueOf(((ListView) page.findViewById(R.id.listView0)).getAdapter().getItem(index));
    }
}

/*
 * Checks the rate prompt schedule and the relative-time labels of the utility class under
 * Robolectric.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class JavaUtilTest {

    /**
     * Milliseconds in a minute; as a long it keeps products such as 3 * 24 * 60 * MINUTE in long
     * arithmetic.
     */
    private static final long MINUTE = 60 * 1000L;

    @Test
    public void ratePromptIsDueOnEveryFifthAsk() {
        Context context = RuntimeEnvironment.getApplication();
        StringBuilder due = new StringBuilder();
        // The same call answers differently across calls, so showRateUs keeps state between them.
        // Robolectric gives each test a fresh application, so the ten calls start from the
        // beginning and expect Y on the 5th and 10th.
        for (int ask = 1; ask <= 10; ask++) {
            due.append(JavaUtil.showRateUs(context) ? 'Y' : '-');
        }
        assertEquals("----Y----Y", due.toString());
    }

    @Test
    public void timeAgoNamesTheLargestWholeUnit() {
        Context context = RuntimeEnvironment.getApplication();
        // A null date gives null, and a future date (-5 minutes) reads "just now". 30 hours reads
        // "yesterday", not "30 hours ago".
        assertNull(JavaUtil.getTimeAgo(null, context));
        assertEquals("just now", JavaUtil.getTimeAgo(ago(-5 * MINUTE), context));
        assertEquals("just now", JavaUtil.getTimeAgo(ago(MINUTE / 2), context));
        assertEquals("a minute ago", JavaUtil.getTimeAgo(ago(MINUTE + MINUTE / 2), context));
        assertEquals("5 minutes ago", JavaUtil.getTimeAgo(ago(5 * MINUTE + 10000), context));
        assertEquals("an hour ago", JavaUtil.getTimeAgo(ago(90 * MINUTE), context));
        assertEquals("3 hours ago", JavaUtil.getTimeAgo(ago(200 * MINUTE), context));
        assertEquals("yesterday", JavaUtil.getTimeAgo(ago(30 * 60 * MINUTE), context));
        assertEquals("3 days ago", JavaUtil.getTimeAgo(ago(3 * 24 * 60 * MINUTE + MINUTE), context));
    }

    /**
     * A positive argument gives a moment in the past, and a negative one a moment in the future.
     */
    private static Date ago(long millis) {
        return new Date(System.currentTimeMillis() - millis);
    }
}

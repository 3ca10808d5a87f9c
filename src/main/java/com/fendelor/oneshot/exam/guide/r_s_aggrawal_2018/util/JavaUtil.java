package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;

import java.util.Date;

/**
 * Small helpers: package lookup, the counters in default SharedPreferences that decide when an
 * interstitial or the rate prompt is due, the device name and relative times.
 */
public class JavaUtil {

    /**
     * Default SharedPreferences keys of the two counters.
     */
    private static final String PREF_ADS_CALL_COUNT = "ads_call_count";
    private static final String PREF_RATE_US_ASK_COUNT = "rate_us_ask_count";

    /**
     * An interstitial is shown on every third chance, the rate prompt on every fifth ask.
     */
    private static final int SHOW_ADS_EVERY = 3;
    private static final int SHOW_RATE_US_EVERY = 5;

    private static final long MINUTE_MILLIS = 60 * 1000L;
    private static final long HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final long DAY_MILLIS = 24 * HOUR_MILLIS;

    /**
     * True when the package manager knows the given package.
     */
    public boolean appInstalledOrNot(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Counts each chance to show an interstitial and returns true on every SHOW_ADS_EVERY-th one.
     */
    public static boolean showAnAds(Context context) {
        return countAndCheck(context, PREF_ADS_CALL_COUNT, SHOW_ADS_EVERY);
    }

    /**
     * Counts each time the app asks (MainActivity's back press) and returns true when the rate
     * prompt is due, on every SHOW_RATE_US_EVERY-th ask.
     */
    public static boolean showRateUs(Context context) {
        return countAndCheck(context, PREF_RATE_US_ASK_COUNT, SHOW_RATE_US_EVERY);
    }

    private static boolean countAndCheck(Context context, String key, int every) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        int count = preferences.getInt(key, 0) + 1;
        preferences.edit().putInt(key, count).apply();
        return count % every == 0;
    }

    /**
     * Manufacturer and model, e.g. "Samsung SM-G960F"; the model alone when it already starts with
     * the manufacturer's name.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model);
        }
        return capitalize(manufacturer) + " " + model;
    }

    private static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    /**
     * How long ago the date was, measured from now: "just now", "N minutes ago", "N hours ago",
     * "yesterday" or "N days ago". A null date (an unparsable time) gives null; a date in the
     * future counts as just now.
     */
    public static String getTimeAgo(Date date, Context context) {
        if (date == null) {
            return null;
        }
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff < MINUTE_MILLIS) {
            return "just now";
        } else if (diff < 2 * MINUTE_MILLIS) {
            return "a minute ago";
        } else if (diff < HOUR_MILLIS) {
            return diff / MINUTE_MILLIS + " minutes ago";
        } else if (diff < 2 * HOUR_MILLIS) {
            return "an hour ago";
        } else if (diff < DAY_MILLIS) {
            return diff / HOUR_MILLIS + " hours ago";
        } else if (diff < 2 * DAY_MILLIS) {
            return "yesterday";
        } else {
            return diff / DAY_MILLIS + " days ago";
        }
    }
}

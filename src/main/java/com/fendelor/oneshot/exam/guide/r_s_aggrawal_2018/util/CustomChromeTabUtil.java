package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;

/**
 * Opens pages in a Chrome Custom Tab. When a browser offers the Custom Tabs service, opening a page
 * also binds to it (so the browser warms up); disconnectChromeService releases that binding.
 */
public class CustomChromeTabUtil {

    private static CustomTabsServiceConnection sConnection;
    private static Context sBoundContext;

    public static void openInChromeCustomTab(Context context, String url) {
        String packageName = CustomTabsClient.getPackageName(context, null);
        if (packageName != null && sConnection == null) {
            CustomTabsServiceConnection connection = new CustomTabsServiceConnection() {
                @Override
                public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
                    client.warmup(0L);
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                }
            };
            if (CustomTabsClient.bindCustomTabsService(context, packageName, connection)) {
                sConnection = connection;
                sBoundContext = context;
            }
        }
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        customTabsIntent.launchUrl(context, Uri.parse(url));
    }

    /**
     * Unbinds the Custom Tabs service if this activity bound it; otherwise does nothing.
     */
    public static void disconnectChromeService(Activity activity) {
        if (sConnection != null && sBoundContext == activity) {
            activity.unbindService(sConnection);
            sConnection = null;
            sBoundContext = null;
        }
    }
}

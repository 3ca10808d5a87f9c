/*
 * Reports whether any network of type WIFI or MOBILE is connected, scanning every NetworkInfo from
 * getAllNetworkInfo; unlike MyApplication's check, a network that is only connecting does not
 * count.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkConnection {

    static public boolean checkNetworkStatus(Context context) {

        boolean net_wifi = false;
        boolean net_mobile = false;

        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            for (NetworkInfo ni : netInfo) {
                if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                    if (ni.isConnected())
                        net_wifi = true;
                if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                    if (ni.isConnected())
                        net_mobile = true;
            }

        } catch (Exception x) {
            // Any exception is printed and swallowed, so the flags keep whatever they held when it
            // was thrown and the method still returns.
            x.printStackTrace();
        }

        return net_wifi || net_mobile;
    }
}

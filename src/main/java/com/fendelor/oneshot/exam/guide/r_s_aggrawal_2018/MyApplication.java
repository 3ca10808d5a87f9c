/*
 * Keeps a static reference to the running Application, registers a high-importance notification
 * channel on Android O and later, and offers a static connectivity check through that reference.
 * hasNetwork works only after onCreate has stored the instance, because it calls through it.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public class MyApplication  extends Application {

    public static final String FCM_CHANNEL_ID = "FCM_CHANNEL_ID";
    public static final String TAG = "MyApplication";
    public void onCreate() {
        super.onCreate();
        if (instance == null) {
            instance = this;
        }


        // Notification channels exist only from API 26 (O), so older versions skip this block.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            NotificationChannel notificationChannel=new NotificationChannel(FCM_CHANNEL_ID,"FCM_Channel",NotificationManager.IMPORTANCE_HIGH);

            NotificationManager notificationManager=(NotificationManager)getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
        }



    }
    private static MyApplication instance;
    public static synchronized MyApplication getInstance() {
        return instance;
    }
 /**
 Main function in checking the network
     @return connection status of boolean*/
    public static boolean hasNetwork(){
        return instance.isNetworkConnected();
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // A network that is connected or still connecting counts as online; a null active network
        // means there is none.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
}

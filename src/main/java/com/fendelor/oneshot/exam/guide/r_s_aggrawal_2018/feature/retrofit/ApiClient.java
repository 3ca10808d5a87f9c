package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.MyApplication;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit instance on first use. The base URL is the content_server string, so the
 * relative endpoint paths resolve against it; callbacks are posted to the main looper.
 */
public class ApiClient {

    private static Retrofit retrofit = null;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(MyApplication.getInstance().getString(R.string.content_server))
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}

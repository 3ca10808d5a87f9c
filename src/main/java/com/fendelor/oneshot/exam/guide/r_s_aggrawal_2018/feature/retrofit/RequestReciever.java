/*
 * Callback contract for BaseRequest results; each method receives the APINumber the caller passed,
 * so one receiver can tell several requests apart.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retrofit;

public interface RequestReciever {
    void onSuccess(int APINumber, String responseString, Object objectFromResponseParser);

    void onFailure(int APINumber, String networkError, String errorMsg);

    void onNetworkFailure(int APINumber, String errorMsg);

}

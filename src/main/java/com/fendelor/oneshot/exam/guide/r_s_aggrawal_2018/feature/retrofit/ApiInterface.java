/*
 * Retrofit declarations for GET requests whose full address is passed at call time through @Url;
 * each returns the response body as an untyped JsonElement.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retrofit;

import com.google.gson.JsonElement;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiInterface {

    @GET
    Call<JsonElement> getDataFromUrl(
            @Url String url
    );

    @GET
    Call<JsonElement> getDetailDataFromUrl(
            @Url String url,
            @Query("str_id") String str_id,
            @Query ("tp_id") int tp_id
    );

    @GET
    Call<JsonElement> getMainCategoryData(
            @Url String url
    );


}

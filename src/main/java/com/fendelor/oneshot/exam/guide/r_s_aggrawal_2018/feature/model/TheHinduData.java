package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a row of "The Hindu" list: para is the title, meaning the text below it and id
 * the number shown beside them.
 */
public class TheHinduData {

    @SerializedName("id")
    private String mId;
    @SerializedName("para")
    private String mPara;
    @SerializedName("meaning")
    private String mMeaning;

    public String getId() {
        return mId;
    }

    public String getPara() {
        return mPara;
    }

    public String getMeaning() {
        return mMeaning;
    }

}

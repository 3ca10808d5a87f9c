package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a daily Hindi quiz set: id is the set number the list shows and opens, para its
 * title.
 */
public class TheHindiData {

    @SerializedName("id")
    private String mId;
    @SerializedName("para")
    private String mPara;

    public String getId() {
        return mId;
    }

    public String getPara() {
        return mPara;
    }

}

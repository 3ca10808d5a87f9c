package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a railway quiz entry. id must be numeric (the list parses it), cat_name may carry
 * "January" as a placeholder for the screen title, and description is the entry's text.
 */
public class RailwayQuizData {

    @SerializedName("id")
    private String mId;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("cat_name")
    private String mCatName;

    public String getId() {
        return mId;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getCatName() {
        return mCatName;
    }

}

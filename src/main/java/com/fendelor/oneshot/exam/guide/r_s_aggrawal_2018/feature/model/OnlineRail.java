/*
 * Holds four string values keyed cat_id, eng_meaning, eng_word and id, which Gson fills through
 * the field annotations and the implicit no-argument constructor.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model;

import com.google.gson.annotations.SerializedName;

public class OnlineRail {

    @SerializedName("cat_id")
    private String mCatId;
    @SerializedName("eng_meaning")
    private String mEngMeaning;
    @SerializedName("eng_word")
    private String mEngWord;
    @SerializedName("id")
    private String mId;

    public String getCatId() {
        return mCatId;
    }

    public void setCatId(String catId) {
        this.mCatId = catId;
    }

    /**
     * The accessors are ordered differently from the fields; Gson binds by annotation string, not
     * by position, so member order has no effect on decoding.
     */
    public String getEngWord() {
        return mEngWord;
    }

    public void setEngWord(String engWord) {
        this.mEngWord = engWord;
    }

    public String getEngMeaning() {
        return mEngMeaning;
    }

    public void setEngMeaning(String engMeaning) {
        this.mEngMeaning = engMeaning;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

}

/*
 * Stores one record of nine JSON keys as strings, bound by Gson annotations and filled through the
 * implicit no-argument constructor; each accessor returns or replaces its field without
 * conversion.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model;

import com.google.gson.annotations.SerializedName;

public class RRBQuizData {

    /**
     * Fields are declared in alphabetical order of their keys; Gson binds by the annotation
     * string, so reordering them changes nothing in decoding.
     */
    @SerializedName("aa")
    private String mAa;
    @SerializedName("ans")
    private String mAns;
    @SerializedName("bb")
    private String mBb;
    @SerializedName("cat_id")
    private String mCatId;
    @SerializedName("cc")
    private String mCc;
    @SerializedName("dd")
    private String mDd;
    /**
     * exp accepts any string, including an empty one, while a missing key leaves it null rather
     * than empty.
     */
    @SerializedName("exp")
    private String mExp;
    /**
     * id arrives as text; Gson's string adapter turns a numeric 12 in the JSON into "12", so the
     * value must be parsed before any arithmetic.
     */
    @SerializedName("id")
    private String mId;
    @SerializedName("que")
    private String mQue;

    public String getAa() {
        return mAa;
    }

    public void setAa(String aa) {
        this.mAa = aa;
    }

    public String getAns() {
        return mAns;
    }

    public void setAns(String ans) {
        this.mAns = ans;
    }

    public String getBb() {
        return mBb;
    }

    public void setBb(String bb) {
        this.mBb = bb;
    }

    public String getCatId() {
        return mCatId;
    }

    public void setCatId(String catId) {
        this.mCatId = catId;
    }

    public String getCc() {
        return mCc;
    }

    public void setCc(String cc) {
        this.mCc = cc;
    }

    public String getDd() {
        return mDd;
    }

    public void setDd(String dd) {
        this.mDd = dd;
    }

    public String getExp() {
        return mExp;
    }

    public void setExp(String exp) {
        this.mExp = exp;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public String getQue() {
        return mQue;
    }

    public void setQue(String que) {
        this.mQue = que;
    }

}

/*
 * Maps one quiz entry of twelve JSON keys onto string fields through Gson annotations. No
 * constructor is declared, so Gson uses the implicit no-argument one and then sets each field
 * whose key appears, leaving the rest null. No getter or setter converts, trims or checks its
 * value; each one passes the string through unchanged.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model;

import com.google.gson.annotations.SerializedName;

public class DetailQuizData {

    @SerializedName("ans")
    private String mAns;
    @SerializedName("ans_o")
    private String mAnsO;
    @SerializedName("cat_id")
    private String mCatId;
    @SerializedName("exp")
    private String mExp;
    @SerializedName("id")
    private String mId;
    /**
     * Keys o1 through o5 each fill one field; a record that lacks o5 leaves mO5 null, so code that
     * reads getO5 has to allow for null.
     */
    @SerializedName("o1")
    private String mO1;
    @SerializedName("o2")
    private String mO2;
    @SerializedName("o3")
    private String mO3;
    @SerializedName("o4")
    private String mO4;
    @SerializedName("o5")
    private String mO5;
    @SerializedName("que")
    private String mQue;
    /**
     * que_no arrives as a string even when the JSON holds a number, because Gson's string adapter
     * reads a number token as its text; for example, 7 becomes "7".
     */
    @SerializedName("que_no")
    private String mQueNo;

    public String getAns() {
        return mAns;
    }

    public void setAns(String ans) {
        this.mAns = ans;
    }

    public String getAnsO() {
        return mAnsO;
    }

    public void setAnsO(String ansO) {
        this.mAnsO = ansO;
    }

    public String getCatId() {
        return mCatId;
    }

    public void setCatId(String catId) {
        this.mCatId = catId;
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

    public String getO1() {
        return mO1;
    }

    public void setO1(String o1) {
        this.mO1 = o1;
    }

    public String getO2() {
        return mO2;
    }

    public void setO2(String o2) {
        this.mO2 = o2;
    }

    public String getO3() {
        return mO3;
    }

    public void setO3(String o3) {
        this.mO3 = o3;
    }

    public String getO4() {
        return mO4;
    }

    public void setO4(String o4) {
        this.mO4 = o4;
    }

    public String getO5() {
        return mO5;
    }

    public void setO5(String o5) {
        this.mO5 = o5;
    }

    public String getQue() {
        return mQue;
    }

    public void setQue(String que) {
        this.mQue = que;
    }

    public String getQueNo() {
        return mQueNo;
    }

    public void setQueNo(String queNo) {
        this.mQueNo = queNo;
    }

}

/*
 * Keeps one quiz item of eight JSON keys as strings. Gson creates it with the implicit no-argument
 * constructor and sets each field whose key is present, leaving the others null.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model;

import com.google.gson.annotations.SerializedName;

public class OnlineRailQuiz {

    /**
     * ans is stored as text exactly as received; nothing here checks that it equals one of opt1 to
     * opt4.
     */
    @SerializedName("ans")
    private String mAns;
    @SerializedName("cat_id")
    private String mCatId;
    @SerializedName("id")
    private String mId;
    /**
     * These keys are opt1 to opt4, whereas MathsQuizData uses option_1 to option_4, so JSON shaped
     * for one class leaves the option fields of the other null.
     */
    @SerializedName("opt1")
    private String mOpt1;
    @SerializedName("opt2")
    private String mOpt2;
    @SerializedName("opt3")
    private String mOpt3;
    @SerializedName("opt4")
    private String mOpt4;
    @SerializedName("question")
    private String mQuestion;

    public String getAns() {
        return mAns;
    }

    public void setAns(String ans) {
        this.mAns = ans;
    }

    public String getCatId() {
        return mCatId;
    }

    public void setCatId(String catId) {
        this.mCatId = catId;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public String getOpt1() {
        return mOpt1;
    }

    public void setOpt1(String opt1) {
        this.mOpt1 = opt1;
    }

    public String getOpt2() {
        return mOpt2;
    }

    public void setOpt2(String opt2) {
        this.mOpt2 = opt2;
    }

    public String getOpt3() {
        return mOpt3;
    }

    public void setOpt3(String opt3) {
        this.mOpt3 = opt3;
    }

    public String getOpt4() {
        return mOpt4;
    }

    public void setOpt4(String opt4) {
        this.mOpt4 = opt4;
    }

    public String getQuestion() {
        return mQuestion;
    }

    public void setQuestion(String question) {
        this.mQuestion = question;
    }

}

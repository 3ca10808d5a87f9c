/*
 * Describes one question record with eleven JSON keys, all bound to string fields by Gson
 * annotations and exposed through pass-through accessors. The implicit no-argument constructor
 * lets Gson create the object and then fill only the keys that are present.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model;

import com.google.gson.annotations.SerializedName;

public class MathsQuizData {

    /**
     * answer is held as text, and nothing here ties it to any of the four option fields.
     */
    @SerializedName("answer")
    private String mAnswer;
    @SerializedName("cat_id")
    private String mCatId;
    @SerializedName("cat_name")
    private String mCatName;
    /**
     * id and Ques_id are two distinct keys kept in separate fields; neither value is derived from
     * the other.
     */
    @SerializedName("id")
    private String mId;
    /**
     * option_1 to option_4 fill four separate fields; a record with only three options leaves
     * mOption4 null.
     */
    @SerializedName("option_1")
    private String mOption1;
    @SerializedName("option_2")
    private String mOption2;
    @SerializedName("option_3")
    private String mOption3;
    @SerializedName("option_4")
    private String mOption4;
    /**
     * The key is Ques_id with a capital Q; Gson matches names case-sensitively, so JSON carrying
     * ques_id would leave this field null.
     */
    @SerializedName("Ques_id")
    private String mQuesId;
    @SerializedName("question")
    private String mQuestion;
    @SerializedName("solution")
    private String mSolution;

    public String getAnswer() {
        return mAnswer;
    }

    public void setAnswer(String answer) {
        this.mAnswer = answer;
    }

    public String getCatId() {
        return mCatId;
    }

    public void setCatId(String catId) {
        this.mCatId = catId;
    }

    public String getCatName() {
        return mCatName;
    }

    public void setCatName(String catName) {
        this.mCatName = catName;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public String getOption1() {
        return mOption1;
    }

    public void setOption1(String option1) {
        this.mOption1 = option1;
    }

    public String getOption2() {
        return mOption2;
    }

    public void setOption2(String option2) {
        this.mOption2 = option2;
    }

    public String getOption3() {
        return mOption3;
    }

    public void setOption3(String option3) {
        this.mOption3 = option3;
    }

    public String getOption4() {
        return mOption4;
    }

    public void setOption4(String option4) {
        this.mOption4 = option4;
    }

    public String getQuesId() {
        return mQuesId;
    }

    public void setQuesId(String quesId) {
        this.mQuesId = quesId;
    }

    public String getQuestion() {
        return mQuestion;
    }

    public void setQuestion(String question) {
        this.mQuestion = question;
    }

    public String getSolution() {
        return mSolution;
    }

    public void setSolution(String solution) {
        this.mSolution = solution;
    }

}

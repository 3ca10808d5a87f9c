package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retriveQuestion.user_question;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a user's question. The adapter shows the email field as the answer and expects
 * current_time as "yyyy-MM-dd HH:mm:ss".
 */
public class UserAskQuestioItem {

    @SerializedName("id")
    private String mId;
    @SerializedName("category")
    private String mCategory;
    @SerializedName("question")
    private String mQuestion;
    @SerializedName("email")
    private String mEmail;
    @SerializedName("current_time")
    private String mCurrentTime;

    public String getId() {
        return mId;
    }

    public String getCategory() {
        return mCategory;
    }

    public String getQuestion() {
        return mQuestion;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getCurrentTime() {
        return mCurrentTime;
    }

}

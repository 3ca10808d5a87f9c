/*
 * Carries the keys cat_id, cat_name, creation_date and id, each bound by its annotation to a
 * string field that has a plain getter and setter.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model;

import com.google.gson.annotations.SerializedName;

public class CommonCategoryData {

    @SerializedName("cat_id")
    private String mCatId;
    @SerializedName("cat_name")
    private String mCatName;
    @SerializedName("creation_date")
    private String mCreationDate;
    @SerializedName("id")
    private String mId;

    /**
     * Arguments are stored as given, without checks; when Gson decodes into this class it bypasses
     * this constructor, because no no-argument one exists, and absent keys stay null.
     */
    public CommonCategoryData(String mCatId, String mCatName, String mCreationDate, String mId) {
        this.mCatId = mCatId;
        this.mCatName = mCatName;
        this.mCreationDate = mCreationDate;
        this.mId = mId;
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

    public String getCreationDate() {
        return mCreationDate;
    }

    public void setCreationDate(String creationDate) {
        this.mCreationDate = creationDate;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

}

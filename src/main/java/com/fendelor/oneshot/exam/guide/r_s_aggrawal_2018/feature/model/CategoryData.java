/*
 * Holds one category record as four strings that Gson fills by matching the JSON key in each
 * annotation, so the fields may be renamed freely but the annotation strings must equal the
 * incoming keys.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model;

import com.google.gson.annotations.SerializedName;

public class CategoryData {

    @SerializedName("cat_id")
    private String mCatId;
    @SerializedName("cat_name")
    private String mCatName;
    @SerializedName("creation_date")
    private String mCreationDate;
    @SerializedName("id")
    private String mId;

    /**
     * No no-argument constructor is declared, so Gson creates instances without running this one;
     * any key missing from the JSON then leaves its field null.
     */
    public CategoryData(String mCatId, String mCatName, String mCreationDate, String mId) {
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

/*
 * Represents one category entry whose five JSON keys Gson binds to string fields through the
 * annotations, creating it with the implicit no-argument constructor.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model;

import com.google.gson.annotations.SerializedName;

public class MainCategory {

    @SerializedName("category_name")
    private String mCategoryName;
    @SerializedName("creation_date")
    private String mCreationDate;
    @SerializedName("id")
    private String mId;
    /**
     * status keeps whatever string the JSON supplies; no set of allowed values is enforced here.
     */
    @SerializedName("status")
    private String mStatus;
    /**
     * sub_cat_url is stored as raw text; nothing here checks its form, so an empty or malformed
     * value reaches callers unchanged.
     */
    @SerializedName("sub_cat_url")
    private String mSubCatUrl;

    public String getCategoryName() {
        return mCategoryName;
    }

    public void setCategoryName(String categoryName) {
        this.mCategoryName = categoryName;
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

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

    public String getSubCatUrl() {
        return mSubCatUrl;
    }

    public void setSubCatUrl(String subCatUrl) {
        this.mSubCatUrl = subCatUrl;
    }

}

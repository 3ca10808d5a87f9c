/*
 * Holds three string values that Gson reads from the keys id, COL 1 and COL 2.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public   class MpData{

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("COL 1")
    @Expose
    private String cOL1;
    @SerializedName("COL 2")
    @Expose
    private String cOL2;
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCOL1() {
        return cOL1;
    }

    public void setCOL1(String cOL1) {
        this.cOL1 = cOL1;
    }

    public String getCOL2() {
        return cOL2;
    }

    public void setCOL2(String cOL2) {
        this.cOL2 = cOL2;
    }



}

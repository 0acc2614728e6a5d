/*
 * Three text fields with plain accessors and no logic.
 */
package com.priroro.com.model;

/**
 * One member of a partner list: level name, user name and avatar URL.
 */
public class PartnerListModel {
    /**
     * Display text for the level, not a numeric rank, so sorting by level cannot rely on it.
     */
    private String partName;
    private String u_name;
    private String u_headimgurl;

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getU_name() {
        return u_name;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    public String getU_headimgurl() {
        return u_headimgurl;
    }

    public void setU_headimgurl(String u_headimgurl) {
        this.u_headimgurl = u_headimgurl;
    }
}

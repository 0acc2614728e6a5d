/*
 * Seven text fields with plain accessors. Which of them are filled depends on type, and nothing
 * here enforces that pairing.
 */
package com.priroro.com.model;

/**
 * One product notice. type "1" is a group-buying notice that links to order o_dh and shows the
 * product; other types are text only.
 */
public class NoticeShopModel {
    /**
     * A String, so the group-buying test is an exact match on "1".
     */
    private String type;
    /**
     * Meaningful only for type "1". Other notices may leave it null.
     */
    private String o_dh;
    private String prod_pic;
    private String prod_name;
    private String describe;
    /**
     * Raw text, not a Date. Sorting the strings follows date order only when the format is
     * fixed-width and starts with the year.
     */
    private String createdate;
    private String title;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getO_dh() {
        return o_dh;
    }

    public void setO_dh(String o_dh) {
        this.o_dh = o_dh;
    }

    public String getProd_pic() {
        return prod_pic;
    }

    public void setProd_pic(String prod_pic) {
        this.prod_pic = prod_pic;
    }

    public String getProd_name() {
        return prod_name;
    }

    public void setProd_name(String prod_name) {
        this.prod_name = prod_name;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

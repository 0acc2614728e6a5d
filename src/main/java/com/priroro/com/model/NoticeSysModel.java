/*
 * Three text fields with plain accessors and no logic.
 */
package com.priroro.com.model;

/**
 * One announcement: title, text (describe) and creation date.
 */
public class NoticeSysModel {
    private String title;
    private String describe;
    /**
     * Raw text, not a Date, so any formatting or comparison has to parse it first.
     */
    private String createdate;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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
}

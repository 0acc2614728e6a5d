/*
 * Holds one text value with accessors, with no trimming or length limit.
 */
package com.priroro.com.model;

/**
 * One system message; describe is the line shown in the home marquee.
 */
public class NoticeModel {
    private String describe;

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}

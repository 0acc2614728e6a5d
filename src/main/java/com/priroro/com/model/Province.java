/*
 * Keeps one area record in four package-private fields with plain accessors. Classes in the same
 * package can read or write these fields directly, bypassing the setters.
 */
package com.priroro.com.model;

public class Province {
    String areaid;
    String areaname;
    /**
     * Since grade is an Integer, comparing getGrade() with an int literal unboxes it. That throws
     * NullPointerException if setGrade was never called or was given null.
     */
    Integer grade;//1代表省份，2代表城市，3代表地区
    String upid;

    public void setUpid(String upid) {
        this.upid = upid;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public String getUpid() {
        return upid;
    }

    public String getAreaid() {
        return areaid;
    }

    public String getAreaname() {
        return areaname;
    }

    public Integer getGrade() {
        return grade;
    }
}

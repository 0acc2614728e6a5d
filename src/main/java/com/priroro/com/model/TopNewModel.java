/*
 * Holds four counts as text, each with a plain getter and setter. The class parses nothing, so
 * callers must convert the values to numbers and handle null when a value was never set.
 */
package com.priroro.com.model;

public class TopNewModel {

    private String nums_auto;
    private String nums_inGroup;
    private String nums_need;
    private String nums_already;

    public String getNums_auto() {
        return nums_auto;
    }

    public void setNums_auto(String nums_auto) {
        this.nums_auto = nums_auto;
    }

    public String getNums_inGroup() {
        return nums_inGroup;
    }

    public void setNums_inGroup(String nums_inGroup) {
        this.nums_inGroup = nums_inGroup;
    }

    public String getNums_need() {
        return nums_need;
    }

    public void setNums_need(String nums_need) {
        this.nums_need = nums_need;
    }

    public String getNums_already() {
        return nums_already;
    }

    public void setNums_already(String nums_already) {
        this.nums_already = nums_already;
    }
}

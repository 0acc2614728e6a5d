/*
 * A single text count with accessors and no logic.
 */
package com.priroro.com.model;

/**
 * Remaining group-opening coupons; nums is a count as text ("0" when none).
 */
public class RemainingModel {
    /**
     * Text, so "0" is compared as a string or parsed before being used as a number.
     */
    private String nums;

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }
}

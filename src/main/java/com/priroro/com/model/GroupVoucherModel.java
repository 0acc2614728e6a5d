/*
 * Holds three counts as Strings and one remaining amount as a double, each with a getter and
 * setter and no logic.
 */
package com.priroro.com.model;

public class GroupVoucherModel {

    private String nums_voucher;
    private String nums_winning;
    private String nums_left;
    /**
     * As a primitive double, amount_left reads 0.0 until it is set and is never null, so an unset
     * amount cannot be told apart from a real zero.
     */
    private double amount_left;

    public String getNums_voucher() {
        return nums_voucher;
    }

    public void setNums_voucher(String nums_voucher) {
        this.nums_voucher = nums_voucher;
    }

    public String getNums_winning() {
        return nums_winning;
    }

    public void setNums_winning(String nums_winning) {
        this.nums_winning = nums_winning;
    }

    public String getNums_left() {
        return nums_left;
    }

    public void setNums_left(String nums_left) {
        this.nums_left = nums_left;
    }

    public double getAmount_left() {
        return amount_left;
    }

    public void setAmount_left(double amount_left) {
        this.amount_left = amount_left;
    }
}

/*
 * Three text fields with plain accessors and no logic.
 */
package com.priroro.com.model;

/**
 * One product of the day-market list: points cost, price and picture.
 */
public class RJDJListModel {
    /**
     * Points cost and price stay text. Comparing or adding them needs parsing first.
     */
    private String prod_jf;
    private String prod_money;
    private String prod_pic;

    public String getProd_jf() {
        return prod_jf;
    }

    public void setProd_jf(String prod_jf) {
        this.prod_jf = prod_jf;
    }

    public String getProd_money() {
        return prod_money;
    }

    public void setProd_money(String prod_money) {
        this.prod_money = prod_money;
    }

    public String getProd_pic() {
        return prod_pic;
    }

    public void setProd_pic(String prod_pic) {
        this.prod_pic = prod_pic;
    }
}

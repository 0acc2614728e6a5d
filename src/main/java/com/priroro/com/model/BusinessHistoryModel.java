/*
 * Seven text fields with paired accessors and no logic. Codes are Strings, so "2" and "02" are
 * different values under equals.
 */
package com.priroro.com.model;

/**
 * One row of the group-buying history. o_zt is the order status code ("2" shows the
 * points cost), zt_name its display name; prices and points are text.
 */
public class BusinessHistoryModel {
    private String prod_pic;
    private String prod_name;
    /**
     * prod_money and prod_jf stay text. Summing or comparing them needs parsing, and a null or
     * non-numeric value fails at that step.
     */
    private String prod_money;
    private String cateName;
    private String zt_name;
    private String prod_jf;
    /**
     * The code is what logic tests. zt_name is only shown, so the two must be set consistently
     * when a row is built by hand.
     */
    private String o_zt;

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

    public String getProd_money() {
        return prod_money;
    }

    public void setProd_money(String prod_money) {
        this.prod_money = prod_money;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getZt_name() {
        return zt_name;
    }

    public void setZt_name(String zt_name) {
        this.zt_name = zt_name;
    }

    public String getProd_jf() {
        return prod_jf;
    }

    public void setProd_jf(String prod_jf) {
        this.prod_jf = prod_jf;
    }

    public String getO_zt() {
        return o_zt;
    }

    public void setO_zt(String o_zt) {
        this.o_zt = o_zt;
    }
}

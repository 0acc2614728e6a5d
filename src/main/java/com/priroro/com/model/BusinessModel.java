/*
 * Seven text fields with plain accessors and no logic. Nothing here parses pay_time or checks that
 * o_zt and zt_name agree.
 */
package com.priroro.com.model;

/**
 * One buy-out order row. o_zt is the status code, zt_name its display name; pay_time is the
 * payment deadline as a date string.
 */
public class BusinessModel {
    /**
     * A String, so a status test is an exact text match in content and padding.
     */
    private String o_zt;
    /**
     * Left unparsed. Any countdown or expiry check must parse it in the caller.
     */
    private String pay_time;
    private String prod_pic;
    private String prod_name;
    /**
     * Text, so a price such as "12.50" keeps its exact digits until a caller converts it.
     */
    private String prod_money;
    private String cateName;
    private String zt_name;

    public String getO_zt() {
        return o_zt;
    }

    public void setO_zt(String o_zt) {
        this.o_zt = o_zt;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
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
}

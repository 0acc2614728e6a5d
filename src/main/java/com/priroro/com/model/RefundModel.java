/*
 * Holds eleven String fields for one refund, with plain accessors only. r_money, service_fee and
 * prod_mxmony are not derived from one another here. Parsing them as numbers and relating them is
 * left to the caller.
 */
package com.priroro.com.model;

public class RefundModel {

    private String prod_pic;

    private String o_dh;
    private String p_id;
    private String prod_name;
    private String prod_mony;
    private String prod_numb;
    /**
     * Nothing computes prod_mxmony from prod_mony and prod_numb or checks it against them. It
     * holds only what setProd_mxmony was given.
     */
    private String prod_mxmony;
    private String r_money;
    private String service_fee;
    /**
     * r_notice and r_statement are set and read back unchanged, with no length limit or null
     * check.
     */
    private String r_notice;
    private String r_statement;

    public String getO_dh() {
        return o_dh;
    }

    public void setO_dh(String o_dh) {
        this.o_dh = o_dh;
    }

    public String getP_id() {
        return p_id;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public String getProd_name() {
        return prod_name;
    }

    public void setProd_name(String prod_name) {
        this.prod_name = prod_name;
    }

    public String getProd_pic() {
        return prod_pic;
    }

    public void setProd_pic(String prod_pic) {
        this.prod_pic = prod_pic;
    }

    public String getProd_mony() {
        return prod_mony;
    }

    public void setProd_mony(String prod_mony) {
        this.prod_mony = prod_mony;
    }

    public String getProd_numb() {
        return prod_numb;
    }

    public void setProd_numb(String prod_numb) {
        this.prod_numb = prod_numb;
    }

    public String getProd_mxmony() {
        return prod_mxmony;
    }

    public void setProd_mxmony(String prod_mxmony) {
        this.prod_mxmony = prod_mxmony;
    }

    public String getR_money() {
        return r_money;
    }

    public void setR_money(String r_money) {
        this.r_money = r_money;
    }

    public String getService_fee() {
        return service_fee;
    }

    public void setService_fee(String service_fee) {
        this.service_fee = service_fee;
    }

    public String getR_notice() {
        return r_notice;
    }

    public void setR_notice(String r_notice) {
        this.r_notice = r_notice;
    }

    public String getR_statement() {
        return r_statement;
    }

    public void setR_statement(String r_statement) {
        this.r_statement = r_statement;
    }
}

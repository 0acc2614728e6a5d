/*
 * Holds seven String values for one record, each behind a getter and setter; a getter returns
 * exactly what its setter last stored, or null if it is unset.
 */
package com.priroro.com.model;

public class MainShopModel {

    private String id;
    private String l_pic1;
    private String l_name;
    /**
     * l_danjia, prod_jf and rise_price are stored as text, so a caller doing arithmetic must parse
     * them and handle null or non-numeric values itself.
     */
    private String l_danjia;
    private String prod_jf;
    private String rise_price;
    private String details;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getL_pic1() {
        return l_pic1;
    }

    public void setL_pic1(String l_pic1) {
        this.l_pic1 = l_pic1;
    }

    public String getL_name() {
        return l_name;
    }

    public void setL_name(String l_name) {
        this.l_name = l_name;
    }

    public String getL_danjia() {
        return l_danjia;
    }

    public void setL_danjia(String l_danjia) {
        this.l_danjia = l_danjia;
    }

    public String getProd_jf() {
        return prod_jf;
    }

    public void setProd_jf(String prod_jf) {
        this.prod_jf = prod_jf;
    }

    public String getRise_price() {
        return rise_price;
    }

    public void setRise_price(String rise_price) {
        this.rise_price = rise_price;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}

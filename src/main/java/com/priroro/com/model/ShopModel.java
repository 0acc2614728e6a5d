/*
 * Holds six String fields for one entry, with plain getters and setters and no other behavior.
 * Unset fields read back as null. Any numeric use of l_danjia, l_yj or jfs needs parsing by the
 * caller.
 */
package com.priroro.com.model;

public class ShopModel {

    private String id;
    private String l_name;
    private String l_pic1;
    private String l_danjia;
    private String l_yj;
    /**
     * jfs is stored as given and is not derived from l_danjia or l_yj.
     */
    private String jfs;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getL_name() {
        return l_name;
    }

    public void setL_name(String l_name) {
        this.l_name = l_name;
    }

    public String getL_pic1() {
        return l_pic1;
    }

    public void setL_pic1(String l_pic1) {
        this.l_pic1 = l_pic1;
    }

    public String getL_danjia() {
        return l_danjia;
    }

    public void setL_danjia(String l_danjia) {
        this.l_danjia = l_danjia;
    }

    public String getL_yj() {
        return l_yj;
    }

    public void setL_yj(String l_yj) {
        this.l_yj = l_yj;
    }

    public String getJfs() {
        return jfs;
    }

    public void setJfs(String jfs) {
        this.jfs = jfs;
    }
}

/*
 * Holds one address record as mutable, Serializable state. Every field except the selection flag
 * is a String. Each accessor only stores or returns its field, with no parsing, trimming or
 * defaulting, so a getter returns null for anything never set. The fields have package access, so
 * other classes in this package can read and write them directly without going through the
 * setters.
 */
package com.priroro.com.model;

import java.io.Serializable;

public class Address implements Serializable{

    String id;//序列号

    String u_id;//用户id

    String u_sj;//收件人手机

    String u_yb;//邮政编码

    String u_name;//收件人姓名

    String u_addrPro;//地址(省)

    String u_addrCity;//地址(市)

    String u_addrCounty;//地址(区/县)

    String u_dz;//详细地址

    String u_fig;//当前选中状态

    String cityname;//城市的名字

    /**
     * Coordinates are kept as text exactly as given. Any numeric use needs parsing by the caller,
     * which must handle null and non-numeric values, since nothing here checks them.
     */
    String latitude;

    String longitude;

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    /**
     * Kept separately from u_fig: setting one does not change the other. As a primitive boolean it
     * starts false in a new instance. Its accessor pair isChoosed and setChoosed gives the bean
     * property the name choosed.
     */
    boolean isChoosed;

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public void setU_sj(String u_sj) {
        this.u_sj = u_sj;
    }

    public void setU_yb(String u_yb) {
        this.u_yb = u_yb;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    public void setU_addrPro(String u_addrPro) {
        this.u_addrPro = u_addrPro;
    }

    public void setU_addrCity(String u_addrCity) {
        this.u_addrCity = u_addrCity;
    }

    public void setU_addrCounty(String u_addrCounty) {
        this.u_addrCounty = u_addrCounty;
    }

    public void setU_dz(String u_dz) {
        this.u_dz = u_dz;
    }

    public void setU_fig(String u_fig) {
        this.u_fig = u_fig;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getId() {
        return id;
    }

    public String getU_id() {
        return u_id;
    }

    public String getU_sj() {
        return u_sj;
    }

    public String getU_yb() {
        return u_yb;
    }

    public String getU_name() {
        return u_name;
    }

    public String getU_addrPro() {
        return u_addrPro;
    }

    public String getU_addrCity() {
        return u_addrCity;
    }

    public String getU_addrCounty() {
        return u_addrCounty;
    }

    public String getU_dz() {
        return u_dz;
    }

    public String getU_fig() {
        return u_fig;
    }

    public String getCityname() {
        return cityname;
    }
}

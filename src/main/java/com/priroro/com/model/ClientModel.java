/*
 * Carries one record of String properties, each reached only through its own getter and setter.
 * There is no derived state, so a getter returns exactly what its setter last stored, or null if
 * it was never set. Flags such as isVip and isAuto are Strings, not booleans, so testing them
 * means comparing text. Counts such as num, todayNum and mouthNum must be parsed before any
 * arithmetic.
 */
package com.priroro.com.model;

public class ClientModel {

    private String id;
    private String u_headimgurl;
    private String u_name;
    private String u_sj;
    /**
     * Held as text, so any check on this value compares strings; an unset value is null, which
     * neither equals a given flag string nor reads as false.
     */
    private String isVip;
    private String head_level;
    private String creat_time;
    private String num;
    private String todayNum;
    private String mouthNum;
    private String directCount;
    private String isAuto;
    private String auto_count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getU_headimgurl() {
        return u_headimgurl;
    }

    public void setU_headimgurl(String u_headimgurl) {
        this.u_headimgurl = u_headimgurl;
    }

    public String getU_name() {
        return u_name;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    public String getU_sj() {
        return u_sj;
    }

    public void setU_sj(String u_sj) {
        this.u_sj = u_sj;
    }

    /**
     * Named getIsVip rather than isIsVip because the type is String; the is-prefix getter form
     * applies only to boolean properties.
     */
    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getHead_level() {
        return head_level;
    }

    public void setHead_level(String head_level) {
        this.head_level = head_level;
    }

    public String getCreat_time() {
        return creat_time;
    }

    public void setCreat_time(String creat_time) {
        this.creat_time = creat_time;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTodayNum() {
        return todayNum;
    }

    public void setTodayNum(String todayNum) {
        this.todayNum = todayNum;
    }

    public String getMouthNum() {
        return mouthNum;
    }

    public void setMouthNum(String mouthNum) {
        this.mouthNum = mouthNum;
    }

    public String getDirectCount() {
        return directCount;
    }

    public void setDirectCount(String directCount) {
        this.directCount = directCount;
    }

    public String getIsAuto() {
        return isAuto;
    }

    public void setIsAuto(String isAuto) {
        this.isAuto = isAuto;
    }

    public String getAuto_count() {
        return auto_count;
    }

    public void setAuto_count(String auto_count) {
        this.auto_count = auto_count;
    }
}

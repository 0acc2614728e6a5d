/*
 * Carries a set of payment parameters as strings, each with a plain getter and setter. The class
 * is Serializable, and because every field is a String, the whole object can be written by Java
 * serialization.
 */
package com.priroro.com.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class WeiXinModel implements Serializable {

    private String PaySign;
    private String TimeStamp;
    private String NonceStr;
    private String PartnerId;
    private String PrepayId;
    /**
     * The field is named packageX, so fastjson's JSONField annotation sets its JSON key to
     * Package, matching the capitalised style of the other names. Without the annotation the key
     * would follow the getter and be packageX.
     */
    @JSONField(name = "Package")
    private String packageX;
    private String AppId;

    public String getPaySign() {
        return PaySign;
    }

    public void setPaySign(String PaySign) {
        this.PaySign = PaySign;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(String TimeStamp) {
        this.TimeStamp = TimeStamp;
    }

    public String getNonceStr() {
        return NonceStr;
    }

    public void setNonceStr(String NonceStr) {
        this.NonceStr = NonceStr;
    }

    public String getPartnerId() {
        return PartnerId;
    }

    public void setPartnerId(String PartnerId) {
        this.PartnerId = PartnerId;
    }

    public String getPrepayId() {
        return PrepayId;
    }

    public void setPrepayId(String PrepayId) {
        this.PrepayId = PrepayId;
    }

    public String getPackageX() {
        return packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String AppId) {
        this.AppId = AppId;
    }
}

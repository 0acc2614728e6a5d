/*
 * Four fields with plain accessors and no logic.
 */
package com.priroro.com.model;

/**
 * One payment way: codeValue is its code ("3" is the wallet balance), codeName its name,
 * imgUrl its icon; open marks the chosen way and is not sent by the server.
 */
public class RechargeModel {
    /**
     * A String, so the balance choice is an exact text match on "3".
     */
    private String codeValue;
    private String codeName;
    private String imgUrl;
    /**
     * false for a new instance. Keeping exactly one way marked as chosen is the caller's job.
     */
    private boolean open;

    public String getCodeValue() {
        return codeValue;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}

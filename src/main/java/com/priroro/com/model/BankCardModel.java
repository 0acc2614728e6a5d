/*
 * Carries one bank card's id, holder name, number and bank name as text, with plain accessors and
 * no checks.
 */
package com.priroro.com.model;

import java.io.Serializable;

/**
 * The user's bank card from GetBankCardInfo; id "0" means no card is bound.
 * Serializable because it travels as an Intent extra to the edit screen.
 */
public class BankCardModel implements Serializable {
    /**
     * Fixed at 1L so a serialized card stays readable after compatible changes to the class.
     * Changing it makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String realName;
    private String bankNo;
    private String bankName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}

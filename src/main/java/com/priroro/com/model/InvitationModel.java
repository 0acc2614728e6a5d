/*
 * Three text fields with plain accessors and no logic.
 */
package com.priroro.com.model;

/**
 * One points record: direct "1" is income, anything else an expense; amount and createtime
 * are text.
 */
public class InvitationModel {
    private String createtime;
    /**
     * A String, so the income check is an exact text match: "01" or " 1" is not "1".
     */
    private String direct;
    private String amount;

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}

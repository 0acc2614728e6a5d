/*
 * Holds a set of rule and amount values as strings, each with one getter and one setter that store
 * or return the value unchanged. No field is parsed, range-checked or compared with another here.
 * Limits such as minimum against maximum, or start against end time, are left to callers. Any
 * value never set reads as null.
 */
package com.priroro.com.model;

public class TiXianRuleModel {

    private String ErrMsg;
    /**
     * TOStartTime and TOEndTime are spelled with the letter O, while T0DF, T0Cost and T0MaxAmount
     * use the digit zero, so searches and mapped keys must match each spelling exactly.
     */
    private String TOStartTime;
    private String TOEndTime;
    private String Tax;

    private String note;
    private String Withdrawable;
    private String T0DF;
    private String T1Cost;
    private String T0Cost;
    private String T0MaxAmount;
    private String maximum;
    private String minimum;

    private String amount;
    private String returnAmount;
    private String HeadTax;

    public String getHeadTax() {
        return HeadTax;
    }

    public void setHeadTax(String headTax) {
        HeadTax = headTax;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getReturnAmount() {
        return returnAmount;
    }

    public void setReturnAmount(String returnAmount) {
        this.returnAmount = returnAmount;
    }

    public String getMinimum() {
        return minimum;
    }

    public void setMinimum(String minimum) {
        this.minimum = minimum;
    }

    public String getMaximum() {
        return maximum;
    }

    public void setMaximum(String maximum) {
        this.maximum = maximum;
    }

    /**
     * Under the JavaBeans naming rule this getter names the property t0MaxAmount, because only its
     * first letter is a capital. getTOStartTime keeps TOStartTime, because its first two letters
     * are capitals.
     */
    public String getT0MaxAmount() {
        return T0MaxAmount;
    }

    public void setT0MaxAmount(String t0MaxAmount) {
        T0MaxAmount = t0MaxAmount;
    }

    public String getT0Cost() {
        return T0Cost;
    }

    public void setT0Cost(String t0Cost) {
        T0Cost = t0Cost;
    }

    public String getT1Cost() {
        return T1Cost;
    }

    public void setT1Cost(String t1Cost) {
        T1Cost = t1Cost;
    }

    public String getT0DF() {
        return T0DF;
    }

    public void setT0DF(String t0DF) {
        T0DF = t0DF;
    }

    public String getWithdrawable() {
        return Withdrawable;
    }

    public void setWithdrawable(String withdrawable) {
        Withdrawable = withdrawable;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String errMsg) {
        ErrMsg = errMsg;
    }

    public String getTOStartTime() {
        return TOStartTime;
    }

    public void setTOStartTime(String TOStartTime) {
        this.TOStartTime = TOStartTime;
    }

    public String getTOEndTime() {
        return TOEndTime;
    }

    public void setTOEndTime(String TOEndTime) {
        this.TOEndTime = TOEndTime;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getTax() {
        return Tax;
    }

    public void setTax(String tax) {
        Tax = tax;
    }
}

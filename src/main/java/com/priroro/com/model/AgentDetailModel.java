/*
 * Holds six text values, each with a getter and setter and no logic. Nothing is validated, so any
 * value may be null until set.
 */
package com.priroro.com.model;

/**
 * One row of an agent's earnings list: amount, source, user, area and time, all as text.
 */
public class AgentDetailModel {
    /**
     * Kept as text, so nothing is rounded here. Any arithmetic needs parsing by the caller.
     */
    private String amount;
    private String sourceName;
    private String u_name;
    private String areaName;
    /**
     * dateTime and date are separate values, and nothing here derives one from the other.
     */
    private String dateTime;
    private String date;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getU_name() {
        return u_name;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}

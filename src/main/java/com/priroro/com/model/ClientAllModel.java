/*
 * Holds a flat set of String values, each with its own getter and setter. No method reads or
 * changes any other field, so a value comes back exactly as it was set, or null if it was never
 * set. Every total is kept as a String, so the caller must parse it before any arithmetic or
 * comparison.
 */
package com.priroro.com.model;

public class ClientAllModel {

    private String up_user;
    private String up_phone;
    /**
     * The *_total fields are text, not numbers: "10" and "10.00" are different values here, and an
     * unset total is null rather than zero.
     */
    private String direct_total;
    private String team_total;
    private String auto_total;
    private String level_name;
    private String header_total;
    private String profit_total;
    private String today_total;
    private String yesterday_total;

    public String getUp_phone() {
        return up_phone;
    }

    public void setUp_phone(String up_phone) {
        this.up_phone = up_phone;
    }

    public String getAuto_total() {
        return auto_total;
    }

    public void setAuto_total(String auto_total) {
        this.auto_total = auto_total;
    }

    public String getLevel_name() {
        return level_name;
    }

    public String getUp_user() {
        return up_user;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    /**
     * Setters accept any value, including null or an empty string, and overwrite the previous
     * value without any check.
     */
    public void setUp_user(String up_user) {
        this.up_user = up_user;
    }

    public String getTeam_total() {
        return team_total;
    }

    public void setTeam_total(String team_total) {
        this.team_total = team_total;
    }

    public String getHeader_total() {
        return header_total;
    }

    public void setHeader_total(String header_total) {
        this.header_total = header_total;
    }

    public String getDirect_total() {
        return direct_total;
    }

    public void setDirect_total(String direct_total) {
        this.direct_total = direct_total;
    }

    public String getProfit_total() {
        return profit_total;
    }

    public void setProfit_total(String profit_total) {
        this.profit_total = profit_total;
    }

    public String getToday_total() {
        return today_total;
    }

    public void setToday_total(String today_total) {
        this.today_total = today_total;
    }

    public String getYesterday_total() {
        return yesterday_total;
    }

    public void setYesterday_total(String yesterday_total) {
        this.yesterday_total = yesterday_total;
    }

}

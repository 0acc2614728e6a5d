/*
 * Holds four String values, each behind a getter and setter, with no logic between them.
 */
package com.priroro.com.model;

public class GroupListModel {

    private String u_name;
    private String u_headimgurl;
    private String updateTime;
    /**
     * flag_winner is a String rather than a boolean, so checking it means comparing text, and an
     * unset flag is null.
     */
    private String flag_winner;

    public String getU_name() {
        return u_name;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    public String getU_headimgurl() {
        return u_headimgurl;
    }

    public void setU_headimgurl(String u_headimgurl) {
        this.u_headimgurl = u_headimgurl;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getFlag_winner() {
        return flag_winner;
    }

    public void setFlag_winner(String flag_winner) {
        this.flag_winner = flag_winner;
    }
}

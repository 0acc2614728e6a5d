/*
 * Carries six String values with plain accessors and no behavior, so each getter returns whatever
 * its setter last stored, or null.
 */
package com.priroro.com.model;

public class People25Model {

    private String head_level;
    private String level_name;
    private String level_reward;
    /**
     * sign_status is text, so checks against a code must compare strings, for example
     * "1".equals(getSign_status()). That form returns false instead of throwing when the field is
     * null.
     */
    private String sign_status;
    private String nums_all;
    private String nums_today;

    public String getHead_level() {
        return head_level;
    }

    public void setHead_level(String head_level) {
        this.head_level = head_level;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public String getLevel_reward() {
        return level_reward;
    }

    public void setLevel_reward(String level_reward) {
        this.level_reward = level_reward;
    }

    public String getSign_status() {
        return sign_status;
    }

    public void setSign_status(String sign_status) {
        this.sign_status = sign_status;
    }

    public String getNums_all() {
        return nums_all;
    }

    public void setNums_all(String nums_all) {
        this.nums_all = nums_all;
    }

    public String getNums_today() {
        return nums_today;
    }

    public void setNums_today(String nums_today) {
        this.nums_today = nums_today;
    }
}

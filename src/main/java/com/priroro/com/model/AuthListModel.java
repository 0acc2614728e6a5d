/*
 * Holds one list entry as eleven private String fields, with plain getters and setters that keep
 * values unchanged and return null when unset. It shares several field names with AuthList25Model
 * but has no common supertype with it, so moving data between the two means copying each field by
 * hand.
 */
package com.priroro.com.model;

public class AuthListModel {

    private String id;
    private String flag;
    /**
     * numsNow and numsAll look like counts but are strings. Compared as text, "10" sorts before
     * "9", so callers must parse them to numbers, after handling null, before ordering or doing
     * arithmetic.
     */
    private String numsNow;
    private String prodID;
    private String l_name;
    private String l_pic1;
    private String group_price;
    private String l_yj;
    private String numsAll;
    private String reward;
    private String nums_winner;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getNumsNow() {
        return numsNow;
    }

    public void setNumsNow(String numsNow) {
        this.numsNow = numsNow;
    }

    public String getProdID() {
        return prodID;
    }

    public void setProdID(String prodID) {
        this.prodID = prodID;
    }

    public String getL_name() {
        return l_name;
    }

    public void setL_name(String l_name) {
        this.l_name = l_name;
    }

    public String getL_pic1() {
        return l_pic1;
    }

    public void setL_pic1(String l_pic1) {
        this.l_pic1 = l_pic1;
    }

    public String getGroup_price() {
        return group_price;
    }

    public void setGroup_price(String group_price) {
        this.group_price = group_price;
    }

    public String getL_yj() {
        return l_yj;
    }

    public void setL_yj(String l_yj) {
        this.l_yj = l_yj;
    }

    public String getNumsAll() {
        return numsAll;
    }

    public void setNumsAll(String numsAll) {
        this.numsAll = numsAll;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getNums_winner() {
        return nums_winner;
    }

    public void setNums_winner(String nums_winner) {
        this.nums_winner = nums_winner;
    }
}

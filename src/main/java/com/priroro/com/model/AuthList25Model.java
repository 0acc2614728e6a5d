/*
 * Carries one list entry as fourteen private String fields. Each field has a getter and a setter
 * that store and return the value unchanged. Nothing is parsed, checked or defaulted, so unset
 * values come back as null. Unlike Address, it does not implement Serializable. The accessor names
 * repeat the field spelling exactly, underscores included, so renaming a property means changing
 * the field and both of its accessors together.
 */
package com.priroro.com.model;

public class AuthList25Model {

    private String id;
    private String p_id;
    private String autoID;
    private String pickup_dh;
    private String l_pic1;
    private String l_name;
    /**
     * Values such as group_price, l_yj, reward, nums_winner and totoal_winning look numeric but
     * are held as text. Any sum or comparison must parse them first and handle null or malformed
     * strings, since this class does neither.
     */
    private String group_price;
    private String l_yj;
    private String request;
    private String reward;
    private String nums_winner;
    private String totoal_winning;
    /**
     * picking_status and flag are free-form strings. No set of allowed values is enforced here, so
     * any string is accepted, including an empty one or null.
     */
    private String picking_status;
    private String flag;

    public String getPicking_status() {
        return picking_status;
    }

    public void setPicking_status(String picking_status) {
        this.picking_status = picking_status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getP_id() {
        return p_id;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public String getAutoID() {
        return autoID;
    }

    public void setAutoID(String autoID) {
        this.autoID = autoID;
    }

    public String getPickup_dh() {
        return pickup_dh;
    }

    public void setPickup_dh(String pickup_dh) {
        this.pickup_dh = pickup_dh;
    }

    public String getL_pic1() {
        return l_pic1;
    }

    public void setL_pic1(String l_pic1) {
        this.l_pic1 = l_pic1;
    }

    public String getL_name() {
        return l_name;
    }

    public void setL_name(String l_name) {
        this.l_name = l_name;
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

    public String getRequest() {
        return request;
    }

    public void setRequest(String request) {
        this.request = request;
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

    public String getTotoal_winning() {
        return totoal_winning;
    }

    public void setTotoal_winning(String totoal_winning) {
        this.totoal_winning = totoal_winning;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}

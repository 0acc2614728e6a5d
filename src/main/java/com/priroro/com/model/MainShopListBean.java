package com.priroro.com.model;

import java.util.List;

/**
 * Holds one list entry as String fields plus an int count and a List<String> of image values. Each
 * has a getter and setter, and there is no derived state.
 */
public class MainShopListBean {

    private String id;
    /**
     * typeID is a String, so comparing it with a number needs parsing, and "01" and "1" count as
     * different ids here.
     */
    private String typeID;
    private String l_pic1;
    private String l_name;
    private String group_price;
    private String l_yj;
    private String request;
    private String nums_winner;
    private String reward;
    /**
     * A primitive int, so it reads 0 until set, not null. Nothing keeps it equal to
     * userIngImgs.size(), so a count of 3 may sit beside a list of 2 or a null list.
     */
    private int userIngCount;
    /**
     * Null until set; setUserIngImgs keeps the caller's list itself, so later changes to that list
     * are seen through getUserIngImgs.
     */
    private List<String> userIngImgs;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypeID() {
        return typeID;
    }

    public void setTypeID(String typeID) {
        this.typeID = typeID;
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

    public String getNums_winner() {
        return nums_winner;
    }

    public void setNums_winner(String nums_winner) {
        this.nums_winner = nums_winner;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public int getUserIngCount() {
        return userIngCount;
    }

    public void setUserIngCount(int userIngCount) {
        this.userIngCount = userIngCount;
    }

    public List<String> getUserIngImgs() {
        return userIngImgs;
    }

    public void setUserIngImgs(List<String> userIngImgs) {
        this.userIngImgs = userIngImgs;
    }
}

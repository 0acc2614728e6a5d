/*
 * Holds one record of String properties with plain getters and setters and no derived state; each
 * getter returns what its setter last stored, or null.
 */
package com.priroro.com.model;

public class GetTopNewGroupModel {

    private String id;
    private String l_pic1;
    private String l_name;
    private String group_price;
    private String l_yj;
    private String request;
    private String reward;
    /**
     * userIngCount and userIngImgs are both plain Strings here, while MainShopListBean keeps the
     * count as an int and the images as a List<String>. Any splitting or parsing of these two
     * values is left to the caller, and nothing ties the count to the images.
     */
    private String userIngCount;
    private String userIngImgs;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getUserIngCount() {
        return userIngCount;
    }

    public void setUserIngCount(String userIngCount) {
        this.userIngCount = userIngCount;
    }

    public String getUserIngImgs() {
        return userIngImgs;
    }

    public void setUserIngImgs(String userIngImgs) {
        this.userIngImgs = userIngImgs;
    }
}

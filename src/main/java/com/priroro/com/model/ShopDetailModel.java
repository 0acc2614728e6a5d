/*
 * Holds one detail record as a Serializable value: String fields, two String lists and a list of
 * LGroupBean entries, each behind its own getter and setter. LGroupBean is Serializable too, so a
 * whole instance, nested list included, can go through Java serialization. This works only if the
 * List objects stored at runtime are themselves serializable, as ArrayList is. No method here
 * derives one field from another, so related values such as userIngCount and userIngImgs must be
 * kept in step by whoever sets them.
 */
package com.priroro.com.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialization runtime computes one from the class's
 * members. Adding, removing or retyping a field changes that value, and copies written earlier
 * then fail to read back with InvalidClassException.
 */
public class ShopDetailModel implements Serializable {

    private String l_yj;
    private String type;
    private String l_key;
    private String request;
    private String l_text;
    private String id;
    private String winning_nums;
    private String l_danjia;
    private String l_name;
    private String l_yf;
    private String e_num;
    private String sales;
    private String pro_des;

    /**
     * prodList holds a single String rather than a List, so any splitting into items is left to
     * the caller.
     */
    private String prodList;
    private String buyNote;
    private String groupNums;
    /**
     * This gid and the gid in each LGroupBean are separate fields. Nothing here copies or matches
     * one to the other.
     */
    private String gid;
    /**
     * userIngCount is a String in this class. It starts as null, must be parsed before arithmetic,
     * and is not kept equal to userIngImgs.size().
     */
    private String userIngCount;

    private String group_price;
    private String nums_winner;
    private String reward;
    private String reward_owner;

    /**
     * All three lists are kept and returned by reference. Editing a returned list edits this
     * object, and serialization writes whatever the lists contain at that moment.
     */
    private List<String> l_pic;
    private List<String> userIngImgs;
    private List<LGroupBean> l_group;


    public String getWinning_nums() {
        return winning_nums;
    }

    public void setWinning_nums(String winning_nums) {
        this.winning_nums = winning_nums;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getL_name() {
        return l_name;
    }

    public void setL_name(String l_name) {
        this.l_name = l_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getL_text() {
        return l_text;
    }

    public void setL_text(String l_text) {
        this.l_text = l_text;
    }

    public String getL_danjia() {
        return l_danjia;
    }

    public void setL_danjia(String l_danjia) {
        this.l_danjia = l_danjia;
    }

    public String getL_yj() {
        return l_yj;
    }

    public void setL_yj(String l_yj) {
        this.l_yj = l_yj;
    }

    public String getL_yf() {
        return l_yf;
    }

    public void setL_yf(String l_yf) {
        this.l_yf = l_yf;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getE_num() {
        return e_num;
    }

    public void setE_num(String e_num) {
        this.e_num = e_num;
    }

    public String getGroup_price() {
        return group_price;
    }

    public void setGroup_price(String group_price) {
        this.group_price = group_price;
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

    public String getL_key() {
        return l_key;
    }

    public void setL_key(String l_key) {
        this.l_key = l_key;
    }

    public String getPro_des() {
        return pro_des;
    }

    public void setPro_des(String pro_des) {
        this.pro_des = pro_des;
    }

    public String getProdList() {
        return prodList;
    }

    public void setProdList(String prodList) {
        this.prodList = prodList;
    }

    public String getBuyNote() {
        return buyNote;
    }

    public void setBuyNote(String buyNote) {
        this.buyNote = buyNote;
    }

    public String getGroupNums() {
        return groupNums;
    }

    public void setGroupNums(String groupNums) {
        this.groupNums = groupNums;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getUserIngCount() {
        return userIngCount;
    }

    public void setUserIngCount(String userIngCount) {
        this.userIngCount = userIngCount;
    }

    public String getReward_owner() {
        return reward_owner;
    }

    public void setReward_owner(String reward_owner) {
        this.reward_owner = reward_owner;
    }

    public List<String> getL_pic() {
        return l_pic;
    }

    public void setL_pic(List<String> l_pic) {
        this.l_pic = l_pic;
    }

    public List<String> getUserIngImgs() {
        return userIngImgs;
    }

    public void setUserIngImgs(List<String> userIngImgs) {
        this.userIngImgs = userIngImgs;
    }

    public List<LGroupBean> getL_group() {
        return l_group;
    }

    public void setL_group(List<LGroupBean> l_group) {
        this.l_group = l_group;
    }

    /**
     * Static and Serializable in its own right, so each entry is written out as part of l_group.
     * It also declares no serialVersionUID, so its computed value changes whenever its fields
     * change.
     */
    public static class LGroupBean implements Serializable {

        private String gid;
        private String u_headimgurl;
        private String u_id;
        private String u_name;
        /**
         * nums_left is stored as text. Nothing here decrements it, bounds it or checks it for
         * null.
         */
        private String nums_left;

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getU_id() {
            return u_id;
        }

        public void setU_id(String u_id) {
            this.u_id = u_id;
        }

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

        public String getNums_left() {
            return nums_left;
        }

        public void setNums_left(String nums_left) {
            this.nums_left = nums_left;
        }
    }
}

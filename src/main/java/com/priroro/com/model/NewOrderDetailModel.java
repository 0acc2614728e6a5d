/*
 * Holds one order's detail as mostly String values plus an int nums and a List<String> userImgs.
 * Each has a getter and setter, and there is no derived state.
 */
package com.priroro.com.model;

import java.util.List;

public class NewOrderDetailModel {

    private String gid;
    private String playId;
    private String l_name;
    private String l_pic;
    private String note;
    /**
     * A primitive int, so it reads 0 until setNums is called and cannot be null, unlike the String
     * counts groupNums and numsAll beside it.
     */
    private int nums;
    private String reward;
    private String o_zt;
    /**
     * groupNums, numsAll and nums_winner are text, so using them in arithmetic with nums needs
     * parsing. Nothing here keeps any of them consistent with the others.
     */
    private String groupNums;
    private String numsAll;
    private String nums_winner;
    private String prodID;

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

    public String getL_pic() {
        return l_pic;
    }

    public void setL_pic(String l_pic) {
        this.l_pic = l_pic;
    }

    public String getGroupNums() {
        return groupNums;
    }

    public void setGroupNums(String groupNums) {
        this.groupNums = groupNums;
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

    /**
     * Declared among the methods rather than with the other fields, but it is an ordinary instance
     * field. It is null until set, and setUserImgs keeps the caller's list by reference.
     */
    private List<String> userImgs;

    public String getNums_winner() {
        return nums_winner;
    }

    public void setNums_winner(String nums_winner) {
        this.nums_winner = nums_winner;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getPlayId() {
        return playId;
    }

    public void setPlayId(String playId) {
        this.playId = playId;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public String getO_zt() {
        return o_zt;
    }

    public void setO_zt(String o_zt) {
        this.o_zt = o_zt;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public List<String> getUserImgs() {
        return userImgs;
    }

    public void setUserImgs(List<String> userImgs) {
        this.userImgs = userImgs;
    }
}

/*
 * Keeps eleven independent String values with a getter and setter for each and no logic between
 * them. Nothing is parsed or checked, so each value comes back exactly as set, or null if never
 * set. Any numeric use of fields such as directNum or myAmount needs parsing at the caller.
 */
package com.priroro.com.model;

public class PartnerModel {

    private String partID;
    private String partName;
    private String picUrl;
    private String u_sj;
    private String reward;
    private String profit;
    /**
     * nextPartName is set directly. Nothing here derives it from partName or partID.
     */
    private String nextPartName;
    /**
     * directNum/directAmount and myNum/myAmount form two unlinked pairs. No method here sums or
     * compares them.
     */
    private String directNum;
    private String directAmount;
    private String myNum;
    private String myAmount;

    public String getPartID() {
        return partID;
    }

    public void setPartID(String partID) {
        this.partID = partID;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getU_sj() {
        return u_sj;
    }

    public void setU_sj(String u_sj) {
        this.u_sj = u_sj;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getNextPartName() {
        return nextPartName;
    }

    public void setNextPartName(String nextPartName) {
        this.nextPartName = nextPartName;
    }

    public String getDirectNum() {
        return directNum;
    }

    public void setDirectNum(String directNum) {
        this.directNum = directNum;
    }

    public String getDirectAmount() {
        return directAmount;
    }

    public void setDirectAmount(String directAmount) {
        this.directAmount = directAmount;
    }

    public String getMyNum() {
        return myNum;
    }

    public void setMyNum(String myNum) {
        this.myNum = myNum;
    }

    public String getMyAmount() {
        return myAmount;
    }

    public void setMyAmount(String myAmount) {
        this.myAmount = myAmount;
    }
}

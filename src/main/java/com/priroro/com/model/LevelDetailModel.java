/*
 * Pairs a notes String with a list of LPartnerBean entries, each holding six String values. The
 * outer class hands out the list itself, not a copy, so callers share one list with the model.
 */
package com.priroro.com.model;

import java.util.List;

public class LevelDetailModel {

    private String notes;
    /**
     * Null until setL_Partner is called; code that iterates it must handle both a null and an
     * empty list.
     */
    private List<LPartnerBean> l_Partner;

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public List<LPartnerBean> getL_Partner() {
        return l_Partner;
    }

    /**
     * Stores the reference it is given, so later changes to that list show through getL_Partner.
     */
    public void setL_Partner(List<LPartnerBean> l_Partner) {
        this.l_Partner = l_Partner;
    }

    /**
     * Static nested, so an entry can be created without an outer LevelDetailModel instance.
     */
    public static class LPartnerBean {

        private String partID;
        private String partName;
        private String directNum;
        private String directAmount;
        private String reward;
        private String picUrl;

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

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}

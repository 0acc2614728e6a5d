/*
 * Groups three sets of person-and-area records: one MCityBean, one MyTownBean and a list of
 * LMasterBean. The three nested classes declare the same eight String fields with the same
 * accessors, but they are separate types with no shared supertype or interface. A method written
 * for one cannot accept another, and converting between them means copying field by field. Each
 * accessor only stores or returns its value; nothing is validated, parsed or defaulted, and unset
 * values read as null.
 */
package com.priroro.com.model;

import java.util.List;

public class CityAgentModel {


    /**
     * m_City and my_Town each hold a single object, while l_Master holds many. Either single
     * object may be null when unset, so check before calling its getters.
     */
    private MCityBean m_City;
    private MyTownBean my_Town;
    /**
     * Stays null until setL_Master is called. Iterate only after a null check, because getL_Master
     * does not substitute an empty list.
     */
    private List<LMasterBean> l_Master;

    public MCityBean getM_City() {
        return m_City;
    }

    public void setM_City(MCityBean m_City) {
        this.m_City = m_City;
    }

    public MyTownBean getMy_Town() {
        return my_Town;
    }

    public void setMy_Town(MyTownBean my_Town) {
        this.my_Town = my_Town;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this model's contents.
     */
    public List<LMasterBean> getL_Master() {
        return l_Master;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setL_Master(List<LMasterBean> l_Master) {
        this.l_Master = l_Master;
    }

    /**
     * A static nested class, so an instance can be built on its own without an enclosing
     * CityAgentModel object.
     */
    public static class MCityBean {

        private String u_id;
        private String u_headimgurl;
        private String u_sj;
        private String u_name;
        /**
         * comRate, areaID and profit are text with no range or format checks. Whoever uses a rate
         * or profit from here must parse it, and a null or non-numeric string reaches them
         * unchanged.
         */
        private String comRate;
        private String areaID;
        private String areaName;
        private String profit;

        public String getU_id() {
            return u_id;
        }

        public void setU_id(String u_id) {
            this.u_id = u_id;
        }

        public String getU_headimgurl() {
            return u_headimgurl;
        }

        public void setU_headimgurl(String u_headimgurl) {
            this.u_headimgurl = u_headimgurl;
        }

        public String getU_sj() {
            return u_sj;
        }

        public void setU_sj(String u_sj) {
            this.u_sj = u_sj;
        }

        public String getU_name() {
            return u_name;
        }

        public void setU_name(String u_name) {
            this.u_name = u_name;
        }

        public String getComRate() {
            return comRate;
        }

        public void setComRate(String comRate) {
            this.comRate = comRate;
        }

        public String getAreaID() {
            return areaID;
        }

        public void setAreaID(String areaID) {
            this.areaID = areaID;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }
    }

    /**
     * Same fields and accessors as MCityBean, but a distinct type. A change made to one of the
     * three nested classes is not carried over to the others.
     */
    public static class MyTownBean {

        private String u_id;
        private String u_headimgurl;
        private String u_sj;
        private String u_name;
        private String comRate;
        private String areaID;
        private String areaName;
        private String profit;

        public String getU_id() {
            return u_id;
        }

        public void setU_id(String u_id) {
            this.u_id = u_id;
        }

        public String getU_headimgurl() {
            return u_headimgurl;
        }

        public void setU_headimgurl(String u_headimgurl) {
            this.u_headimgurl = u_headimgurl;
        }

        public String getU_sj() {
            return u_sj;
        }

        public void setU_sj(String u_sj) {
            this.u_sj = u_sj;
        }

        public String getU_name() {
            return u_name;
        }

        public void setU_name(String u_name) {
            this.u_name = u_name;
        }

        public String getComRate() {
            return comRate;
        }

        public void setComRate(String comRate) {
            this.comRate = comRate;
        }

        public String getAreaID() {
            return areaID;
        }

        public void setAreaID(String areaID) {
            this.areaID = areaID;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }
    }

    /**
     * Element type of the l_Master list. Each element is its own object, and the list may hold any
     * number of them, including none.
     */
    public static class LMasterBean {

        private String u_id;
        private String u_headimgurl;
        private String u_sj;
        private String u_name;
        private String comRate;
        private String areaID;
        private String areaName;
        private String profit;

        public String getU_id() {
            return u_id;
        }

        public void setU_id(String u_id) {
            this.u_id = u_id;
        }

        public String getU_headimgurl() {
            return u_headimgurl;
        }

        public void setU_headimgurl(String u_headimgurl) {
            this.u_headimgurl = u_headimgurl;
        }

        public String getU_sj() {
            return u_sj;
        }

        public void setU_sj(String u_sj) {
            this.u_sj = u_sj;
        }

        public String getU_name() {
            return u_name;
        }

        public void setU_name(String u_name) {
            this.u_name = u_name;
        }

        public String getComRate() {
            return comRate;
        }

        public void setComRate(String comRate) {
            this.comRate = comRate;
        }

        public String getAreaID() {
            return areaID;
        }

        public void setAreaID(String areaID) {
            this.areaID = areaID;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }
    }
}

/*
 * Holds one record's String fields plus a list of LRecordBean entries, each carrying nums_winning,
 * nums_failed and updateTime strings. The accessors do no work. The top-level winning_nums and
 * failed_nums are stored apart from the per-entry counts, and no method sums the entries into
 * them. Any total or cross-check between the two levels is the caller's job, and every value must
 * first be parsed from text.
 */
package com.priroro.com.model;

import java.util.List;

public class ShopRecordModel {

    private String id;
    private String p_id;
    private String status_name;
    private String l_pic1;
    private String l_name;
    private String group_price;
    private String l_yj;
    /**
     * winning_nums and failed_nums are independent strings. Nothing here keeps them consistent
     * with nums_pay or with l_record.
     */
    private String winning_nums;
    private String failed_nums;
    private String bank_pay;
    private String nums_pay;
    private String reward;
    private String flag_auto;
    /**
     * picking_status is a String, so its codes must be compared as text, for example
     * "2".equals(getPicking_status()). That form returns false rather than throwing when the field
     * is null, while an int comparison would need a null check and Integer.parseInt first.
     */
    private String picking_status;//分奖状态 0没有，1进行中，2成功，3已失败
    private String pickup_dh;//发货单号

    /**
     * Kept by reference and never sorted, so entries appear in the order the caller inserted them.
     */
    private List<LRecordBean> l_record;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPickup_dh() {
        return pickup_dh;
    }

    public void setPickup_dh(String pickup_dh) {
        this.pickup_dh = pickup_dh;
    }

    public String getP_id() {
        return p_id;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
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

    public String getPicking_status() {
        return picking_status;
    }

    public void setPicking_status(String picking_status) {
        this.picking_status = picking_status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getWinning_nums() {
        return winning_nums;
    }

    public void setWinning_nums(String winning_nums) {
        this.winning_nums = winning_nums;
    }

    public String getFailed_nums() {
        return failed_nums;
    }

    public void setFailed_nums(String failed_nums) {
        this.failed_nums = failed_nums;
    }

    public String getBank_pay() {
        return bank_pay;
    }

    public void setBank_pay(String bank_pay) {
        this.bank_pay = bank_pay;
    }

    public String getNums_pay() {
        return nums_pay;
    }

    public void setNums_pay(String nums_pay) {
        this.nums_pay = nums_pay;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getFlag_auto() {
        return flag_auto;
    }

    public void setFlag_auto(String flag_auto) {
        this.flag_auto = flag_auto;
    }

    public List<LRecordBean> getL_record() {
        return l_record;
    }

    public void setL_record(List<LRecordBean> l_record) {
        this.l_record = l_record;
    }

    /**
     * Static nested entry with no link to an enclosing record. updateTime is never parsed, so
     * sorting or comparing entries by time requires the caller to parse it first.
     */
    public static class LRecordBean {

        private String nums_winning;
        private String nums_failed;
        private String updateTime;

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Returns null until setNums_winning is called. No default of zero is applied.
         */
        public String getNums_winning() {
            return nums_winning;
        }

        public void setNums_winning(String nums_winning) {
            this.nums_winning = nums_winning;
        }

        public String getNums_failed() {
            return nums_failed;
        }

        public void setNums_failed(String nums_failed) {
            this.nums_failed = nums_failed;
        }
    }
}

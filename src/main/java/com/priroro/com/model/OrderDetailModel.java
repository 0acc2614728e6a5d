/*
 * Stores one order's detail as plain mutable state: String fields, one WuliuBean and a list of
 * UserOrderBean entries, each read and written through its own getter and setter. No method
 * computes, validates or converts anything, so every getter returns exactly what the last matching
 * setter stored, or null if that setter was never called. WuliuBean nests its own list of ListBean
 * entries, so a full instance is a three-level tree that a caller fills from the top down and
 * reads back the same way. The nested types are static, so each can be built on its own and
 * attached later with setWuliu or setUser_order.
 */
package com.priroro.com.model;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with every field null
 * and stays that way until the setters are called.
 */
public class OrderDetailModel {

    /**
     * Every scalar field here is a String, including total_pay, bank_pay and o_yf. Any sum,
     * comparison or formatting must parse the text at the caller, which must also handle null or
     * non-numeric content.
     */
    private String g_zt;
    private String start_date;
    private String sh_name;
    private String yh_amount;
    private String title;
    private String wu_dh;
    private String flag_winner;
    private String r_time;
    private WuliuBean wuliu;
    private String sh_addr;
    private String send_time;
    private String gid;
    private String group_time;
    private String bank_pay;
    private String flag_reminder;
    private String reward;
    /**
     * winner_flag and flag_winner are two separate fields with separate accessors. Writing one
     * never changes the other, so code that reads one cannot rely on the other having the same
     * value.
     */
    private String winner_flag;
    private String o_zt;
    private String total_pay;
    private String r_money;
    private String o_dh;
    private String wu_com;
    private String refund_flag;//是否可以退款
    /**
     * The list is stored by reference, not copied. Changes a caller makes to it after
     * setUser_order, or to the list returned by getUser_order, show up in this object.
     */
    private List<UserOrderBean> user_order;
    private String sh_sj;
    private String o_yf;

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getO_dh() {
        return o_dh;
    }

    public void setO_dh(String o_dh) {
        this.o_dh = o_dh;
    }

    public String getO_zt() {
        return o_zt;
    }

    public void setO_zt(String o_zt) {
        this.o_zt = o_zt;
    }

    public String getRefund_flag() {
        return refund_flag;
    }

    public void setRefund_flag(String refund_flag) {
        this.refund_flag = refund_flag;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getTotal_pay() {
        return total_pay;
    }

    public void setTotal_pay(String total_pay) {
        this.total_pay = total_pay;
    }

    public String getBank_pay() {
        return bank_pay;
    }

    public void setBank_pay(String bank_pay) {
        this.bank_pay = bank_pay;
    }

    public String getYh_amount() {
        return yh_amount;
    }

    public void setYh_amount(String yh_amount) {
        this.yh_amount = yh_amount;
    }

    public String getO_yf() {
        return o_yf;
    }

    public void setO_yf(String o_yf) {
        this.o_yf = o_yf;
    }

    public String getSh_name() {
        return sh_name;
    }

    public void setSh_name(String sh_name) {
        this.sh_name = sh_name;
    }

    public String getSh_sj() {
        return sh_sj;
    }

    public void setSh_sj(String sh_sj) {
        this.sh_sj = sh_sj;
    }

    public String getSh_addr() {
        return sh_addr;
    }

    public void setSh_addr(String sh_addr) {
        this.sh_addr = sh_addr;
    }

    public String getWu_dh() {
        return wu_dh;
    }

    public void setWu_dh(String wu_dh) {
        this.wu_dh = wu_dh;
    }

    /**
     * Returns the same WuliuBean instance that was set, so edits made through the returned object
     * change this order directly. The result is null until setWuliu is called.
     */
    public WuliuBean getWuliu() {
        return wuliu;
    }

    public void setWuliu(WuliuBean wuliu) {
        this.wuliu = wuliu;
    }

    public String getWu_com() {
        return wu_com;
    }

    public void setWu_com(String wu_com) {
        this.wu_com = wu_com;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    /**
     * g_zt and o_zt are independent text fields. Neither is derived from the other, and no method
     * here relates them.
     */
    public String getG_zt() {
        return g_zt;
    }

    public void setG_zt(String g_zt) {
        this.g_zt = g_zt;
    }

    public String getGroup_time() {
        return group_time;
    }

    public void setGroup_time(String group_time) {
        this.group_time = group_time;
    }

    public String getSend_time() {
        return send_time;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    public String getWinner_flag() {
        return winner_flag;
    }

    public void setWinner_flag(String winner_flag) {
        this.winner_flag = winner_flag;
    }

    public String getFlag_winner() {
        return flag_winner;
    }

    public void setFlag_winner(String flag_winner) {
        this.flag_winner = flag_winner;
    }

    public String getFlag_reminder() {
        return flag_reminder;
    }

    public void setFlag_reminder(String flag_reminder) {
        this.flag_reminder = flag_reminder;
    }

    public String getR_money() {
        return r_money;
    }

    public void setR_money(String r_money) {
        this.r_money = r_money;
    }

    public String getR_time() {
        return r_time;
    }

    public void setR_time(String r_time) {
        this.r_time = r_time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<UserOrderBean> getUser_order() {
        return user_order;
    }

    public void setUser_order(List<UserOrderBean> user_order) {
        this.user_order = user_order;
    }

    /**
     * Static nested holder with no link back to an enclosing OrderDetailModel. If one instance is
     * attached to two orders through setWuliu, a change to it is seen through both.
     */
    public static class WuliuBean {

        private String number;
        private String expName;
        private String expPhone;
        private String deliverystatus;
        private String deliverynames;
        /**
         * Like user_order, this list is kept by reference. Its order is whatever order the caller
         * inserted the ListBean entries in, since nothing here sorts it.
         */
        private List<ListBean> list;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getExpName() {
            return expName;
        }

        public void setExpName(String expName) {
            this.expName = expName;
        }

        public String getExpPhone() {
            return expPhone;
        }

        public void setExpPhone(String expPhone) {
            this.expPhone = expPhone;
        }

        public String getDeliverystatus() {
            return deliverystatus;
        }

        public void setDeliverystatus(String deliverystatus) {
            this.deliverystatus = deliverystatus;
        }

        public String getDeliverynames() {
            return deliverynames;
        }

        public void setDeliverynames(String deliverynames) {
            this.deliverynames = deliverynames;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Null is accepted and later returned by getList, so code that iterates must check for
         * null as well as for an empty list.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Innermost level of the tree: each entry carries only a status String and a time String.
         * Time is never parsed, so any ordering by time needs the caller to parse it first.
         */
        public static class ListBean {

            private String status;
            private String time;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }

    /**
     * One element of user_order. Its id and p_id are not checked against each other or against the
     * enclosing order's gid or o_dh.
     */
    public static class UserOrderBean {

        private String id;
        private String prod_pic;
        private String p_id;
        /**
         * No value is derived from prod_mony or prod_numb here. A caller that combines them, for
         * example parsing "12.5" and "2" and multiplying to 25.0, must parse each string itself
         * and handle null.
         */
        private String prod_mony;
        private String prod_name;
        private String prod_picNew;
        private String prod_numb;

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

        public String getProd_name() {
            return prod_name;
        }

        public void setProd_name(String prod_name) {
            this.prod_name = prod_name;
        }

        public String getProd_pic() {
            return prod_pic;
        }

        public void setProd_pic(String prod_pic) {
            this.prod_pic = prod_pic;
        }

        /**
         * prod_pic and prod_picNew are independent, so setting one leaves the other null. A reader
         * choosing between them must handle either one being absent.
         */
        public String getProd_picNew() {
            return prod_picNew;
        }

        public void setProd_picNew(String prod_picNew) {
            this.prod_picNew = prod_picNew;
        }

        public String getProd_mony() {
            return prod_mony;
        }

        public void setProd_mony(String prod_mony) {
            this.prod_mony = prod_mony;
        }

        public String getProd_numb() {
            return prod_numb;
        }

        public void setProd_numb(String prod_numb) {
            this.prod_numb = prod_numb;
        }
    }
}

/*
 * Holds one order as a set of String values plus a list of UserOrderBean line entries, each entry
 * again a group of String values with getters and setters. Nothing here computes or checks
 * anything: status fields, flags, counts and amounts are all text. The list is shared by
 * reference, so a caller reads the top-level values through the getters and walks getUser_order
 * for the per-item values.
 */
package com.priroro.com.model;

import java.util.List;

public class MyOrderModel {

    private String o_dh;
    /**
     * o_zt and g_zt are Strings, so any branching on them is a text comparison done by the caller;
     * an unset value is null.
     */
    private String o_zt;
    private String g_zt;
    /**
     * The three flag fields are Strings, not booleans. Null, an empty string and any other text
     * are all distinct values, and the caller must decide how to treat each.
     */
    private String refund_flag;
    private String flag_winner;
    private String flag_reminder;
    private String start_date;
    private String total_pay;
    private String reward;
    /**
     * numsAll and numsNow are kept as text. A caller that compares them, for example to see
     * whether numsNow has reached numsAll, must parse both first, because the string "9" sorts
     * after "10".
     */
    private String numsAll;
    private String numsNow;
    private String title;
    private String gid;
    private String playId;

    /**
     * Null until setUser_order runs. The setter keeps the list it is given and the getter returns
     * that same list, so edits made through either one affect the model.
     */
    private List<UserOrderBean> user_order;

    public String getPlayId() {
        return playId;
    }

    public void setPlayId(String playId) {
        this.playId = playId;
    }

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

    public String getG_zt() {
        return g_zt;
    }

    public void setG_zt(String g_zt) {
        this.g_zt = g_zt;
    }

    public String getRefund_flag() {
        return refund_flag;
    }

    public void setRefund_flag(String refund_flag) {
        this.refund_flag = refund_flag;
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

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getNumsAll() {
        return numsAll;
    }

    public void setNumsAll(String numsAll) {
        this.numsAll = numsAll;
    }

    public String getNumsNow() {
        return numsNow;
    }

    public void setNumsNow(String numsNow) {
        this.numsNow = numsNow;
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
     * Static nested, so entries can be built on their own and then added to the list. Each entry
     * holds only Strings, so prod_mony and prod_numb must be parsed before any arithmetic on them.
     */
    public static class UserOrderBean {
        private String id;
        private String p_id;
        private String prod_name;
        private String prod_pic;
        private String prod_picNew;
        private String prod_mony;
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

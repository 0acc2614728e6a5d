/*
 * Holds a coupon summary and a nested list of items, each carrying only a note, with no logic.
 */
package com.priroro.com.model;

import java.util.List;

/**
 * The user's coupons: total count, rule text and one page of coupon_item.
 */
public class QuanModel {
    /**
     * Text, and it may differ from coupon_item.size(), which holds one page only.
     */
    private String total;
    private String coupon_rule;
    /**
     * Null until set, so callers that loop over it must check first.
     */
    private List<CouponItemBean> coupon_item;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getCoupon_rule() {
        return coupon_rule;
    }

    public void setCoupon_rule(String coupon_rule) {
        this.coupon_rule = coupon_rule;
    }

    public List<CouponItemBean> getCoupon_item() {
        return coupon_item;
    }

    public void setCoupon_item(List<CouponItemBean> coupon_item) {
        this.coupon_item = coupon_item;
    }

    /**
     * One coupon; note is its description.
     */
    public static class CouponItemBean {
        private String note;

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }
    }
}

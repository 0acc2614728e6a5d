/*
 * Wraps a list of withdrawal rows in one field. The outer object and each row hold text only, with
 * plain accessors.
 */
package com.priroro.com.model;

import java.util.List;

/**
 * Withdrawal records; detail holds the rows.
 */
public class WithdrawalModel {
    /**
     * Null until set. A null list and an empty list are different states for callers.
     */
    private List<DetailBean> detail;

    public List<DetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    /**
     * One withdrawal: amount, type name, start date, card number, status name and, for a
     * refused one, the reason (pi_reason).
     */
    public static class DetailBean {
        /**
         * Text, so any total across rows has to parse each value.
         */
        private String amount;
        private String type_name;
        private String start_date;
        /**
         * Kept as text, so leading zeros and the number's length are preserved.
         */
        private String bankNum;
        private String o_ztName;
        /**
         * Filled for a refused withdrawal. For other rows it may be null.
         */
        private String pi_reason;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getBankNum() {
            return bankNum;
        }

        public void setBankNum(String bankNum) {
            this.bankNum = bankNum;
        }

        public String getO_ztName() {
            return o_ztName;
        }

        public void setO_ztName(String o_ztName) {
            this.o_ztName = o_ztName;
        }

        public String getPi_reason() {
            return pi_reason;
        }

        public void setPi_reason(String pi_reason) {
            this.pi_reason = pi_reason;
        }
    }
}

/*
 * Groups three String totals with a list of DateItemBean entries, each pairing a date string with
 * a total string. No method adds up date_item or relates it to profit_total, this_total or
 * last_total. Any such sum must be parsed and computed by the caller.
 */
package com.priroro.com.model;

import java.util.List;

public class Profit7Model {

    private String profit_total;
    private String this_total;
    private String last_total;
    private List<DateItemBean> date_item;

    public String getProfit_total() {
        return profit_total;
    }

    public void setProfit_total(String profit_total) {
        this.profit_total = profit_total;
    }

    public String getThis_total() {
        return this_total;
    }

    public void setThis_total(String this_total) {
        this.this_total = this_total;
    }

    public String getLast_total() {
        return last_total;
    }

    public void setLast_total(String last_total) {
        this.last_total = last_total;
    }

    public List<DateItemBean> getDate_item() {
        return date_item;
    }

    public void setDate_item(List<DateItemBean> date_item) {
        this.date_item = date_item;
    }

    /**
     * Static nested entry with no reference to an enclosing model, so it can be created and filled
     * before being added to the list passed to setDate_item.
     */
    public static class DateItemBean {

        private String date;
        private String total;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}

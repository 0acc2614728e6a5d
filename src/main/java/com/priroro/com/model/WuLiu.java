/*
 * Models a tracking answer as three nested levels: WuLiu wraps one WuliuBean, which holds carrier
 * details and a list of ListBean steps. All values are text with plain accessors. Steps keep the
 * order in which the list was filled, and nothing here sorts them.
 */
package com.priroro.com.model;

import java.util.List;

/**
 * Parcel tracking of an order: carrier, waybill number and the tracking steps, newest first.
 */
public class WuLiu {
    /**
     * Null when no tracking data was set, so callers must check it before reading the carrier or
     * the steps.
     */
    private WuliuBean wuliu;

    public WuliuBean getWuliu() {
        return wuliu;
    }

    public void setWuliu(WuliuBean wuliu) {
        this.wuliu = wuliu;
    }

    /**
     * Carrier and steps: deliverynames is the delivery state, expName and expPhone the carrier,
     * number the waybill number.
     */
    public static class WuliuBean {
        private String deliverynames;
        private String expName;
        private String number;
        /**
         * Text, so separators or a leading plus sign are kept as given.
         */
        private String expPhone;
        /**
         * Index 0 is the newest step. A step appended at the end would break that order.
         */
        private List<ListBean> list;

        public String getDeliverynames() {
            return deliverynames;
        }

        public void setDeliverynames(String deliverynames) {
            this.deliverynames = deliverynames;
        }

        public String getExpName() {
            return expName;
        }

        public void setExpName(String expName) {
            this.expName = expName;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getExpPhone() {
            return expPhone;
        }

        public void setExpPhone(String expPhone) {
            this.expPhone = expPhone;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One tracking step: time and status text.
         */
        public static class ListBean {
            /**
             * time is text and is not used for sorting, so the list order alone decides which step
             * shows first.
             */
            private String time;
            private String status;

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
}

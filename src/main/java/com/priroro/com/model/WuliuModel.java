/*
 * Holds tracking data in two shapes: a list of LWuliuBean entries and one WuliuBean, plus a count
 * kept as text. The two nested classes carry the same five string fields in a different order, but
 * they are separate types, so one cannot be assigned to the other. Nothing links nums to the list
 * size, and each is set on its own.
 */
package com.priroro.com.model;

import java.util.List;

public class WuliuModel {
    /**
     * Starts null. getL_wuliu hands back this same list object, and setL_wuliu stores the caller's
     * list without copying it, so changes made through either side show in both.
     */
    private List<LWuliuBean> l_wuliu;
    private String nums;
    private WuliuBean wuliu;

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public WuliuBean getWuliu() {
        return wuliu;
    }

    public void setWuliu(WuliuBean wuliu) {
        this.wuliu = wuliu;
    }

    public List<LWuliuBean> getL_wuliu() {
        return l_wuliu;
    }

    public void setL_wuliu(List<LWuliuBean> l_wuliu) {
        this.l_wuliu = l_wuliu;
    }

    /**
     * Static nested, so it can be created without an enclosing WuliuModel instance.
     */
    public static class LWuliuBean {
        /**
         * o_dh : string
         * deliverynames : string
         * time : string
         * status : string
         */

        private String o_dh;
        /**
         * prod_pic sits beside the four fields listed above and, like them, is plain text with a
         * getter and setter.
         */
        private String prod_pic;
        private String deliverynames;
        private String time;
        private String status;

        public String getProd_pic() {
            return prod_pic;
        }

        public void setProd_pic(String prod_pic) {
            this.prod_pic = prod_pic;
        }

        public String getO_dh() {
            return o_dh;
        }

        public void setO_dh(String o_dh) {
            this.o_dh = o_dh;
        }

        public String getDeliverynames() {
            return deliverynames;
        }

        public void setDeliverynames(String deliverynames) {
            this.deliverynames = deliverynames;
        }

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

    public static class WuliuBean {
        /**
         * o_dh : string
         * deliverynames : string
         * time : string
         * status : string
         */

        private String o_dh;

        private String deliverynames;
        private String time;
        private String status;
        /**
         * prod_pic is declared last here but matches the LWuliuBean field of the same name and
         * type.
         */
        private String prod_pic;

        public String getProd_pic() {
            return prod_pic;
        }

        public void setProd_pic(String prod_pic) {
            this.prod_pic = prod_pic;
        }

        public String getO_dh() {
            return o_dh;
        }

        public void setO_dh(String o_dh) {
            this.o_dh = o_dh;
        }

        public String getDeliverynames() {
            return deliverynames;
        }

        public void setDeliverynames(String deliverynames) {
            this.deliverynames = deliverynames;
        }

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

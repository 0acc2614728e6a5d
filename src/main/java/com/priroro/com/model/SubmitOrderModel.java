/*
 * Holds three text values for a submitted order. Each is read and written through a plain getter
 * and setter with no checks, and any value never set reads as null.
 */
package com.priroro.com.model;

public class SubmitOrderModel {
    private String o_id;
    private String total_pay; // 需要支付的金额

    private String l_type;

    public String getO_id() {
        return o_id;
    }

    public void setO_id(String o_id) {
        this.o_id = o_id;
    }

    public String getTotal_pay() {
        return total_pay;
    }

    public void setTotal_pay(String total_pay) {
        this.total_pay = total_pay;
    }

    public String getL_type() {
        return l_type;
    }

    public void setL_type(String l_type) {
        this.l_type = l_type;
    }
}

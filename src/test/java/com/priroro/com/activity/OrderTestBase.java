/*
 * Base for order-screen tests: signs in before each test and gives helpers that put one-product
 * orders into the host server's store and tap views inside RecyclerView rows.
 */
package com.priroro.com.activity;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.toping.com.R;

import org.junit.Before;

/** The order screens' tests: the seeded user signed in, orders put in the store, dialog answers. */
public abstract class OrderTestBase extends AccountTestBase {

    /**
     * Runs before each test, so every screen a subclass launches, and every order() it inserts for
     * u_id 1, belongs to a signed-in user.
     */
    @Before
    public void signInUser() {
        signIn();
    }

    /** A one-product order of the seeded user in group P1-4, as SubmitOrder records it. */
    JSONObject order(String oDh, String oZt, String gZt, String winner) {
        JSONObject order = JSON.parseObject("{u_id:'1',p_id:'1',refund_flag:'0',flag_reminder:'0',gid:'P1-4',playId:'3',numsAll:'3',"
                + "total_pay:'99.00',reward:'2.00',start_date:'2026-12-01 10:00:00',user_order:[{p_id:'1',"
                + "prod_name:'保温杯',prod_picNew:'',prod_mony:'99.00',prod_numb:'1'}]}");
        order.put("o_dh", oDh);
        order.put("o_zt", oZt);
        // The title is picked by o_zt as an index: 1 待付款, 2 待发货, 3 待收货, 5 已完成, and 0 or 4 give an
        // empty title. A value above 5 throws ArrayIndexOutOfBoundsException and a non-number
        // throws NumberFormatException.
        order.put("title", new String[]{"", "待付款", "待发货", "待收货", "", "已完成"}[Integer.parseInt(oZt)]);
        order.put("g_zt", gZt);
        order.put("flag_winner", winner);
        // Callers such as the detail tests add fields to the returned object after it is inserted.
        return host.server.store().insert("orders", order);
    }

    /** Taps a view of the row at position. */
    void clickInRow(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition returns null for a row not laid out, which makes this
        // throw; settle then runs the work the click posted.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        host.settle();
    }
}

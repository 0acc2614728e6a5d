/*
 * Drives the refund screen against the in-process app server. A refund started from the
 * paid-orders list must take a fee, pay back the rest and show the order as refunding. An order
 * the server will not refund is turned away and left unchanged. Each test keeps the seeded order
 * row and reads it afterwards to see what the server stored.
 */
package com.priroro.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.priroro.com.AppHost;
import com.toping.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RefundActivityTest extends OrderTestBase {

    @Test
    public void refundFromMyOrdersChargesTheFeeAndMarksTheOrder() {
        JSONObject order = order("D2", "2", "2", "1");
        // Type "2" selects the list that holds the seeded order, so row 0 is that order.
        MyOrderActivity orders = host.launch(MyOrderActivity.class, new Intent().putExtra("type", "2"));
        clickInRow(orders.recycler, 0, R.id.tv_tui);
        // The row's button only starts an intent, so the refund screen is launched from that
        // intent to receive the same extras.
        RefundActivity refund = host.launch(RefundActivity.class, AppHost.nextStarted());
        // The amounts add up as 99.00 − 4.95 = 94.05, a fee of 5% of the price.
        assertTrue(AppHost.texts(refund.getWindow().getDecorView()).containsAll(Arrays.asList("保温杯", "￥99.00", "￥4.95", "￥94.05")));

        click(refund, R.id.tv_refund);
        confirm(refund, "");

        assertEquals("退款成功", toast());
        assertTrue(refund.isFinishing());
        // r_money must be the amount after the fee, not the price.
        assertEquals("1 94.05", order.getString("refund_flag") + " " + order.getString("r_money"));
        // The open list has to update its row without being launched again.
        assertEquals(Arrays.asList("退款中"), AppHost.texts(orders.recycler).subList(0, 1));
    }

    @Test
    public void orderNotRefundableIsRefused() {
        JSONObject order = order("D1", "1", "0", "0");
        RefundActivity refund = host.launch(RefundActivity.class, new Intent().putExtra("id", "D1"));
        assertEquals("该订单不能退款", toast());

        // The refusal toast comes on launch; tapping refund anyway must still leave refund_flag at
        // "0".
        click(refund, R.id.tv_refund);
        confirm(refund, "");
        assertEquals("0", order.getString("refund_flag"));
    }
}

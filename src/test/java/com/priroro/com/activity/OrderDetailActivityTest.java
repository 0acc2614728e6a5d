/*
 * Checks the order detail and logistics screens against orders built by OrderTestBase.order in the
 * host server's store. One test links a stored address and logistics fields to a shipped order,
 * and another leaves out the steps. A third checks where the refund entry shows, and that a refund
 * finished in RefundActivity updates the detail screen still open behind it.
 */
package com.priroro.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.priroro.com.AppHost;
import com.toping.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest extends OrderTestBase {

    /**
     * A shipped order linked to a stored address shows its receiver, the joined address, a carrier
     * line and no refund entry. Its logistics screen lists the carrier, number, phone and both
     * steps.
     */
    @Test
    public void shippedOrderShowsItsReceiverAndLogistics() {
        JSONObject address = host.server.store().insert("addresses", JSON.parseObject(
                "{u_id:'1',u_name:'张三',u_sj:'13900000000',cityname:'广东省广州市天河区',u_dz:'中山路1号',u_fig:'1'}"));
        JSONObject order = order("D3", "3", "2", "1");
        order.putAll(JSON.parseObject("{wu_com:'顺丰速运',wu_dh:'SF1001',wu_phone:'95338',wu_steps:["
                + "{time:'2026-12-03 09:00',status:'派送中'},{time:'2026-12-02 18:00',status:'已发货'}]}"));
        // ad_id is the id the store gave the address on insert, which ties this order to that
        // address.
        order.put("ad_id", address.getString("id"));
        OrderDetailActivity detail = host.launch(OrderDetailActivity.class, new Intent().putExtra("id", "D3"));

        List<String> texts = AppHost.texts(detail.getWindow().getDecorView());
        // The address is asserted as cityname and u_dz joined with no separator.
        assertTrue(texts.containsAll(Arrays.asList("待收货", "张三", "广东省广州市天河区中山路1号", "查看物流：顺丰速运 SF1001")));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_refund).getVisibility());

        click(detail, R.id.tv_wuliu);
        WuliuDetailActivity wuliu = host.launch(WuliuDetailActivity.class, AppHost.nextStarted());
        texts = AppHost.texts(wuliu.getWindow().getDecorView());
        assertTrue(texts.containsAll(Arrays.asList("运输中", "顺丰速运:", "SF1001", "95338", "派送中", "已发货")));
    }

    /** A shipped order with no logistics steps yet shows its carrier and an empty timeline. */
    @Test
    public void logisticsWithoutStepsShowsTheCarrier() {
        order("D3", "3", "2", "1").putAll(JSON.parseObject("{wu_com:'顺丰速运',wu_dh:'SF1001',wu_phone:'95338'}"));
        WuliuDetailActivity wuliu = host.launch(WuliuDetailActivity.class, new Intent().putExtra("o_dh", "D3"));
        assertTrue(AppHost.texts(wuliu.getWindow().getDecorView()).containsAll(Arrays.asList("运输中", "顺丰速运:", "SF1001")));
    }

    /** Refund is offered only for a won order not shipped; once refunded, the open detail shows it at once. */
    @Test
    public void refundIsOfferedOnlyForAWonOrderNotShipped() {
        // D2 is won and paid but not shipped; D4 is in a group but not won. Only D2 may offer a
        // refund.
        order("D2", "2", "2", "1");
        order("D4", "2", "1", "0");
        assertEquals(View.GONE, host.launch(OrderDetailActivity.class, new Intent().putExtra("id", "D4"))
                .findViewById(R.id.tv_refund).getVisibility());
        OrderDetailActivity detail = host.launch(OrderDetailActivity.class, new Intent().putExtra("id", "D2"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_refund).getVisibility());

        click(detail, R.id.tv_refund);
        RefundActivity refund = host.launch(RefundActivity.class, AppHost.nextStarted());
        click(refund, R.id.tv_refund);
        // The refund prompt is answered with an empty string.
        confirm(refund, "");
        // detail is the instance launched before the refund and is never relaunched, so it must
        // refresh itself.
        assertEquals("退款中", ((TextView) detail.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_refund).getVisibility());
    }
}

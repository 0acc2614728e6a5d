/*
 * Drives the type-25 shop flow through the Robolectric host. A product detail opens, its prompts
 * are answered, and the confirm screen is launched from the intent the detail started. Paying from
 * the wallet then writes an order into the host server's store. Two tests first seed ten paid
 * playId 6 orders with today's pay time, and one replaces the ProdDetail25 server method with a
 * failing reply before driving the detail's timer. Assertions read widget text, the stored order,
 * the buyer's balance and the product row.
 */
package com.priroro.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.priroro.com.AppHost;
import com.priroro.com.utils.StorageAppInfoUtil;
import com.toping.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import appserver.AppServer.Reply;

@RunWith(RobolectricTestRunner.class)
public class OrderConfirm25ActivityTest extends ShopTestBase {

    /** An auto group buys every place left at the group price, forms the group and wins it. */
    @Test
    public void autoGroupBuysRestAndWins() throws Exception {
        buyer("200.00");
        StorageAppInfoUtil.putInfo(app, "vip", "1");
        ShopDetail25Activity detail = host.launch(ShopDetail25Activity.class, new Intent().putExtra("id", "8"));
        // Before the group buy the detail shows two past wins and ten places still open; those ten
        // places become the prod_numb asserted after payment.
        assertEquals("本商品累计拼中：2次 还差10人成团", detail.tvNum.getText() + " " + detail.tvGroupNum3.getText());
        click(detail, R.id.btn_pt);
        // The prompts that follow the group tap are answered in this order, and only then is the
        // confirm screen launched from the last recorded intent.
        confirm(detail, "3");
        confirm(detail, "1");
        OrderConfirm25Activity confirm = host.launch(OrderConfirm25Activity.class, AppHost.nextStarted());
        assertEquals("￥120.0 *本次开启自动拼团还需购买10件商品 2次 1次", confirm.tvMoney2.getText() + " "
                + confirm.tvPayNum.getText() + " " + confirm.tvQuanType.getText() + " " + confirm.tvPNum.getText()); // 1次: the seeded won order
        payByWallet(confirm, "123456");
        JSONObject order = lastOrder();
        // Trace: ten items cost 120.00, so 12.00 each. The balance falls from 200.00 to 80.00, the
        // order is in a group and won, and the product's groupNums reads 3, where the detail
        // showed two wins before.
        assertEquals("10 120.00 2 1 80.00 3", order.getJSONArray("user_order").getJSONObject(0).getString("prod_numb") + " "
                + order.getString("total_pay") + " " + order.getString("g_zt") + " " + order.getString("flag_winner") + " "
                + buyer.getString("moneyLeft") + " " + host.server.store().find("products", "id", "8").getString("groupNums"));
    }

    /** After ten type-6 buys today a user who is not VIP must watch a video first; with no ad the order screen stays shut. */
    @Test
    public void tenthBuyNeedsVideo() throws Exception {
        ShopDetail25Activity detail = afterTenBuysToday();
        // With a non-VIP user past the daily count and no ad to show, the purchase tap only toasts
        // that there is no ad.
        click(detail, R.id.btn_purchase);
        assertEquals("无广告", toast());
        // Answering the prompt still refuses, and next() being null proves no order screen was
        // started.
        confirm(detail, "2");
        assertEquals("非会员用户请先看完广告", toast());
        assertNull(next());
    }

    /** Tapping group buy first (a VIP prompt for a user who is not VIP) does not spare the video of a buy. */
    @Test
    public void groupTapDoesNotSpareTheVideo() throws Exception {
        ShopDetail25Activity detail = afterTenBuysToday();
        // The group tap comes first here, so the test catches a case where its VIP prompt would
        // wrongly count as the video having been watched.
        click(detail, R.id.btn_pt);
        click(detail, R.id.btn_purchase);
        confirm(detail, "2");
        assertEquals("非会员用户请先看完广告", toast());
        assertNull(next());
    }

    /** A periodic reload of the detail that fails leaves no stale avatar in the group strip. */
    @Test
    public void failedReloadLeavesNoStaleAvatar() throws Exception {
        buyer("200.00");
        // Seeds one grouped order of user 1 on product 8, so the strip starts with exactly one
        // avatar child.
        host.server.store().insert("orders", JSON.parseObject("{u_id:'1',g_zt:'1',user_order:[{p_id:'8'}]}"));
        ShopDetail25Activity detail = host.launch(ShopDetail25Activity.class, new Intent().putExtra("id", "8"));
        assertEquals(1, detail.recycler.getChildCount());
        host.server.method("ProdDetail25", (call, store) -> Reply.fail("网络繁忙"));
        // timing is called by hand eleven times instead of waiting on a real timer; settle then
        // runs whatever the failed reload posted.
        for (int i = 0; i < 11; i++) detail.timing();
        host.settle();
        // Zero children means the failure cleared the strip instead of keeping the earlier avatar.
        assertEquals(0, detail.recycler.getChildCount());
    }

    /**
     * Shared setup for the video tests: a 200.00 buyer marked not VIP locally, ten paid playId 6
     * orders of user 1, and the detail of product 8.
     */
    private ShopDetail25Activity afterTenBuysToday() throws Exception {
        buyer("200.00");
        StorageAppInfoUtil.putInfo(app, "vip", "0");
        for (int i = 0; i < 10; i++) {
            JSONObject paid = new JSONObject();
            paid.put("u_id", "1");
            paid.put("playId", "6");
            // The pay time is formatted from the current clock, so all ten orders fall on today's
            // date.
            paid.put("pay_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            host.server.store().insert("orders", paid);
        }
        return host.launch(ShopDetail25Activity.class, new Intent().putExtra("id", "8"));
    }
}

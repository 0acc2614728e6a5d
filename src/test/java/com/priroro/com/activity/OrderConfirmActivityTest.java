/*
 * Covers OrderConfirmActivity's payment paths against the host server: wallet success, a buy that
 * forms a group, wallet refusals, and the Alipay and WeChat paths. Each test sets the buyer's
 * balance and launches the confirm screen from the intent buyFromDetail returns for product 1. It
 * then pays and checks the toast, the next started activity, the stored order and the balance. The
 * third-party test also rebuilds OkGo's shared OkHttpClient with a recording interceptor.
 */
package com.priroro.com.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.priroro.com.AppHost;
import com.toping.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class OrderConfirmActivityTest extends ShopTestBase {

    /** An order paid from the balance is stored paid and in its group, the balance drops by its price. */
    @Test
    public void walletPayment() throws Exception {
        buyer("100.00");
        OrderConfirmActivity confirm = host.launch(OrderConfirmActivity.class, buyFromDetail("1", null));
        // The confirm screen shows the receiver and the price 29.90 that the wallet payment then
        // takes.
        assertEquals("张三 ￥29.90", confirm.tvName.getText() + " " + confirm.tvMoney2.getText());
        payByWallet(confirm, "123456");
        assertEquals("购买成功", toast());
        assertEquals(NewOrderDetailActivity.class.getName(), next());
        // A wallet payment stores o_zt 2 with its title, g_zt 1, the full price, group P1-4 and
        // pay_way 3.
        assertEquals("2 待发货 1 29.90 P1-4 3", lastOrder().getString("o_zt") + " " + lastOrder().getString("title") + " "
                + lastOrder().getString("g_zt") + " " + lastOrder().getString("total_pay") + " "
                + lastOrder().getString("gid") + " " + lastOrder().getString("pay_way"));
        // Trace: 100.00 - 29.90 = 70.10. It is checked both in the server's user and in local
        // storage, so the two must agree.
        assertEquals("70.10", buyer.getString("moneyLeft"));
        assertEquals("70.10", stored("moneyLeft"));
        ProfitDetailActivity movements = host.launch(ProfitDetailActivity.class, new Intent().putExtra("id", "-1"));
        // The capital movements screen (id -1, all types) must list the purchase as a 29.90 debit.
        assertTrue(AppHost.texts(movements.recycler).containsAll(asList("购物支付", "-29.90")));
    }

    /** The tenth place forms the group: one order wins, the nine others get their price and the reward back and show the 红包 line. */
    @Test
    @Config(qualifiers = "h3000dp")
    public void formedGroupRefundsTheOthers() throws Exception {
        // The balance equals the price exactly, so every cent left after paying comes from
        // refunds.
        buyer("29.90");
        // Nine paid orders already sit in group P1-4, so this buy takes the tenth place.
        for (int i = 0; i < 9; i++) {
            host.server.store().insert("orders", JSON.parseObject("{u_id:'1',p_id:'1',o_dh:'G" + i + "',gid:'P1-4',o_zt:'2',title:'待发货',"
                    + "g_zt:'1',refund_flag:'0',flag_winner:'0',flag_reminder:'0',total_pay:'29.90',reward:'1.00',playId:'3',"
                    + "user_order:[{p_id:'1',prod_name:'保温杯',prod_picNew:'',prod_mony:'29.90',prod_numb:'1'}]}"));
        }
        OrderConfirmActivity confirm = host.launch(OrderConfirmActivity.class, buyFromDetail("1", null));
        payByWallet(confirm, "123456");

        // Trace: 29.90 - 29.90 = 0, then nine refunds of 29.90 + 1.00 reward = 9 × 30.90 = 278.10.
        // All nine seeded orders belong to user 1, so every refund lands on this balance.
        assertEquals("278.10 2", buyer.getString("moneyLeft") + " " + host.server.store().find("products", "id", "1").getString("winning_nums"));
        MyOrderActivity orders = host.launch(MyOrderActivity.class, new Intent().putExtra("type", "2"));
        assertEquals(9, Collections.frequency(AppHost.texts(orders.recycler), "+￥1.00"));
    }

    /** A short balance or a wrong pay password is refused; the order stays unpaid and the balance as it was. */
    @Test
    public void refusedPayments() throws Exception {
        buyer("20.00");
        OrderConfirmActivity confirm = host.launch(OrderConfirmActivity.class, buyFromDetail("1", null));
        // A password other than the one the passing payments use must be rejected before the
        // balance is checked.
        payByWallet(confirm, "654321");
        assertEquals("支付密码错误", toast());
        // The right password now meets 20.00 against a 29.90 price.
        payByWallet(confirm, "123456");
        assertEquals("余额不足", toast());
        // After both refusals the order is still unpaid (o_zt 1), not in a group (g_zt 0), and the
        // balance is unchanged.
        assertEquals("1 0 20.00", lastOrder().getString("o_zt") + " " + lastOrder().getString("g_zt") + " " + buyer.getString("moneyLeft"));
        assertNull(next());
    }

    /** Alipay answers unpaid and WeChat is missing: both orders stay unpaid. Their payment requests go over https. */
    @Test
    public void alipayAndWechatLeaveOrderUnpaid() throws Exception {
        buyer("100.00");
        OrderConfirmActivity confirm = host.launch(OrderConfirmActivity.class, buyFromDetail("1", null));
        List<String> payUrls = new ArrayList<>();
        // newBuilder keeps the app's client settings. The interceptor goes first in the chain and
        // records only requests to the shop's host.
        OkHttpClient.Builder client = OkGo.getInstance().getOkHttpClient().newBuilder();
        client.interceptors().add(0, chain -> {
            if (chain.request().url().host().equals("mall.example")) payUrls.add(chain.request().url().toString());
            return chain.proceed(chain.request());
        });
        // The rebuilt client must be put back into OkGo, or the app's payment requests would
        // bypass the recorder.
        OkGo.getInstance().setOkHttpClient(client.build());
        click(confirm, R.id.checkbox2);
        confirm.btnPurchase.performClick();
        // The Alipay answer arrives off the main thread, so the test polls up to 200 × 10 ms and
        // settles the looper each time until a toast appears.
        for (int i = 0; i < 200 && toast() == null; i++) {
            Thread.sleep(10);
            host.settle();
        }
        assertEquals("支付取消", toast());
        assertEquals("1", lastOrder().getString("o_zt"));
        // Switching the choice to WeChat and buying again makes a second payment attempt on the
        // same screen.
        click(confirm, R.id.checkbox);
        click(confirm, R.id.btn_purchase);
        assertEquals("支付失败\n未安装微信", toast());
        // Three stored orders means each payment attempt created its own unpaid order.
        assertEquals("1 3", lastOrder().getString("o_zt") + " " + host.server.store().table("orders").size()); // with the seeded one
        // The recorder must hold exactly the Alipay request, then the WeChat one, both over https.
        assertEquals("[https://mall.example/AliPay/AlipayAppBuy.aspx, https://mall.example/WeiPay/WxpayAppBuy.aspx]", payUrls.toString());
    }
}

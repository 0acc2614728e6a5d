/*
 * Covers the product detail screen with a buyer who has a balance, an address and a pay password.
 * It checks the price and group figures shown, and the intent that "buy" sends to the order
 * screen. It also shows that a paid order adds its buyer to the group, and that a points-mall
 * group can be started and then joined. Orders, coupons and the balance are read straight from the
 * server store after each wallet payment. The last test checks that reload ticks arriving after
 * the screen is destroyed do no work.
 */
package com.priroro.com.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.priroro.com.AppHost;
import com.priroro.com.model.ShopDetailModel;
import com.toping.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import appserver.AppServer.Reply;

@RunWith(RobolectricTestRunner.class)
public class ShopDetailActivityTest extends ShopTestBase {

    /** The detail shows the seeded product and its open group; "buy" opens the order screen with it. */
    @Test
    public void detailShowsProductAndBuyOpensOrder() throws Exception {
        buyer("100.00");
        ShopDetailActivity detail = host.launch(ShopDetailActivity.class, new Intent().putExtra("id", "1"));
        // The fields are joined into one string so a failure shows them all at once. "还差10人成团" on
        // a 10-person group means nobody has joined yet.
        assertEquals("29.90 历史成团：3期 10人团 9 还差10人成团 保温杯", detail.tvPrice.getText() + " " + detail.tvPoint.getText()
                + " " + detail.tvPeopleNumber.getText() + " " + detail.tvUncheckNum.getText() + " "
                + detail.tvGroupNum3.getText() + " " + detail.tvMon.getText());
        Intent order = buyFromDetail("1", null);
        assertEquals(OrderConfirmActivity.class.getName(), order.getComponent().getClassName());
        // A direct buy sends pay "0" along with the product model.
        assertEquals("保温杯 0", ((ShopDetailModel) order.getSerializableExtra("bean")).getL_name() + " " + order.getStringExtra("pay"));
    }

    /** A paid member counts in the group: the detail says one place fewer and the member list shows the buyer. */
    @Test
    public void paidMemberJoinsGroup() throws Exception {
        buyer("100.00");
        // Pays for product 1 with the balance so the buyer's order counts as a group member.
        payByWallet(host.launch(OrderConfirmActivity.class, buyFromDetail("1", null)), "123456");
        ShopDetailActivity detail = host.launch(ShopDetailActivity.class, new Intent().putExtra("id", "1"));
        // One paid member leaves 10 − 1 = 9 places, matching "还差9人成团".
        assertEquals("1人正在拼团，可直接参与 还差9人成团", detail.tvGroupNum2.getText() + " " + detail.tvGroupNum3.getText());
        detail.tvLook.performClick();
        GroupListActivity members = host.launch(GroupListActivity.class, AppHost.nextStarted());
        // The members screen gets the group id through the "id" extra.
        assertEquals("P1-4", members.getIntent().getStringExtra("id"));
        assertEquals("小拼", AppHost.texts(members.recycler).get(0));
    }

    /** A points-mall product picked from its list is bought as a new group, which takes a coupon; joining it from the detail's group list earns one back. */
    @Test
    public void pointsGroupStartAndJoin() throws Exception {
        buyer("100.00");
        PeopleShopActivity mall = host.launch(PeopleShopActivity.class, new Intent().putExtra("type", "5"));
        ((RecyclerView) mall.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The mall row only starts an intent; its id and type are passed on to buyFromDetail.
        Intent tapped = AppHost.nextStarted();
        payByWallet(host.launch(OrderConfirmActivity.class, buyFromDetail(tapped.getStringExtra("id"), tapped.getStringExtra("type"))), "123456");
        // The bought product is 7 and playId 5 matches the mall's type "5".
        assertEquals("7 5", lastOrder().getString("p_id") + " " + lastOrder().getString("playId"));
        String gid = lastOrder().getString("gid");
        // After starting the group the buyer owns one coupon.
        assertEquals(1, host.server.store().where("coupons", "u_id", "1").size());
        ShopDetailActivity detail = host.launch(ShopDetailActivity.class, new Intent().putExtra("id", "7").putExtra("type", "5"));
        // The detail's group list has a single row for the group just started.
        assertEquals("[小拼, 4, 去拼团]", AppHost.texts(detail.recyclerView).toString());
        detail.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_go).performClick();
        confirm(detail, "");
        // The join is paid with the wallet like the first purchase.
        payByWallet(host.launch(OrderConfirmActivity.class, AppHost.nextStarted()), "123456");
        // The join must land in the same gid, which then holds two orders; coupons rise to 2. The
        // balance fell from 100.00 to 80.20, so the two purchases took 19.80 in total.
        assertEquals(gid + " 2 2 80.20", lastOrder().getString("gid") + " " + host.server.store().where("orders", "gid", gid).size()
                + " " + host.server.store().where("coupons", "u_id", "1").size() + " " + buyer.getString("moneyLeft"));
    }

    /** A group picked in the group dialog after a direct purchase was begun and closed is the group joined. */
    @Test
    public void groupPickedAfterClosedPurchaseIsJoined() throws Exception {
        buyer("100.00");
        // Seeds a paid order that makes group G9 joinable for product 7, type 5.
        host.server.store().insert("orders", JSON.parseObject("{u_id:'1',p_id:'7',gid:'G9',o_zt:'2',g_zt:'1',playId:'5'}"));
        ShopDetailActivity detail = host.launch(ShopDetailActivity.class, new Intent().putExtra("id", "7").putExtra("type", "5"));
        click(detail, R.id.btn_purchase);
        ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("2")).dismiss();
        click(detail, R.id.tv_look_2);
        // The group dialog is found by the empty tag.
        RecyclerView groups = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("")).getView().findViewById(R.id.dlg_recycler);
        groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_go).performClick();
        confirm(detail, "");
        Intent order = AppHost.nextStarted();
        // The join intent must carry G9 and no pay extra, unlike a direct buy, which sends pay
        // "0".
        assertEquals("G9 null", order.getStringExtra("gid") + " " + order.getStringExtra("pay"));
    }

    /** A reload tick handled after the screen closed reloads nothing and starts no new timer. */
    @Test
    public void tickAfterCloseReloadsNothing() throws Exception {
        buyer("100.00");
        // Builds the activity through a controller so its lifecycle can be driven to destroy.
        ActivityController<ShopDetailActivity> screen = Robolectric.buildActivity(ShopDetailActivity.class, new Intent().putExtra("id", "1")).setup();
        // Lets the first load finish before the screen closes, so only later ticks can reach the
        // counting handler.
        host.settle();
        screen.pause().stop().destroy();
        int[] loads = {0};
        // The counter lives in a one-slot array because the lambda can only capture effectively
        // final variables.
        host.server.method("ProductDetail", (call, store) -> {
            loads[0]++;
            return Reply.fail("已下架");
        });
        // Calls timing() directly eleven times on the destroyed screen; any reload it started
        // would reach the counting ProductDetail handler.
        for (int i = 0; i < 11; i++) screen.get().timing();
        host.settle();
        assertEquals(0, loads[0]);
    }
}

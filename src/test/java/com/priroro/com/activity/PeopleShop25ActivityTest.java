/*
 * Tests the type-6 product list of PeopleShop25Activity: the sign-in prompt for VIP and non-VIP
 * users, the rule screen, and taps made during a pull-to-refresh. VIP status is set both on the
 * buyer record and in local storage before launch.
 */
package com.priroro.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.priroro.com.AppHost;
import com.priroro.com.utils.StorageAppInfoUtil;
import com.toping.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PeopleShop25ActivityTest extends ShopTestBase {

    /** The list shows the type's products; the sign-in prompt opens by itself and a VIP signs in at once. */
    @Test
    public void vipSignsIn() throws Exception {
        // The user is VIP both on the server record and in local storage, so either source would
        // let sign-in skip the video.
        buyer("0.00").put("isVip", "1");
        StorageAppInfoUtil.putInfo(app, "vip", "1");
        PeopleShop25Activity shop = host.launch(PeopleShop25Activity.class, new Intent().putExtra("type", "6"));
        assertTrue(AppHost.texts(shop.recycler).contains("拼划算收纳盒"));
        assertEquals("未签到 当前团长等级：普通团长", shop.tvQd.getText() + " " + shop.tvLevel.getText());
        // The prompt opens by itself on launch and is answered qd2.
        confirm(shop, "qd2");
        // Signing in gives one play and shows one play expiring today.
        assertEquals("已签到 可拼次数：1次 今日过期次数：1次", shop.tvQd.getText() + " " + shop.tvNum.getText() + " " + shop.tvNum2.getText());
        click(shop, R.id.tv_tips);
        WfActivity rule = host.launch(WfActivity.class, AppHost.nextStarted());
        assertEquals("拼划算玩法", ((android.widget.TextView) rule.findViewById(R.id.tv_title)).getText().toString());
    }

    /** Others must watch a reward video to sign in; with no ad they stay unsigned. */
    @Test
    public void othersNeedVideo() throws Exception {
        buyer("0.00");
        StorageAppInfoUtil.putInfo(app, "vip", "0");
        PeopleShop25Activity shop = host.launch(PeopleShop25Activity.class, new Intent().putExtra("type", "6"));
        confirm(shop, "qd2");
        // Without an ad, sign-in fails with a toast and the label still reads unsigned.
        assertEquals("无广告 未签到", toast() + " " + shop.tvQd.getText());
    }

    /** A row tapped while a pull-to-refresh is loading opens nothing; the list comes back after it. */
    @Test
    public void rowTappedDuringRefresh() throws Exception {
        buyer("0.00");
        PeopleShop25Activity shop = host.launch(PeopleShop25Activity.class, new Intent().putExtra("type", "6"));
        // autoRefresh starts a load and the tap comes before it finishes.
        shop.srlRefresh.autoRefresh();
        shop.recycler.getChildAt(0).performClick();
        host.settle();
        // next() being null proves the row tap started no screen.
        assertNull(next());
        assertTrue(AppHost.texts(shop.recycler).contains("拼划算收纳盒"));
    }
}

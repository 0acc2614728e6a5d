/*
 * Tests the home tab of the home screen, opened through Home.open. It checks the banner, the two
 * notice areas and the hot product list, and that each entry opens its own screen with its type
 * extra. The list loads more in fives and starts over on refresh, and a row tapped mid-refresh
 * opens nothing. The logistics notice leads a user without a password to set one. A refused list
 * call leaves both lists empty and toasts the server's message.
 */
package com.priroro.com.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.alibaba.fastjson.JSON;
import com.priroro.com.AppHost;
import com.priroro.com.activity.HotPeopleShopActivity;
import com.priroro.com.activity.NoticeActivity;
import com.priroro.com.activity.PeopleShop25Activity;
import com.priroro.com.activity.PeopleShopActivity;
import com.priroro.com.activity.SetPasswordActivity;
import com.priroro.com.activity.ShopDetailActivity;
import com.priroro.com.utils.StorageAppInfoUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import appserver.AppServer.Reply;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost().start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void showsBannerNoticesAndProductsAndOpensOne() {
        MainFragment main = Home.open(host, 0);

        // The banner's first child is its ViewPager; three pages means three banner items.
        assertEquals(3, ((ViewPager) main.banner.getChildAt(0)).getAdapter().getCount());
        List<String> texts = AppHost.texts(main.getView());
        assertTrue(texts.containsAll(Arrays.asList("春节期间订单将于初八起陆续发货", "您参与的保温杯拼团已成团",
                "保温杯", "蓝牙耳机", "电饭煲", "护眼台灯", "毛巾套装")));
        Home.click(host, main.getView(), "电饭煲");
        Intent next = AppHost.nextStarted();
        assertEquals(ShopDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("id"));
    }

    @Test
    public void entriesOpenTheirScreens() {
        MainFragment main = Home.open(host, 0);
        // The three arrays run in parallel: entry text, expected screen and expected type extra,
        // with null where no type is sent.
        String[] words = {"积分拼", "拼商城", "商家拼", "发现商机", "更多", "公告"};
        Class<?>[] screens = {PeopleShopActivity.class, PeopleShopActivity.class, PeopleShopActivity.class,
                PeopleShop25Activity.class, HotPeopleShopActivity.class, NoticeActivity.class};
        String[] types = {"5", "3", "4", "6", null, null};
        for (int i = 0; i < words.length; i++) {
            Home.click(host, main.getView(), words[i]);
            // Each call takes one started intent, so every pass of the loop sees only its own
            // entry's intent.
            Intent next = AppHost.nextStarted();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(types[i], next.getStringExtra("type"));
        }
    }

    @Test
    public void listLoadsMoreByFivesAndRefreshStartsOver() {
        // Adds four hot products on top of the seeded ones, so the list has more than one page of
        // five.
        for (int i = 0; i < 4; i++) {
            host.server.store().insert("products", JSON.parseObject("{l_name:'新品" + i
                    + "',flag_hot:'1',request:'10',nums_winner:'1',reward:'1.00',group_price:'9.90',l_yj:'19.90'}"));
        }
        MainFragment main = Home.open(host, 0);
        assertEquals(5, main.recycler.getAdapter().getItemCount());

        main.srlRefresh.autoLoadmore();
        host.settle();
        // One more row after load-more means six hot products in all, with one on the second page.
        assertEquals(6, main.recycler.getAdapter().getItemCount());
        // Once the load finishes, no loading text may be left on screen.
        assertFalse(AppHost.texts(main.getView()).contains("正在加载..."));

        main.srlRefresh.autoRefresh();
        host.settle();
        // Refresh drops the second page and goes back to the first five.
        assertEquals(5, main.recycler.getAdapter().getItemCount());
        assertFalse(AppHost.texts(main.getView()).contains("正在刷新..."));
    }

    @Test
    public void rowTappedWhileRefreshingOpensNothing() {
        MainFragment main = Home.open(host, 0);
        // The refresh is not settled yet, so it is still pending when the row is tapped.
        main.srlRefresh.autoRefresh();
        main.recycler.getChildAt(0).performClick();
        assertNull(AppHost.nextStarted());
        host.settle();
        // After settling, the list holds only the two seeded hot products, since none were added
        // here.
        assertEquals(2, main.recycler.getAdapter().getItemCount());
    }

    @Test
    public void logisticsNoticeOkSendsUserWithoutPasswordToSetOne() {
        // flagLogin "0" marks the user as having no login password; it is stored before the screen
        // opens.
        StorageAppInfoUtil.putInfo(RuntimeEnvironment.getApplication(), "flagLogin", "0");
        Home.open(host, 0);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog shows the logistics notice text.
        assertEquals("受天气影响，部分地区物流有延迟", Shadows.shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
        assertEquals(SetPasswordActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
    }

    @Test
    public void emptyNoticesShowPlaceholders() {
        // Empties both notice tables so each area has nothing to show.
        host.server.store().table("notices").clear();
        host.server.store().table("system_msgs").clear();
        MainFragment main = Home.open(host, 0);

        assertTrue(AppHost.texts(main.getView()).containsAll(Arrays.asList("暂无公告", "暂无通知")));
    }

    @Test
    public void refusedListLeavesItEmptyAndShowsTheMessage() {
        // A failed HotGroupBuying call must leave both product lists empty.
        host.server.method("HotGroupBuying", (call, store) -> Reply.fail("活动维护中"));
        MainFragment main = Home.open(host, 0);

        assertEquals(0, main.recycler.getAdapter().getItemCount());
        assertEquals(0, main.recycler2.getAdapter().getItemCount());
        assertEquals("活动维护中", ShadowToast.getTextOfLatestToast());
    }
}

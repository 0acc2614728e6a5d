/*
 * Robolectric tests of ShopFragment, opened with Home.open(host, 1), against the store of the
 * server replacement. They cover the type tabs and each tab's product list, paging by ten on
 * scrolling to the end, a retry after an offline failure, tab switches that overlap, leaving the
 * home screen before the tabs arrive, and an empty list.
 */
package com.priroro.com.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.priroro.com.AppHost;
import com.priroro.com.activity.HomeNewActivity;
import com.priroro.com.activity.ShopDetailActivity;
import com.toping.com.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShopFragmentTest {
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
    public void typeTabsShowTheirProductsAndOneOpens() {
        ShopFragment shop = Home.open(host, 1);
        // The seeded store yields two tabs. The first tab shows the towel set with its price text
        // "5.00元+150积分".
        assertEquals(2, shop.tlTab.getTabCount());
        assertTrue(AppHost.texts(shop.getView()).containsAll(Arrays.asList("日用品", "生活", "毛巾套装", "5.00元+150积分")));

        // Selecting the second tab must replace the list, not append to it, which is why the towel
        // set must be gone. The umbrella's item then starts ShopDetailActivity with id "6" and
        // type "2".
        shop.tlTab.getTabAt(1).select();
        host.settle();
        List<String> texts = AppHost.texts(shop.getView());
        assertTrue(texts.containsAll(Arrays.asList("折叠雨伞", "260积分")));
        assertFalse(texts.contains("毛巾套装"));
        Home.click(host, shop.getView(), "折叠雨伞");
        Intent next = AppHost.nextStarted();
        assertEquals(ShopDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("6", next.getStringExtra("id"));
        assertEquals("2", next.getStringExtra("type"));
    }

    @Test
    public void scrollingToTheEndLoadsPagesOfTenUntilAShortOne() {
        // Ten added products plus the seeded one make 11 in this type. The first page holds 10.
        // Scrolling to the end loads a page of 1, and because 1 is fewer than 10 the second scroll
        // loads nothing, so the count stays 11.
        for (int i = 0; i < 10; i++) {
            host.server.store().insert("products", JSON.parseObject("{l_name:'积分品" + i + "',cateID:'2',typeID:'1',l_danjia:'0.00',jfs:'50'}"));
        }
        ShopFragment shop = Home.open(host, 1);
        assertEquals(10, shop.recycler.getAdapter().getItemCount());

        for (int i = 0; i < 2; i++) {
            shop.recycler.scrollToPosition(shop.recycler.getAdapter().getItemCount() - 1);
            host.settle();
        }
        assertEquals(11, shop.recycler.getAdapter().getItemCount());
    }

    @Test
    public void loadMoreFailedOfflineLoadsThatPageWhenScrolledToTheEndAgain() {
        for (int i = 0; i < 10; i++) {
            host.server.store().insert("products", JSON.parseObject("{l_name:'积分品" + i + "',cateID:'2',typeID:'1',l_danjia:'0.00',jfs:'50'}"));
        }
        ShopFragment shop = Home.open(host, 1);
        // The load of page two fails while offline. Scrolling back up and then to the end again
        // online must request that same page, giving exactly 11 items, not 10 or 21.
        host.offline(true);
        shop.recycler.scrollToPosition(9);
        host.settle();
        host.offline(false);
        shop.recycler.scrollBy(0, -10000);
        host.settle();
        shop.recycler.scrollToPosition(9);
        host.settle();
        assertEquals(11, shop.recycler.getAdapter().getItemCount());
    }

    @Test
    public void switchingTabsBeforeAResponseShowsOnlyTheSelectedTabsProducts() {
        ShopFragment shop = Home.open(host, 1);
        // Both selects happen before any reply is handled. Only the first tab's single product may
        // end up in the list, so a reply for the second tab must not be shown.
        shop.tlTab.getTabAt(1).select();
        shop.tlTab.getTabAt(0).select();
        host.settle();
        assertEquals(1, shop.recycler.getAdapter().getItemCount());
        assertTrue(AppHost.texts(shop.recycler).contains("毛巾套装"));
    }

    @Test
    public void leavingBeforeTheTabsArriveDoesNotCrash() {
        // Opens the home screen through Home first, then a second HomeNewActivity whose shop tab
        // is clicked and destroyed before settling. Its replies arrive after destruction, and the
        // test passes only if nothing throws.
        Home.open(host, 0);
        ActivityController<HomeNewActivity> home = Robolectric.buildActivity(HomeNewActivity.class, new Intent()).setup();
        host.settle();
        home.get().findViewById(R.id.tv_tab_shop).performClick();
        home.pause().stop().destroy();
        host.settle();
    }

    @Test
    public void noProductsShowsTheEmptyView() {
        host.server.store().table("products").clear();
        ShopFragment shop = Home.open(host, 1);

        // With no products the adapter still reports one item, the empty view, and it shows no
        // text.
        assertEquals(1, shop.recycler.getAdapter().getItemCount());
        assertTrue(AppHost.texts(shop.recycler).isEmpty());
    }
}

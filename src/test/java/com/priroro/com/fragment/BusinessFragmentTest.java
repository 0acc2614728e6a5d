/*
 * Tests the business tab of the home screen through Home.open. It covers the product list, which
 * sorts by price both ways and by sales, and the count-type dialog, which filters the list. It
 * also checks that a load-more page that failed offline is the page loaded on the next try. Order
 * is read from the adapter's data after each settle, since clicks only start server work.
 */
package com.priroro.com.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.priroro.com.AppHost;
import com.priroro.com.activity.ShopDetailActivity;
import com.priroro.com.adapter.ShopActivityAdapter;
import com.toping.com.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BusinessFragmentTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost().start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Reads the adapter's data, not the views, so the order holds even for rows that are not laid
     * out.
     */
    private static String first(BusinessFragment page) {
        return ((ShopActivityAdapter) page.recycler.getAdapter()).getData().get(0).getL_name();
    }

    @Test
    public void categoryProductsSortAndOneOpens() {
        // Index 2 selects the third tab button in Home's table.
        BusinessFragment page = Home.open(host, 2);
        assertTrue(AppHost.texts(page.getView()).containsAll(Arrays.asList("日用", "家电", "保温杯", "蓝牙耳机")));

        // The first price tap puts 蓝牙耳机 first and the second tap reverses it to 保温杯, so each tap
        // flips the direction.
        page.tvPrice.performClick();
        host.settle();
        assertEquals("蓝牙耳机", first(page));
        page.tvPrice.performClick();
        host.settle();
        assertEquals("保温杯", first(page));
        page.tvSales.performClick();
        host.settle();
        assertEquals("蓝牙耳机", first(page));
        // Home.click walks up from the name's text to the clickable row.
        Home.click(host, page.getView(), "保温杯");
        Intent next = AppHost.nextStarted();
        assertEquals(ShopDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("id"));
    }

    @Test
    public void countTypePickedInTheDialogFiltersTheList() {
        BusinessFragment page = Home.open(host, 2);
        // The second category tab shows another product set, led by 电饭煲.
        page.tlTab.getTabAt(1).select();
        host.settle();
        assertEquals("电饭煲", first(page));

        page.tvNumber.performClick();
        host.settle();
        // The count-type dialog is the fragment with the empty tag.
        ListView list = page.getFragmentManager().findFragmentByTag("").getView().findViewById(R.id.dlg_list);
        // Position 1 is the second option; its label must then appear on tvNumber.
        list.performItemClick(null, 1, 1);
        host.settle();
        assertEquals("两次拼团", page.tvNumber.getText().toString());
        assertEquals(1, page.recycler.getAdapter().getItemCount());
        assertEquals("护眼台灯", first(page));
    }

    @Test
    public void loadMoreFailedOfflineLoadsThatPageNext() {
        // Adds nine products to category 3 so the list has more to load than its first page.
        for (int i = 0; i < 9; i++) {
            host.server.store().insert("products", JSON.parseObject("{l_name:'日用品" + i + "',cateID:'3',typeID:'3',group_price:'9.90'}"));
        }
        BusinessFragment page = Home.open(host, 2);
        host.offline(true);
        // This load-more runs while offline, so it fails.
        page.srlRefresh.autoLoadmore();
        host.settle();
        host.offline(false);
        page.srlRefresh.autoLoadmore();
        host.settle();
        // 11 rows mean the page that failed offline was fetched on the retry and not skipped.
        assertEquals(11, page.recycler.getAdapter().getItemCount());
    }
}

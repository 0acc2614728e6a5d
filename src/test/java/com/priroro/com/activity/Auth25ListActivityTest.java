/*
 * Tests the won-products list: rows come from the server's winning_prods table, tabs filter by
 * picking_status, and paging reloads after a failure. host.server.method swaps the reply of one
 * server method mid-test, which is how the failing load-more is produced.
 */
package com.priroro.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.priroro.com.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import appserver.AppServer.Reply;

@RunWith(RobolectricTestRunner.class)
public class Auth25ListActivityTest extends AccountTestBase {

    /** The user's won products are listed; a row opens its record by pickup number. */
    @Test
    public void wonProductsListed() {
        signIn();
        Auth25ListActivity screen = host.launch(Auth25ListActivity.class, new Intent());
        // The seeded product's row shows its total wins.
        assertTrue(AppHost.texts(screen.recycler).contains("（1）本商品累计拼中：2次"));
        screen.recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.settle();
        // The intent carries the row's pickup number under the id extra.
        assertEquals("TH20261203001", AppHost.nextStarted().getStringExtra("id"));
    }

    /** A tab lists the won products of its picking status; 全部 lists them all. */
    @Test
    public void tabsFilterByPickingStatus() {
        signIn();
        // Adds a second product with picking_status '2', which the third tab should show alone.
        host.server.store().insert("winning_prods", JSON.parseObject("{id:'2',u_id:'1',pickup_dh:'TH2',l_name:'拼中商品B',"
                + "group_price:'25.00',l_yj:'39.00',request:'10',reward:'1.00',nums_winner:'1',totoal_winning:'1',picking_status:'2'}"));
        Auth25ListActivity screen = host.launch(Auth25ListActivity.class, new Intent());
        assertTrue(AppHost.texts(screen.recycler).containsAll(Arrays.asList("拼中商品A", "拼中商品B")));

        assertEquals("分奖成功", screen.tlTab.getTabAt(2).getText());
        // Selecting a tab sends a new request, so settle runs before the list is read.
        screen.tlTab.getTabAt(2).select();
        host.settle();
        assertTrue(AppHost.texts(screen.recycler).contains("拼中商品B"));
        assertFalse(AppHost.texts(screen.recycler).contains("拼中商品A"));
        screen.tlTab.getTabAt(0).select();
        host.settle();
        assertTrue(AppHost.texts(screen.recycler).containsAll(Arrays.asList("拼中商品A", "拼中商品B")));
    }

    /** A load-more that fails is asked again for the same page on the next scroll to the end. */
    @Test
    public void failedLoadMoreAskedAgain() {
        signIn();
        // Adds ten more rows, which with the seeded one makes eleven, enough that reaching the end
        // asks for another page.
        for (int i = 2; i <= 11; i++) {
            host.server.store().insert("winning_prods", JSON.parseObject("{u_id:'1',l_name:'拼中商品" + i + "',request:'10',nums_winner:'1',picking_status:'0'}"));
        }
        Auth25ListActivity screen = host.launch(Auth25ListActivity.class, new Intent());
        // Swapped in after launch, so only the load-more request fails.
        host.server.method("WinningProdList", (call, store) -> Reply.fail("系统繁忙"));
        scroll(screen, 100000);
        assertEquals("系统繁忙", toast());
        host.server.method("WinningProdList", (call, store) -> Reply.ok(call.page(store.table("winning_prods"))));
        // Scrolling back up and then down again reaches the end anew, which asks for the same page
        // a second time.
        scroll(screen, -100000);
        scroll(screen, 100000);
        // All eleven rows appear exactly once, so the failed page was neither skipped nor added
        // twice.
        assertEquals(11, screen.recycler.getAdapter().getItemCount());
    }

    private void scroll(Auth25ListActivity screen, int dy) {
        screen.recycler.scrollBy(0, dy);
        host.settle();
    }
}

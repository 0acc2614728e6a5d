/*
 * Tests of the order list: filtering by the type extra and by tab, the reminder button, paging of
 * ten per page, and recovery after a failed page or a quick tab switch. open launches the screen
 * with the "type" extra, and orders are added through OrderTestBase's order helper on top of the
 * seeded order. AppHost.texts collects the texts of the list's views.
 */
package com.priroro.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.priroro.com.AppHost;
import com.toping.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest extends OrderTestBase {

    private MyOrderActivity open(String type) {
        return host.launch(MyOrderActivity.class, new Intent().putExtra("type", type));
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void listsTheOrdersOfTheTypeWithTheirStatus() {
        order("D1", "1", "1", "0");
        order("D2", "2", "2", "1");
        order("D3", "3", "2", "1");
        MyOrderActivity screen = open("2");

        List<String> texts = AppHost.texts(screen.recycler);
        assertTrue(texts.contains("待发货"));
        assertTrue(texts.contains("保温杯"));
        assertFalse(texts.contains("待付款"));

        // Tab 0 shows orders of every status together.
        screen.tlTab.getTabAt(0).select();
        host.settle();
        texts = AppHost.texts(screen.recycler);
        assertTrue(texts.containsAll(Arrays.asList("待收货", "待发货", "待付款")));
    }

    @Test
    public void reminderMarksTheOrderAndHidesItsButtons() {
        order("D2", "2", "2", "1");
        MyOrderActivity screen = open("2");

        clickInRow(screen.recycler, 0, R.id.tv_cui);
        confirm(screen, "");

        assertEquals("催促发货成功", toast());
        // The reminder sets flag_reminder to "1" on D2's server row, and the row then hides its
        // tv_cui button.
        assertEquals("1", host.server.store().find("orders", "o_dh", "D2").getString("flag_reminder"));
        View row = screen.recycler.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.GONE, row.findViewById(R.id.tv_cui).getVisibility());
    }

    @Test
    public void loadsTenPerPageAndTheRestOnScroll() {
        for (int i = 0; i < 11; i++) order("P" + i, "2", "1", "0"); // and the seeded TP20261201001
        MyOrderActivity screen = open("2");
        // Only the first 10 of the 12 orders load at first.
        assertEquals(10, screen.recycler.getAdapter().getItemCount());

        // Reaching row 9, the end of the first page, loads page 2 with the remaining 2, giving 12.
        screen.recycler.scrollToPosition(9);
        host.settle();
        assertEquals(12, screen.recycler.getAdapter().getItemCount());
    }

    /** A page whose request fails is asked for again on the next scroll to the end. */
    @Test
    public void failedPageLoadsOnTheNextScroll() {
        for (int i = 0; i < 11; i++) order("P" + i, "2", "1", "0");
        MyOrderActivity screen = open("2");
        // Going offline before the scroll makes the page-2 request fail, so the count stays at 10.
        host.offline(true);
        screen.recycler.scrollToPosition(9);
        host.settle();
        host.offline(false);
        assertEquals(10, screen.recycler.getAdapter().getItemCount());

        // Scrolling up and back to row 9 reaches the end again, and page 2 is asked for once more,
        // now online.
        screen.recycler.scrollBy(0, -5000);
        screen.recycler.scrollToPosition(9);
        host.settle();
        assertEquals(12, screen.recycler.getAdapter().getItemCount());
    }

    /** Switching tabs before the last tab's orders arrive shows only the new tab's orders. */
    @Test
    public void quickTabSwitchShowsOnlyTheLastTab() {
        order("D1", "1", "1", "0");
        MyOrderActivity screen = open("2");
        // Tab 0 and then tab 1 are selected with no settle between, so tab 0's late answer must
        // not mix in; only tab 1's single 待付款 order remains.
        screen.tlTab.getTabAt(0).select();
        screen.tlTab.getTabAt(1).select();
        host.settle();
        assertEquals(1, screen.recycler.getAdapter().getItemCount());
        assertTrue(AppHost.texts(screen.recycler).contains("待付款"));
    }
}

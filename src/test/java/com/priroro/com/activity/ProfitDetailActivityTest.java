/*
 * Checks ProfitDetailActivity's movement list: newest-first order, filtering by a type picked in a
 * dialog list, the label for the partner entry, and a load-more that fails and is retried.
 * Movements are added with movement(), and id -1 opens all types.
 */
package com.priroro.com.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.ListView;

import com.priroro.com.AppHost;
import com.toping.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfitDetailActivityTest extends AccountTestBase {

    /** All movements show first, newest first; a type picked in the dialog keeps only that type's movements. */
    @Test
    public void typePickedFiltersMovements() {
        signIn();
        movement("+120.00", "2026-12-01 10:00:00", "充值", "1");
        movement("-20.00", "2026-12-02 15:30:00", "购物支付", "3");
        ProfitDetailActivity screen = host.launch(ProfitDetailActivity.class, new Intent().putExtra("id", "-1"));
        // The later purchase comes before the earlier top-up, and each row reads name, time,
        // amount.
        assertEquals("[购物支付, 2026-12-02 15:30:00, -20.00, 充值, 2026-12-01 10:00:00, +120.00]", AppHost.texts(screen.recycler).toString());
        click(screen, R.id.tv_content);
        // The type picker is a DialogFragment with an empty tag whose dialog holds dlg_list.
        ListView list = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("")).getDialog().findViewById(R.id.dlg_list);
        // Position 3 in the picker is the shopping-payment type, as the label asserted next shows.
        list.performItemClick(list.getAdapter().getView(3, null, list), 3, 3);
        host.settle();

        assertEquals("购物支付", screen.tvContent.getText().toString());
        assertEquals("[购物支付, 2026-12-02 15:30:00, -20.00]", AppHost.texts(screen.recycler).toString());
    }

    /** Opened for partner earnings (id "11"), the picker's label names that type. */
    @Test
    public void partnerEntryNamesItsType() {
        signIn();
        ProfitDetailActivity screen = host.launch(ProfitDetailActivity.class, new Intent().putExtra("id", "11"));
        assertEquals("合伙人收益", screen.tvContent.getText().toString());
        // Removes the entry at index 7 of capital_types; the relaunched screen must still name the
        // type.
        host.server.store().table("capital_types").remove(7);
        screen = host.launch(ProfitDetailActivity.class, new Intent().putExtra("id", "11"));
        assertEquals("合伙人收益", screen.tvContent.getText().toString());
    }

    /** A load-more that fails on the network lets the list ask for the same page again. */
    @Test
    public void failedLoadMoreRetriesItsPage() {
        signIn();
        // Eleven movements make one more than the first page of ten.
        for (int i = 0; i < 11; i++) movement("+1.00", "2026-12-01 10:00:" + (10 + i), "充值", "1");
        ProfitDetailActivity screen = host.launch(ProfitDetailActivity.class, new Intent().putExtra("id", "-1"));
        // Going offline before rows() binds the end of the list makes that load-more fail.
        host.offline(true);
        assertEquals(10, AgentTestBase.rows(screen.recycler).size());
        host.settle();
        host.offline(false);
        // Rebinding after coming back online lets reaching the end ask for the same page again.
        screen.recycler.getAdapter().notifyDataSetChanged();
        AgentTestBase.rows(screen.recycler);
        host.settle();
        // Eleven rows mean the retried page brought the last movement.
        assertEquals(11, AgentTestBase.rows(screen.recycler).size());
    }
}

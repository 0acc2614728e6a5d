/*
 * Checks QuanActivity: the voucher count, the rule text from the store, the listed vouchers, and a
 * page load that fails while offline and is asked for again on the next scroll to the end.
 */
package com.priroro.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.priroro.com.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class QuanActivityTest extends OrderTestBase {

    /**
     * The count 2 and the two voucher lines come from seeded coupons, and the rule text comes from
     * the store's coupon_rule.
     */
    @Test
    public void listsTheUsersVouchersWithTheRule() {
        QuanActivity screen = host.launch(QuanActivity.class, new Intent());

        assertEquals("2", screen.tvNum.getText().toString());
        assertEquals(host.server.store().object("coupon_rule").getString("text"), screen.tvContent.getText().toString());
        assertTrue(AppHost.texts(screen.recyclerView).containsAll(Arrays.asList("开团券：免费开团一次，30天内有效", "开团券：免费开团一次，60天内有效")));
    }

    /** A page whose request fails is asked for again on the next scroll to the end. */
    @Test
    public void failedPageLoadsOnTheNextScroll() {
        // Nine more coupons make eleven in all, one past the first page of ten.
        for (int i = 0; i < 9; i++) host.server.store().insert("coupons", JSON.parseObject("{u_id:'1',note:'开团券'}"));
        QuanActivity screen = host.launch(QuanActivity.class, new Intent());
        // The scroll to the end asks for page two while offline, so that request fails.
        host.offline(true);
        screen.recyclerView.scrollToPosition(9);
        host.settle();
        host.offline(false);
        // Still ten items: the failed page added nothing.
        assertEquals(10, screen.recyclerView.getAdapter().getItemCount());

        // Scrolling back first means the next scroll to the end counts as reaching it again.
        screen.recyclerView.scrollBy(0, -5000);
        screen.recyclerView.scrollToPosition(9);
        host.settle();
        // Eleven items mean the failed page was asked for again and loaded.
        assertEquals(11, screen.recyclerView.getAdapter().getItemCount());
    }
}

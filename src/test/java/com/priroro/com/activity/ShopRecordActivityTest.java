/*
 * Covers the record screen reached from a won product in the agent's list. It shows the product's
 * status and the won and failed totals summed over its updates, with one row per update. It also
 * checks that a pickup number belonging to another user is refused.
 */
package com.priroro.com.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.priroro.com.AppHost;
import com.toping.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopRecordActivityTest extends AgentTestBase {

    /** A won product opens its record: its status, the won and failed totals of its updates, one row each. */
    @Test
    public void wonProductOpensItsRecord() {
        Auth25ListActivity won = host.launch(Auth25ListActivity.class, new Intent());
        // The list row only starts an intent, which carries the record's id to the screen launched
        // next.
        won.recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShopRecordActivity r = host.launch(ShopRecordActivity.class, AppHost.nextStarted());

        // The totals are sums over the rows below: won 1 + 1 = 2, failed 2 + 0 = 2.
        assertEquals("拼中商品A 未分奖 拼中2个，未拼中2个", text(r, R.id.tv_name) + " " + text(r, R.id.tv_status) + " " + text(r, R.id.tv_nums));
        // Each row gives its time, its won count and its failed count, in list order.
        assertEquals(asList(asList("2026-12-03 10:00:00", "1个", "2个"), asList("2026-12-04 10:00:00", "1个", "0个")),
                rows((RecyclerView) r.findViewById(R.id.recycler)));
    }

    /** Another user's pickup number is refused. */
    @Test
    public void otherUsersRecordRefused() {
        // Signs in as a different user from the record's owner.
        signIn("13800000004");
        host.launch(ShopRecordActivity.class, new Intent().putExtra("id", "TH20261203001"));
        assertEquals("没有这条拼团记录", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Reads a TextView's text as a plain String for joining.
     */
    private static String text(ShopRecordActivity r, int id) {
        return ((TextView) r.findViewById(id)).getText().toString();
    }
}

/*
 * Tests of the points list and the invitation-code screen on seeded agent data. The points list
 * reads the "type" and "num" extras: type 1 shows the user's own points with the passed total, and
 * type 2 shows the fixed points. The paging test takes the network away between the first page and
 * the next, then restores it and forces the list to bind again so that the same page is requested.
 * The share test uses the ShareSDK test-account hook to switch between a cancelled and a
 * successful share.
 */
package com.priroro.com.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.priroro.com.utils.StorageAppInfoUtil;
import com.toping.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.framework.ShareSDK;

@RunWith(RobolectricTestRunner.class)
public class InvitationActivitiesTest extends AgentTestBase {

    /** Type "1" lists the user's points, income "+" and expense "-", newest first; other types the fixed points. */
    @Test
    public void pointsListsByType() {
        InvitationDetailActivity d = host.launch(InvitationDetailActivity.class, new Intent().putExtra("type", "1").putExtra("num", "7"));
        assertEquals("积分 7", d.tvTitle.getText() + " " + d.tvIntegral.getText());
        // Rows come newest first, so the -3 entry precedes the older +10 one.
        assertEquals(asList(asList("2026-12-02 10:00:00", "-3"), asList("2026-12-01 10:00:00", "+10")), rows(d.recycler));

        d = host.launch(InvitationDetailActivity.class, new Intent().putExtra("type", "2"));
        assertEquals("固定积分", d.tvTitle.getText().toString());
        assertEquals(asList(asList("2026-12-01 11:00:00", "+20")), rows(d.recycler));
    }

    /** A load-more that fails on the network lets the list ask for the same page again. */
    @Test
    public void failedLoadMoreRetriesItsPage() {
        // These nine rows plus the two seeded ones make 11, one more than a first page of 10.
        for (int i = 0; i < 9; i++) store.table("points").add(JSON.parseObject("{u_id:'1',kind:'LH',direct:'1',amount:'1',createtime:'2026-11-0" + i + "'}"));
        InvitationDetailActivity d = host.launch(InvitationDetailActivity.class, new Intent().putExtra("type", "1"));
        // With the network off, the first rows call binds the list to its end, and the second-page
        // request it causes fails, so the list stays at 10.
        host.offline(true);
        assertEquals(10, rows(d.recycler).size());
        host.settle();
        host.offline(false);
        // notifyDataSetChanged forces a rebind, and the next rows call reaches the end again,
        // asking for the second page now that the network is back; settle lets it arrive, giving
        // 11.
        d.recycler.getAdapter().notifyDataSetChanged();
        rows(d.recycler);
        host.settle();
        assertEquals(11, rows(d.recycler).size());
    }

    /** The stored invitation code is shown and copied; sharing it answers cancelled unless a WeChat account is given. */
    @Test
    public void invitationCodeCopiedAndShared() {
        Context app = RuntimeEnvironment.getApplication();
        // The code is written to app storage before launch, because the screen shows it from
        // there.
        StorageAppInfoUtil.putInfo(app, "code", "TP0001");
        InvitationCodeActivity a = host.launch(InvitationCodeActivity.class, new Intent());
        assertEquals("TP0001", ((TextView) a.findViewById(R.id.tv_code)).getText().toString());
        click(a, R.id.tv_copy);
        assertEquals("TP0001", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
        click(a, R.id.tv_share);
        // With no test account set, the share reports cancelled.
        assertEquals("分享已取消", ShadowToast.getTextOfLatestToast());
        ShareSDK.setTestAccount("openid", "name", "");
        click(a, R.id.tv_share);
        // The account is cleared right after the click so that it does not leak into later tests.
        ShareSDK.clearTestAccount();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }
}

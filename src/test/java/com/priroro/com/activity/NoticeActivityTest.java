/*
 * Tests of the message and notice screen, which has two tabs, each a fragment with its own list.
 * setUp signs user 1 in by writing uid and a fresh server token into app storage, without going
 * through a login screen, and tearDown stops the host. One test checks the tab contents and that
 * only an order message opens the order detail. The other two use rowsAfterAFailedLoadMore to
 * check that a load-more that failed offline is retried when the list reaches its end again.
 */
package com.priroro.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.priroro.com.AppHost;
import com.priroro.com.fragment.Home;
import com.priroro.com.utils.StorageAppInfoUtil;
import com.toping.com.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost().start();
        JSONObject user = host.server.store().find("users", "id", "1");
        StorageAppInfoUtil.putInfo(RuntimeEnvironment.getApplication(), "uid", "1");
        // newToken issues a token for user 1 in the server's store, so the saved session matches a
        // server-side user.
        StorageAppInfoUtil.putInfo(RuntimeEnvironment.getApplication(), "token", host.server.store().newToken(user));
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void tabsShowMessagesAndNoticesAndAnOrderMessageOpensItsOrder() {
        NoticeActivity screen = host.launch(NoticeActivity.class, new Intent());
        View root = screen.getWindow().getDecorView();
        assertTrue(AppHost.texts(root).containsAll(Arrays.asList("系统通知", "公告", "拼团成功", "保温杯", "拼团详情",
                "您的开团券已到账", "春节发货安排", "春节期间订单将于初八起陆续发货")));

        Home.click(host, root, "您的开团券已到账");
        // A message without an order starts nothing, while the 保温杯 message opens
        // OrderDetailActivity with that order's id.
        assertNull(AppHost.nextStarted());
        Home.click(host, root, "保温杯");
        Intent next = AppHost.nextStarted();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("TP20261201001", next.getStringExtra("id"));
        View order = host.launch(OrderDetailActivity.class, next).getWindow().getDecorView();
        // The order screen, launched from that same intent, must show the order's status and item
        // line.
        assertTrue(AppHost.texts(order).containsAll(Arrays.asList("待发货", "保温杯  x1  ￥29.90")));
    }

    @Test
    public void messageLoadMoreFailedOfflineLoadsThatPageWhenScrolledToTheEndAgain() {
        for (int i = 0; i < 9; i++) {
            // The nine extra rows plus the seeded messages must come to 11, more than one page of
            // 10.
            host.server.store().insert("system_msgs", JSON.parseObject("{u_id:'1',type:'2',title:'通知" + i + "',describe:'内容'}"));
        }
        assertEquals(11, rowsAfterAFailedLoadMore(0));
    }

    @Test
    public void noticeLoadMoreFailedOfflineLoadsThatPageWhenScrolledToTheEndAgain() {
        for (int i = 0; i < 9; i++) {
            // The same is done for the notice tab, whose nine extra rows plus the seeded notices
            // must also reach 11.
            host.server.store().insert("notices", JSON.parseObject("{title:'公告" + i + "',describe:'内容'}"));
        }
        assertEquals(11, rowsAfterAFailedLoadMore(1));
    }

    /** Scrolls a tab's list to its 10th row offline, then online up and back to it; returns its rows. */
    private int rowsAfterAFailedLoadMore(int tab) {
        NoticeActivity screen = host.launch(NoticeActivity.class, new Intent());
        // The tab index picks the fragment from the fragment manager's list: the tests pass 0 for
        // messages and 1 for notices.
        RecyclerView list = screen.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.recycler);
        // Offline while reaching row 9, so the page-2 request fails.
        host.offline(true);
        list.scrollToPosition(9);
        host.settle();
        host.offline(false);
        // Scrolling far up and back to row 9 reaches the end again while online, so page 2 is
        // requested once more.
        list.scrollBy(0, -10000);
        host.settle();
        list.scrollToPosition(9);
        host.settle();
        return list.getAdapter().getItemCount();
    }
}

/*
 * Tests of the team screen on AgentTestBase's seeded users and team table. They cover the totals,
 * the direct and indirect member lists, sorting, phone search, calling the referrer and the links
 * to other screens. Views are read from the activity's fields, and rows returns one list of texts
 * per row. The sort dialog is driven by clicking an item in its list, and host.settle waits for
 * the server's answer before rows are read again.
 */
package com.priroro.com.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.priroro.com.AppHost;
import com.toping.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyClientActivityTest extends AgentTestBase {

    /** Team totals and the direct members, newest first with their own counts, come from the team table. */
    @Test
    public void showsTeamTotalsAndDirectMembers() {
        // The store row for user 3 is changed before launch, so the screen's first load already
        // sees the VIP flag.
        store.find("users", "id", "3").put("isVip", "1");
        MyClientActivity c = host.launch(MyClientActivity.class, new Intent());

        // All six views are joined with spaces so that one assertion covers the whole header.
        assertEquals("3 2 1 团队总自动拼团人数：2 我的等级：初级合伙人 我的推荐人：老王", c.tvPush.getText() + " " + c.tvLevel.getText()
                + " " + c.tvVipNumber.getText() + " " + c.tvAllAuto.getText() + " " + c.tvMineLevel.getText() + " " + c.tvTjr.getText());
        assertEquals(View.VISIBLE, c.ivPhone.getVisibility());
        // 小李's row has one more text than 小张's, a level, shown next to its one direct member.
        assertEquals(asList(asList("小张", "13800000004", "2", "直推人数：0", "直推自动拼团人数：0", "12"),
                asList("小李", "初级合伙人", "13800000003", "0", "直推人数：1", "直推自动拼团人数：1", "15")), rows(c.recycler));
    }

    /** The indirect tab lists the members' own directs; sorting by group-buy count and a phone search ask the server again. */
    @Test
    public void indirectSortAndSearch() {
        MyClientActivity c = host.launch(MyClientActivity.class, new Intent());
        // tv_choose2 switches to the indirect list, which holds only 小赵.
        click(c, R.id.tv_choose2);
        assertEquals("小赵", rows(c.recycler).get(0).get(0));
        assertEquals(1, rows(c.recycler).size());
        click(c, R.id.tv_choose1);
        // Back on the direct tab, tv_cols opens the sort dialog; item 1 sorts by total group-buy
        // count, which puts 小李 first and renames the sort label.
        click(c, R.id.tv_cols);
        ((ListView) dialog(c).findViewById(R.id.dlg_list)).performItemClick(null, 1, 1);
        host.settle();
        assertEquals("按总参开团次数 小李", c.tvCols.getText() + " " + rows(c.recycler).get(0).get(0));
        c.etSearch.setText("0004");
        // The search runs on the keyboard's search action, not on a text change; "0004" matches
        // only 小张's 13800000004.
        c.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.settle();
        assertEquals(1, rows(c.recycler).size());
        assertEquals("小张", rows(c.recycler).get(0).get(0));
    }

    /** Counts follow the team table: a member moved under another changes both rows and levels; no referrer, no call button. */
    @Test
    public void countsFollowTheTeamTable() {
        // Moving member 5 under user 4 shifts one direct member from 小李 to 小张, and the level text
        // moves with it.
        store.find("team", "u_id", "5").put("up_id", "4");
        MyClientActivity c = host.launch(MyClientActivity.class, new Intent());
        assertEquals(asList(asList("小张", "初级合伙人", "13800000004", "2", "直推人数：1", "直推自动拼团人数：1", "12"),
                asList("小李", "13800000003", "0", "直推人数：0", "直推自动拼团人数：0", "15")), rows(c.recycler));

        // User 13800000002 has no referrer, so the text reads 无 and the call button is hidden.
        signIn("13800000002");
        c = host.launch(MyClientActivity.class, new Intent());
        assertEquals("我的推荐人：无 3", c.tvTjr.getText() + " " + c.tvPush.getText());
        assertEquals(View.GONE, c.ivPhone.getVisibility());
    }

    /** With the call permission, the phone button asks to confirm, then dials the referrer. */
    @Test
    public void callsReferrer() {
        // The call permission is granted first so that the phone click leads to the confirm
        // dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        MyClientActivity c = host.launch(MyClientActivity.class, new Intent());
        click(c, R.id.iv_phone);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("13800000002", ((TextView) d.findViewById(R.id.phoneNum)).getText().toString());
        // Clicking bt_cancelPlan is what starts the call intent checked below.
        d.findViewById(R.id.bt_cancelPlan).performClick();
        Intent call = AppHost.nextStarted();
        assertEquals(Intent.ACTION_CALL + " tel:13800000002", call.getAction() + " " + call.getData());
    }

    /** The profit, invite and today boxes open their screens. */
    @Test
    public void links() {
        MyClientActivity c = host.launch(MyClientActivity.class, new Intent());
        // ids and screens are parallel arrays: each click must start the screen at the same index.
        int[] ids = {R.id.tv_money_detail, R.id.iv_mid, R.id.ll_today};
        Class<?>[] screens = {PartnerActivity.class, InvitationCodeActivity.class, Profit7Activity.class};
        for (int i = 0; i < ids.length; i++) {
            click(c, ids[i]);
            assertEquals(screens[i].getName(), AppHost.nextStarted().getComponent().getClassName());
        }
    }

    /** After a search, a new sort order keeps the search. */
    @Test
    public void sortKeepsSearch() {
        MyClientActivity c = host.launch(MyClientActivity.class, new Intent());
        c.etSearch.setText("0004");
        c.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The sort is chosen after a search that left one row; the server must still apply the
        // search, so only 小张 remains.
        click(c, R.id.tv_cols);
        ((ListView) dialog(c).findViewById(R.id.dlg_list)).performItemClick(null, 1, 1);
        host.settle();
        assertEquals(1, rows(c.recycler).size());
        assertEquals("小张", rows(c.recycler).get(0).get(0));
    }
}

/*
 * Robolectric tests of MineFragment, opened with Home.open(host, 3) against an AppHost whose
 * server replacement keeps its data in a store. Each test first changes the store, then opens the
 * fragment, then clicks a view. It calls host.settle() before checking anything, so that replies
 * and the screen updates they cause are in place. The checks cover shown texts, the next started
 * intent, toasts, the clipboard, dialog fragments and the stored user record.
 */
package com.priroro.com.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.priroro.com.AppHost;
import com.priroro.com.activity.AddressListActivity;
import com.priroro.com.activity.AuthFirstActivity;
import com.priroro.com.activity.AuthListActivity;
import com.priroro.com.activity.BindPhoneActivity;
import com.priroro.com.activity.InvitationCodeActivity;
import com.priroro.com.activity.MyClientActivity;
import com.priroro.com.activity.MyOrderActivity;
import com.priroro.com.activity.NoticeActivity;
import com.priroro.com.activity.ProblemActivity;
import com.priroro.com.activity.QuanActivity;
import com.priroro.com.activity.ServiceActivity;
import com.priroro.com.activity.SettingActivity;
import com.priroro.com.activity.VipUpActivity;
import com.priroro.com.activity.WalletActivity;
import com.priroro.com.viewone.dialog.CooperationDialog;
import com.toping.com.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    /**
     * Created and started in setUp and stopped in tearDown, which JUnit runs even when a test
     * fails.
     */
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
     * Clicks the view with this id inside the fragment's own view, then settles so the caller sees
     * the started intent or the reply's effects. An id that is not in the layout gives a
     * NullPointerException here.
     */
    private void click(MineFragment mine, int id) {
        mine.getView().findViewById(id).performClick();
        host.settle();
    }

    @Test
    public void showsProfileCountsAndLatestShipping() {
        // The order and the money change must be stored before Home.open, because the expected
        // texts come from the fragment's first load. Here that is "当前共有1笔订单已开启", the state "运输中"
        // and the shipping step's status.
        host.server.store().insert("orders", JSON.parseObject("{u_id:'1',o_dh:'TP9',o_zt:'3',g_zt:'1',wu_dh:'SF1',"
                + "user_order:[{p_id:'1',prod_name:'保温杯',prod_picNew:''}],wu_steps:[{time:'12-02 10:00',status:'已到达广州转运中心'}]}"));
        host.server.store().find("users", "id", "1").put("moneyLeft", "100.00");
        MineFragment mine = Home.open(host, 3);

        // containsAll ignores order and any extra texts, so only the presence of these strings is
        // checked.
        assertTrue(AppHost.texts(mine.getView()).containsAll(Arrays.asList("小拼", "13800000000", "推荐码:TP0001",
                "100.00", "2", "当前共有1笔订单已开启", "运输中", "已到达广州转运中心")));
    }

    /** Each entry opens its screen; the entries that read a word name what they open; the unused delegate entry shows nothing. */
    @Test
    public void menuEntriesOpenTheirScreens() {
        MineFragment mine = Home.open(host, 3);
        // words, extras and entries are parallel arrays. words[i] is clicked by its shown text and
        // must start entries[i] with "type" extras[i]. For example, "待发货" gives MyOrderActivity
        // with type "2", while the last two entries carry no type (null).
        String[] words = {"待付款", "待发货", "待收货", "已完成", "收货地址", "常见问题"};
        String[] extras = {"1", "2", "3", "5", null, null};
        Class<?>[] entries = {MyOrderActivity.class, MyOrderActivity.class, MyOrderActivity.class, MyOrderActivity.class,
                AddressListActivity.class, ProblemActivity.class};
        for (int i = 0; i < words.length; i++) {
            Home.click(host, mine.getView(), words[i]);
            Intent next = AppHost.nextStarted();
            assertEquals(entries[i].getName(), next.getComponent().getClassName());
            assertEquals(extras[i], next.getStringExtra("type"));
        }
        // ids and screens are parallel arrays. The first two, all orders and tv_friend, both open
        // MyOrderActivity with type "-1", which is what i < 2 checks. iv_level and tv_auth both
        // lead to AuthFirstActivity.
        int[] ids = {R.id.tv_all_order, R.id.tv_friend, R.id.iv_vip, R.id.tv_share, R.id.mine_client, R.id.tv_notice,
                R.id.iv_service, R.id.iv_setting, R.id.iv_level, R.id.tv_auth, R.id.ll_auth, R.id.ll_quan, R.id.ll_money};
        Class<?>[] screens = {MyOrderActivity.class, MyOrderActivity.class, VipUpActivity.class, InvitationCodeActivity.class,
                MyClientActivity.class, NoticeActivity.class, ServiceActivity.class, SettingActivity.class,
                AuthFirstActivity.class, AuthFirstActivity.class, AuthListActivity.class, QuanActivity.class, WalletActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(mine, ids[i]);
            Intent next = AppHost.nextStarted();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            if (i < 2) assertEquals("-1", next.getStringExtra("type"));
        }

        // Clicking the code copies only "TP0001", without the "推荐码:" prefix that the shown text
        // carries.
        click(mine, R.id.tv_code);
        ClipboardManager clipboard = (ClipboardManager) mine.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("TP0001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(mine, R.id.mine_card);
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
        Home.click(host, mine.getView(), "商务合作");
        // The cooperation dialog is found under the empty tag, so a change to its tag breaks this
        // lookup.
        assertTrue(mine.getFragmentManager().findFragmentByTag("") instanceof CooperationDialog);
        assertEquals(android.view.View.GONE, mine.tvDelegate.getVisibility());
    }

    @Test
    public void nameEditedInTheDialogIsSavedAndShown() {
        MineFragment mine = Home.open(host, 3);
        // The name dialog is a fragment tagged "name". The input " 新名字 " must be stored and shown
        // trimmed as "新名字".
        click(mine, R.id.tv_name);
        android.view.View dialog = mine.getFragmentManager().findFragmentByTag("name").getView();
        ((EditText) dialog.findViewById(R.id.dlg_input)).setText(" 新名字 ");
        dialog.findViewById(R.id.dlg_confirm).performClick();
        host.settle();

        assertEquals("新名字", host.server.store().find("users", "id", "1").getString("u_name"));
        assertEquals("新名字", mine.tvName.getText().toString());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickedAvatarIsUploaded() throws Exception {
        MineFragment mine = Home.open(host, 3);
        click(mine, R.id.iv_avatar);
        Intent pick = AppHost.nextStarted();
        assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());

        // Writes the embedded image bytes to a temporary .png so that the picked item has a real
        // file path.
        File png = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR42mP47qQHAAObAWgTzq+JAAAAAElFTkSuQmCC"));
        }
        ImageItem item = new ImageItem();
        item.path = png.getPath();
        ArrayList<ImageItem> items = new ArrayList<>(Arrays.asList(item));
        // Hands the activity the result ImageGridActivity would return, with RESULT_CODE_ITEMS and
        // the single picked item, as the answer to the pick intent.
        Shadows.shadowOf(mine.getActivity()).receiveResult(pick, ImageGridActivity.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImageGridActivity.EXTRA_RESULT_ITEMS, items));
        host.settle();

        // A PNG was picked, yet the stored avatar must be a JPEG data URI, so the path from pick
        // to store has to convert the image.
        assertTrue(host.server.store().find("users", "id", "1").getString("u_headimgurl").startsWith("data:image/jpeg;base64,/9j/"));
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void walletNeedsABoundPhone() {
        // An empty u_sj stands for no bound phone. The wallet entry must then open
        // BindPhoneActivity with a notice instead of WalletActivity, which it opens in
        // menuEntriesOpenTheirScreens.
        host.server.store().find("users", "id", "1").put("u_sj", "");
        MineFragment mine = Home.open(host, 3);
        click(mine, R.id.ll_money);

        assertEquals(BindPhoneActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        assertEquals("请先绑定手机号", ShadowToast.getTextOfLatestToast());
    }
}

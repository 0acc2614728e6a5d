/*
 * Tests the group-buy order detail. With three orders added, D1's screen shows the group's
 * progress, the period and the counts of won and refunded shares. The share button's dialog then
 * sends a text and link to WeChat, and the WeChat platform's lastShare holds what was sent.
 * Storage permissions are granted before sharing.
 */
package com.priroro.com.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.DialogFragment;

import com.toping.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

@RunWith(RobolectricTestRunner.class)
public class NewOrderDetailActivityTest extends OrderTestBase {

    @Test
    public void showsTheGroupAndSharesItsLinkToWechat() {
        order("D1", "2", "1", "0");
        order("D2", "2", "1", "0");
        order("D3", "1", "0", "0");
        NewOrderDetailActivity screen = host.launch(NewOrderDetailActivity.class, new Intent().putExtra("id", "D1"));
        // Several views are joined with spaces so that each assertion covers a whole line of the
        // screen.
        assertEquals("2/3 1 第4期", screen.tvJindu.getText() + " " + screen.tvPeopleNumber.getText() + " " + screen.tvQishu.getText());
        assertEquals("1份拼中商品 2份未拼中退款", screen.tv2.getText() + " " + screen.tv3.getText());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(screen, R.id.btn_purchase);
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("")).getDialog()
                .findViewById(R.id.dlg_wechat).performClick();

        Platform.ShareParams shared = ShareSDK.getPlatform(Wechat.NAME).lastShare();
        // The text says one person is still missing, which matches the 2/3 progress shown above.
        assertEquals("【冲！还差1人成团】保温杯", shared.getText());
        assertEquals("https://app.example/dist/common/openapp.html?pid=1&pagename=shop&code=TP0001", shared.getUrl());
    }
}

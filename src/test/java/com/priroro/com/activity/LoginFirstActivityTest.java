/*
 * Tests the first sign-in screen, which offers WeChat and phone sign-in behind an agreement
 * checkbox. ShareSDK.setTestAccount makes the WeChat sign-in answer with the given openid, name
 * and avatar, and with no account set the sign-in is cancelled. noAccount clears the account after
 * each test so it cannot leak into the next.
 */
package com.priroro.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.toping.com.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.sharesdk.framework.ShareSDK;

@RunWith(RobolectricTestRunner.class)
public class LoginFirstActivityTest extends AccountTestBase {

    @After
    public void noAccount() {
        ShareSDK.clearTestAccount();
    }

    @Test
    public void wechatSignInWithAccountLogsInAsThatAccount() {
        ShareSDK.setTestAccount("wx-1", "微信用户", "http://img.example/a.png");
        LoginFirstActivity screen = host.launch(LoginFirstActivity.class, new Intent());
        click(screen, R.id.xieyi_img1);
        click(screen, R.id.login_wechat);

        // The users row with that openid must carry the given name and avatar, and its id and
        // token become the stored session.
        JSONObject user = host.server.store().find("users", "weChat_openid", "wx-1");
        assertEquals("微信用户", user.getString("weChat_name"));
        assertEquals("http://img.example/a.png", user.getString("u_headimgurl"));
        assertEquals(user.getString("id"), stored("uid"));
        assertEquals(user.getString("token"), stored("token"));
        assertEquals(HomeNewActivity.class.getName(), next());
    }

    @Test
    public void cancelledWechatSignInStaysHere() {
        LoginFirstActivity screen = host.launch(LoginFirstActivity.class, new Intent());
        click(screen, R.id.xieyi_img1);
        click(screen, R.id.login_wechat);
        // With no test account the sign-in is cancelled, so no screen starts and uid stays empty.
        assertNull(next());
        assertEquals("", stored("uid"));
    }

    @Test
    public void bothWaysWaitForTheAgreement() {
        ShareSDK.setTestAccount("wx-1", "微信用户", "");
        LoginFirstActivity screen = host.launch(LoginFirstActivity.class, new Intent());
        // Both buttons are clicked before the checkbox; only the latest toast is checked, and
        // neither click may start a screen or store a uid, even though a test account is set.
        click(screen, R.id.login_wechat);
        click(screen, R.id.login_phone);
        assertEquals("请先勾选用户协议", toast());
        assertNull(next());
        assertEquals("", stored("uid"));
        click(screen, R.id.xieyi_img1);
        click(screen, R.id.login_phone);
        // Once the agreement is ticked, the phone button opens the password login screen.
        assertEquals(LoginActivity.class.getName(), next());
    }
}

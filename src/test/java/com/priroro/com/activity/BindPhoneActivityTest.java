/*
 * Robolectric tests that drive the phone-binding screen through its fields and buttons against the
 * server used by the account tests, signing in first so there is a user to bind. One test sends a
 * code, reads it back with lastCode, and checks that the agreement checkbox must be ticked before
 * the bind goes through. The other seeds a user who already holds the number and expects a refusal
 * that leaves the signed-in user's phone unchanged.
 */
package com.priroro.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.toping.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest extends AccountTestBase {

    @Test
    public void bindsNewPhoneWithItsCode() {
        // signIn returns the user's JSONObject, and a later assertion reads u_sj from that same
        // object, so the test passes only if the bind updates the object signIn handed out.
        JSONObject user = signIn();
        BindPhoneActivity screen = host.launch(BindPhoneActivity.class, new Intent());
        type(screen, R.id.phone_edit_text, "13900000000");
        click(screen, R.id.send_code_tv);
        type(screen, R.id.code_edit_text, lastCode());
        click(screen, R.id.login);
        // This first login click comes before xieyi_img1 is tapped, so only the agreement toast
        // may appear; the second click, after the checkbox, performs the bind.
        assertEquals("请勾选服务协议", toast());
        click(screen, R.id.xieyi_img1);
        click(screen, R.id.login);
        assertEquals("13900000000", user.getString("u_sj"));
        assertEquals("13900000000", stored("u_sj"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void phoneOfAnotherUserRefused() {
        signIn();
        host.server.store().insert("users", new JSONObject().fluentPut("u_sj", "13900000001"));
        BindPhoneActivity screen = host.launch(BindPhoneActivity.class, new Intent());
        type(screen, R.id.phone_edit_text, "13900000001");
        // The code is typed without a send step; the expected toast is the one for a number that
        // is already bound.
        type(screen, R.id.code_edit_text, "123456");
        click(screen, R.id.xieyi_img1);
        click(screen, R.id.login);
        assertEquals("该手机号已被绑定", toast());
        assertEquals(PHONE, user(PHONE).getString("u_sj"));
    }
}

/*
 * Covers setting a pay password, which needs a code sent to the signed-in user's own phone. A
 * wrong code is refused, and the same form then goes through with the real code. It also checks
 * that a refused code request leaves the get-code control usable. Success is read from the user
 * row (pay_pwd) and from local storage (flag_pwd).
 */
package com.priroro.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.priroro.com.utils.Md5;
import com.toping.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer.Reply;

@RunWith(RobolectricTestRunner.class)
public class SetPayPwdActivityTest extends AccountTestBase {

    @Test
    public void payPasswordSetWithCodeSentToOwnPhone() throws Exception {
        JSONObject user = signIn();
        SetPayPwdActivity screen = host.launch(SetPayPwdActivity.class, new Intent());
        click(screen, R.id.get_code_edit);
        // Row 0 of the codes table is the only request made, so its phone shows where the code
        // went.
        assertEquals(PHONE, host.server.store().table("codes").getJSONObject(0).getString("phone"));
        type(screen, R.id.pwd_edit_tv, "111111");
        type(screen, R.id.pwd_edit_tv1, "111111");
        type(screen, R.id.code_edit_tv, "wrong");
        // A wrong code comes first so the test shows the form can be sent again on the same
        // screen.
        click(screen, R.id.save_tv);
        assertEquals("验证码错误", toast());
        // lastCode() supplies the code the server recorded for the earlier request.
        type(screen, R.id.code_edit_tv, lastCode());
        click(screen, R.id.save_tv);
        assertEquals(Md5.getMD516("111111"), user.getString("pay_pwd"));
        // flag_pwd is read from local storage, not from the server row.
        assertEquals("1", stored("flag_pwd"));
        assertTrue(screen.isFinishing());
    }

    /** A refused code request leaves get-code tappable for another try. */
    @Test
    public void refusedCodeRequestCanBeRepeated() {
        signIn();
        // Replaces the server's SendCodeByUid handler with one that always fails, before the
        // screen is launched.
        host.server.method("SendCodeByUid", (call, store) -> Reply.fail("发送过于频繁"));
        SetPayPwdActivity screen = host.launch(SetPayPwdActivity.class, new Intent());
        click(screen, R.id.get_code_edit);
        assertEquals("发送过于频繁", toast());
        assertTrue(screen.getCodeEdit.isClickable());
    }
}

/*
 * Checks that the password screen stores the Md5.getMD516 digest of the typed password on the user
 * row and sets flag_login to "1", once both fields match and apply is tapped.
 */
package com.priroro.com.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.priroro.com.utils.Md5;
import com.toping.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SetPasswordActivityTest extends AccountTestBase {

    @Test
    public void setPasswordSetsLoginPassword() throws Exception {
        JSONObject user = signIn();
        SetPasswordActivity screen = host.launch(SetPasswordActivity.class, new Intent());
        // Both fields hold the same text, so the match check passes and the request reaches the
        // server.
        type(screen, R.id.pwd_edit_text, "abcdef");
        type(screen, R.id.pwd_edit_text2, "abcdef");
        click(screen, R.id.apply_tv);
        assertEquals("设置成功", toast());
        // The server row keeps only the digest, so the expected value is computed the same way.
        assertEquals(Md5.getMD516("abcdef"), user.getString("pwd"));
        assertEquals("1", user.getString("flag_login"));
    }
}

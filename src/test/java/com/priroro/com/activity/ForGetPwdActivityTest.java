/*
 * Replays the password reset from the login screen: the forget link's intent opens the reset
 * screen, a code is sent and read back, and a new password is set. Logging in with that password
 * must then reach the home screen.
 */
package com.priroro.com.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.priroro.com.AppHost;
import com.toping.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ForGetPwdActivityTest extends AccountTestBase {

    @Test
    public void forgottenPasswordResetByCode() {
        LoginActivity login = host.launch(LoginActivity.class, new Intent());
        click(login, R.id.forget_tv);
        // The reset screen is launched from the intent the login screen started, not from a fresh
        // one.
        ForGetPwdActivity forget = host.launch(ForGetPwdActivity.class, AppHost.nextStarted());
        type(forget, R.id.phone_edit_text, PHONE);
        click(forget, R.id.send_code_tv);
        type(forget, R.id.code_edit_text, lastCode());
        type(forget, R.id.pwd_edit_text, "newpass");
        click(forget, R.id.apply_tv);
        // 100 is the result code the reset screen sets on success; loginWith returns the class
        // name of the screen it starts.
        assertEquals(100, Shadows.shadowOf(forget).getResultCode());
        assertEquals(HomeNewActivity.class.getName(), loginWith(PHONE, "newpass"));
    }
}

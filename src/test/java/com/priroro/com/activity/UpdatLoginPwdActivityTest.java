/*
 * Checks the change-login-password screen. A correct change logs the user out to the first sign-in
 * screen, after which the new password signs in. Wrong input is refused with no screen started,
 * and the mismatch is reported before the old password is checked.
 */
package com.priroro.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.toping.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpdatLoginPwdActivityTest extends AccountTestBase {

    @Test
    public void changedPasswordLogsIn() throws Exception {
        signIn();
        UpdatLoginPwdActivity screen = host.launch(UpdatLoginPwdActivity.class, new Intent());
        // The first field is the current password, which matches what signIn() set up.
        type(screen, R.id.pwd_edit_text, "123456");
        type(screen, R.id.pwd_edit_text1, "654321");
        type(screen, R.id.pwd_edit_text2, "654321");
        click(screen, R.id.save_tv);
        // The change ends the session and opens the first sign-in screen.
        assertEquals(LoginFirstActivity.class.getName(), next());
        // Signing in with the new password reaches home, so the server stored the change.
        assertEquals(HomeNewActivity.class.getName(), loginWith(PHONE, "654321"));
    }

    @Test
    public void changeRefusesWrongOldPasswordAndMismatch() {
        signIn();
        UpdatLoginPwdActivity screen = host.launch(UpdatLoginPwdActivity.class, new Intent());
        type(screen, R.id.pwd_edit_text, "000000");
        type(screen, R.id.pwd_edit_text1, "654321");
        // Both a wrong old password and a mismatch are entered; the mismatch toast comes first, so
        // it is checked before anything goes to the server.
        type(screen, R.id.pwd_edit_text2, "654320");
        click(screen, R.id.save_tv);
        assertEquals("两次输入密码不一致", toast());
        type(screen, R.id.pwd_edit_text2, "654321");
        click(screen, R.id.save_tv);
        assertEquals("原密码错误", toast());
        // A null next() means the refused change started no screen.
        assertNull(next());
    }
}

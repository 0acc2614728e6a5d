/*
 * Tests of the login screen against the account tests' server, covering password login, code
 * login, the empty-field checks and the sign-up round trip. Helpers from AccountTestBase do the
 * work. loginWith fills the password form and returns the class name of the screen it starts, or
 * null. lastCode gives the code just sent, stored reads a saved value by key, and next returns the
 * class name of the next started screen. tv_type switches the form between password mode and code
 * mode.
 */
package com.priroro.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.priroro.com.viewone.AccountPerference;
import com.toping.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AccountTestBase {

    @Test
    public void passwordLoginStoresSessionAndOpensHome() {
        // "123456" is the seeded account's password; after login, uid 1 and the user's server
        // token must be in storage.
        assertEquals(HomeNewActivity.class.getName(), loginWith(PHONE, "123456"));
        assertEquals("1", stored("uid"));
        assertEquals(user(PHONE).getString("token"), stored("token"));
    }

    @Test
    public void wrongPasswordRefused() {
        assertNull(loginWith(PHONE, "654321"));
        assertEquals("账号或密码错误", toast());
        // A refused login saves no token, so stored returns "" for it.
        assertEquals("", stored("token"));
    }

    @Test
    public void codeLoginChecksTheCodeSent() {
        LoginActivity login = host.launch(LoginActivity.class, new Intent());
        click(login, R.id.tv_type);
        type(login, R.id.phone_edit_text, PHONE);
        click(login, R.id.send_code_tv);
        assertEquals("验证码已发送，请注意查收", toast());
        // Types a code that is sure to differ from the one sent: 111111 if the sent code is
        // 000000, otherwise 000000.
        type(login, R.id.code_edit_text, "000000".equals(lastCode()) ? "111111" : "000000");
        click(login, R.id.login);
        assertEquals("验证码错误", toast());
        // The wrong code starts no screen.
        assertNull(next());

        type(login, R.id.code_edit_text, lastCode());
        click(login, R.id.login);
        assertEquals(HomeNewActivity.class.getName(), next());
        assertEquals(user(PHONE).getString("token"), stored("token"));
    }

    /** A code login keeps the password saved by an earlier password login, so the saved account still signs in. */
    @Test
    public void codeLoginKeepsSavedPassword() {
        // A password login first saves the account with its password, so the last assertion can
        // show that the code login did not overwrite it.
        loginWith(PHONE, "123456");
        LoginActivity login = host.launch(LoginActivity.class, new Intent());
        click(login, R.id.tv_type);
        type(login, R.id.phone_edit_text, PHONE);
        click(login, R.id.send_code_tv);
        type(login, R.id.code_edit_text, lastCode());
        click(login, R.id.login);
        assertEquals(HomeNewActivity.class.getName(), next());
        assertEquals("123456", AccountPerference.getUserAccountList(app).get(0).getPassword());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequest() {
        LoginActivity login = host.launch(LoginActivity.class, new Intent());
        // The checks run in order: an empty phone is refused first, then an empty password; in
        // code mode an empty code is refused; and once the phone is cleared, send-code is refused
        // too.
        click(login, R.id.login);
        assertEquals("请输入手机号", toast());
        type(login, R.id.phone_edit_text, PHONE);
        click(login, R.id.login);
        assertEquals("请输入密码", toast());
        click(login, R.id.tv_type);
        click(login, R.id.login);
        assertEquals("请输入验证码", toast());
        type(login, R.id.phone_edit_text, "");
        click(login, R.id.send_code_tv);
        assertEquals("请输入手机号", toast());
        // The server's codes table stays empty, so none of these clicks reached it.
        assertEquals(0, host.server.store().table("codes").size());
        assertNull(next());
    }

    /** Sign-up opened from login hands its phone back to the login form. */
    @Test
    public void registeredUserLogsIn() {
        LoginActivity login = host.launch(LoginActivity.class, new Intent());
        click(login, R.id.apply_tv);
        // Sign-up is started for a result, so its intent is taken from the for-result queue and
        // reused when the result is delivered.
        Intent open = Shadows.shadowOf(login).getNextStartedActivityForResult().intent;
        RegisterNewActivity register = host.launch(RegisterNewActivity.class, open);
        type(register, R.id.et_phone, "13911112222");
        click(register, R.id.tv_send_code);
        type(register, R.id.et_code, lastCode());
        type(register, R.id.et_pwd, "abc123");
        click(register, R.id.tv_register);
        assertEquals(100, Shadows.shadowOf(register).getResultCode());

        // The register screen's result code 100 and its result intent go back to the login screen,
        // which must fill the phone in, since only the password is typed afterwards.
        Shadows.shadowOf(login).receiveResult(open, 100, Shadows.shadowOf(register).getResultIntent());
        type(login, R.id.pwd_edit_text, "abc123");
        click(login, R.id.login);
        assertEquals(HomeNewActivity.class.getName(), next());
        // The session uid must be the new user's id.
        assertEquals(user("13911112222").getString("id"), stored("uid"));
    }
}

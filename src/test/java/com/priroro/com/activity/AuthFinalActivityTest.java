/*
 * Tests real-name verification. The name and ID number go through the screen's checks, a code is
 * sent to the signed-in phone, and a correct code sets realAuth, realName and IdCardNum on the
 * user record. openScreen signs in and launches the screen before each test.
 */
package com.priroro.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.alibaba.fastjson.JSONObject;
import com.toping.com.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthFinalActivityTest extends AccountTestBase {
    /**
     * An ID number that passes the check; fieldChecks uses one that differs only in its last
     * character.
     */
    private static final String ID = "11010519491231002X";
    private JSONObject user;
    private AuthFinalActivity screen;

    @Before
    public void openScreen() {
        user = signIn();
        screen = host.launch(AuthFinalActivity.class, new Intent());
    }

    /** A name typed on the keyboard and the ID number pass the check; the code sent to the phone completes real-name verification. */
    @Test
    public void realNameVerified() {
        // commitText goes through the field's input connection, as a keyboard commit would, rather
        // than through setText.
        screen.etBankAccount.onCreateInputConnection(new EditorInfo()).commitText("张三", 1);
        type(screen, R.id.tv_bank_name, ID);
        click(screen, R.id.send_code_tv);
        // lastCode reads the code the server has just stored.
        type(screen, R.id.et_code, lastCode());
        click(screen, R.id.btn_next);

        assertEquals("返回", screen.btnNext.getText().toString());
        assertEquals(View.VISIBLE, screen.llTips.getVisibility());
        assertEquals("1 张三 " + ID, user.getString("realAuth") + " " + user.getString("realName") + " " + user.getString("IdCardNum"));
    }

    /** A missing name stops at the screen; a bad ID number sends no code; a wrong code verifies nothing. */
    @Test
    public void fieldChecks() {
        type(screen, R.id.tv_bank_name, ID);
        click(screen, R.id.send_code_tv);
        assertEquals("请输入真实姓名", toast());
        type(screen, R.id.et_bank_account, "张三");
        type(screen, R.id.tv_bank_name, "110105194912310021");
        click(screen, R.id.send_code_tv);
        assertEquals("身份证号格式不正确", toast());
        // No code row was stored for the phone after the bad ID number.
        assertNull(host.server.store().find("codes", "phone", PHONE));

        type(screen, R.id.tv_bank_name, ID);
        // 000000 serves as a code the server did not send.
        type(screen, R.id.et_code, "000000");
        click(screen, R.id.btn_next);
        assertEquals("验证码错误", toast());
        // The record is unchanged after the wrong code.
        assertEquals("0", user.getString("realAuth"));
    }
}

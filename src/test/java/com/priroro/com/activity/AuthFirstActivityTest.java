/*
 * Tests the two-step verification hub, where step one is real-name verification and step two is
 * face verification. Each row's label follows the realAuth and cerityAuth flags on the user
 * record. The tests set those flags on the record the store returned and then launch the screen,
 * so what it shows comes from the server.
 */
package com.priroro.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.priroro.com.AppHost;
import com.priroro.com.fragment.Home;
import com.toping.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AuthFirstActivityTest extends AccountTestBase {

    /** Face verification is refused by the verification stand-in: step two stays undone, and the result link says so. */
    @Test
    public void certificationRefused() {
        JSONObject user = signIn();
        // Marks step one done on the stored record before launch, so the tap on step two is not
        // refused.
        user.put("realAuth", "1");
        AuthFirstActivity screen = host.launch(AuthFirstActivity.class, new Intent());
        assertEquals("已完成 未完成", screen.tv1Type.getText() + " " + screen.tv2Type.getText());
        click(screen, R.id.cl_2);

        // Tapping step two adds one row to the certify table, yet the label stays undone.
        assertEquals(1, host.server.store().table("certify").size());
        assertEquals("未完成", screen.tv2Type.getText().toString());
        // The screen is reopened with the result link carrying queryResult=true; the toast and the
        // unchanged cerityAuth show the server refused.
        host.launch(AuthFirstActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("toping://auth?queryResult=true")));
        assertEquals("认证未通过", toast());
        assertEquals("0", user.getString("cerityAuth"));
    }

    /** After real-name verification step one opens the profile, with the name and ID number the server holds. */
    @Test
    public void verifiedUserSeesNameAndIdFromServer() {
        // Fills the record with the verified state before the screen loads it.
        signIn().putAll(JSON.parseObject("{realAuth:'1',realName:'张三',IdCardNum:'11010519491231002X'}"));
        AuthFirstActivity screen = host.launch(AuthFirstActivity.class, new Intent());
        click(screen, R.id.cl_1);
        // The profile screen is launched from the intent step one started.
        UserInfoActivity info = host.launch(UserInfoActivity.class, AppHost.nextStarted());
        assertTrue(AppHost.texts(info.getWindow().getDecorView()).containsAll(Arrays.asList("张三", "11010519491231002X")));
    }

    /** Before real-name verification, step one opens it and step two is refused by the screen. */
    @Test
    public void stepTwoNeedsStepOne() {
        signIn();
        AuthFirstActivity screen = host.launch(AuthFirstActivity.class, new Intent());
        Home.click(host, screen.getWindow().getDecorView(), "人脸认证");
        assertEquals("请先完成初级认证", toast());
        Home.click(host, screen.getWindow().getDecorView(), "实名认证");
        // next() returns the class of the screen the tap started.
        assertEquals(AuthFinalActivity.class.getName(), next());
    }
}

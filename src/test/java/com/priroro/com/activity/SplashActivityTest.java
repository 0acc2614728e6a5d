/*
 * Checks where the splash screen sends the user. It goes to the first sign-in screen when there is
 * no stored session or the user-info call fails, and to home when it holds a session the server
 * accepts. Each test gets a fresh host, started before and stopped after, so server and storage
 * state never carry over.
 */
package com.priroro.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.priroro.com.AppHost;
import com.priroro.com.utils.StorageAppInfoUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * A new host per test; it is replaced in setUp.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost().start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void withoutSessionAsksServerThenOpensLoginFirst() {
        // No uid or token is stored, so the screen has no session to check.
        host.launch(SplashActivity.class, new Intent());

        Intent next = AppHost.nextStarted();
        assertEquals(LoginFirstActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void failedUserInfoOpensLoginFirst() {
        // Replaces GetUserInfo with a failure reply; a failed call must also lead to sign-in.
        host.server.method("GetUserInfo", (call, store) -> AppServer.Reply.fail("系统繁忙"));
        host.launch(SplashActivity.class, new Intent());

        assertEquals(LoginFirstActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
    }

    @Test
    public void withStoredSessionOpensHome() {
        // Looks up the seeded user by phone, and newToken registers a token the server will
        // accept.
        JSONObject user = host.server.store().find("users", "u_sj", "13800000000");
        String token = host.server.store().newToken(user);
        StorageAppInfoUtil.putInfo(RuntimeEnvironment.getApplication(), "uid", user.getString("id"));
        StorageAppInfoUtil.putInfo(RuntimeEnvironment.getApplication(), "token", token);

        host.launch(SplashActivity.class, new Intent());

        Intent next = AppHost.nextStarted();
        assertEquals(HomeNewActivity.class.getName(), next.getComponent().getClassName());
        // Home is opened with fromLogin set to true.
        assertTrue(next.getBooleanExtra("fromLogin", false));
    }
}

/*
 * Exercises the settings screen with a signed-in seeded user. It covers the phone-link switch,
 * which must take its state from the server's reply, and a stale token, which must lead to
 * sign-in. It also covers logout, cache clearing, the agreement page and the password rows' need
 * for a bound phone. Each test reads local storage or the server row to see what changed.
 */
package com.priroro.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.priroro.com.utils.Constant;
import com.priroro.com.utils.StorageAppInfoUtil;
import com.toping.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends AccountTestBase {

    @Test
    public void phoneLinkSwitchFollowsServer() {
        JSONObject user = signIn();
        SettingActivity screen = host.launch(SettingActivity.class, new Intent());
        CompoundButton link = (CompoundButton) screen.findViewById(R.id.set_tc_btn);
        // The switch starts unchecked for the seeded user. One tap must write phone_link "1" on
        // the server row and leave the switch checked.
        assertFalse(link.isChecked());
        click(screen, R.id.set_tc_btn);
        assertEquals("1", user.getString("phone_link"));
        assertTrue(link.isChecked());
    }

    /** OkClient signs with the stored uid and token; a token the server no longer knows sends the user to sign in. */
    @Test
    public void staleSessionGoesToSignIn() {
        signIn();
        // Overwrites only the token, so the uid still matches a real user. Launching the screen is
        // enough to hit the server with the stale token.
        StorageAppInfoUtil.putInfo(app, "token", "old");
        host.launch(SettingActivity.class, new Intent());
        assertEquals(LoginFirstActivity.class.getName(), next());
    }

    @Test
    public void logoutClearsSession() {
        signIn();
        SettingActivity screen = host.launch(SettingActivity.class, new Intent());
        click(screen, R.id.exit_tv);
        // The dialog's bt_cancelPlan button is the one that carries out logout.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_cancelPlan).performClick();
        // Both keys are expected as empty strings after logout, not as leftovers of the old
        // session.
        assertEquals("", stored("uid"));
        assertEquals("", stored("token"));
        assertEquals(LoginFirstActivity.class.getName(), next());
    }

    @Test
    public void clearCacheDeletesCachedFiles() throws Exception {
        signIn();
        // The file sits in a subdirectory, so clearing must remove nested files and not only the
        // top level.
        File cached = new File(app.getCacheDir(), "img/a.png");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        SettingActivity screen = host.launch(SettingActivity.class, new Intent());
        click(screen, R.id.rl_clear_cache);
        assertFalse(cached.exists());
        assertEquals("缓存清除成功", toast());
    }

    @Test
    public void agreementOpensInWebPage() {
        signIn();
        SettingActivity screen = host.launch(SettingActivity.class, new Intent());
        click(screen, R.id.yh_tv);
        // The agreement row only starts an intent, so the web page is launched from it to receive
        // the title and URL extras.
        X5WebViewActivity page = host.launch(X5WebViewActivity.class, com.priroro.com.AppHost.nextStarted());
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The shadow WebView records the last URL loaded, which must equal Constant.register_url.
        assertEquals(Constant.register_url, Shadows.shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /** Without a bound phone the password rows lead to phone binding. */
    @Test
    public void passwordRowsNeedBoundPhone() {
        signIn();
        // An empty u_sj counts as having no bound phone.
        StorageAppInfoUtil.putInfo(app, "u_sj", "");
        SettingActivity screen = host.launch(SettingActivity.class, new Intent());
        click(screen, R.id.update_pwd_layout);
        assertEquals(BindPhoneActivity.class.getName(), next());
    }
}

/*
 * Gives account-screen tests a fresh AppHost per test, plus helpers that act on the server's store
 * and on the app's saved session. signIn writes uid, token and phone into StorageAppInfoUtil as a
 * real sign-in would, so launched screens start signed in. click and confirm settle the host after
 * acting, so server replies have reached the screen before assertions run.
 */
package com.priroro.com.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.priroro.com.AppHost;
import com.priroro.com.utils.StorageAppInfoUtil;
import com.toping.com.R;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Shared steps of the account screens' tests: the host, the seeded user's session, clicks and typing. */
public abstract class AccountTestBase {
    static final String PHONE = "13800000000";
    AppHost host;
    final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        host = new AppHost().start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Looks the user up by the u_sj column, which holds the phone.
     */
    JSONObject user(String phone) {
        return host.server.store().find("users", "u_sj", phone);
    }

    /** Stores the seeded user's session as a sign-in does; returns the user's record. */
    JSONObject signIn() {
        return signIn(PHONE);
    }

    JSONObject signIn(String phone) {
        JSONObject user = user(phone);
        StorageAppInfoUtil.putInfo(app, "uid", user.getString("id"));
        // The token is issued by the server's store for this user record rather than made up here.
        StorageAppInfoUtil.putInfo(app, "token", host.server.store().newToken(user));
        StorageAppInfoUtil.putInfo(app, "u_sj", phone);
        return user;
    }

    /** A money movement of the seeded user, as the server records one. */
    void movement(String amount, String time, String sourceName, String typeId) {
        // Values are spliced into the JSON text as given, so every field is stored as a string,
        // and u_id is always '1'.
        host.server.store().insert("capital", JSON.parseObject("{u_id:'1',amount:'" + amount + "',createTime:'"
                + time + "',sourceName:'" + sourceName + "',sourceTypeID:'" + typeId + "'}"));
    }

    String stored(String key) {
        return StorageAppInfoUtil.getInfo(key, app);
    }

    /** The code the server last sent (the text message the user reads). */
    String lastCode() {
        JSONArray codes = host.server.store().table("codes");
        // Takes the last row of the codes table; with no code sent yet the index is -1 and the
        // lookup fails.
        return codes.getJSONObject(codes.size() - 1).getString("code");
    }

    /**
     * Sets the text directly rather than through the field's input connection.
     */
    void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    void click(Activity screen, int id) {
        // Settling after the click lets any request it starts finish and its reply reach the
        // screen before the test checks.
        screen.findViewById(id).performClick();
        host.settle();
    }

    static String toast() {
        // Returns the latest toast of the whole test, so an older message stays until a newer one
        // replaces it.
        return ShadowToast.getTextOfLatestToast();
    }

    /** The class name of the next screen started, or null. */
    static String next() {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call sees the
        // following one.
        Intent intent = AppHost.nextStarted();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Confirms the tips dialog shown with the tag. */
    void confirm(FragmentActivity screen, String tag) {
        // Settles first because the dialog may be shown from a server reply; a missing tag makes
        // dialog null and the click throws.
        host.settle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        dialog.getView().findViewById(R.id.dlg_confirm).performClick();
        host.settle();
    }

    /** Logs in on the phone login screen by password; returns the next screen's class name. */
    String loginWith(String phone, String pwd) {
        LoginActivity login = host.launch(LoginActivity.class, new Intent());
        type(login, R.id.phone_edit_text, phone);
        type(login, R.id.pwd_edit_text, pwd);
        click(login, R.id.login);
        // Null means the login started no screen.
        return next();
    }
}

/*
 * Opens the home screen as seeded user 1 with a token issued straight by the server store,
 * bypassing the login screens. It then taps the chosen tab and hands back that tab's fragment.
 * click() finds a view by its exact text and taps the nearest clickable view at or above it. Both
 * methods settle the host afterwards, so pending server work has run before a test checks
 * anything.
 */
package com.priroro.com.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.priroro.com.AppHost;
import com.priroro.com.activity.HomeNewActivity;
import com.priroro.com.utils.StorageAppInfoUtil;
import com.toping.com.R;

import org.robolectric.RuntimeEnvironment;

/** The home screen of the signed-in seeded user, for the tab tests; clicks on shown texts. */
public class Home {

    /**
     * open() indexes this array, so tab index 0 is home, 1 shop, 2 group and 3 mine.
     */
    private static final int[] TABS = {R.id.tv_tab_home, R.id.tv_tab_shop, R.id.tv_tab_group, R.id.tv_tab_mine};

    /** Signs in, opens the home screen and selects tab index; returns that tab's page. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T open(AppHost host, int index) {
        JSONObject user = host.server.store().find("users", "id", "1");
        StorageAppInfoUtil.putInfo(RuntimeEnvironment.getApplication(), "uid", user.getString("id"));
        // newToken registers the token with the server, so the screen's calls are accepted.
        StorageAppInfoUtil.putInfo(RuntimeEnvironment.getApplication(), "token", host.server.store().newToken(user));
        HomeNewActivity home = host.launch(HomeNewActivity.class, new Intent());
        home.findViewById(TABS[index]).performClick();
        host.settle();
        // Tab fragments are found by the tag "tab" plus the index, for example "tab2". The cast is
        // unchecked, so a wrong T fails at the caller.
        return (T) home.getSupportFragmentManager().findFragmentByTag("tab" + index);
    }

    /** Clicks the nearest clickable view around the shown text, then settles. */
    public static void click(AppHost host, View root, String text) {
        // If no view shows the text, find returns null and the loop below throws
        // NullPointerException.
        View view = find(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        host.settle();
    }

    /**
     * Depth-first in child order; the first TextView whose whole text equals the string wins.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}

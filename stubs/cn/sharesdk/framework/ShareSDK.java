/*
 * Stand-in for ShareSDK (cn.sharesdk, not served): hands out the platforms. Sign-in and share
 * answer cancelled unless a test's own call to setTestAccount has given an account.
 */
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    private static final Map<String, Platform> platforms = new HashMap<>();
    private static String[] testAccount;

    /** The platform of that name (Wechat.NAME, WechatMoments.NAME), or null for another name. */
    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            if (Wechat.NAME.equals(name)) {
                platform = new Wechat();
            } else if (WechatMoments.NAME.equals(name)) {
                platform = new WechatMoments();
            } else {
                return null;
            }
            platforms.put(name, platform);
        }
        return platform;
    }

    /** For tests: from now on sign-in answers this account and share completes. */
    public static synchronized void setTestAccount(String openid, String name, String avatarUrl) {
        testAccount = new String[]{openid, name, avatarUrl};
    }

    /** For tests: back to the default, where sign-in and share answer cancelled; accounts are dropped. */
    public static synchronized void clearTestAccount() {
        testAccount = null;
        platforms.clear();
    }

    static synchronized String[] testAccount() {
        return testAccount;
    }
}

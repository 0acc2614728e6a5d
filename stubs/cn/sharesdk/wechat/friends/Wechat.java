/*
 * Stand-in for ShareSDK's WeChat platform (cn.sharesdk, not served): sign-in and share to a friend.
 */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }
}

package com.priroro.com.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * App version and a guard against double taps.
 */
public class CommonUtils {

    private static long lastClickTime;

    /** The versionName of this app's package, "" if it cannot be read. */
    public static String getAppVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** True when called again within 800 ms of the last call that returned false. */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        if (lastClickTime != 0 && now - lastClickTime < 800) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}

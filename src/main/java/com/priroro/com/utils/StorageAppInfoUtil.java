package com.priroro.com.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's session and profile, kept as text in shared preferences.
 */
public class StorageAppInfoUtil {
    private static final String NAME = "app_info";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putInfo(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** The stored text, or "" when the key was never set. */
    public static String getInfo(String key, Context context) {
        return prefs(context).getString(key, "");
    }

    /** Removes everything stored (logout); true when it was written. */
    public static boolean clearKey(Context context) {
        return prefs(context).edit().clear().commit();
    }
}

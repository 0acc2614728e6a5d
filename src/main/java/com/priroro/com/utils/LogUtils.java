package com.priroro.com.utils;

import android.util.Log;

/**
 * Log lines of the app under one tag.
 */
public class LogUtils {
    private static final String TAG = "toping";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}

package com.priroro.com.utils;

import android.util.Log;

/**
 * Log lines under a tag of the caller's.
 */
public class LogUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}

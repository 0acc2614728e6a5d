package com.priroro.com.utils;

import android.content.Context;

import java.io.File;

/**
 * Deletion of the app's cache folders (internal and external cache dirs).
 */
public class DataCleanManager {

    /** Deletes everything inside the cache folders. */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) return;
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) {
                deleteDir(child);
            }
            child.delete();
        }
    }
}

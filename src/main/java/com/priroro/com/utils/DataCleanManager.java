package com.priroro.com.utils;

import android.content.Context;

import java.io.File;

/**
 * Size and deletion of the app's cache folders (internal and external cache dirs).
 */
public class DataCleanManager {

    /** Total size of the cache folders as text, e.g. "0K", "1.5MB". */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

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

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (!file.isDirectory()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static String getFormatSize(long size) {
        double kb = size / 1024.0;
        if (kb < 1) return "0K";
        double mb = kb / 1024;
        if (mb < 1) return String.format(java.util.Locale.US, "%.1fKB", kb);
        double gb = mb / 1024;
        if (gb < 1) return String.format(java.util.Locale.US, "%.1fMB", mb);
        return String.format(java.util.Locale.US, "%.1fGB", gb);
    }
}

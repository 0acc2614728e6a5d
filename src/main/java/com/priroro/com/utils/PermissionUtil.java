package com.priroro.com.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission checks: true when granted, otherwise the missing ones are requested.
 */
public class PermissionUtil {

    public static final int REQUEST_ALL = 1001;
    public static final int REQUEST_CALL_PHONE = 1002;

    /** Storage read and write, as sharing pictures needs. */
    public static boolean ALL(Activity activity) {
        return check(activity, REQUEST_ALL, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Placing phone calls. */
    public static boolean CALL_PHONE(Activity activity) {
        return check(activity, REQUEST_CALL_PHONE, Manifest.permission.CALL_PHONE);
    }

    private static boolean check(Activity activity, int requestCode, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) return true;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        return false;
    }
}

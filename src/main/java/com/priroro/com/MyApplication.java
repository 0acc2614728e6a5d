/*
 * Sets up the OkGo HTTP client and the JPush SDK when the process starts, then copies this
 * device's push registration id into a static field that other code can read.
 */
package com.priroro.com;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.lzy.okgo.OkGo;

/**
 * The app: starts the HTTP client and push, and keeps this device's push registration id, which
 * the login sends as dev_number.
 */
public class MyApplication extends Application {

    public static String registrationId = "";

    @Override
    public void onCreate() {
        super.onCreate();
        OkGo.getInstance().init(this);
        JPushInterface.init(this);
        registrationId = JPushInterface.getRegistrationID(this);
    }
}

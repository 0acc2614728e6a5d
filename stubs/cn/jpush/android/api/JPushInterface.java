/*
 * Stand-in for JPush's JPushInterface (cn.jpush, not served). There is no push service and no
 * network: init and setAlias do nothing.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void init(Context context) {
    }

    /** Empty: with no push service the device never gets a registration id. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }
}

package com.priroro.com.utils;

import android.content.Context;

import com.priroro.com.viewone.ToastUtil;

/**
 * Input checks that tell the user what is missing.
 */
public class CheckOutMessage {

    /** True, with the toast "请输入" + label, when value is null or "". */
    public static boolean isEmpty(Context context, String label, String value) {
        if (StringUtil.isEmpty(value)) {
            ToastUtil.showShort(context, "请输入" + label);
            return true;
        }
        return false;
    }
}

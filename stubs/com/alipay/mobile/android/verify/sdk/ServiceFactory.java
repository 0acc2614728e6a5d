/*
 * Stand-in for Alipay identity verification's ServiceFactory (com.alipay.mobile, not served). There
 * is no verification service: every verification is refused at once with resultStatus "4000".
 */
package com.alipay.mobile.android.verify.sdk;

import android.app.Activity;
import android.content.Context;

import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;

import java.util.HashMap;
import java.util.Map;

public class ServiceFactory {
    public static final String REFUSED_STATUS = "4000";

    public static ServiceFactory build() {
        return new ServiceFactory();
    }

    /** The business code that the verification request names. */
    public String getBizCode(Context context) {
        return "FACE";
    }

    /** Refuses: the callback gets resultStatus "4000", not verified. */
    public void startService(Activity activity, Map<String, Object> data, ICallback callback) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", REFUSED_STATUS);
        result.put("memo", "认证服务不可用");
        callback.onResponse(result);
    }
}

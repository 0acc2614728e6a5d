/*
 * Stand-in for Alipay identity verification's ICallback (com.alipay.mobile, not served): the
 * answer of a verification.
 */
package com.alipay.mobile.android.verify.sdk.interfaces;

import java.util.Map;

public interface ICallback {
    /** result holds "resultStatus" and "memo". */
    void onResponse(Map<String, String> result);
}

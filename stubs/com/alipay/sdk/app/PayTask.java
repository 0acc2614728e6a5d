/*
 * Stand-in for Alipay's PayTask (com.alipay.sdk, not served): a billing service with no network.
 * Every payment answers unpaid (resultStatus "6001", user cancelled).
 */
package com.alipay.sdk.app;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Context context) {
    }

    /** Answers resultStatus, memo and result, as the payment result map. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // orderInfo and showLoading are ignored and the answer comes at once, while Alipay's payV2
        // opens the order's payment and blocks until it ends.
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "6001");
        answer.put("memo", "用户中途取消");
        answer.put("result", "");
        return answer;
    }
}

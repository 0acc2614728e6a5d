/*
 * Stand-in for Alipay's PayTask (com.alipay.sdk, not served): a billing service with no network.
 * Every payment answers unpaid (resultStatus "6001", user cancelled) unless a test's own call to
 * setTestResult has set another answer.
 */
package com.alipay.sdk.app;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String UNPAID_STATUS = "6001";
    public static final String UNPAID_MEMO = "用户中途取消";

    private static String testStatus;
    private static String testMemo;
    private static String testResult;

    public PayTask(Context context) {
    }

    /** Answers resultStatus, memo and result, as the payment result map. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> answer = new HashMap<>();
        synchronized (PayTask.class) {
            if (testStatus == null) {
                answer.put("resultStatus", UNPAID_STATUS);
                answer.put("memo", UNPAID_MEMO);
                answer.put("result", "");
            } else {
                answer.put("resultStatus", testStatus);
                answer.put("memo", testMemo);
                answer.put("result", testResult);
            }
        }
        return answer;
    }

    /**
     * For tests: the answer of every following payV2 (e.g. "9000", "", "{...}" for paid).
     * A null resultStatus goes back to the default unpaid answer.
     */
    public static synchronized void setTestResult(String resultStatus, String memo, String result) {
        testStatus = resultStatus;
        testMemo = memo;
        testResult = result;
    }
}

/*
 * Copies three entries from a result map into fields. There are no setters, so a PayResult never
 * changes after construction.
 */
package com.priroro.com.model;

import java.util.Map;

/**
 * Result of an Alipay payment call, built from its result map: resultStatus ("9000" paid, "6001"
 * cancelled), result (the signed answer) and memo.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    /**
     * Reads the three keys of the payment result map; a missing key stays null.
     */
    public PayResult(Map<String, String> rawResult) {
        // A null map throws NullPointerException here. Keys other than these three are ignored.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    /**
     * Text, so the check for "9000" must use equals, not ==.
     */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        // memo has no getter, so this string is the only way to read it back.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}

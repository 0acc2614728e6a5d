/*
 * Callback contract reporting a payment's outcome: success, cancellation, or an error message.
 */
package com.priroro.com.utils.wechat;

// 支付成功、取消或失败回调
public interface PayListener {
    public void onPaySuccess();

    public void onPayCancel();

    public void onPayError(String exception);
}

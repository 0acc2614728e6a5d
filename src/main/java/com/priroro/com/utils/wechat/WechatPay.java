package com.priroro.com.utils.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat app payment through the WeChat open SDK. The outcome goes to the PayListener: an error
 * at once when WeChat is missing or refuses the request, otherwise from onResp, which the
 * payment result screen (wxapi.WXPayEntryActivity) calls with the answer's errCode.
 */
public class WechatPay {

    /** This app's id at the WeChat open platform (placeholder). */
    public static final String APP_ID = "wx0000000000000000";

    private static WechatPay instance;

    private final IWXAPI api;
    private PayListener listener;

    private WechatPay(Context context) {
        api = WXAPIFactory.createWXAPI(context, APP_ID, false);
    }

    public static synchronized WechatPay getInstance() {
        if (instance == null) {
            instance = new WechatPay(currentApplication());
        }
        return instance;
    }

    /** Opens WeChat with the server's prepay order; sign is the server's paySign. */
    public void startWeChatPay(String appId, String partnerId, String prepayId, String nonceStr,
                               String timeStamp, String sign, PayListener listener) {
        this.listener = null;
        if (!api.isWXAppInstalled()) {
            listener.onPayError("未安装微信");
            return;
        }
        api.registerApp(APP_ID);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.packageValue = "Sign=WXPay";
        req.sign = sign;
        if (!req.checkArgs()) {
            listener.onPayError("支付参数错误");
            return;
        }
        this.listener = listener;
        if (!api.sendReq(req)) {
            this.listener = null;
            listener.onPayError("调起微信支付失败");
        }
    }

    /** WeChat's answer to the last request: 0 paid, -2 cancelled, anything else an error. */
    public void onResp(int errCode) {
        PayListener l = listener;
        listener = null;
        if (l == null) return;
        if (errCode == 0) {
            l.onPaySuccess();
        } else if (errCode == -2) {
            l.onPayCancel();
        } else {
            l.onPayError("支付错误:" + errCode);
        }
    }

    // getInstance() takes no Context, so the running Application is asked for one.
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no application", e);
        }
    }
}

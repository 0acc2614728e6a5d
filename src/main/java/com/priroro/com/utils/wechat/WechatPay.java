package com.priroro.com.utils.wechat;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat app payment through the WeChat open SDK. An error goes to the PayListener at once when
 * WeChat is missing or refuses the request.
 */
public class WechatPay {

    /** This app's id at the WeChat open platform (placeholder). */
    public static final String APP_ID = "wx0000000000000000";

    private static WechatPay instance;

    private final IWXAPI api;

    private WechatPay(Context context) {
        api = WXAPIFactory.createWXAPI(context, APP_ID, false);
    }

    public static synchronized WechatPay getInstance() {
        if (instance == null) {
            instance = new WechatPay(OkGo.getInstance().getContext());
        }
        return instance;
    }

    /** Opens WeChat with the server's prepay order; sign is the server's paySign. */
    public void startWeChatPay(String appId, String partnerId, String prepayId, String nonceStr,
                               String timeStamp, String sign, PayListener listener) {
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
        if (!api.sendReq(req)) {
            listener.onPayError("调起微信支付失败");
        }
    }
}

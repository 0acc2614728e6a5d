package com.priroro.com.viewone.dialog;

/**
 * Group-buy notice of ShopDetailActivity: confirming reports 1 through inputInt, which opens
 * BuyTipsDialog next.
 */
public class BuyTips2Dialog extends TipsDialog {

    public static BuyTips2Dialog getInstance() {
        return new BuyTips2Dialog();
    }

    @Override
    protected String title() {
        return "拼团须知";
    }

    @Override
    protected CharSequence content() {
        return "发起拼团后，需凑满拼团人数才能成团，拼团进度可在我的订单中查看。";
    }

    @Override
    protected String confirmText() {
        return "我知道了";
    }

    @Override
    protected void onConfirm() {
        // 1 makes ShopDetailActivity open BuyTipsDialog next.
        reDate.inputInt(1);
    }
}

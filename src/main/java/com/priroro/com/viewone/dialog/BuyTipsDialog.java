/*
 * Fills TipsDialog's title, text and button hooks with fixed texts; the base class builds the
 * view, and onConfirm reports to the ReDate, which the caller sets with setReDate before confirm
 * is tapped.
 */
package com.priroro.com.viewone.dialog;

/**
 * Last step before ordering on the product detail screens: confirming reports 2 through
 * inputInt, which the screens take as "buy" (1 and 4 would open other dialogs).
 */
public class BuyTipsDialog extends TipsDialog {

    /**
     * Each call makes a new dialog with no arguments.
     */
    public static BuyTipsDialog getInstance() {
        return new BuyTipsDialog();
    }

    @Override
    protected String title() {
        return "购买须知";
    }

    @Override
    protected CharSequence content() {
        return "确认购买后将进入订单确认页，选择收货地址并完成支付后下单成功。";
    }

    @Override
    protected String confirmText() {
        return "确认购买";
    }

    @Override
    protected void onConfirm() {
        // Any value but 1 and 4 makes the detail screens open order confirmation.
        reDate.inputInt(2);
    }
}

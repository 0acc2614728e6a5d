/*
 * Supplies fixed texts to TipsDialog and reports through the ReDate given by setReDate; the
 * default cancel button closes without reporting.
 */
package com.priroro.com.viewone.dialog;

/**
 * Asks whether to remind the seller to ship an order: confirming reports "1" through input,
 * which makes MyOrderActivity send the reminder.
 */
public class UrgeDialog extends TipsDialog {

    public static UrgeDialog getInstance() {
        return new UrgeDialog();
    }

    @Override
    protected String title() {
        return "提醒发货";
    }

    @Override
    protected CharSequence content() {
        return "确定提醒商家尽快发货吗？";
    }

    /**
     * The same label as TipsDialog's default.
     */
    @Override
    protected String confirmText() {
        return "确定";
    }

    @Override
    protected void onConfirm() {
        // "1" makes MyOrderActivity send the reminder.
        reDate.input("1");
    }
}

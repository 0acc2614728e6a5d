/*
 * Keeps the statement text in the fragment's arguments rather than in a field, so it is still
 * there if the fragment is recreated; content() reads it back when TipsDialog builds the view.
 */
package com.priroro.com.viewone.dialog;

import android.os.Bundle;

/**
 * Shows the refund statement RefundActivity loaded and asks to confirm the refund: confirming
 * reports "1" through input, which makes RefundActivity submit it.
 */
public class RefundDialog extends TipsDialog {

    /**
     * tips may be null; content() then shows an empty text.
     */
    public static RefundDialog getInstance(String tips) {
        RefundDialog dialog = new RefundDialog();
        Bundle args = new Bundle();
        args.putString("tips", tips);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected String title() {
        return "退款说明";
    }

    @Override
    protected CharSequence content() {
        // Null until RefundActivity's BeforeRefund has answered.
        String tips = getArguments().getString("tips");
        return tips == null ? "" : tips;
    }

    @Override
    protected String confirmText() {
        return "确认退款";
    }

    @Override
    protected void onConfirm() {
        reDate.input("1");
    }
}

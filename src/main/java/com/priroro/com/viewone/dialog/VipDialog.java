/*
 * Unlike the other TipsDialog subclasses, its onConfirm never touches reDate, so the dialog works
 * without a setReDate call.
 */
package com.priroro.com.viewone.dialog;

import android.content.Intent;

import com.priroro.com.activity.VipUpActivity;

/**
 * Tells a user who is not VIP that group buying needs VIP; "open" starts VipUpActivity. It
 * reports nothing back: ShopDetail25Activity gives it no ReDate.
 */
public class VipDialog extends TipsDialog {

    public static VipDialog getInstance() {
        return new VipDialog();
    }

    @Override
    protected String title() {
        return "开通会员";
    }

    @Override
    protected CharSequence content() {
        return "参与拼团需先开通会员，是否前往开通？";
    }

    @Override
    protected String confirmText() {
        return "去开通";
    }

    @Override
    protected void onConfirm() {
        // Runs from the confirm handler before dismiss, while getActivity is still available.
        startActivity(new Intent(getActivity(), VipUpActivity.class));
    }
}

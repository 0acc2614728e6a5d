/*
 * A TipsDialog whose text comes from a string resource, resolved by getString when the base class
 * builds the view; returning null from cancelText hides the cancel button.
 */
package com.priroro.com.viewone.dialog;

import com.toping.com.R;

/**
 * Business cooperation contact shown from the profile tab. Only closes.
 */
public class CooperationDialog extends TipsDialog {

    public static CooperationDialog getInstance() {
        return new CooperationDialog();
    }

    @Override
    protected String title() {
        return "商务合作";
    }

    @Override
    protected CharSequence content() {
        return getString(R.string.dlg_cooperation_contact);
    }

    @Override
    protected String confirmText() {
        return "我知道了";
    }

    /**
     * Null makes TipsDialog hide the cancel button, so only the confirm button is left.
     */
    @Override
    protected String cancelText() {
        return null;
    }

    @Override
    protected void onConfirm() {
        // Only closes.
    }
}

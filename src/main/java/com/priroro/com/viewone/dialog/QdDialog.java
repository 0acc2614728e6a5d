/*
 * Only the texts and the reported value are set here; TipsDialog draws the view, closes on either
 * button and calls onConfirm, which needs the ReDate from setReDate.
 */
package com.priroro.com.viewone.dialog;

/**
 * Daily sign-in prompt of PeopleShop25Activity, shown while the user has not signed in today:
 * "sign in" reports 1 through inputInt, and the screen then signs in (after a reward video for
 * users who are not VIP).
 */
public class QdDialog extends TipsDialog {

    /**
     * A new instance per call.
     */
    public static QdDialog getInstance() {
        return new QdDialog();
    }

    @Override
    protected String title() {
        return "每日签到";
    }

    @Override
    protected CharSequence content() {
        return "您今天还未签到，是否立即签到？";
    }

    @Override
    protected String confirmText() {
        return "立即签到";
    }

    @Override
    protected void onConfirm() {
        reDate.inputInt(1);
    }
}

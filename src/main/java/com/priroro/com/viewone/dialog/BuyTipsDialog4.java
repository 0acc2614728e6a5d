/*
 * Supplies fixed texts to TipsDialog and keeps its default cancel button, which closes without
 * reporting; the ReDate set through setReDate receives the 4 when confirm is tapped.
 */
package com.priroro.com.viewone.dialog;

/**
 * Notice for new users who are not VIP, before a group buy on ShopDetail25Activity: confirming
 * reports 4 through inputInt, which opens BuyTips3Dialog next.
 */
public class BuyTipsDialog4 extends TipsDialog {

    /**
     * Returns a fresh instance with no arguments.
     */
    public static BuyTipsDialog4 getInstance() {
        return new BuyTipsDialog4();
    }

    @Override
    protected String title() {
        return "新人提示";
    }

    @Override
    protected CharSequence content() {
        return "新用户无需开通会员即可参与拼团。";
    }

    @Override
    protected String confirmText() {
        return "继续";
    }

    @Override
    protected void onConfirm() {
        // 4 makes ShopDetail25Activity open BuyTips3Dialog next.
        reDate.inputInt(4);
    }
}

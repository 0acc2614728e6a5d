package com.priroro.com.viewone.dialog;

/**
 * Tips of the agent screen (CityAgentActivity): how adding county agents works. Only closes.
 */
public class AgentTipsDialog extends TipsDialog {

    public static AgentTipsDialog getInstance() {
        return new AgentTipsDialog();
    }

    @Override
    protected String title() {
        return "温馨提示";
    }

    @Override
    protected CharSequence content() {
        return "1. 成为城市代理后，可在本页添加县代理。\n2. 县代理的佣金比例不能超过所在城市代理的佣金比例。";
    }

    @Override
    protected String confirmText() {
        return "我知道了";
    }

    @Override
    protected String cancelText() {
        return null;
    }

    @Override
    protected void onConfirm() {
        // Only closes.
    }
}

/*
 * Shows invitation reward records with their creation time and a signed, colored amount.
 */
package com.priroro.com.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priroro.com.model.InvitationModel;
import com.toping.com.R;

import java.util.List;

/**
 * 我的邀请
 */
public class InvitationListAdapter extends BaseQuickAdapter<InvitationModel, BaseViewHolder> {
    public InvitationListAdapter(List<InvitationModel> data) {
        super(R.layout.invitation_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvitationModel item) {
        helper.setText(R.id.tv_time, item.getCreatetime());
        // Direct "1" gives a "+" prefix with one color, and every other value, null included,
        // gives "-" with another, e.g. amount "20" shows "+20" or "-20". Both branches set color
        // and text, so reused rows never keep the previous row's color.
        if ("1".equals(item.getDirect())) {
            helper.setTextColor(R.id.tv_money, Color.parseColor("#FE4563"));
            helper.setText(R.id.tv_money, "+" + item.getAmount());
        } else {
            helper.setTextColor(R.id.tv_money, Color.parseColor("#333333"));
            helper.setText(R.id.tv_money, "-" + item.getAmount());
        }
    }
}

/*
 * Binds each withdrawal DetailBean to a row showing the amount, type name, start date, bank number
 * and a status line.
 */
package com.priroro.com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priroro.com.model.WithdrawalModel;
import com.toping.com.R;

import java.util.List;

public class WithdrawalListAdapter extends BaseQuickAdapter<WithdrawalModel.DetailBean, BaseViewHolder> {

    public WithdrawalListAdapter(List<WithdrawalModel.DetailBean> data) {

        super(R.layout.withdrawal_list_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalModel.DetailBean item) {
        helper.setText(R.id.account_tv, item.getAmount())
                .setText(R.id.title_tv, item.getType_name())
                .setText(R.id.tv_time, item.getStart_date())
                .setText(R.id.time_tv, item.getBankNum());

        // contains is called on the fixed text, so the reason is shown whenever the status name
        // equals that text or any part of it. Any other status name is shown as it is.
        if ("审核失败".contains(item.getO_ztName()))
            helper.setText(R.id.tv_type, item.getPi_reason());

        else
            helper.setText(R.id.tv_type, item.getO_ztName());
    }
}

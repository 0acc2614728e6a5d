/*
 * Lists payment options from RechargeModel, each with an icon, a name and a checkbox that mirrors
 * isOpen. The option whose codeValue is 3 also shows the stored balance.
 */
package com.priroro.com.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priroro.com.model.RechargeModel;
import com.priroro.com.utils.StorageAppInfoUtil;
import com.toping.com.R;

import java.util.List;

public class RechargeAdapter extends BaseQuickAdapter<RechargeModel, BaseViewHolder> {
    public RechargeAdapter(@Nullable List<RechargeModel> data) {
        super(R.layout.recharge_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeModel item) {
        if ("3".equals(item.getCodeValue())) {
            helper.setVisible(R.id.tv_yu, true);
            // The balance is read from StorageAppInfoUtil under the key moneyLeft at bind time, so
            // it updates only when the row rebinds.
            helper.setText(R.id.tv_yu, "（当前余额："+ StorageAppInfoUtil.getInfo("moneyLeft",mContext)+"）");
        } else {
            helper.setGone(R.id.tv_yu, false);
        }
        helper.setText(R.id.tv_name, item.getCodeName());
        Glide.with(mContext).load(item.getImgUrl()).into((ImageView) helper.getView(R.id.icon));
        helper.setChecked(R.id.checkbox, item.isOpen());
        // ll carries the model as its tag and registers a child click, so the handler can recover
        // the option from the tapped view.
        helper.setTag(R.id.ll, item);
        helper.addOnClickListener(R.id.ll);
    }
}

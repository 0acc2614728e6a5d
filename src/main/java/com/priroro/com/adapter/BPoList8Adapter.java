/*
 * Binds each LPartnerBean of LevelDetailModel into a po_list_1_item row, copying partner name,
 * direct count and direct amount as raw text. The reward is shown as a rate with a percent sign
 * appended, e.g. reward "5" displays as "5%".
 */
package com.priroro.com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priroro.com.model.LevelDetailModel;
import com.toping.com.R;

import java.util.List;

/**
 * 理事商列表（正式理事商）
 */
public class BPoList8Adapter extends BaseQuickAdapter<LevelDetailModel.LPartnerBean, BaseViewHolder> {
    public BPoList8Adapter(List<LevelDetailModel.LPartnerBean> data) {
        super(R.layout.po_list_1_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, LevelDetailModel.LPartnerBean item) {

        helper.setText(R.id.tv_level, item.getPartName())
                .setText(R.id.tv_num, item.getDirectNum())
                .setText(R.id.tv_money, item.getDirectAmount())
                .setText(R.id.tv_money2, item.getReward() + "%");
    }

}

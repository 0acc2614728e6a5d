/*
 * Copies six text fields of each AgentDetailModel into a capital_list_item row: amount, source
 * name, user name, area, date-time and date. It applies no formatting or conditional visibility.
 */
package com.priroro.com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priroro.com.model.AgentDetailModel;
import com.toping.com.R;

import java.util.List;

public class CapitalCityListAdapter extends BaseQuickAdapter<AgentDetailModel, BaseViewHolder> {


    public CapitalCityListAdapter(List<AgentDetailModel> data) {
        super(R.layout.capital_list_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, AgentDetailModel item) {
        helper.setText(R.id.tv_1, item.getAmount())
                .setText(R.id.tv_2, item.getSourceName())
                .setText(R.id.tv_3, item.getU_name())
                .setText(R.id.tv_4, item.getAreaName())
                .setText(R.id.tv_5, item.getDateTime())
                .setText(R.id.time, item.getDate());
    }
}

/*
 * Fills each shop_record_item row from an LRecordBean with its update time and its winning and
 * failed counts.
 */
package com.priroro.com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priroro.com.model.ShopRecordModel;
import com.toping.com.R;

import java.util.List;

public class ShopRecordAdapter extends BaseQuickAdapter<ShopRecordModel.LRecordBean, BaseViewHolder> {

    public ShopRecordAdapter(List<ShopRecordModel.LRecordBean> data) {
        super(R.layout.shop_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopRecordModel.LRecordBean item) {
        // Each count has the counter suffix appended, so 3 winning and 0 failed show as "3个" and
        // "0个"; setText returns the holder, which allows the chain.
        helper
                .setText(R.id.tv1, item.getUpdateTime())
                .setText(R.id.tv2, item.getNums_winning()+"个")
                .setText(R.id.tv3, item.getNums_failed()+"个")
        ;
    }
}

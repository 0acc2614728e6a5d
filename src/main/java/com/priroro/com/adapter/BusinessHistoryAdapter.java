/*
 * Shows past group-purchase rows from BusinessHistoryModel, with the product image loaded by Glide
 * into iv_product, plus name, price with a yuan sign, category, status name and a line giving the
 * points consumed.
 */
package com.priroro.com.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priroro.com.model.BusinessHistoryModel;
import com.toping.com.R;

import java.util.List;

/**
 * 拼购历史
 */
public class BusinessHistoryAdapter extends BaseQuickAdapter<BusinessHistoryModel, BaseViewHolder> {
    public BusinessHistoryAdapter(List<BusinessHistoryModel> data) {
        super(R.layout.business_history_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessHistoryModel item) {
        Glide.with(mContext).load(item.getProd_pic()).into((ImageView) helper.getView(R.id.iv_product));
        helper.setText(R.id.tv_product_name, item.getProd_name())
                .setText(R.id.tv_unit_price, "￥" + item.getProd_money())
                .setText(R.id.tv_type, item.getCateName())
                .setText(R.id.type, item.getZt_name())
                .setText(R.id.tv_price, "消耗积分" + item.getProd_jf());
        // The points line is visible only for status "2" and is GONE for every other status, null
        // included.
        helper.setGone(R.id.tv_price, "2".equals(item.getO_zt()));

    }
}

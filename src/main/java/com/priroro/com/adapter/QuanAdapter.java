/*
 * Lists QuanModel.CouponItemBean entries in quan_item rows, showing only each coupon's note text.
 */
package com.priroro.com.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priroro.com.model.QuanModel;
import com.toping.com.R;

import java.util.List;

public class QuanAdapter extends BaseQuickAdapter<QuanModel.CouponItemBean, BaseViewHolder> {
    public QuanAdapter(@Nullable List<QuanModel.CouponItemBean> data) {
        super(R.layout.quan_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuanModel.CouponItemBean item) {
        helper.setText(R.id.tv_content, item.getNote());
    }
}

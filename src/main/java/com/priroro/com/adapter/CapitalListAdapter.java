/*
 * Binds each CapitalListModel transaction record to an item_captial_product row. Amount, source
 * name and creation time are shown as raw text, and the source picture is loaded through
 * GlideUtils.loadAvatar into photo_img.
 */
package com.priroro.com.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priroro.com.model.CapitalListModel;
import com.priroro.com.utils.GlideUtils;
import com.toping.com.R;

import java.util.List;

/**
 * 交易流记录列表
 */
public class CapitalListAdapter extends BaseQuickAdapter<CapitalListModel, BaseViewHolder> {
    public CapitalListAdapter(List<CapitalListModel> data) {
        super(R.layout.item_captial_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CapitalListModel item) {
        helper.setText(R.id.account_tv, item.getAmount())
                .setText(R.id.title_tv, item.getSourceName())
                .setText(R.id.time_tv, item.getCreateTime());

        GlideUtils.loadAvatar(mContext, item.getSourcePic(), (ImageView) helper.getView(R.id.photo_img));

    }
}

/*
 * Shows ShopDetailModel.LGroupBean groups in shop_group_item rows, each with the user's avatar
 * loaded through GlideUtils.loadAvatar, the user's name and the nums_left value.
 */
package com.priroro.com.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priroro.com.model.ShopDetailModel;
import com.priroro.com.utils.GlideUtils;
import com.toping.com.R;

import java.util.List;

public class ShopGroupAdapter extends BaseQuickAdapter<ShopDetailModel.LGroupBean, BaseViewHolder> {
    public ShopGroupAdapter(@Nullable List<ShopDetailModel.LGroupBean> data) {
        super(R.layout.shop_group_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopDetailModel.LGroupBean item) {
        GlideUtils.loadAvatar(mContext, item.getU_headimgurl(), (ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name, item.getU_name())
                .setText(R.id.tv_num, item.getNums_left());
        // tv_go registers a child click, so taps on it reach the adapter's child-click listener
        // along with this row's position.
        helper.addOnClickListener(R.id.tv_go);
    }
}

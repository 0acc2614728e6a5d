/*
 * Renders product notices in one of two shapes chosen by type, with title and creation date set on
 * every row.
 */
package com.priroro.com.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priroro.com.model.NoticeShopModel;
import com.toping.com.R;

import java.util.List;

/**
 * 商品通知
 */
public class NoticeShopAdapter extends BaseQuickAdapter<NoticeShopModel, BaseViewHolder> {
    public NoticeShopAdapter(List<NoticeShopModel> data) {
        super(R.layout.notice_shop_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeShopModel item) {
        // Type "1" shows the product block cl with image, name and a fixed detail label, and hides
        // the text content. Any other type, null included, hides cl and shows describe as text.
        // Each branch sets both views, so reused rows never keep the other shape.
        if ("1".equals(item.getType())) {
            Glide.with(mContext).load(item.getProd_pic()).into((ImageView) helper.getView(R.id.iv_product));
            helper.setText(R.id.tv_product_name, item.getProd_name());
            helper.setText(R.id.tv_unit_price, "拼团详情");
            helper.setGone(R.id.tv_content, false);
            helper.setVisible(R.id.cl, true);
        } else{
            helper.setGone(R.id.cl, false);
            helper.setVisible(R.id.tv_content, true);
            helper.setText(R.id.tv_content, item.getDescribe());
        }
            helper.setText(R.id.tv_time, item.getCreatedate());
            helper.setText(R.id.tv_title, item.getTitle());



    }
}

/*
 * Binds MainShopListBean group-buy entries to shop_activity_list_item rows, filling the picture,
 * name, group price, l_yj, a text built from request and nums_winner, and a reward line. Up to
 * three participant avatars are shown in fixed image slots, loaded through GlideUtils.loadAvatar2.
 * All counts arrive as strings and are parsed during the bind.
 */
package com.priroro.com.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priroro.com.model.MainShopListBean;
import com.priroro.com.utils.GlideUtils;
import com.priroro.com.viewone.RoundImageView;
import com.toping.com.R;

import java.util.List;

public class ShopActivityAdapter extends BaseQuickAdapter<MainShopListBean, BaseViewHolder> {
    public ShopActivityAdapter(@Nullable List<MainShopListBean> data) {
        super(R.layout.shop_activity_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainShopListBean item) {
        Glide.with(mContext).load(item.getL_pic1()).into((RoundImageView) helper.getView(R.id.iv_product));
        helper.setText(R.id.tv_product_name, item.getL_name())
                .setText(R.id.tv_z_price, "￥"+item.getGroup_price())
                .setText(R.id.tv_real_price, "￥"+item.getL_yj())
                .setText(R.id.tv_price, item.getRequest()+"人拼团，"+item.getNums_winner()+"人买到商品")
                .setText(R.id.tv_unit_price, (Integer.parseInt(item.getRequest())-Integer.parseInt(item.getNums_winner()))+"人奖励"+item.getReward()+"元红包");
        // The three avatar slots follow the size of the participant image list. With 0 entries all
        // slots are gone; 1 or 2 entries fill that many slots and hide the rest; more than 2 fill
        // all three and ignore the remainder. Every branch sets each slot, so a recycled row never
        // keeps stale avatars.
        if (item.getUserIngImgs().size()==0){
            helper.setGone(R.id.image1, false);
            helper.setGone(R.id.image2, false);
            helper.setGone(R.id.image3, false);
        }else if (item.getUserIngImgs().size()==1){
            helper.setVisible(R.id.image1,true);
            GlideUtils.loadAvatar2(mContext, item.getUserIngImgs().get(0), (ImageView) helper.getView(R.id.image1));
            helper.setGone(R.id.image2, false);
            helper.setGone(R.id.image3, false);
        }else if (item.getUserIngImgs().size()==2){
            helper.setVisible(R.id.image1,true);
            helper.setVisible(R.id.image2,true);
            GlideUtils.loadAvatar2(mContext, item.getUserIngImgs().get(0), (ImageView) helper.getView(R.id.image1));
            GlideUtils.loadAvatar2(mContext, item.getUserIngImgs().get(1), (ImageView) helper.getView(R.id.image2));
            helper.setGone(R.id.image3, false);
        }else if (item.getUserIngImgs().size()>2){
            helper.setVisible(R.id.image1,true);
            helper.setVisible(R.id.image2,true);
            helper.setVisible(R.id.image3,true);
            GlideUtils.loadAvatar2(mContext, item.getUserIngImgs().get(0), (ImageView) helper.getView(R.id.image1));
            GlideUtils.loadAvatar2(mContext, item.getUserIngImgs().get(1), (ImageView) helper.getView(R.id.image2));
            GlideUtils.loadAvatar2(mContext, item.getUserIngImgs().get(2), (ImageView) helper.getView(R.id.image3));
        }

    }
}

/*
 * Binds each MainShopListBean to a main_list_item tile: the reward prefixed with a yuan sign, e.g.
 * "12" shows "￥12", and l_name as the title. The l_pic1 image is loaded by Glide into the iv view,
 * which is cast to RoundImageView.
 */
package com.priroro.com.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priroro.com.model.MainShopListBean;
import com.priroro.com.viewone.RoundImageView;
import com.toping.com.R;

import java.util.List;

public class MainShopListAdapter extends BaseQuickAdapter<MainShopListBean, BaseViewHolder> {
    public MainShopListAdapter(List<MainShopListBean> data) {
        super(R.layout.main_list_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MainShopListBean item) {
        helper.setText(R.id.tv_money, "￥" + item.getReward())
                .setText(R.id.tv_name, item.getL_name());
        Glide.with(mContext).load(item.getL_pic1()).into((RoundImageView) helper.getView(R.id.iv));
    }

}

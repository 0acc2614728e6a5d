/*
 * Fills each auth_list_25_item row from an AuthList25Model: product image loaded by Glide into a
 * RoundImageView, name, group and original prices, head counts, a red-packet reward for those who
 * did not win, and a cumulative win count. A marker is shown only when picking_status is "1" and
 * is hidden as GONE otherwise.
 */
package com.priroro.com.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priroro.com.model.AuthList25Model;
import com.priroro.com.viewone.RoundImageView;
import com.toping.com.R;

import java.util.List;

/**
 * 25拼团订单页面
 */
public class AuthList25Adapter extends BaseQuickAdapter<AuthList25Model, BaseViewHolder> {
    public AuthList25Adapter(List<AuthList25Model> data) {
        super(R.layout.auth_list_25_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuthList25Model item) {
        Glide.with(mContext).load(item.getL_pic1()).into((RoundImageView) helper.getView(R.id.iv_product));
        // The rewarded count is request minus nums_winner, e.g. request "10" and nums_winner "3"
        // give "7人奖励…"; both fields must hold integer text, since Integer.parseInt throws
        // NumberFormatException otherwise, null included.
        helper.setText(R.id.tv_product_name, item.getL_name())
                .setText(R.id.tv_z_price, "￥" + item.getGroup_price())
                .setText(R.id.tv_real_price, "￥" + item.getL_yj())
                .setText(R.id.tv_price, item.getRequest() + "人拼团，" + item.getNums_winner() + "人买到商品")
                .setText(R.id.tv_unit_price, (Integer.parseInt(item.getRequest()) - Integer.parseInt(item.getNums_winner())) + "人奖励" + item.getReward() + "元红包");
        helper.setText(R.id.tv_title, "（" + item.getId() + "）本商品累计拼中：" + item.getTotoal_winning() + "次");

        if ("1".equals(item.getPicking_status())) {
            helper.setVisible(R.id.iv_pink, true);
        } else {
            helper.setGone(R.id.iv_pink, false);
        }

    }
}

/*
 * Fills each auth_list_item row from an AuthListModel: image, name, prices and head counts taken
 * from numsAll. A title, a status label and a close button are chosen by flag. Taps on the close
 * button reach the adapter's child-click listener.
 */
package com.priroro.com.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priroro.com.model.AuthListModel;
import com.priroro.com.viewone.RoundImageView;
import com.toping.com.R;

import java.util.List;

/**
 * 拼团订单页面
 */
public class AuthListAdapter extends BaseQuickAdapter<AuthListModel, BaseViewHolder> {
    public AuthListAdapter(List<AuthListModel> data) {
        super(R.layout.auth_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuthListModel item) {
        Glide.with(mContext).load(item.getL_pic1()).into((RoundImageView) helper.getView(R.id.iv_product));
        // The rewarded count is numsAll minus nums_winner, e.g. "8" and "2" give "6人奖励…";
        // non-integer or null text makes Integer.parseInt throw NumberFormatException.
        helper.setText(R.id.tv_product_name, item.getL_name())
                .setText(R.id.tv_z_price, "￥" + item.getGroup_price())
                .setText(R.id.tv_real_price, "￥" + item.getL_yj())
                .setText(R.id.tv_price, item.getNumsAll() + "人拼团，" + item.getNums_winner() + "人买到商品")
                .setText(R.id.tv_unit_price, (Integer.parseInt(item.getNumsAll()) - Integer.parseInt(item.getNums_winner())) + "人奖励" + item.getReward() + "元红包");

        // Flag "0" (in progress) is the only state that shows the close button, while "1" and "2"
        // hide it as GONE. Any other value matches no case and leaves the title, the label and the
        // button as they were, and a null flag throws NullPointerException from the string switch.
        switch (item.getFlag()) {
            case "0":
                helper.setText(R.id.tv_title, "当前已自动参与期数：" + item.getNumsNow());
                helper.setText(R.id.tv_type, "进行中");
                helper.setVisible(R.id.tv_close, true);
                break;
            case "1":
                helper.setText(R.id.tv_title, "已自动参与期数：" + item.getNumsNow());
                helper.setText(R.id.tv_type, "已完成");
                helper.setGone(R.id.tv_close, false);
                break;
            case "2":
                helper.setText(R.id.tv_title, "拼团用时参与期数：：" + item.getNumsNow());
                helper.setText(R.id.tv_type, "已停止");
                helper.setGone(R.id.tv_close, false);
                break;
        }

        helper.addOnClickListener(R.id.tv_close);
    }
}

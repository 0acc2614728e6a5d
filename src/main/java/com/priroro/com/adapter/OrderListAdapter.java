/*
 * Binds each order model to an order_list_item row, filling the picture, name and amount from the
 * first entry of its user_order list plus the order title. Two flag checks decide whether the
 * tv_cui/tv_tui pair and the reward views appear. Four child views register clicks, which the
 * hosting screen receives through the base adapter's child-click listener.
 */
package com.priroro.com.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priroro.com.model.MyOrderModel;
import com.toping.com.R;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<MyOrderModel, BaseViewHolder> {

    public OrderListAdapter(@Nullable List<MyOrderModel> data) {
        super(R.layout.order_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderModel item) {
        // user_order must hold at least one entry, because get(0) on an empty list throws; any
        // later entries are never shown.
        Glide.with(mContext).load(item.getUser_order().get(0).getProd_picNew()).into((ImageView) helper.getView(R.id.iv_product));
        helper.setText(R.id.tv_product_name, item.getUser_order().get(0).getProd_name())
                .setText(R.id.tv_unit_price, "实付：￥" + item.getUser_order().get(0).getProd_mony())
                .setText(R.id.type, item.getTitle());
        // Rows are recycled, so both branches set visibility explicitly and no row keeps another
        // order's buttons. The buttons appear only when every listed flag matches and playId is
        // neither 6 nor 5.
        if ("2".equals(item.getO_zt())
                && "0".equals(item.getFlag_reminder())
                && "2".equals(item.getG_zt())
                && "1".equals(item.getFlag_winner())
                && "0".equals(item.getRefund_flag())&&"0".equals(item.getFlag_reminder())&&!"6".equals(item.getPlayId()) &&!"5".equals(item.getPlayId()) ) {
            helper.setVisible(R.id.tv_cui, true);
            helper.setVisible(R.id.tv_tui, true);

        } else {
            helper.setGone(R.id.tv_cui, false);
            helper.setGone(R.id.tv_tui, false);
        }
        // The reward views need Refund_flag 2, G_zt 2 and Flag_reminder 0. With any other
        // combination, setGone with false removes them from the layout instead of leaving a blank
        // gap.
        if ("2".equals(item.getRefund_flag())
                &&"2".equals(item.getG_zt())&&"0".equals(item.getFlag_reminder())
        ) {
            helper.setVisible(R.id.tv_money_type, true);
            helper.setVisible(R.id.tv_red_money, true);
            helper.setText(R.id.tv_red_money, "+￥"+item.getReward());

        } else {
            helper.setGone(R.id.tv_money_type, false);
            helper.setGone(R.id.tv_red_money, false);
        }
        helper.addOnClickListener(R.id.tv_resell);
        helper.addOnClickListener(R.id.tv_confirm);
        helper.addOnClickListener(R.id.tv_tui);
        helper.addOnClickListener(R.id.tv_cui);

    }
}

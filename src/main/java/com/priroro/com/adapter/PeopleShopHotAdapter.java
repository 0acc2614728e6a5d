/*
 * Binds PeopleShopModel entries to people_shop_list_hot_item rows with the same fields as the
 * other group-buy adapters: picture, name, prices, counts, reward and tips text. It adds a
 * progress bar and a nested horizontal RecyclerView of participant images, both reset on every
 * bind.
 */
package com.priroro.com.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priroro.com.model.PeopleShopModel;
import com.priroro.com.viewone.RoundImageView;
import com.toping.com.R;

import java.util.List;

public class PeopleShopHotAdapter extends BaseQuickAdapter<PeopleShopModel, BaseViewHolder> {
    public PeopleShopHotAdapter( List<PeopleShopModel> data) {
        super(R.layout.people_shop_list_hot_item, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, PeopleShopModel item) {
        RecyclerView recyclerView = helper.getView(R.id.recycler);

        Glide.with(mContext).load(item.getL_pic1()).into((RoundImageView) helper.getView(R.id.iv_product));
        helper.setText(R.id.tv_product_name, item.getL_name())
                .setText(R.id.tv_z_price, "￥"+item.getGroup_price())
                .setText(R.id.tv_real_price, "￥"+item.getL_yj())
                .setText(R.id.tv_price, item.getRequest()+"人")
                .setText(R.id.tv_price2, item.getNums_winner()+"人")
                .setText(R.id.tv_people_number, item.getUserIngCount()+"人已拼团")
                .setText(R.id.tv_unit_price, "￥"+item.getReward())
                .setText(R.id.tv_tips, "未拼中立得");
        // Integer.parseInt on request sets the bar's range and throws on a non-numeric value. With
        // request "4" and userIngCount 2, the bar is half full.
        helper.setMax(R.id.pro_bar, Integer.parseInt(item.getRequest()));
        helper.setProgress(R.id.pro_bar, item.getUserIngCount());

        // Each bind creates its own ShopUrlList2Adapter and layout manager, so a recycled row
        // shows only this item's participant images.
        ShopUrlList2Adapter adapter = new ShopUrlList2Adapter(item.getUserIngImgs());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter.bindToRecyclerView(recyclerView);
    }
}

/*
 * Fills people_shop_list_item rows from PeopleShopModel with the picture, name, group price, l_yj,
 * the request and winner counts, the joined count, the reward and a fixed tips text. It also sets
 * a progress bar of joined against required and a horizontal nested list of participant images.
 * The nested list is rebuilt from getUserIngImgs on every bind.
 */
package com.priroro.com.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priroro.com.model.PeopleShopModel;
import com.priroro.com.viewone.RoundImageView;
import com.toping.com.R;

import java.util.List;

public class PeopleShopAdapter extends BaseQuickAdapter<PeopleShopModel, BaseViewHolder> {
    public PeopleShopAdapter(@Nullable List<PeopleShopModel> data) {
        super(R.layout.people_shop_list_item, data);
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
                .setText(R.id.tv_tips, "未拼中立得")
                .setText(R.id.tv_unit_price, "￥"+item.getReward());
        // The maximum comes from parsing request, so request must be an integer string. For
        // example, request "10" with 4 joined fills the bar to 40 percent.
        helper.setMax(R.id.pro_bar, Integer.parseInt(item.getRequest()));
        helper.setProgress(R.id.pro_bar, item.getUserIngCount());

        // A fresh nested adapter and horizontal LinearLayoutManager are made on each bind because
        // the row may be recycled from another item.
        ShopUrlList2Adapter adapter = new ShopUrlList2Adapter(item.getUserIngImgs());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter.bindToRecyclerView(recyclerView);
    }
}

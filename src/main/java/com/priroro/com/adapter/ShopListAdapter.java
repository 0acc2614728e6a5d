/*
 * Binds each ShopModel to a shop_list_item row, showing a price label built from the unit price
 * and points, the name, and the first picture loaded through Glide.
 */
package com.priroro.com.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priroro.com.model.ShopModel;
import com.toping.com.R;

import java.util.List;

public class ShopListAdapter extends BaseQuickAdapter<ShopModel, BaseViewHolder> {

    private String type;


    public void setType(String type){
        this.type=type;
    }

    public ShopListAdapter(List<ShopModel> data) {
        super(R.layout.shop_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopModel item) {


        // Only the exact text "0.00" counts as free, so "0" or "0.0" take the combined branch; for
        // example price "12.50" with points "300" gives "12.50元+300积分".
        if ("0.00".equals(item.getL_danjia())){

            helper.setText(R.id.tv_price, item.getJfs() + "积分");
        }else {

            helper.setText(R.id.tv_price, item.getL_danjia() + "元+" + item.getJfs() + "积分");

        }
        helper.setText(R.id.name, item.getL_name());
        ImageView shopPic = helper.getView(R.id.image);
        Glide.with(mContext).load(item.getL_pic1()).into(shopPic);


    }
}

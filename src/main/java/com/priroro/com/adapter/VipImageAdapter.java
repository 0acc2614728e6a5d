/*
 * Renders each VipUpModel as a plan card whose background follows its open flag, fills in the
 * title and three prices, and makes the card clickable.
 */
package com.priroro.com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priroro.com.model.VipUpModel;
import com.toping.com.R;

import java.util.List;

public class VipImageAdapter extends BaseQuickAdapter<VipUpModel, BaseViewHolder> {


    public VipImageAdapter(List<VipUpModel> data) {

        super(R.layout.vip_image_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipUpModel item) {


        // Both branches set a background, so a recycled card never keeps the style of the previous
        // item.
        if (item.isOpen()){

            helper.setBackgroundRes(R.id.cl,R.drawable.shape_solid_vip_corner_10);
        }else {
            helper.setBackgroundRes(R.id.cl,R.drawable.shape_stroke_gray_corner_10);

        }

        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_price,item.getAmount()+"元")
                .setText(R.id.tv_today,"每天"+item.getDay_cost()+"元")
                .setText(R.id.tv_y,"原价"+item.getOld_amount()+"元")
        ;
        // The model is stored as the card's tag, and the card is registered as a child click
        // target, so the adapter's child-click listener can read the tapped plan from the view.
        helper.setTag(R.id.cl,item);

        helper.addOnClickListener(R.id.cl);


    }
}

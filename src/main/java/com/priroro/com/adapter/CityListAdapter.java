/*
 * Binds each city agent LMasterBean of CityAgentModel into an item_city_list row showing the
 * commission rate, phone number and a nickname label. The area name is wrapped in brackets with an
 * agent suffix, e.g. area "X" shows as "[X代理]". The head image is loaded through
 * GlideUtils.loadAvatar.
 */
package com.priroro.com.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priroro.com.model.CityAgentModel;
import com.priroro.com.utils.GlideUtils;
import com.toping.com.R;

import java.util.List;

public class CityListAdapter extends BaseQuickAdapter<CityAgentModel.LMasterBean, BaseViewHolder> {

    public CityListAdapter(List<CityAgentModel.LMasterBean> data) {
        super(R.layout.item_city_list,data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CityAgentModel.LMasterBean item) {
        helper.setText(R.id.money_tv,item.getComRate())
                .setText(R.id.title_tv,"["+item.getAreaName()+"代理]")
                .setText(R.id.phone_tv,item.getU_sj())
                .setText(R.id.time_tv,"昵称："+item.getU_name());

        GlideUtils.loadAvatar(mContext, item.getU_headimgurl(), (ImageView) helper.getView(R.id.photo_img));

    }


}

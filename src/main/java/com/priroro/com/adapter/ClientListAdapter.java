/*
 * Lists downline clients, with each row showing name, phone, level, today's count, direct-referral
 * and auto-group counts, a total and the avatar. VIP, auto and level markers appear only when
 * their fields call for them.
 */
package com.priroro.com.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priroro.com.model.ClientModel;
import com.priroro.com.utils.GlideUtils;
import com.toping.com.R;

import java.util.List;

/**
 * 下线列表
 */
public class ClientListAdapter extends BaseQuickAdapter<ClientModel, BaseViewHolder> {
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public ClientListAdapter(List<ClientModel> data) {
        super(R.layout.client_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClientModel item) {

        helper.setText(R.id.tv_name, item.getU_name())
                .setText(R.id.tv_phone, item.getU_sj())
                .setText(R.id.iv_1, item.getHead_level())
                .setText(R.id.tv_number,item.getTodayNum())
                .setText(R.id.tv_people_number,"直推人数："+item.getDirectCount())
                .setText(R.id.tv_auto_number,"直推自动拼团人数："+item.getAuto_count())
                .setText(R.id.tv_all_number,item.getNum());
        GlideUtils.loadAvatar(mContext, item.getU_headimgurl(), (ImageView) helper.getView(R.id.iv_avatar));
        // isVip and isAuto must equal "1" for their markers to show; any other value, null
        // included, hides them as GONE.
        helper.setGone(R.id.iv_2, "1".equals(item.getIsVip()));
        helper.setGone(R.id.iv_3, "1".equals(item.getIsAuto()));
        // The level view stays visible for any head_level other than the empty string, so a null
        // level also leaves it shown.
        helper.setGone(R.id.iv_1, !"".equals(item.getHead_level()));
    }
}

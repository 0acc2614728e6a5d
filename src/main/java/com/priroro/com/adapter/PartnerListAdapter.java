/*
 * Binds each PartnerListModel to a partner_list_item row, filling two text fields and an avatar
 * loaded through GlideUtils.loadAvatar.
 */
package com.priroro.com.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priroro.com.model.PartnerListModel;
import com.priroro.com.utils.GlideUtils;
import com.toping.com.R;

import java.util.List;

public class PartnerListAdapter extends BaseQuickAdapter<PartnerListModel, BaseViewHolder> {
    public PartnerListAdapter( List<PartnerListModel> data) {
        super(R.layout.partner_list_item, data);
    }

    private String type ;
    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PartnerListModel item) {
        // tv_number receives the partner name and tv_all_number the user name. Both come straight
        // from the model with no formatting.
        helper.setText(R.id.tv_number, item.getPartName())
                .setText(R.id.tv_all_number, item.getU_name());
        ImageView iv = helper.getView(R.id.iv_avatar);
        GlideUtils.loadAvatar(mContext, item.getU_headimgurl(), iv);
    }
}

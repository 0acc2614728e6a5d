/*
 * Lists the members of a group purchase with name, update time in the tv_phone slot, and the
 * avatar loaded through GlideUtils.loadAvatar. A winner tick is shown only when flag_winner is "1"
 * and is GONE otherwise.
 */
package com.priroro.com.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priroro.com.model.GroupListModel;
import com.priroro.com.utils.GlideUtils;
import com.toping.com.R;

import java.util.List;

/**
 * 拼团人员列表
 */
public class GroupListAdapter extends BaseQuickAdapter<GroupListModel, BaseViewHolder> {
    public GroupListAdapter(List<GroupListModel> data) {
        super(R.layout.group_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupListModel item) {
        helper.setText(R.id.tv_name, item.getU_name())
                .setText(R.id.tv_phone, item.getUpdateTime());
        helper.setGone(R.id.iv_ok, "1".equals(item.getFlag_winner()));
        GlideUtils.loadAvatar(mContext, item.getU_headimgurl(), (ImageView) helper.getView(R.id.iv_avatar));

    }
}

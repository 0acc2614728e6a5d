/*
 * Fills each notice_sys_item row from a NoticeSysModel with its description, creation date and
 * title as plain text. Unlike the product notice list, it has no conditional layout.
 */
package com.priroro.com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priroro.com.model.NoticeSysModel;
import com.toping.com.R;

import java.util.List;

/**
 * 系统通知
 */
public class NoticeSysAdapter extends BaseQuickAdapter<NoticeSysModel, BaseViewHolder> {
    public NoticeSysAdapter(List<NoticeSysModel> data) {
        super(R.layout.notice_sys_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeSysModel item) {
        helper.setText(R.id.tv_content, item.getDescribe());
        helper.setText(R.id.tv_time, item.getCreatedate());
        helper.setText(R.id.tv_title, item.getTitle());
    }
}

/*
 * Shows a list of image strings, one per order_url_list_item row, each loaded into the row's iv
 * view through GlideUtils.loadAvatar2.
 */
package com.priroro.com.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priroro.com.utils.GlideUtils;
import com.toping.com.R;

import java.util.List;

public class OrderUrlListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OrderUrlListAdapter( List<String> data) {
        super(R.layout.order_url_list_item, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv = helper.getView(R.id.iv);
        // The string goes straight to the loader unchanged, so the list must already hold loadable
        // paths or URLs.
        GlideUtils.loadAvatar2(mContext, item, iv);
    }
}

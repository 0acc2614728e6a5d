/*
 * Shows a row of image URLs in which every image after the first is pulled 30 pixels left over its
 * neighbour, so the pictures overlap. Each bind sets the margin explicitly because a recycled
 * holder keeps the params of its previous item.
 */
package com.priroro.com.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priroro.com.utils.GlideUtils;
import com.toping.com.R;

import java.util.List;

public class ShopUrlList2Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShopUrlList2Adapter(List<String> data) {

        super(R.layout.shop_url_list2_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv = helper.getView(R.id.iv);
        GlideUtils.loadAvatar2(mContext, item, iv);

        // If the adapter position is unknown, the result is -1, which falls into the else branch
        // like the first item.
        int position = helper.getAdapterPosition();
        if (position > 0) {

            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) iv.getLayoutParams();
            // The value is in raw pixels, not dp, so the overlap looks physically smaller on
            // denser screens.
            lp.leftMargin = -30;
            iv.setLayoutParams(lp);

        } else {
            // A holder that showed a later item gets the layout's 4dp margin back.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) iv.getLayoutParams();
            // With a density of 2.0 this gives 8 px; the int cast truncates, so a density of 2.75
            // gives 11 px.
            lp.leftMargin = (int) (4 * mContext.getResources().getDisplayMetrics().density);
            iv.setLayoutParams(lp);
        }
    }
}

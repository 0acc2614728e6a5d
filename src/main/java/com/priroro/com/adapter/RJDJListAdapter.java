/*
 * Binds RJDJListModel products to rjdj_list_item rows, showing the points cost, the price, a
 * picture and a label picked by the adapter-wide type.
 */
package com.priroro.com.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priroro.com.model.RJDJListModel;
import com.toping.com.R;

import java.util.List;

public class RJDJListAdapter extends BaseQuickAdapter<RJDJListModel, BaseViewHolder> {
    public RJDJListAdapter( List<RJDJListModel> data) {
        super(R.layout.rjdj_list_item, data);
    }

    /**
     * The value applies to every row at once. setType must run before the first bind, since
     * switching on a null String throws NullPointerException. Rows already on screen only relabel
     * after the adapter is notified of a change.
     */
    private String type ;
    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, RJDJListModel item) {
        helper.setText(R.id.tv_size, "消耗积分" + item.getProd_jf())
                .setText(R.id.tv_unit_price, "￥" + item.getProd_money());
        // Only the values 1, 2 and 3 set tv_type; any other value leaves the view's text as it
        // was.
        switch (type) {
            case "1":
                helper.setText(R.id.tv_type, "早市");
                break;
            case "2":
                helper.setText(R.id.tv_type, "午市");
                break;
            case "3":
                helper.setText(R.id.tv_type, "晚市");
                break;
            default:
                break;
        }
        Glide.with(mContext).load(item.getProd_pic()).into((ImageView) helper.getView(R.id.iv_product));
    }
}

/*
 * Binds each Address to an item_address row showing name, phone and a city-plus-street line made
 * by joining cityname and u_dz with no separator. A default badge is shown only for flag "1". Taps
 * on the edit and delete buttons reach the adapter's child-click listener.
 */
package com.priroro.com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priroro.com.model.Address;
import com.toping.com.R;

import java.util.List;

/**
 * 地址管理
 */
public class AddressAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {
    public AddressAdapter(List<Address> data) {
        super(R.layout.item_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Address item) {
        helper.setText(R.id.tv_name, item.getU_name())
                .setText(R.id.tv_phone, item.getU_sj())
                .setText(R.id.tv_address, item.getCityname() + item.getU_dz());

        // The literal-first equals means a null flag also takes the else branch, which hides the
        // badge as GONE so it takes no space in a reused row.
        if ("1".equals(item.getU_fig())) {
            helper.setVisible(R.id.tv_default, true);
        } else {
            helper.setGone(R.id.tv_default, false);
        }


        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_delete);
    }
}

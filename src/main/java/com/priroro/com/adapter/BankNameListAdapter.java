/*
 * Lists bank dictionary entries in item_bank_list1 rows. Each row shows the entry's code name as
 * text and its u_pic image, which goes through the shared GlideUtils.loadAvatar helper into
 * bank_img rather than through Glide directly.
 */
package com.priroro.com.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priroro.com.model.GetBankDictBean;
import com.priroro.com.utils.GlideUtils;
import com.toping.com.R;

import java.util.List;

public class BankNameListAdapter extends BaseQuickAdapter<GetBankDictBean, BaseViewHolder> {

    public BankNameListAdapter(List<GetBankDictBean> data) {
        super(R.layout.item_bank_list1,data);
    }


    @Override
    protected void convert(BaseViewHolder helper, GetBankDictBean item) {
        helper.setText(R.id.bank_name_tv,item.getCodeName());

        GlideUtils.loadAvatar(mContext, item.getU_pic(), (ImageView) helper.getView(R.id.bank_img));
    }

}

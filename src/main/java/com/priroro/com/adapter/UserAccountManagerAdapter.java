/*
 * Shows saved accounts as rows of cell_user_account: the avatar through GlideUtils, the name, the
 * phone, a check mark and a delete icon. The check mark depends on the stored "uid", and the
 * delete icon's visibility follows one adapter-wide status. The activity switches modes with
 * setStatus, which redraws every row. convert re-applies both visibilities on each bind, so
 * recycled rows stay correct. Taps on the delete icon reach the child-click listener that the
 * caller sets on the adapter.
 */
package com.priroro.com.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priroro.com.activity.UserAccountManagerActivity;
import com.priroro.com.model.UserAccountModel;
import com.priroro.com.utils.GlideUtils;
import com.priroro.com.utils.StorageAppInfoUtil;
import com.toping.com.R;

import java.util.List;

/**
 * 账号管理列表适配器
 */
public class UserAccountManagerAdapter extends BaseQuickAdapter<UserAccountModel, UserAccountManagerAdapter.MyViewHolder> {


    /**
     * Starts in normal mode. Any other value shows the delete icon on every row.
     */
    private int status = UserAccountManagerActivity.NORMAL_STATUS;


    /**
     * The list becomes BaseQuickAdapter's backing data, and each row inflates
     * R.layout.cell_user_account.
     */
    public UserAccountManagerAdapter(List<UserAccountModel> data) {
        super(R.layout.cell_user_account, data);
    }

    @Override
    protected void convert(UserAccountManagerAdapter.MyViewHolder helper, UserAccountModel item) {
        // ivHead is filled by the holder's binding before convert runs, so it is non-null here.
        GlideUtils.loadAvatar2(mContext,item.getHeadUrl(),helper.ivHead);

        helper.tvName.setText(item.getName());
        helper.tvPhone.setText(item.getPhone());

        // Marks the row whose id matches the stored "uid", the account currently signed in.
        if (StorageAppInfoUtil.getInfo("uid", mContext).equals(item.getId())) {

            // Both branches set visibility because a recycled row would otherwise keep the check
            // mark of the account it showed before.
            helper.setVisible(R.id.iv_choose, true);
        } else {
            helper.setVisible(R.id.iv_choose, false);
        }
        // Applied on every bind for the same recycling reason. status is shared by all rows, not
        // stored per item.
        if (status == UserAccountManagerActivity.NORMAL_STATUS) {
            helper.ivDelete.setVisibility(View.GONE);

        } else {
            helper.ivDelete.setVisibility(View.VISIBLE);

        }
        // Routes taps on the delete icon to the adapter's child click listener. The activity
        // decides what deleting means.
        helper.addOnClickListener(R.id.iv_delete);

    }


    /**
     * Fields are filled by ButterKnife's generated binding in the constructor, so they must stay
     * non-private.
     */
    class MyViewHolder extends BaseViewHolder {
        ImageView ivDelete;
        ImageView ivHead;
        View viewLine;
        TextView tvName;
        TextView tvPhone;

        public MyViewHolder(View view) {
            super(view);
            // Fills the five fields through the _ViewBinding class before any convert call reads
            // them. A missing view id throws here.
            ButterKnife.bind(this, view);
        }
    }

    //设置状态
    public void setStatus(int status) {
        // notifyDataSetChanged rebinds every visible row, since status affects all rows rather
        // than one item.
        this.status = status;
        notifyDataSetChanged();
    }


}

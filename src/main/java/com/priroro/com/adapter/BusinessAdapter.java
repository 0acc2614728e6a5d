/*
 * Renders buyout list rows whose buttons and countdown depend on the mode set through setType and
 * on each item's o_zt status. In "buy" mode, only an unpaid status "0" row shows the buy button
 * and counts down to pay_time. The other mode shows sell and resell buttons instead. Every button
 * is registered for child clicks, so visibility alone decides which ones a user can tap.
 */
package com.priroro.com.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priroro.com.model.BusinessModel;
import com.priroro.com.utils.DateUtil;
import com.priroro.com.viewone.CustomCountDownTimerView2;
import com.toping.com.R;

import java.util.List;

/**
 * 买断列表
 */
public class BusinessAdapter extends BaseQuickAdapter<BusinessModel, BaseViewHolder> {
    /**
     * Compared only against "buy"; null or any other value selects the non-buy layout, and rows
     * already bound keep their layout until they are bound again.
     */
    private String type;


    public void setType(String type) {
        this.type = type;
    }

    public BusinessAdapter(List<BusinessModel> data) {
        super(R.layout.business_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessModel item) {
       // Each row's finish listener destroys that row's own countdown view.
       final CustomCountDownTimerView2 customCountDownTimerView2 = helper.getView(R.id.custom_tv_count_down);
        // The timer row starts visible in buy mode, and the branches below hide it again unless a
        // countdown actually starts.
        helper.setGone(R.id.time_ll, "buy".equals(type));

        if ("buy".equals(type)) {
            helper.setGone(R.id.tv_again, "4".equals(item.getO_zt()));
            helper.setGone(R.id.tv_s, false);

            if ("0".equals(item.getO_zt())) {
                // The remaining time is pay_time in milliseconds minus now, e.g. a deadline 90,000
                // ms ahead starts a 90-second countdown; a deadline already reached hides the
                // timer row instead.
                if (DateUtil.parseDateToLong(item.getPay_time()) > System.currentTimeMillis()) {
                    customCountDownTimerView2.start(DateUtil.parseDateToLong(item.getPay_time()) - System.currentTimeMillis());
                } else {
                    helper.setGone(R.id.time_ll, false);
                }
            } else {
                helper.setGone(R.id.time_ll, false);
            }
            helper.setGone(R.id.tv_resell, false);
            helper.setGone(R.id.tv_buy, "0".equals(item.getO_zt()));
        } else {
            helper.setGone(R.id.tv_buy, false);
            helper.setGone(R.id.tv_again, false);
            helper.setGone(R.id.tv_s, "1".equals(item.getO_zt()));
            helper.setGone(R.id.tv_resell, "2".equals(item.getO_zt()));
        }


        customCountDownTimerView2.setTimerFinishListener(new CustomCountDownTimerView2.TimerFinishListener() {
            @Override
            public void onTimerFinish() {
                customCountDownTimerView2.destroy();
            }
        });
        Glide.with(mContext).load(item.getProd_pic()).into((ImageView) helper.getView(R.id.iv_product));
        helper.setText(R.id.tv_product_name, item.getProd_name())
                .setText(R.id.tv_unit_price, "￥" + item.getProd_money())
                .setText(R.id.tv_type, item.getCateName())
                .setText(R.id.type, item.getZt_name());
        helper.setGone(R.id.tv_confirm, false);

        helper.addOnClickListener(R.id.tv_buy);
        helper.addOnClickListener(R.id.tv_s);
        helper.addOnClickListener(R.id.tv_again);
        helper.addOnClickListener(R.id.tv_confirm);
        helper.addOnClickListener(R.id.tv_resell);
    }
}

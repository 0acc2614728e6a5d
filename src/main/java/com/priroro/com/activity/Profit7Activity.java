/*
 * Shows the team's profit for the last 7 days with a per-day bar chart. Its view fields are left
 * package-private and unannotated here because a separate binding class fills them before initData
 * runs. initData sets the title, links the detail row to ProfitDetailActivity with id "-1" and
 * calls GetProfit7. The reply is decrypted into a Profit7Model, whose totals go into the three
 * text views and whose daily items become two parallel lists for the chart.
 */
package com.priroro.com.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.BarChart;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.model.Profit7Model;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.okgo.OkClient;
import com.toping.com.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Team profit of the last 7 days (GetProfit7): the total, this 7 days' and the previous 7 days'
 * sums, and one bar per day. Views are bound by Profit7Activity_ViewBinding.
 */
public class Profit7Activity extends BaseActivity {

    ImageView ivBack;
    TextView tvTitle;
    TextView tvRight;
    ImageView ivRight;
    RelativeLayout rlLayoutBackground;
    TextView tvMoneyAll;
    /**
     * Although named like a text view, it is a LinearLayout used as the tappable row that opens
     * the profit detail.
     */
    LinearLayout tvMoneyDetail;
    TextView tvToday;
    TextView tvYesterday;
    BarChart chart;

    @Override
    public int initLayout() {
        return R.layout.activity_profit7;
    }

    @Override
    public void initData() {
        tvTitle.setText("7日收益");
        tvMoneyDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, ProfitDetailActivity.class).putExtra("id", "-1"));
            }
        });
        GetProfit7();
    }

    /**
     * Posts GetProfit7 with the base parameters only; a null body or a status other than "1"
     * leaves the views unchanged.
     */
    private void GetProfit7() {
        HttpParams params = OkClient.getParamsInstance().getParams();
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("GetProfit7", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel body = response.body();
                if (body == null || !"1".equals(body.getStatus())) {
                    return;
                }
                Profit7Model model = JSONObject.parseObject(EncryptUtil.httpdecrypt(body.getData()), Profit7Model.class);
                tvMoneyAll.setText(model.getProfit_total());
                tvToday.setText(model.getThis_total());
                tvYesterday.setText(model.getLast_total());
                // labels and values are filled in the same loop, so index i of each belongs to the
                // same day; a null date list gives two empty lists.
                List<String> labels = new ArrayList<>();
                List<Float> values = new ArrayList<>();
                if (model.getDate_item() != null) {
                    for (Profit7Model.DateItemBean item : model.getDate_item()) {
                        labels.add(item.getDate());
                        values.add(parse(item.getTotal()));
                    }
                }
                chart.setData(labels, values);
            }
        });
    }

    /** A missing or malformed total counts as 0. */
    private static float parse(String total) {
        // Float.parseFloat throws NullPointerException for null and NumberFormatException for text
        // like "abc", both RuntimeExceptions, so both give 0; "12.50" gives 12.5.
        try {
            return Float.parseFloat(total);
        } catch (RuntimeException e) {
            return 0f;
        }
    }
}

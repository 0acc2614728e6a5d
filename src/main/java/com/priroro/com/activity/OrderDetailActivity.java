/*
 * Shows one order fetched by its order number and keeps the screen in step with it. initData binds
 * the views, reads the number from the intent, wires the logistics and refund buttons and makes
 * the first GetOrderDetail call. GetOrderDetail decrypts the reply and fills every view. The same
 * order number, held in oDh, is sent to the server and passed to the two child screens. An
 * OrderEvent received while the activity is registered runs GetOrderDetail again, so the whole
 * screen is rebuilt from fresh server data.
 */
package com.priroro.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.event.OrderEvent;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.model.OrderDetailModel;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.StringUtil;
import com.priroro.com.utils.okgo.OkClient;
import com.toping.com.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Detail of the order whose number is the "id" extra: status, receiver, products, amounts and
 * times. Opens the logistics screen once a waybill exists and the refund screen when the server
 * allows a refund; the OrderEvent that a refund posts reloads the order.
 */
public class OrderDetailActivity extends BaseActivity {

    private TextView tvStatus;
    private TextView tvName;
    private TextView tvPhone;
    private TextView tvAddress;
    private LinearLayout llProducts;
    private TextView tvTotal;
    private TextView tvFreight;
    private TextView tvOrderNo;
    private TextView tvTime;
    private TextView tvWuliu;
    private TextView tvRefund;
    /**
     * Order number from the intent; set once in initData and reused by both click handlers and
     * every reload.
     */
    private String oDh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Runs for every OrderEvent posted while registered, from onCreate to onDestroy; the reload
     * replaces all shown values rather than patching them.
     */
    @Subscribe
    public void onEvent(OrderEvent event) {
        GetOrderDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText("订单详情");
        tvStatus = findViewById(R.id.tv_status);
        tvName = findViewById(R.id.tv_name);
        tvPhone = findViewById(R.id.tv_phone);
        tvAddress = findViewById(R.id.tv_address);
        llProducts = findViewById(R.id.ll_products);
        tvTotal = findViewById(R.id.tv_total);
        tvFreight = findViewById(R.id.tv_freight);
        tvOrderNo = findViewById(R.id.tv_order_no);
        tvTime = findViewById(R.id.tv_time);
        tvWuliu = findViewById(R.id.tv_wuliu);
        tvRefund = findViewById(R.id.tv_refund);

        // Must be read before GetOrderDetail runs, or the request would carry a null o_dh.
        oDh = getIntent().getStringExtra("id");
        tvWuliu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passed under the key "o_dh", while the refund screen below receives the same
                // value under "id".
                startActivity(new Intent(context, WuliuDetailActivity.class).putExtra("o_dh", oDh));
            }
        });
        tvRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, RefundActivity.class).putExtra("id", oDh));
            }
        });

        GetOrderDetail();
    }

    /**
     * Posts o_dh to GetOrderDetail and, on status "1", decrypts the data string and parses it as
     * an OrderDetailModel. A null body or any other status returns at once and leaves the views as
     * they were. Nothing is done here on error beyond the base callback.
     */
    private void GetOrderDetail() {
        HttpParams params = OkClient.getParamsInstance().getParams();
        params.put("o_dh", oDh);
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("GetOrderDetail", context, NewServiceModel.class) {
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
                OrderDetailModel model = JSONObject.parseObject(EncryptUtil.httpdecrypt(body.getData()), OrderDetailModel.class);
                tvStatus.setText(model.getTitle());
                tvName.setText(model.getSh_name());
                tvPhone.setText(model.getSh_sj());
                tvAddress.setText(model.getSh_addr());
                tvTotal.setText("实付：￥" + model.getTotal_pay());
                tvFreight.setText("运费：￥" + model.getO_yf());
                tvOrderNo.setText("订单编号：" + model.getO_dh());
                tvTime.setText("下单时间：" + model.getStart_date());

                // Needed because this runs again after each OrderEvent; without it every reload
                // would append a second copy of the product rows.
                llProducts.removeAllViews();
                if (model.getUser_order() != null) {
                    for (OrderDetailModel.UserOrderBean bean : model.getUser_order()) {
                        TextView tv = new TextView(context);
                        tv.setPadding(0, 8, 0, 8);
                        // One plain row per product, e.g. a product "Tea" with count 2 and price
                        // 30 reads "Tea  x2  ￥30".
                        tv.setText(bean.getProd_name() + "  x" + bean.getProd_numb() + "  ￥" + bean.getProd_mony());
                        llProducts.addView(tv);
                    }
                }

                // The logistics button exists only once a waybill number is present; an empty or
                // missing wu_dh hides it.
                if (StringUtil.isEmpty(model.getWu_dh())) {
                    tvWuliu.setVisibility(View.GONE);
                } else {
                    tvWuliu.setVisibility(View.VISIBLE);
                    tvWuliu.setText("查看物流：" + model.getWu_com() + " " + model.getWu_dh());
                }
                // Only the exact string "1" shows the refund button; null, "0" or any other value
                // hides it.
                tvRefund.setVisibility("1".equals(model.getRefund_flag()) ? View.VISIBLE : View.GONE);
            }
        });
    }
}

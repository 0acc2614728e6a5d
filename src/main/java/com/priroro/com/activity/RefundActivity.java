/*
 * Shows the refund summary for one order and submits the refund once the user confirms in a
 * dialog. initData calls BeforeRefund with the order number from the intent extra "id", and its
 * reply fills the product and price views and stores the statement text in tips. Tapping tv_refund
 * opens RefundDialog with tips; the dialog answers through ReDate.input, and the value "1"
 * triggers SubmitRefund, which on success shows a toast, posts an OrderEvent and closes the
 * screen.
 */
package com.priroro.com.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.event.OrderEvent;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.model.RefundModel;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.ReDate;
import com.priroro.com.utils.okgo.OkClient;
import com.priroro.com.viewone.RoundImageView;
import com.priroro.com.viewone.ToastUtil;
import com.priroro.com.viewone.dialog.RefundDialog;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.toping.com.R;

import org.greenrobot.eventbus.EventBus;

public class RefundActivity extends BaseActivity implements ReDate {

    ImageView ivBack;
    TextView tvTitle;
    TextView tvRight;
    ImageView ivRight;
    RoundImageView ivProduct;
    TextView tvProductName;
    TextView tvUnitPrice;
    TextView tvType;
    TextView tvMoneyAll;
    TextView tvPrice;
    TextView tvTotalPrice;
    TextView tvContent;
    TextView tvRefund;
    /**
     * Refund statement from BeforeRefund; it stays null until that request succeeds, and the
     * dialog gets whatever is stored at the tap.
     */
    private String tips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public int initLayout() {
        return R.layout.activity_refund;
    }

    @Override
    public void initData() {
        // Sets the screen title to "申请退款".
        tvTitle.setText("申请退款");
        BeforeRefund();

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only tv_refund is handled; any other id falls through with no effect.
            case R.id.tv_refund:
                RefundDialog refundDialog = RefundDialog.getInstance(tips);
                refundDialog.setReDate(this);
                refundDialog.show(getSupportFragmentManager(), "");
                break;
        }
    }

    private void BeforeRefund() {
        HttpParams paramsInstance = OkClient.getParamsInstance().getParams();
        // The order number is sent as o_dh; SubmitRefund sends the same value.
        paramsInstance.put("o_dh", getIntent().getStringExtra("id"));
        OkClient.getInstance().post(paramsInstance, new OkClient.EntityCallBack<NewServiceModel>
                ("BeforeRefund", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                // Views are filled only for status "1"; otherwise the screen keeps its layout
                // defaults and tips stays unset.
                if ("1".equals(response.body().getStatus())) {
                    RefundModel myModel = JSONObject.parseObject(EncryptUtil.httpdecrypt(response.body().getData()), RefundModel.class);
                    Glide.with(context).load(myModel.getProd_pic()).into(ivProduct);
                    tvProductName.setText(myModel.getProd_name());
                    // Each amount is shown with a leading currency sign.
                    tvUnitPrice.setText("￥" + myModel.getProd_mony());
                    tvMoneyAll.setText("￥" + myModel.getProd_mxmony());
                    tvPrice.setText("￥" + myModel.getService_fee());
                    tvTotalPrice.setText("￥" + myModel.getR_money());

                    tvContent.setText(myModel.getR_notice());
                    // Kept for the confirmation dialog rather than shown on screen.
                    tips = myModel.getR_statement();

                }
            }
        });
    }

    private void SubmitRefund() {
        HttpParams paramsInstance = OkClient.getParamsInstance().getParams();
        paramsInstance.put("o_dh", getIntent().getStringExtra("id"));
        OkClient.getInstance().post(paramsInstance, new OkClient.EntityCallBack<NewServiceModel>
                ("SubmitRefund", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                // Only status "1" counts as success; any other status leaves the screen open
                // without a message.
                if ("1".equals(response.body().getStatus())) {
                    EncryptUtil.httpdecrypt(response.body().getData());
                    ToastUtil.showShort(context, "退款成功");
                    // Posted on the default bus before finishing, so subscribers learn the order
                    // changed.
                    EventBus.getDefault().post(new OrderEvent());
                    finish();
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void input(String str) {
        // Only the value "1" from the dialog submits the refund; any other value is ignored.
        if ("1".equals(str)) {
            SubmitRefund();
        }
    }

    @Override
    public void inputInt(int str) {

    }
}

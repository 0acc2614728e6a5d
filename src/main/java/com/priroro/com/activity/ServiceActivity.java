/*
 * Shows customer-service contact details loaded once from GetServiceInfo. initData sets the title
 * and calls loadData, which decrypts the reply into a JSON object, keeps its phone string in a
 * field and loads the qrcode image URL into ivCode. onViewClicked, wired by the binding class,
 * reads that stored phone, so a tap before the reply arrives, or after a reply without a phone,
 * only shows a message.
 */
package com.priroro.com.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.PermissionUtil;
import com.priroro.com.utils.StringUtil;
import com.priroro.com.utils.ViewUtils;
import com.priroro.com.utils.okgo.OkClient;
import com.priroro.com.viewone.ToastUtil;
import com.toping.com.R;

/**
 * Customer service: the service WeChat QR code (ivCode) and a button that calls the service phone,
 * both from GetServiceInfo. Views are bound by ServiceActivity_ViewBinding.
 */
public class ServiceActivity extends BaseActivity {

    ImageView ivBack;
    TextView tvTitle;
    TextView tvRight;
    ImageView ivRight;
    RelativeLayout rlLayoutBackground;
    ImageView ivCode;

    /**
     * Null until loadData succeeds; stays null if the reply lacks a phone key.
     */
    private String phone;

    @Override
    public int initLayout() {
        return R.layout.activity_service;
    }

    @Override
    public void initData() {
        tvTitle.setText("联系客服");
        loadData();
    }

    /** The call button (iv_service): asks, then dials the service phone. */
    public void onViewClicked(View view) {
        if (StringUtil.isEmpty(phone)) {
            ToastUtil.showShort(context, "暂无客服电话");
            return;
        }
        // Stops here whenever PermissionUtil.CALL_PHONE returns false, since ACTION_CALL dials
        // without user confirmation and requires the call permission.
        if (!PermissionUtil.CALL_PHONE(context)) {
            return;
        }
        ViewUtils.showConfirmDialog(context, true, "拨打客服电话", phone, new ViewUtils.OnChoseDialogClickCallback() {
            @Override
            public void clickOk() {
                // Hyphens are stripped before dialing, e.g. "400-123-4567" becomes
                // "tel:4001234567".
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone.replace("-", "")));
                startActivity(intent);
            }

            @Override
            public void clickCancel() {
            }
        });
    }

    private void loadData() {
        HttpParams params = OkClient.getParamsInstance().getParams();
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("GetServiceInfo", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel model = response.body();
                // A null body, a status other than "1" or an unparseable payload leaves phone null
                // and the QR image empty.
                if (model != null && "1".equals(model.getStatus())) {
                    JSONObject info = JSONObject.parseObject(EncryptUtil.httpdecrypt(model.getData()));
                    if (info == null) {
                        return;
                    }
                    phone = info.getString("phone");
                    String qrcode = info.getString("qrcode");
                    // Skipped when empty so Glide is not asked to load an empty address.
                    if (!StringUtil.isEmpty(qrcode)) {
                        Glide.with(context).load(qrcode).into(ivCode);
                    }
                }
            }
        });
    }
}

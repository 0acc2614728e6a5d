/*
 * Fills four profile fields twice. First it uses the values StorageAppInfoUtil holds, so the
 * fields are not blank while the request runs. Then it uses GetUserInfo's decrypted reply, when
 * that reply's status is "1". Both paths go through show, which writes the same four TextViews.
 */
package com.priroro.com.activity;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.model.User;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.StorageAppInfoUtil;
import com.priroro.com.utils.okgo.OkClient;
import com.toping.com.R;

/**
 * The signed-in user's profile after the real-name step: nickname, phone, real name and ID card
 * number. Shows what the last sign-in saved, then what GetUserInfo answers.
 */
public class UserInfoActivity extends BaseActivity {

    @Override
    public int initLayout() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText("个人信息");
        // Stored values show at once. The request below replaces them only on a status of "1";
        // otherwise they stay.
        show(StorageAppInfoUtil.getInfo("u_name", context), StorageAppInfoUtil.getInfo("u_sj", context),
                StorageAppInfoUtil.getInfo("realName", context), StorageAppInfoUtil.getInfo("IdCardNum", context));
        // Only the shared base parameters are sent with this request.
        HttpParams params = OkClient.getParamsInstance().getParams();
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("GetUserInfo", context, NewServiceModel.class) {
            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                if ("1".equals(response.body().getStatus())) {
                    User.MUserInfoBean info = JSONObject.parseObject(EncryptUtil.httpdecrypt(response.body().getData()), User.class).getM_UserInfo();
                    // The server's values are shown but not written back to storage, so the next
                    // visit again starts from the stored ones.
                    show(info.getU_name(), info.getU_sj(), info.getRealName(), info.getIdCardNum());
                }
            }
        });
    }

    /**
     * Argument order matters: name, phone, real name and ID card number, each going to its own
     * TextView.
     */
    private void show(String name, String phone, String realName, String idCard) {
        ((TextView) findViewById(R.id.tv_name)).setText(name);
        ((TextView) findViewById(R.id.tv_phone)).setText(phone);
        ((TextView) findViewById(R.id.tv_real_name)).setText(realName);
        ((TextView) findViewById(R.id.tv_id_card)).setText(idCard);
    }
}

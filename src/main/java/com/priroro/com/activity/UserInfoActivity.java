package com.priroro.com.activity;

import android.widget.TextView;

import com.priroro.com.base.BaseActivity;
import com.priroro.com.utils.StorageAppInfoUtil;
import com.toping.com.R;

/**
 * The signed-in user's stored profile after the real-name step: nickname, phone, real name and
 * ID card number, as the last GetUserInfo or sign-in saved them.
 */
public class UserInfoActivity extends BaseActivity {

    @Override
    public int initLayout() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText("个人信息");
        ((TextView) findViewById(R.id.tv_name)).setText(StorageAppInfoUtil.getInfo("u_name", context));
        ((TextView) findViewById(R.id.tv_phone)).setText(StorageAppInfoUtil.getInfo("u_sj", context));
        ((TextView) findViewById(R.id.tv_real_name)).setText(StorageAppInfoUtil.getInfo("realName", context));
        ((TextView) findViewById(R.id.tv_id_card)).setText(StorageAppInfoUtil.getInfo("IdCardNum", context));
    }
}

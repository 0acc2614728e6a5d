/*
 * Sets or changes the payment password, confirmed with a verification code, for the phone number
 * stored on the device. initData picks the title from the "type" extra and shows the phone number
 * saved under "u_sj". It also attaches three text watchers that change the save button's
 * background once the code and both password fields are filled. click handles two taps.
 * get_code_edit requests a code through sendCheckCode and disables itself until a failure enables
 * it again. save_tv checks the inputs in a fixed order, then ForgetPwdPay posts the code and the
 * password run through Md5.getMD516. A successful save stores "flag_pwd" as "1" and closes the
 * screen.
 */
package com.priroro.com.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.utils.Md5;
import com.priroro.com.utils.StorageAppInfoUtil;
import com.priroro.com.utils.StringUtil;
import com.priroro.com.utils.okgo.OkClient;
import com.priroro.com.viewone.ToastUtil;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.toping.com.R;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public class SetPayPwdActivity extends BaseActivity {


    TextView getCodeEdit;
    EditText codeEditTv;
    EditText pwdEditTv;
    EditText pwdEditTv1;
    TextView saveTv;
    LinearLayout activitySetPayPwd;
    ImageView ivBack;
    TextView tvTitle;
    TextView tvRight;
    ImageView ivRight;
    TextView phoneEditText;

    @Override
    public int initLayout() {
        return R.layout.activity_set_pay_pwd;
    }

    @Override
    public void initData() {
        // Only the exact string "1" chooses the change title; a missing extra or any other value
        // gives the set title.
        if ("1".equals(getIntent().getStringExtra("type"))) {
            tvTitle.setText("修改支付密码");
        } else {
            tvTitle.setText("设置支付密码");
        }
        // The phone field is filled from storage rather than typed, so the save checks test
        // whatever value was stored.
        phoneEditText.setText(StorageAppInfoUtil.getInfo("u_sj", context));
        initListener();
    }

    /**
     * All three watchers follow one rule: login_bg only when the code, the password and the
     * confirmation are all non-empty, otherwise login_bg_normal. Example: code "1234", password
     * "abc" and an empty confirmation give login_bg_normal; typing "a" into the confirmation
     * switches to login_bg. The background changes only how the button looks; click still does its
     * own checks on every tap.
     */
    private void initListener() {
        codeEditTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field that changed is tested through s and the other two through their
                // views.
                if (!StringUtil.isEmpty(s.toString())) {
                    if (!StringUtil.isEmpty(pwdEditTv.getText().toString()) && !StringUtil.isEmpty(pwdEditTv1.getText().toString()))
                        saveTv.setBackgroundResource(R.drawable.login_bg);
                    else
                        saveTv.setBackgroundResource(R.drawable.login_bg_normal);
                } else {
                    saveTv.setBackgroundResource(R.drawable.login_bg_normal);
                }
                // The text colour is set to white in every case, whichever background was chosen.
                saveTv.setTextColor(Color.parseColor("#FFFFFF"));
            }
        });
        pwdEditTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StringUtil.isEmpty(s.toString())) {
                    if (!StringUtil.isEmpty(codeEditTv.getText().toString()) && !StringUtil.isEmpty(pwdEditTv1.getText().toString()))
                        saveTv.setBackgroundResource(R.drawable.login_bg);
                    else
                        saveTv.setBackgroundResource(R.drawable.login_bg_normal);
                } else {
                    saveTv.setBackgroundResource(R.drawable.login_bg_normal);
                }
                saveTv.setTextColor(Color.parseColor("#FFFFFF"));
            }
        });
        pwdEditTv1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StringUtil.isEmpty(s.toString())) {
                    if (!StringUtil.isEmpty(codeEditTv.getText().toString()) && !StringUtil.isEmpty(pwdEditTv.getText().toString()))
                        saveTv.setBackgroundResource(R.drawable.login_bg);
                    else
                        saveTv.setBackgroundResource(R.drawable.login_bg_normal);
                } else {
                    saveTv.setBackgroundResource(R.drawable.login_bg_normal);
                }
                saveTv.setTextColor(Color.parseColor("#FFFFFF"));
            }
        });
    }

    /**
     * All four values are read at the tap, even for the code request, which uses none of them.
     */
    public void click(View view) {
        String phoneStr = phoneEditText.getText().toString();
        String codStr = codeEditTv.getText().toString();
        String pwdStr = pwdEditTv.getText().toString();
        String pwdStr1 = pwdEditTv1.getText().toString();
        switch (view.getId()) {
            case R.id.get_code_edit:
                sendCheckCode();
                // The button stays disabled after a successful request; only the error callback or
                // a status other than "1" makes it clickable again.
                getCodeEdit.setClickable(false);
                break;
            case R.id.save_tv:
                // The checks run in order phone, code, password, match, and only the first failure
                // is shown. When the password is non-empty, an empty confirmation fails the
                // equality test, so it needs no empty check of its own.
                if (StringUtil.isEmpty(phoneStr)) {
                    Toast.makeText(context, "请输入手机号码", Toast.LENGTH_SHORT).show();
                } else if (StringUtil.isEmpty(codStr)) {
                    Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show();
                } else if (StringUtil.isEmpty(pwdStr)) {
                    Toast.makeText(context, "请输入支付密码", Toast.LENGTH_SHORT).show();
                } else if (!pwdStr.equals(pwdStr1)) {
                    Toast.makeText(context, "两次输入支付密码不一致", Toast.LENGTH_SHORT).show();
                } else {
                    ForgetPwdPay(codStr, pwdStr);
                }
                break;
        }
    }


    //点击获取验证码
    private void sendCheckCode() {
        loadingDialog.show();
        HttpParams params = OkClient.getParamsInstance().getParams();
        // The p_type value goes in a map to EntityCallBack2 together with "m_VCode" and
        // "SendCodeByUid", while params from getParams is posted unchanged.
        Map map = new HashMap();
        map.put("p_type", "4");
        OkClient.getInstance().post(params, new OkClient.EntityCallBack2<NewServiceModel>(map, "m_VCode", "SendCodeByUid", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
                getCodeEdit.setClickable(true);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                loadingDialog.dismiss();
                if ("1".equals(response.body().getStatus())) {
                    ToastUtil.showShort(context, "验证码已发送，请注意查收");
                } else {
                    // A reply with any status other than "1" lets the user request a code again.
                    getCodeEdit.setClickable(true);
                }
            }
        });
    }

    //和验证码一起使用的接口
    private void ForgetPwdPay(String code, String pwd) {
        loadingDialog.show();
        HttpParams params = OkClient.getParamsInstance().getParams();
        // The verification code is sent under the key "keyword", next to the processed password.
        params.put("keyword", code);
        try {
            params.put("pwd", Md5.getMD516(pwd));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("ForgetPwdPay", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                loadingDialog.dismiss();
                if ("1".equals(response.body().getStatus())) {
                    ToastUtil.showShort(context, "支付密码设置成功");
                    // "flag_pwd" is stored as "1" before the screen closes, marking on the device
                    // that a payment password has been set.
                    StorageAppInfoUtil.putInfo(context, "flag_pwd", "1");
                    finish();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the view fields and click listeners through
        // SetPayPwdActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}

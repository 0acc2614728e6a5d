/*
 * Lets a user register with a phone number, an SMS code and a password. The send-code button
 * checks the number and calls sendCheckCode, which on success starts a 60-second countdown on the
 * button. The register button checks all three fields and calls register, which hashes the
 * password before posting UserRegister. On success the activity sets its result with the phone
 * number and closes; the timer field is shared by the send handler, startTimer and onDestroy.
 */
package com.priroro.com.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.utils.CheckOutMessage;
import com.priroro.com.utils.KeyBoardUtils;
import com.priroro.com.utils.Md5;
import com.priroro.com.utils.StringUtil;
import com.priroro.com.utils.okgo.OkClient;
import com.priroro.com.viewone.ToastUtil;
import com.toping.com.R;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * Sign-up by phone: SMS code (SendCode, p_type "1"), then UserRegister. On success it returns
 * result code 100 with the "phone" extra, which LoginActivity puts into its phone field.
 */
public class RegisterNewActivity extends BaseActivity {

    /** The result code LoginActivity checks for request 111. */
    public static final int RESULT_REGISTERED = 100;

    private EditText etPhone;
    private EditText etCode;
    private EditText etPwd;
    private TextView tvSendCode;
    /**
     * Non-null only while a countdown is running; the send handler uses that as its lock against
     * repeated sends.
     */
    private CountDownTimer timer;

    @Override
    public int initLayout() {
        return R.layout.activity_register_new;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText("注册");
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        etPwd = findViewById(R.id.et_pwd);
        tvSendCode = findViewById(R.id.tv_send_code);
        tvSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While a countdown runs, taps do nothing, so another code cannot be requested
                // before it finishes.
                if (timer != null) {
                    return;
                }
                String phone = etPhone.getText().toString().trim();
                if (CheckOutMessage.isEmpty(context, "手机号", phone)) {
                    return;
                }
                // Only exactly 11 characters pass; the content is not otherwise checked here.
                if (phone.length() != 11) {
                    ToastUtil.showShort(context, "请输入正确的手机号");
                    return;
                }
                // Clears any earlier code so an old one is not submitted with the new request.
                etCode.setText("");
                sendCheckCode(phone);
            }
        });
        findViewById(R.id.tv_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.hideKeyboard(v);
                String phone = etPhone.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                String pwd = etPwd.getText().toString().trim();
                // Checks run in order and stop at the first failure, so only one message is shown
                // per tap.
                if (StringUtil.isEmpty(phone)) {
                    ToastUtil.showShort(context, "请输入手机号");
                    return;
                }
                if (phone.length() != 11) {
                    ToastUtil.showShort(context, "请输入正确的手机号");
                    return;
                }
                if (StringUtil.isEmpty(code)) {
                    ToastUtil.showShort(context, "请输入验证码");
                    return;
                }
                if (StringUtil.isEmpty(pwd)) {
                    ToastUtil.showShort(context, "请输入密码");
                    return;
                }
                register(phone, code, pwd);
            }
        });
    }

    /**
     * Sends phone and p_type through EntityCallBack2 with the "m_VCode" and "SendCode" arguments
     * instead of the plain params; the countdown starts only on status "1", so a failed send
     * leaves the button free for another try.
     */
    private void sendCheckCode(String phone) {
        loadingDialog.show();
        HttpParams params = OkClient.getParamsInstance().getParams();
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("p_type", "1");
        OkClient.getInstance().post(params, new OkClient.EntityCallBack2<NewServiceModel>(map, "m_VCode", "SendCode", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                loadingDialog.dismiss();
                if (response.body() != null && "1".equals(response.body().getStatus())) {
                    ToastUtil.showShort(context, "验证码已发送，请注意查收");
                    startTimer();
                }
            }
        });
    }

    /** 60 s before another code may be asked for. */
    private void startTimer() {
        // Ticks every second; the label shows whole seconds left by integer division, e.g. 45300
        // ms shows "45". onFinish restores the label and nulls timer, which re-enables sending.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvSendCode.setText((millisUntilFinished / 1000) + "秒后可重发");
            }

            @Override
            public void onFinish() {
                tvSendCode.setText("发送验证码");
                timer = null;
            }
        }.start();
    }

    /**
     * Posts phone, the code as "keyword" and the 16-character MD5 form of the password to
     * UserRegister.
     */
    private void register(final String phone, String code, String pwd) {
        HttpParams params = OkClient.getParamsInstance().getParams();
        params.put("phone", phone);
        params.put("keyword", code);
        try {
            params.put("pwd", Md5.getMD516(pwd));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // Returns before the loading dialog is shown, so a hashing failure leaves no dialog
            // open, though it also sends no request and shows no message.
            return;
        }
        loadingDialog.show();
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("UserRegister", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                loadingDialog.dismiss();
                if (response.body() != null && "1".equals(response.body().getStatus())) {
                    ToastUtil.showShort(context, "注册成功");
                    // The phone travels back in the result so the caller can fill it in without
                    // the user typing it again.
                    setResult(RESULT_REGISTERED, new Intent().putExtra("phone", phone));
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching the button after the activity is
        // gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}

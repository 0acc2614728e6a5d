/*
 * One screen serves both password reset and password change, chosen by the "type" intent extra,
 * where "1" means reset. click dispatches the send-code label, eye icon and submit button. Sending
 * a code and submitting each pick their server action by type. A successful code send starts a
 * 60-second Timer whose ticks go through the Handler, which updates the send label on the main
 * thread. A successful submit returns the phone to the caller with result code 100 and finishes.
 */
package com.priroro.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.utils.CheckOutMessage;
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
import java.util.Timer;
import java.util.TimerTask;

public class ForGetPwdActivity extends BaseActivity {


    ImageView phoneHint;
    View phoneHint1;
    EditText phoneEditText;
    ImageView codeHint;
    View codeHint1;
    TextView sendCodeTv;
    LinearLayout rightLayout2;
    EditText codeEditText;
    ImageView pwdHintAgain;
    View pwdHintAgain1;
    ImageView eayImg;
    LinearLayout rightLayout1;
    EditText pwdEditText;
    TextView applyTv;
    LinearLayout activityForGetPwd;
    ImageView ivBack;
    TextView tvTitle;
    TextView tvRight;
    ImageView ivRight;

    private String type;

    @Override
    public void initData() {
        // A missing extra or any value other than "1" selects change mode, which prefills the
        // phone stored under "u_sj".
        type = getIntent().getStringExtra("type");
        if ("1".equals(type)) {
            tvTitle.setText("忘记密码");
        } else {
            tvTitle.setText("修改密码");
            phoneEditText.setText(StorageAppInfoUtil.getInfo("u_sj", context));
            phoneEditText.setClickable(false);
        }

    }

    /**
     * Password visibility state: 0 means hidden and 1 means shown; only the eye icon toggles it.
     */
    private int flag = 0;

    public void click(View v) {
        int id = v.getId();
        String phone = phoneEditText.getText().toString();
        String pwd = pwdEditText.getText().toString();
        String VCode = codeEditText.getText().toString();


        switch (id) {
            case R.id.send_code_tv:
                // The label doubles as countdown state. Only while it reads the idle text "获取验证码"
                // can a code be requested. During a countdown it reads "N秒后可重发", so taps are
                // ignored.
                if ("获取验证码".equals(sendCodeTv.getText().toString())) {
                    if (CheckOutMessage.isEmpty(context, "手机号", phone)) return;
                    // Only the length is checked: exactly 11 characters, digits or not.
                    if (phone.length() != 11) {
                        ToastUtil.showShort(context, "请输入正确的手机号");
                        return;
                    }
                    // Clears any code typed earlier, so a fresh request is not paired with an old
                    // code.
                    codeEditText.setText("");
                    if ("1".equals(type)) {
                        sendCheckCode(phone);
                    } else {
                        // Change mode sends no phone number; the request uses the "SendCodeByUid"
                        // action with p_type "10".
                        sendCode();
                    }
                }
                break;

            //眼睛
            case R.id.eay_img:
                if (flag == 0) {
                    pwdEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Moves the cursor back to the end of the text after the display mode
                    // switches.
                    pwdEditText.setSelection(pwdEditText.getText().length());//设置光标的位置
                    eayImg.setImageDrawable(getResources().getDrawable(R.drawable.open_eye_img));
                    flag = 1;
                } else {
                    pwdEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    pwdEditText.setSelection(pwdEditText.getText().length());//设置光标的位置
                    eayImg.setImageDrawable(getResources().getDrawable(R.drawable.close_eye_img));
                    flag = 0;
                }
                break;
            //修改
            case R.id.apply_tv:
                // Checks run in order: phone present, phone of 11 characters, password, then code.
                // The first failure shows its toast and stops.
                if (StringUtil.isEmpty(phone)) {
                    ToastUtil.showShort(context, "请输入手机号");
                    return;
                }
                if (phone.length() != 11) {
                    ToastUtil.showShort(context, "请输入正确的手机号");
                    return;
                }
                if (StringUtil.isEmpty(pwd)) {
                    ToastUtil.showShort(context, "请输入密码");
                    return;
                }
                if (StringUtil.isEmpty(VCode)) {
                    ToastUtil.showShort(context, "请输入验证码");
                    return;
                }
                ForgetPwdLogin(phone, pwd, VCode);
                break;
        }
    }

    /**
     * 忘记密码或修改密码
     *
     * @param phone
     * @param pwd
     * @param VCode
     */
    private void ForgetPwdLogin(final String phone, String pwd, String VCode) {
        // Phone is sent only in reset mode. The password goes out as Md5.getMD516 of the typed
        // text, and the verification code goes in "keyword". The action is "ForgetPwdLogin" in
        // reset mode and "UpdatePwdLogin" in change mode.
        loadingDialog.show();
        HttpParams params = OkClient.getParamsInstance().getParams();
        if ("1".equals(type)) {
            params.put("phone", phone);
        }
        try {
            params.put("pwd", Md5.getMD516(pwd));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        params.put("keyword", VCode);

        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>(("1".equals(type)) ? "ForgetPwdLogin" : "UpdatePwdLogin", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                loadingDialog.dismiss();
                NewServiceModel body = response.body();
                String status = body.getStatus();
                // Non-"1" statuses only dismiss the dialog, which leaves the user on the form to
                // retry.
                if ("1".equals(status)) {
                    ToastUtil.showShort(context, "修改成功");
                    Intent data = new Intent();
                    data.putExtra("phone", phone);
                    // Result code 100 plus the "phone" extra lets the caller use the number that
                    // was just reset.
                    setResult(100, data);
                    finish();
                }
            }
        });
    }

    /**
     * Requests a code for the given phone with p_type "3", passing the map to EntityCallBack2
     * under "m_VCode" with action "SendCode". The countdown starts only on status "1"; otherwise
     * the label stays idle so the user can retry.
     */
    private void sendCheckCode(String p_phone) {
        loadingDialog.show();
        HttpParams params = OkClient.getParamsInstance().getParams();
        Map<String, String> map = new HashMap<>();
        map.put("phone", p_phone);
        map.put("p_type", "3");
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

                NewServiceModel body = response.body();
                String status = body.getStatus();
                if ("1".equals(status)) {
                    ToastUtil.showShort(context, "验证码已发送，请注意查收");
                    time();

                }

            }
        });
    }

    /**
     * Change-mode code request. It sends only p_type "10", with no phone, and starts the same
     * countdown on status "1".
     */
    private void sendCode() {
        loadingDialog.show();
        HttpParams params = OkClient.getParamsInstance().getParams();
        Map<String, String> map = new HashMap<>();
        map.put("p_type", "10");
        OkClient.getInstance().post(params, new OkClient.EntityCallBack2<NewServiceModel>(map, "m_VCode", "SendCodeByUid", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                loadingDialog.dismiss();

                NewServiceModel body = response.body();
                String status = body.getStatus();
                if ("1".equals(status)) {
                    ToastUtil.showShort(context, "验证码已发送，请注意查收");
                    time();
                }

            }
        });

    }

    /**
     * Each countdown creates a new Timer here, and onDestroy cancels the latest one.
     */
    private Timer timer;
    /**
     * Seconds left in the current countdown; the Handler reads and decrements it on the main
     * thread.
     */
    private int time = 60;

    /**
     * Delay 0 and period 1000 mean the first tick at once shows "60秒后可重发". Ticks then show 59 down
     * to 1. The tick about 60 s in finds 0, cancels the timer and restores "获取验证码".
     */
    void time() {
        timer = new Timer();
        time = 60;
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                timing();
            }
        };
        timer.schedule(task, 0, 1000);
    }

    /**
     * Runs on the Timer's own thread, so it only posts message 1; all view updates happen in
     * handler.
     */
    void timing() {
        Message message = Message.obtain();
        message.what = 1;
        handler.sendMessage(message);
    }

    /**
     * Created with the activity, so it handles messages on the main thread where the views can be
     * touched.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (time == 0) {
                    timer.cancel();
                    sendCodeTv.setText("获取验证码");
                } else {
                    sendCodeTv.setText(time + "秒后可重发");
                    time--;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_for_get_pwd;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }
}

/*
 * Runs the login screen, which signs in with a phone number and either a password or an SMS code,
 * and signs in by itself when started with saved or newly registered credentials. Clicks from the
 * bound views all reach onClick, which checks the input. loginPhone then builds the request
 * parameters and Login posts them. A successful reply is decrypted into a User, stored locally and
 * followed by a jump to the home screen. The loginType field is shared state that decides which
 * parameter loginPhone sends, which endpoint Login calls and whether the account is saved, while a
 * Timer and Handler drive the 60-second resend countdown on the code button.
 */
package com.priroro.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.priroro.com.MyApplication;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.model.User;
import com.priroro.com.model.UserAccountModel;
import com.priroro.com.utils.CheckOutMessage;
import com.priroro.com.utils.Constant;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.KeyBoardUtils;
import com.priroro.com.utils.Md5;
import com.priroro.com.utils.StorageAppInfoUtil;
import com.priroro.com.utils.StringUtil;
import com.priroro.com.utils.ViewUtils;
import com.priroro.com.utils.okgo.OkClient;
import com.priroro.com.viewone.AccountPerference;
import com.priroro.com.viewone.ToastUtil;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.toping.com.R;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class LoginActivity extends BaseActivity {

    TextView phoneHint;
    TextView sendCodeTv;
    TextView applyTv;
    EditText codeEditText;
    RelativeLayout codeLayout;
    TextView login;
    TextView loginTypeTv;
    EditText pwdEditText;
    RelativeLayout pwdLayout;
    EditText phoneEditText;
    RelativeLayout rlLayoutBackground;
    TextView forgetTv;
    TextView tvType;
    /**
     * Only the tv_type toggle changes this, so the automatic login in initData always takes the
     * password path.
     */
    private int loginType = 0;//0 密码登录  1 验证码登录
    TextView tvTips;
    ImageView ivBack;
    RelativeLayout rlBack;
    RelativeLayout rl;

    ImageView xieyiImg1;

    TextView xieyiTv2;//协议內容


    LinearLayout llBottom;


    LinearLayout rightLayout2;

    /**
     * A new one is created for each sent code in time(); it is cancelled when the countdown ends
     * or in onDestroy.
     */
    private Timer timer;
    /**
     * Seconds left in the resend countdown; handleMessage shows the value, then decrements it.
     */
    private int time = 60;
    /**
     * Last credentials submitted. Login's success callback reads phone and password to save the
     * account, so both must be set before loginPhone is called.
     */
    private String phone, password, code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and click listeners through LoginActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    @Override
    public int initLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        llBottom.setVisibility(View.GONE);
        //传入已保存的账号或注册后带来的账号密码时自动登录
        boolean isAddUser = getIntent().getBooleanExtra("AddUser", false);
        // A serialized UserAccountModel takes priority over the AddUser flag. In both branches
        // loginType is still 0, so loginPhone hashes the value as a password and Login calls the
        // password endpoint.
        if (getIntent().getSerializableExtra("user_account") != null) {
            UserAccountModel mUserAccount = (UserAccountModel) getIntent().getSerializableExtra("user_account");
            phone = mUserAccount.getPhone();
            password = mUserAccount.getPassword();
            loginPhone(mUserAccount.getPhone(), mUserAccount.getPassword());
        } else if (isAddUser) {
            // Unlike the saved-account branch, this one also fills the input fields, so the user
            // sees the credentials being used.
            phone = getIntent().getStringExtra("phone");
            password = getIntent().getStringExtra("password");

            phoneEditText.setText(getIntent().getStringExtra("phone"));
            pwdEditText.setText(getIntent().getStringExtra("password"));

            loginPhone(getIntent().getStringExtra("phone"), getIntent().getStringExtra("password"));

        }
    }

    /**
     * Requests an SMS code for the given number. The countdown starts only when the reply status
     * is "1", so a failed send leaves the button text unchanged and it can be pressed again.
     */
    private void sendCheckCode(String phoneNum) {
        loadingDialog.show();
        HttpParams p = OkClient.getParamsInstance().getParams();
        Map map = new HashMap<>();
        map.put("phone", phoneNum);
        map.put("p_type", "2");
        OkClient.getInstance().post(p, new OkClient.EntityCallBack2<NewServiceModel>(map, "m_VCode", "SendCode", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                loadingDialog.dismiss();
                // Any other status only closes the dialog here.
                if ("1".equals(response.body().getStatus())) {
                    ToastUtil.showShort(context, "验证码已发送，请注意查收");
                    time();
                }
            }
        });
    }

    /**
     * Single click handler for every view bound in LoginActivity_ViewBinding, told apart by view
     * id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                ViewUtils.overridePendingTransitionBack(context);
                break;
            case R.id.tv_type:
                // Toggling swaps which input row is visible and flips loginType, which later
                // selects both the request field and the endpoint.
                if (loginType == 0) {//密码登录，去验证码登录
                    pwdLayout.setVisibility(View.GONE);
                    codeLayout.setVisibility(View.VISIBLE);
                    tvType.setText("密码登录");
                    forgetTv.setVisibility(View.GONE);
                    tvTips.setText("验证码登录");
                    loginType = 1;
                } else {//验证码登录，去密码登录
                    pwdLayout.setVisibility(View.VISIBLE);
                    codeLayout.setVisibility(View.GONE);
                    tvTips.setText("登录后更精彩");
                    tvType.setText("验证码登录");
                    loginType = 0;
                }
                break;
            case R.id.apply_tv://注册
                startActivityForResult(new Intent(context, RegisterNewActivity.class), 111);
                break;
            case R.id.forget_tv://忘记密码
                startActivityForResult(new Intent(context, ForGetPwdActivity.class).putExtra("type", "1"), 1);
                break;
            case R.id.send_code_tv:
                // The button text acts as a lock: during the countdown it reads "N秒后可重发", so
                // clicks do nothing until handleMessage restores "发送验证码".
                if ("发送验证码".equals(sendCodeTv.getText().toString())) {
                    String phone = phoneEditText.getText().toString();
                    if (CheckOutMessage.isEmpty(context, "手机号", phone)) {
                        return;
                    }
                    // Only the length is checked, so any 11-character text passes; a 10-character
                    // number such as "1380013800" is rejected here.
                    if (phone.length() != 11) {
                        ToastUtil.showShort(context, "请输入正确的手机号");
                        return;
                    }
                    // Clears any earlier code so a stale one is not submitted after a new one is
                    // requested.
                    codeEditText.setText("");
                    sendCheckCode(phone);
                }
                break;

            case R.id.xieyi_tv2://跳转协议页面
                Intent xieyiIntent1 = new Intent(context, X5WebViewActivity.class);
                xieyiIntent1.putExtra("title", "To拼服务协议");
                xieyiIntent1.putExtra("url", Constant.register_url);
                startActivity(xieyiIntent1);
                break;
            case R.id.xieyi_tv3://跳转隐私政策页面
                Intent xieyiIntent2 = new Intent(context, X5WebViewActivity.class);
                xieyiIntent2.putExtra("url", Constant.ruler_url);
                xieyiIntent2.putExtra("title", "隐私政策");

                startActivity(xieyiIntent2);
                break;
            case R.id.login:
                KeyBoardUtils.hideKeyboard(view);
                // Stored in fields rather than locals because Login's callback later saves phone
                // and password as the account.
                phone = phoneEditText.getText().toString().trim();
                password = pwdEditText.getText().toString().trim();
                code = codeEditText.getText().toString().trim();

                if (StringUtil.isEmpty(phone)) {
                    ToastUtil.showShort(context, "请输入手机号");
                    return;
                }
                if (phone.length() != 11) {
                    ToastUtil.showShort(context, "请输入正确的手机号");
                    return;
                }
                // Both modes go through loginPhone; in code mode the code travels in the pwd
                // argument, and loginPhone sends it unhashed as keyword.
                if (loginType == 0) {//密码登录
                    if (StringUtil.isEmpty(password)) {
                        ToastUtil.showShort(context, "请输入密码");
                        return;
                    }
                    loginPhone(phone, password);
                } else {//验证码登录
                    if (StringUtil.isEmpty(code)) {
                        ToastUtil.showShort(context, "请输入验证码");
                        return;
                    }
                    loginPhone(phone, code);
                }
                break;
        }
    }

    /**
     * 定时
     */
    void time() {
        // A fresh Timer is made and time is reset, so every new send restarts the countdown from
        // 60.
        timer = new Timer();
        time = 60;
        TimerTask task = new TimerTask() {
            public void run() {
                timing();
            }
        };
        // Ticks fire at 0 s, 1 s … 59 s and show 60 down to 1; the tick at 60 s finds time == 0,
        // cancels the timer and restores the button text.
        timer.schedule(task, 0, 1000);// 立即开始倒计时 每隔1秒执行一次。
    }

    /**
     * 定时通知
     */
    void timing() {
        // Runs on the timer's thread, so it only posts a message; the view update happens in
        // handler.
        Message msg = Message.obtain();
        msg.what = 1;
        handler.sendMessage(msg);
    }

    /**
     * Created while the activity is constructed, so its messages are handled on the main thread,
     * where the views may be changed.
     */
    Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // The check comes before the decrement, so the label never shows 0 seconds.
                if (time == 0) {

                    timer.cancel();

                    sendCodeTv.setText("发送验证码");
                } else {
                    sendCodeTv.setText(time + "秒后可重发");
                    time = time - 1;
                }
            }
        }
    };




    /**
     * Builds the login parameters from the shared HttpParams instance and the current loginType.
     * Code login sends the value as keyword; password login sends Md5.getMD516 of it as pwd.
     */
    private void loginPhone(String user_name, String pwd) {
        HttpParams p = OkClient.getParamsInstance().getParams();
        p.put("phone", user_name);
        if (loginType == 1) {//验证码登录
            p.put("keyword", pwd);
        } else {
            try {
                p.put("pwd", Md5.getMD516(pwd));
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        // The push registration id from MyApplication goes with every login request.
        p.put("dev_number", MyApplication.registrationId);
        Login(p);
    }

    private void Login(HttpParams p) {
        loadingDialog.show();
        // The endpoint is picked from loginType at call time: 0 gives "UserLogin", anything else
        // gives "UserLoginByCode".
        OkClient.getInstance().post(p, new OkClient.EntityCallBack<NewServiceModel>(loginType == 0 ? "UserLogin" : "UserLoginByCode", context, NewServiceModel.class) {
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
                // A null body ends the callback with the dialog already dismissed and nothing
                // stored.
                if (body == null) return;
                if ("1".equals(body.getStatus())) {
                    // The data field is decrypted with EncryptUtil.httpdecrypt before fastjson
                    // parses it into a User.
                    User user = JSONObject.parseObject(EncryptUtil.httpdecrypt(body.getData()), User.class);
                    if (loginType == 0) {//验证码登录时密码框里不是账号的密码，不保存账号
                        AccountPerference.saveUserAccount(context, phone, password, user.getM_UserInfo().getU_name(), user.getM_UserInfo().getU_headimgurl(), user.getM_UserInfo().getId());
                    }
                    // Runs for both login modes and before goMainActivity, so the home screen
                    // finds uid, token and the other keys already stored.
                    saveUserData(user.getM_UserInfo());
                    goMainActivity();
                }
            }
        });
    }


    private void goMainActivity() {
        Intent intent = new Intent();
        intent.setClass(context, HomeNewActivity.class);
        // Lets the home screen tell that it was opened from login.
        intent.putExtra("fromLogin", true);
        startActivity(intent);

        ViewUtils.overridePendingTransitionComeFinish(context);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the register request (111) is handled, and only the phone number is copied back;
        // the forgot-password request code 1 gets no handling here.
        if (requestCode == 111 && resultCode == RegisterNewActivity.RESULT_REGISTERED) {//注册成功后 返回过来
            phoneEditText.setText(data.getStringExtra("phone"));
        }
    }

    /**
     * 保存用户数据
     *
     * @param mUserInfoBean 登录返回的用户信息
     */
    private void saveUserData(User.MUserInfoBean mUserInfoBean) {
        // These keys are what other screens read. Several differ from the getter names, e.g.
        // getIsVip is stored as "vip" and getFlag_login as "flagLogin".
        StorageAppInfoUtil.putInfo(context, "uid", mUserInfoBean.getId());
        // Also ties the push alias to the user id, passing 1 as the sequence number to
        // JPushInterface.
        JPushInterface.setAlias(context, 1, mUserInfoBean.getId());

        StorageAppInfoUtil.putInfo(context, "u_headimgurl", mUserInfoBean.getU_headimgurl());
        StorageAppInfoUtil.putInfo(context, "u_name", mUserInfoBean.getU_name());
        StorageAppInfoUtil.putInfo(context, "u_sj", mUserInfoBean.getU_sj());
        StorageAppInfoUtil.putInfo(context, "token", mUserInfoBean.getToken());

        StorageAppInfoUtil.putInfo(context, "flag_pwd", mUserInfoBean.getFlag_pwd());
        StorageAppInfoUtil.putInfo(context, "moneyLeft", mUserInfoBean.getMoneyLeft());
        StorageAppInfoUtil.putInfo(context, "alipay_id", mUserInfoBean.getAlipay_id());
        StorageAppInfoUtil.putInfo(context, "alipay_name", mUserInfoBean.getAlipay_name());
        StorageAppInfoUtil.putInfo(context, "flagLogin", mUserInfoBean.getFlag_login());

        StorageAppInfoUtil.putInfo(context, "weChat_img", mUserInfoBean.getWeChat_img());
        StorageAppInfoUtil.putInfo(context, "weChat_name", mUserInfoBean.getWeChat_name());
        StorageAppInfoUtil.putInfo(context, "weChat_openid", mUserInfoBean.getWeChat_openid());

        StorageAppInfoUtil.putInfo(context, "realAuth", mUserInfoBean.getRealAuth());
        StorageAppInfoUtil.putInfo(context, "cerityAuth", mUserInfoBean.getCerityAuth());

        StorageAppInfoUtil.putInfo(context, "realName", mUserInfoBean.getRealName());
        StorageAppInfoUtil.putInfo(context, "IdCardNum", mUserInfoBean.getIdCardNum());

        StorageAppInfoUtil.putInfo(context, "vip", mUserInfoBean.getIsVip());
        StorageAppInfoUtil.putInfo(context, "due_time", mUserInfoBean.getDue_time());
        StorageAppInfoUtil.putInfo(context, "code", mUserInfoBean.getCode());
        StorageAppInfoUtil.putInfo(context, "isAutoNew", mUserInfoBean.getIsAutoNew());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer stays null until a code has been sent; cancelling it stops ticks that would
        // otherwise keep posting to handler after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
    }
}

/*
 * Launch screen that shows an ad in a container and then routes the user once the ad has ended and
 * the screen is in the foreground. The canJump flag, shared by onResume, onPause and the ad
 * callbacks, lets next() act only on its second call, because the first call just arms the flag.
 * Routing checks the stored token and uid. If either is missing, it fetches user info, stores it
 * and opens sign-in. Otherwise it sets the push alias and opens the home screen.
 */
package com.priroro.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.model.User;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.StorageAppInfoUtil;
import com.priroro.com.utils.StringUtil;
import com.priroro.com.utils.ViewUtils;
import com.priroro.com.utils.okgo.OkClient;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.mirinor.mob.QbManager;
import com.toping.com.R;

public class SplashActivity extends BaseActivity {

    FrameLayout splashContainer;
    TextView splashTvTick;
    /**
     * True while the screen is resumed, or after one next() call has armed it.
     */
    private boolean canJump;

    @Override
    protected void onResume() {
        super.onResume();
        // Example: the first resume finds canJump false, so next() only arms it, and when the ad
        // later ends next() sees true and navigates. If the ad ends while the screen is paused,
        // that call arms the flag and the next resume navigates.
        next();
        canJump = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared so that an ad callback firing in the background cannot navigate away unseen.
        canJump = false;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        loadSplash();
    }

    private void next(){
        if (canJump){
            // Both stored values must be present to skip the server round trip, and saveUserData()
            // is what writes them.
            if (StringUtil.isEmpty(StorageAppInfoUtil.getInfo("token",context))
                    || StringUtil.isEmpty(StorageAppInfoUtil.getInfo("uid", context))) {
                loadData();
            }else {
                goMainActivity();
            }
        }else {
            canJump = true;
        }

    }
    private void loadData() {
        HttpParams params = OkClient.getParamsInstance().getParams();
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("GetUserInfo", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                // A network failure falls back to sign-in, so the user is not left stuck on this
                // screen.
                goLoginActivity();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                if ("1".equals(response.body().getStatus())) {
                    // The data field is decrypted before it is parsed into a User, and only its
                    // M_UserInfo part is stored.
                    User user = JSONObject.parseObject(EncryptUtil.httpdecrypt(response.body().getData()), User.class);
                    saveUserData(user.getM_UserInfo());
                    goLoginActivity();
                } else if (!isFinishing()) {
                    // A "99" answer has already opened sign-in and closed this screen.
                    goLoginActivity();
                }
            }
        });
    }
    /**
     * Copies each profile field into app storage. Some keys differ from their getters, such as
     * "flagLogin" for getFlag_login() and "vip" for getIsVip(), so readers must use these keys.
     */
    private void saveUserData(User.MUserInfoBean mUserInfoBean) {

        StorageAppInfoUtil.putInfo(context, "uid", mUserInfoBean.getId());
        StorageAppInfoUtil.putInfo(context, "u_headimgurl", mUserInfoBean.getU_headimgurl());
        StorageAppInfoUtil.putInfo(context, "u_name", mUserInfoBean.getU_name());
        StorageAppInfoUtil.putInfo(context, "u_sj", mUserInfoBean.getU_sj());
        StorageAppInfoUtil.putInfo(context, "token", mUserInfoBean.getToken());
        StorageAppInfoUtil.putInfo(context, "flag_pwd", mUserInfoBean.getFlag_pwd());
        StorageAppInfoUtil.putInfo(context, "moneyLeft", mUserInfoBean.getMoneyLeft());
        StorageAppInfoUtil.putInfo(context, "alipay_id", mUserInfoBean.getAlipay_id());
        StorageAppInfoUtil.putInfo(context, "alipay_name", mUserInfoBean.getAlipay_name());
        StorageAppInfoUtil.putInfo(context, "realAuth", mUserInfoBean.getRealAuth());
        StorageAppInfoUtil.putInfo(context, "cerityAuth", mUserInfoBean.getCerityAuth());
        StorageAppInfoUtil.putInfo(context, "flagLogin", mUserInfoBean.getFlag_login());
        StorageAppInfoUtil.putInfo(context, "weChat_img", mUserInfoBean.getWeChat_img());
        StorageAppInfoUtil.putInfo(context, "weChat_name", mUserInfoBean.getWeChat_name());
        StorageAppInfoUtil.putInfo(context, "weChat_openid", mUserInfoBean.getWeChat_openid());
        StorageAppInfoUtil.putInfo(context, "realName", mUserInfoBean.getRealName());
        StorageAppInfoUtil.putInfo(context, "IdCardNum", mUserInfoBean.getIdCardNum());
        StorageAppInfoUtil.putInfo(context, "vip", mUserInfoBean.getIsVip());
        StorageAppInfoUtil.putInfo(context, "due_time", mUserInfoBean.getDue_time());
        StorageAppInfoUtil.putInfo(context, "code", mUserInfoBean.getCode());
        StorageAppInfoUtil.putInfo(context, "isAutoNew", mUserInfoBean.getIsAutoNew());


    }
    private void goLoginActivity() {
        Intent intent = new Intent();
        intent.setClass(this, LoginFirstActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so pressing back on sign-in does not
        // return here.
        finish();
    }
    private void goMainActivity() {
        // 设置推送别名
        JPushInterface.setAlias(context,1, StorageAppInfoUtil.getInfo("uid",context));
        Intent intent = new Intent();
        intent.setClass(context, HomeNewActivity.class);
        intent.putExtra("fromLogin", true);
        // CLEAR_TOP reuses a home screen already in the task and drops the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        ViewUtils.overridePendingTransitionComeFinish(context);
    }



    private void loadSplash() {
        // Both failure and dismissal lead to next(), and a failure also shows the error text as a
        // short toast.
        QbManager.loadSplash("YOUR_SPLASH_AD_ID", "", "", this, splashContainer, new QbManager.SplashLoadListener() {
                    @Override
                    public void onFail(String error) {
                        Toast.makeText(SplashActivity.this, error, Toast.LENGTH_SHORT).show();
                        next();
                    }

                    @Override
                    public void onDismiss() {
                        next();
                    }
                }
        );
    }
}

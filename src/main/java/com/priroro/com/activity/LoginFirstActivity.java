/*
 * Starts login from a first screen that offers phone login or Wechat login, both gated on the
 * user-agreement checkbox held in the check field. The Wechat path runs authorize, then the
 * ShareSDK callback stores the platform db in platDB and calls loginWechat on the UI thread, which
 * builds params for Login. Login posts them, decrypts and parses the reply into a User, saves its
 * fields through saveUserData and opens HomeNewActivity through goMainActivity. The two text links
 * open X5WebViewActivity with a title and url extra.
 */
package com.priroro.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSONObject;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.model.User;
import com.priroro.com.utils.Constant;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.StorageAppInfoUtil;
import com.priroro.com.utils.ViewUtils;
import com.priroro.com.utils.okgo.OkClient;
import com.priroro.com.viewone.ToastUtil;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.toping.com.R;

import java.util.HashMap;

public class LoginFirstActivity extends BaseActivity {
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.login_phone)
    LinearLayout loginPhone;
    @BindView(R.id.login_wechat)
    LinearLayout loginWechat;
    @BindView(R.id.xieyi_img1)
    ImageView xieyiImg1;
    @BindView(R.id.xieyi_tv2)
    TextView xieyiTv2;
    @BindView(R.id.botton_iv)
    ImageView bottonIv;
    @BindView(R.id.activity_login)
    LinearLayout activityLogin;
    /**
     * Starts false, so both login buttons are refused until the agreement icon has been tapped an
     * odd number of times.
     */
    private boolean check = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * xieyi_tv3 has no bound field and is reached only through this handler; every id here must
     * also be handled by the generated binding.
     */
    @OnClick({R.id.login_phone, R.id.login_wechat, R.id.xieyi_img1, R.id.xieyi_tv2, R.id.xieyi_tv3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_phone:
                // The toast and early return leave the user on this screen; only a checked
                // agreement lets the phone login activity start.
                if (!check) {
                    ToastUtil.showShort(context, "请先勾选用户协议");
                    return;
                } else {
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;

            case R.id.login_wechat:
                if (!check) {
                    ToastUtil.showShort(context, "请先勾选用户协议");
                    return;
                } else {
                    // The platform is looked up on each tap rather than cached, so authorize
                    // always gets the current ShareSDK instance.
                    Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                    authorize(wechat);
                }
                break;

            case R.id.xieyi_img1:
                // Flipping the flag and the icon together keeps the picture in step with the gate;
                // e.g. two taps return check to false and the icon to gx_normal.
                check = !check;
                if (check) {
                    xieyiImg1.setImageResource(R.drawable.gx_select);
                } else {
                    xieyiImg1.setImageResource(R.drawable.gx_normal);
                }
                break;

            case R.id.xieyi_tv2:
                // X5WebViewActivity reads the page to load from the url extra and its header from
                // the title extra.
                Intent intent = new Intent(context, X5WebViewActivity.class);
                intent.putExtra("title", "To拼服务协议");
                intent.putExtra("url", Constant.register_url);
                startActivity(intent);
                break;
            case R.id.xieyi_tv3:
                startActivity(new Intent(context, X5WebViewActivity.class).putExtra("url", Constant.ruler_url).putExtra("title", "隐私政策"));
                break;
        }
    }

    /**
     * Written only in onComplete and read by loginWechat, so loginWechat must not run before a
     * successful user-info callback has set it.
     */
    private PlatformDb platDB;

    /**
     * The unionid parameter is filled from platDB.getUserId() by the caller, and name and icon
     * come from the same platDB, so all three describe one authorized account.
     */
    private void loginWechat(String unionid) {
        HttpParams params = OkClient.getParamsInstance().getParams();
        params.put("unionid", unionid);
        params.put("nickName", platDB.getUserName());
        params.put("headImgUrl", platDB.getUserIcon());
        Login(params);
    }

    /**
     * 授权
     *
     * @param plat 要授权的平台
     */
    private void authorize(Platform plat) {
        if (plat == null) {
            return;
        }
        // An existing valid authorization with a stored user id is cleared first, so showUser goes
        // through authorization again instead of reusing the old session.
        if (plat.isAuthValid()) {
            if (plat.getDb().getUserId() != null) {
                //如果已存在账户，则先移除授权
                plat.removeAccount(true);
            }

        }
        //使用SSO授权，通过客户端授权，通过showUser直接获取用户信息
        plat.setPlatformActionListener(new PlatformActionListener() {

            // Clearing the account on error means the next tap starts authorization from scratch.
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                //登录失败时移除授权信息
                plat.removeAccount(true);
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                //把用户信息放到db文件中了
                if (i == Platform.ACTION_USER_INFOR) {
                    platDB = platform.getDb();

                    // The login request shows a dialog, so it is posted to the main thread rather
                    // than run on the thread that delivered the callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loginWechat(platDB.getUserId());
                        }
                    });
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        plat.SSOSetting(false);  //设置false表示使用SSO授权方式
        plat.showUser(null);
    }

    @Override
    public void initData() {
    }

    /**
     * 联网拿数据
     */
    private void Login(HttpParams params) {
        // The dialog is dismissed in both onError and onSuccess, so each finished request closes
        // it once.
        loadingDialog.show();
        // LoginByWeChatAPP selects the server method; the callback parses the reply into
        // NewServiceModel.
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("LoginByWeChatAPP", context, NewServiceModel.class) {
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
                // A missing body ends here with the dialog already closed and no message from this
                // method.
                if (body == null) {
                    return;
                }

                // Only status "1" saves the user and leaves this screen; any other status does
                // nothing further in this method.
                if ("1".equals(body.getStatus())) {
                    // The data field arrives encrypted and must be decrypted before fastjson can
                    // parse it into User.
                    String data = EncryptUtil.httpdecrypt(body.getData());
                    User user = JSONObject.parseObject(data, User.class);

                    //保存数据
                    saveUserData(user.getM_UserInfo());

                    //跳过去
                    goMainActivity();
                }
            }
        });
    }

    /**
     * fromLogin true tells HomeNewActivity it was opened straight after login; the transition
     * helper is called after startActivity.
     */
    private void goMainActivity() {
        Intent intent = new Intent();
        intent.setClass(context, HomeNewActivity.class);
        intent.putExtra("fromLogin", true);
        startActivity(intent);
        ViewUtils.overridePendingTransitionComeFinish(context);
    }

    //保存用户信息
    private void saveUserData(User.MUserInfoBean userInfo) {
        StorageAppInfoUtil.putInfo(context, "uid", userInfo.getId());
        StorageAppInfoUtil.putInfo(context, "u_headimgurl", userInfo.getU_headimgurl());
        StorageAppInfoUtil.putInfo(context, "u_name", userInfo.getU_name());
        StorageAppInfoUtil.putInfo(context, "u_sj", userInfo.getU_sj());
        StorageAppInfoUtil.putInfo(context, "moneyLeft", userInfo.getMoneyLeft());
        StorageAppInfoUtil.putInfo(context, "token", userInfo.getToken());
        StorageAppInfoUtil.putInfo(context, "flag_pwd", userInfo.getFlag_pwd());
        StorageAppInfoUtil.putInfo(context, "alipay_id", userInfo.getAlipay_id());
        StorageAppInfoUtil.putInfo(context, "alipay_name", userInfo.getAlipay_name());
        StorageAppInfoUtil.putInfo(context, "flagLogin", userInfo.getFlag_login());
        StorageAppInfoUtil.putInfo(context, "weChat_img", userInfo.getWeChat_img());
        StorageAppInfoUtil.putInfo(context, "weChat_name", userInfo.getWeChat_name());
        StorageAppInfoUtil.putInfo(context, "weChat_openid", userInfo.getWeChat_openid());
    }

    @Override
    public int initLayout() {
        return R.layout.activity_login_new;
    }
}

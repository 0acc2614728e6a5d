/*
 * Settings screen: shows the app version, mirrors the server's phone-call flag in a switch, and
 * routes taps to web pages, account screens, cache clearing and logout. The view fields are filled
 * by the ButterKnife binding in onCreate, and a single click handler dispatches on the tapped
 * view's id. The switch state lives in link: loadData fetches and decrypts the user record to set
 * it, and UpdatePhoneLink sends the opposite value and then calls loadData again so the switch
 * follows what the server stored. Logout clears stored keys behind a confirmation dialog and
 * restarts at the login screen in a fresh task.
 */
package com.priroro.com.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.model.User;
import com.priroro.com.utils.CommonUtils;
import com.priroro.com.utils.Constant;
import com.priroro.com.utils.DataCleanManager;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.StorageAppInfoUtil;
import com.priroro.com.utils.StringUtil;
import com.priroro.com.utils.ViewUtils;
import com.priroro.com.utils.okgo.OkClient;
import com.priroro.com.viewone.ToastUtil;
import com.priroro.com.viewone.switchbutton.SwitchButton;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.toping.com.R;

/**
 * 设置界面
 */
public class SettingActivity extends BaseActivity {
    ImageView ivBack;
    TextView tvTitle;
    TextView tvRight;
    ImageView ivRight;
    RelativeLayout rlLayoutBackground;
    RelativeLayout updatePwdLayout;
    RelativeLayout updatePayPwdLayout;
    TextView versionTv;
    TextView exitTv;
    LinearLayout activitySetting;
    SwitchButton setTcBtn;
    RelativeLayout rlPush;
    RelativeLayout rlClearCache;
    TextView userTv;
    /**
     * Last phone_link value read from the server, where "1" means on; it stays null until the
     * first loadData succeeds.
     */
    private String link;

    @Override
    public int initLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the view fields and click listeners through the matching binding class; until
        // this runs every view field is null.
        ButterKnife.bind(this);

    }

    @Override
    public void initData() {
        tvTitle.setText("设置");
        versionTv.setText("V" + CommonUtils.getAppVersionName(SettingActivity.this));
        // Asks the server for the current phone-call flag so the switch starts out matching the
        // stored value rather than its layout default.
        loadData();
    }

    /**
     * Single entry point for every bound clickable view; one Intent is prepared per tap, and only
     * the matching case fills and starts it. An id with no case does nothing.
     */
    public void click(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.set_tc_btn://手机通话
                UpdatePhoneLink();
                break;
            case R.id.ys_tv://隐私
                intent.putExtra("url", Constant.ruler_url);
                intent.putExtra("title", "隐私政策");
                intent.setClass(context, X5WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.yh_tv://用户协议
                intent.putExtra("url", Constant.register_url);
                intent.putExtra("title", "用户协议");
                intent.setClass(context, X5WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.user_tv://用户管理
                intent.setClass(context, UserAccountManagerActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_clear_cache://清除缓存
                DataCleanManager.clearAllCache(context);
                // The toast is shown as soon as clearAllCache returns, with no check of its
                // outcome.
                ViewUtils.makeToast(context, "缓存清除成功", 500);
                break;
            case R.id.update_pwd_layout://修改登录密码
                // Both password screens need a bound phone; with nothing stored under u_sj the
                // user is sent to bind one, and the return keeps the password screen from opening
                // as well.
                if (StringUtil.isEmpty(StorageAppInfoUtil.getInfo("u_sj", context))) {
                    ViewUtils.makeToast(context, "请先绑定手机号", 500);
                    startActivity(new Intent(context, BindPhoneActivity.class));
                    return;
                }
                intent.setClass(context, UpdatLoginPwdActivity.class);
                startActivity(intent);
                break;
            case R.id.update_pay_pwd_layout://修改支付密码
                if (StringUtil.isEmpty(StorageAppInfoUtil.getInfo("u_sj", context))) {
                    ViewUtils.makeToast(context, "请先绑定手机号", 500);
                    startActivity(new Intent(context, BindPhoneActivity.class));
                    return;
                }
                intent.setClass(context, SetPayPwdActivity.class);
                startActivity(intent);
                break;
            case R.id.exit_tv://退出登录
                showExitDialog(context);
                break;
        }
    }

    /**
     * 设置手机通话设置
     */
    private void UpdatePhoneLink() {
        HttpParams params = OkClient.getParamsInstance().getParams();
        // Sends the opposite of the known value: link "0" sends "1", while "1" or a null link (no
        // successful load yet) sends "0".
        params.put("phone_link", "0".equals(link) ? "1" : "0");
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("UpdatePhoneLink", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                if ("1".equals(response.body().getStatus())) {
                    ToastUtil.showShort(context, "修改成功");
                    // Re-reads the user record so link and the switch follow what the server now
                    // holds instead of the value computed locally.
                    loadData();
                }
            }
        });
    }

    /**
     * 获取相关数据
     */
    private void loadData() {
        HttpParams params = OkClient.getParamsInstance().getParams();
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("GetUserInfo", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                if ("1".equals(response.body().getStatus())) {
                    // The payload arrives encrypted; it is decrypted first and only then parsed
                    // into a User by fastjson.
                    User user = JSONObject.parseObject(EncryptUtil.httpdecrypt(response.body().getData()), User.class);
                    link = user.getM_UserInfo().getPhone_link();
                    // Any value other than "1", including null, shows the switch as off.
                    setTcBtn.setChecked("1".equals(link));
                }
            }
        });

    }

    /**
     * 显示退出登录对话框
     */
    private void showExitDialog(Activity activity) {
        final Dialog mydialog = new Dialog(activity, R.style.MyProgressDialog);
        mydialog.setContentView(R.layout.dialog_exit);
        // A tap outside the dialog does not close it, so the user is pushed toward one of its two
        // buttons.
        mydialog.setCanceledOnTouchOutside(false);
        Button bt_cancelPlan = mydialog.findViewById(R.id.bt_cancelPlan);
        Button bt_suspendCancel = mydialog.findViewById(R.id.bt_suspendCancel);
        bt_cancelPlan.setOnClickListener(new View.OnClickListener() {
            //确定
            @Override
            public void onClick(View view) {
                // Ignores a quick repeated tap so the keys are not cleared and the login screen
                // not started twice.
                if (CommonUtils.isFastDoubleClick()) {return;}
                // The dialog closes and login starts only when clearing the stored keys reports
                // success; on failure it stays open and an error toast is shown.
                if (StorageAppInfoUtil.clearKey(context)) {
                    mydialog.dismiss();
                    goLogin();
                } else {
                    ViewUtils.makeToast(context, "数据清除失败", 500);
                }
            }
        });
        bt_suspendCancel.setOnClickListener(new View.OnClickListener() {
            //取消
            @Override
            public void onClick(View view) {
                mydialog.dismiss();
            }
        });
        mydialog.show();
    }

    /**
     * 退出登录跳转到登录界面
     */
    private void goLogin() {
        Intent intent = new Intent(context, LoginFirstActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity in the current task, so Back from the
        // login screen cannot return here with the old session.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

}

/*
 * Screen for changing the login password, with three text fields for the old password, the new one
 * and its repeat. Watchers on all three fields keep the save button highlighted only while every
 * field holds text. The button stays clickable, though, and click() does the real checks. A valid
 * form sends both passwords hashed to the server, and a success answer goes to
 * ViewUtils.makeToast2 along with the sign-in screen class.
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

import butterknife.ButterKnife;

import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.utils.Md5;
import com.priroro.com.utils.StringUtil;
import com.priroro.com.utils.ViewUtils;
import com.priroro.com.utils.okgo.OkClient;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.toping.com.R;

import java.security.NoSuchAlgorithmException;

public class UpdatLoginPwdActivity extends BaseActivity {
    EditText pwdEditText;
    EditText pwdEditText1;
    EditText pwdEditText2;
    TextView saveTv;
    LinearLayout activityUpdatLoginPwd;
    ImageView ivBack;
    TextView tvTitle;
    TextView tvRight;
    ImageView ivRight;

    @Override
    public int initLayout() {
        return R.layout.activity_updat_login_pwd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvTitle.setText("修改登录密码");
        initListener();
    }

    /**
     * Shared click handler for the back icon and the save button, wired through the view binding.
     * All three texts are read before the id switch, so even a back tap reads them.
     */
    public void click(View view) {
        String oldPwd = pwdEditText.getText().toString();
        String newPwd = pwdEditText1.getText().toString();
        String verifyPwd = pwdEditText2.getText().toString();
        switch (view.getId()) {
            case R.id.iv_back:
                ViewUtils.overridePendingTransitionBack(context);
                break;
            case R.id.save_tv:
                // Checks run in order and stop at the first failure: an empty old password, then
                // an empty new one, then an empty or different repeat. Example: old "a", new "b"
                // and repeat "c" show the mismatch toast and send nothing.
                if (StringUtil.isEmpty(oldPwd)) {
                    ViewUtils.makeToast(context, "请输入旧密码", 500);
                } else if (StringUtil.isEmpty(newPwd)) {
                    ViewUtils.makeToast(context, "请输入新密码", 500);
                }  else if (StringUtil.isEmpty(verifyPwd) || !verifyPwd.equals(newPwd)) {
                    ViewUtils.makeToast(context, "两次输入密码不一致", 500);
                }else {
                    UpdatePwdLogin(oldPwd,newPwd);
                }
                break;
        }
    }

    /**
     * The three watchers apply the same rule, each from its own field's side, so the button state
     * is right whichever field changed last.
     */
    private void initListener() {
        pwdEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing into this field while the other two hold text selects login_bg,
                // and clearing any field brings back login_bg_normal_new.
                if (!StringUtil.isEmpty(s.toString())) {
                    if (!StringUtil.isEmpty(pwdEditText1.getText().toString()) && !StringUtil.isEmpty(pwdEditText2.getText().toString())) {
                        saveTv.setBackgroundResource(R.drawable.login_bg);
                    } else {
                        saveTv.setBackgroundResource(R.drawable.login_bg_normal_new);
                    }
                } else {
                    saveTv.setBackgroundResource(R.drawable.login_bg_normal_new);
                }
                // The text colour is set to white on every change, whatever the background.
                saveTv.setTextColor(Color.parseColor("#FFFFFF"));

            }
        });
        pwdEditText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StringUtil.isEmpty(s.toString())) {
                    if (!StringUtil.isEmpty(pwdEditText.getText().toString()) && !StringUtil.isEmpty(pwdEditText2.getText().toString())) {
                        saveTv.setBackgroundResource(R.drawable.login_bg);
                    } else {
                        saveTv.setBackgroundResource(R.drawable.login_bg_normal_new);
                    }
                } else {
                    saveTv.setBackgroundResource(R.drawable.login_bg_normal_new);
                }
                saveTv.setTextColor(Color.parseColor("#FFFFFF"));

            }
        });
        pwdEditText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StringUtil.isEmpty(s.toString())) {
                    if (!StringUtil.isEmpty(pwdEditText.getText().toString()) && !StringUtil.isEmpty(pwdEditText1.getText().toString())) {
                        saveTv.setBackgroundResource(R.drawable.login_bg);
                    } else {
                        saveTv.setBackgroundResource(R.drawable.login_bg_normal_new);
                    }
                } else {
                    saveTv.setBackgroundResource(R.drawable.login_bg_normal_new);
                }
                saveTv.setTextColor(Color.parseColor("#FFFFFF"));

            }
        });
    }

    /**
     * Both passwords go through Md5.getMD516 and are sent as hashes, the old one under "pwd" and
     * the new one under "keyword", together with the shared base parameters.
     */
    private void UpdatePwdLogin(String oldPwd, String newPwd) {
        HttpParams params = OkClient.getParamsInstance().getParams();
        try {
            params.put("pwd", Md5.getMD516(oldPwd));
            params.put("keyword", Md5.getMD516(newPwd));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("UpdatePwdLogin", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                // On a failure only the shared callback's handling runs, and the form stays as
                // typed.
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                // Only status "1" counts as success, and any other status gets no handling beyond
                // the shared callback.
                if ("1".equals(response.body().getStatus())) {
                    // Passes the success text, the sign-in screen class and the "MOD_PWD" tag to
                    // ViewUtils.makeToast2.
                    ViewUtils.makeToast2(context, "修改成功", 500, LoginFirstActivity.class,"MOD_PWD");
                }

            }
        });
    }
}

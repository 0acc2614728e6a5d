/*
 * Lets the user set a login password by typing it twice, with an eye icon beside each field that
 * switches the text between masked and plain. click handles every tap. Eye taps flip the flag and
 * the transformation for their field. The apply tap checks the two entries, then SetPwdLogin posts
 * the password, run through Md5.getMD516, to the server. A loading dialog covers the request and
 * either callback closes it; only a status of "1" shows the success toast and closes the screen.
 * ButterKnife.bind in onCreate fills the view fields.
 */
package com.priroro.com.activity;

import android.os.Bundle;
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
import com.priroro.com.utils.Md5;
import com.priroro.com.utils.StringUtil;
import com.priroro.com.utils.okgo.OkClient;
import com.priroro.com.viewone.ToastUtil;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.toping.com.R;

import java.security.NoSuchAlgorithmException;

public class SetPasswordActivity extends BaseActivity {


    /**
     * These fields stay null until ButterKnife.bind runs, and unbind sets them back to null.
     */
    ImageView ivBack;
    TextView tvTitle;
    TextView tvRight;
    ImageView ivRight;
    ImageView pwdHintAgain;
    ImageView eayImg;
    LinearLayout rightLayout1;
    EditText pwdEditText;
    ImageView pwdHintAgain2;
    ImageView eayImg2;
    LinearLayout rightLayout2;
    EditText pwdEditText2;
    TextView applyTv;
    LinearLayout activityForGetPwd;
    private int flag = 0;//0不可见  1可见
    private int flag2 = 0;//0不可见  1可见

    @Override
    public int initLayout() {
        return R.layout.activity_set_pwd;
    }

    @Override
    public void initData() {
        tvTitle.setText("设置登录密码");
    }


    /**
     * Both entries are read before the switch, so every branch sees the text as it was at the
     * moment of the tap.
     */
    public void click(View view) {
        String pwd = pwdEditText.getText().toString();
        String pwdAgain = pwdEditText2.getText().toString();
        switch (view.getId()) {
            case R.id.eay_img:
                // Example: the first tap, with flag at 0, shows the text and sets flag to 1; a
                // second tap masks it again and sets flag back to 0.
                if (flag == 0) {
                    pwdEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Swapping the transformation method can move the cursor, so the cursor is put
                    // back at the end of the text.
                    pwdEditText.setSelection(pwdEditText.getText().length());
                    eayImg.setImageDrawable(getResources().getDrawable(R.drawable.open_eye_img));
                    flag = 1;
                } else {
                    pwdEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    pwdEditText.setSelection(pwdEditText.getText().length());
                    eayImg.setImageDrawable(getResources().getDrawable(R.drawable.close_eye_img));
                    flag = 0;
                }
                break;
            case R.id.eay_img2:
                if (flag2 == 0) {
                    pwdEditText2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    pwdEditText2.setSelection(pwdEditText2.getText().length());
                    eayImg2.setImageDrawable(getResources().getDrawable(R.drawable.open_eye_img));
                    flag2 = 1;
                } else {
                    pwdEditText2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    pwdEditText2.setSelection(pwdEditText2.getText().length());
                    eayImg2.setImageDrawable(getResources().getDrawable(R.drawable.close_eye_img));
                    flag2 = 0;
                }
                break;
            case R.id.apply_tv:
                // The checks run in order: empty first, then mismatch. A second entry that is
                // empty while the first is not fails the equality test, so it needs no empty check
                // of its own.
                if (StringUtil.isEmpty(pwd)) {
                    ToastUtil.showShort(context, "请输入密码");
                    return;
                } else {
                    if (!pwdAgain.equals(pwd)) {
                        ToastUtil.showShort(context, "两次输入密码不一致");
                        return;
                    } else {
                        SetPwdLogin(pwd);
                    }
                }
                break;
        }
    }

    /**
     * When called from click, pwd is non-empty and both entries match.
     */
    private void SetPwdLogin(String pwd) {
        loadingDialog.show();
        HttpParams params = OkClient.getParamsInstance().getParams();
        try {
            params.put("pwd", Md5.getMD516(pwd));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // The callback is given the name SetPwdLogin and the model class, so the response body
        // arrives as a NewServiceModel.
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("SetPwdLogin", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                // The dialog is closed on both outcomes, so a failed request also clears it.
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                loadingDialog.dismiss();
                // Any other status only closes the dialog here; the screen stays open so the user
                // can try again.
                if ("1".equals(response.body().getStatus())) {
                    ToastUtil.showShort(context, "设置成功");
                    finish();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate uses SetPasswordActivity_ViewBinding to fill the view
        // fields and send taps to click.
        ButterKnife.bind(this);
    }

}

/*
 * Lets the user bind a phone number to the account. The send-code button checks that the number
 * has 11 characters, then requests a verification code. Once the server confirms, a one-second
 * Timer posts messages to a main-thread Handler, which counts the button label down from 60 and
 * then restores it. The label text itself is the countdown state, because taps only send a code
 * while it reads the idle text. Submit checks the phone, the code and the agreement checkbox, then
 * posts "UpdatePhone". On status "1" it stores the number locally, stops the timer and closes the
 * screen.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.utils.CheckOutMessage;
import com.priroro.com.utils.Constant;
import com.priroro.com.utils.KeyBoardUtils;
import com.priroro.com.utils.StorageAppInfoUtil;
import com.priroro.com.utils.StringUtil;
import com.priroro.com.utils.okgo.OkClient;
import com.priroro.com.viewone.ToastUtil;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.toping.com.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class BindPhoneActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_layout_background)
    RelativeLayout rlLayoutBackground;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.phone_hint)
    TextView phoneHint;
    @BindView(R.id.phone_edit_text)
    EditText phoneEditText;
    @BindView(R.id.send_code_tv)
    TextView sendCodeTv;
    @BindView(R.id.right_layout2)
    LinearLayout rightLayout2;
    @BindView(R.id.code_edit_text)
    EditText codeEditText;
    @BindView(R.id.code_layout)
    RelativeLayout codeLayout;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.xieyi_img1)
    ImageView xieyiImg1;
    @BindView(R.id.xieyi_tv2)
    TextView xieyiTv2;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Agreement checkbox state. It starts false, is flipped by the xieyi_img1 tap, and must be
     * true before submit sends anything.
     */
    private boolean check=false;
    int flag =0;
    /**
     * Each time() call replaces this with a new Timer. It is cancelled when the count reaches
     * zero, on a successful bind, or in onDestroy. It stays null until a code has been sent from
     * this screen.
     */
    private  Timer timer;
    /**
     * Seconds left in the countdown. time() resets it to 60, and only the Handler decrements it,
     * on the main thread.
     */
    private  int time = 60;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.rl_back, R.id.send_code_tv, R.id.xieyi_img1, R.id.xieyi_tv2,R.id.login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.send_code_tv:
                // The label doubles as a guard: while it shows "N秒后可重发", taps fall through without
                // a request, so no new code can be asked for until the countdown ends.
                if ("发送验证码".equals(sendCodeTv.getText().toString())) {
                    String phone = phoneEditText.getText().toString();
                    if (CheckOutMessage.isEmpty(context, "手机号", phone)) return;
                    // Only the length is checked here, and the text is not trimmed. For example,
                    // "1380013800" (10 characters) is rejected, but any 11 characters pass.
                    if (phone.length() != 11) {
                        ToastUtil.showShort(context, "请输入正确的手机号");
                        return;
                    }
                    // Clears any previously typed code so an old code is not submitted alongside
                    // the newly requested one.
                    codeEditText.setText("");
                    sendCheckCode(phone);
                }
                break;

            case R.id.xieyi_img1:
                // Flips the agreement state and swaps the icon to match, so the image always shows
                // the current value of check.
                check = !check;
                if (check) {
                    xieyiImg1.setImageResource(R.drawable.gx_select);
                } else {
                    xieyiImg1.setImageResource(R.drawable.gx_normal);
                }
                break;
            case R.id.xieyi_tv2:
                // Opens the service agreement in the web view screen, passing the title and the
                // register URL as extras.
                Intent intent = new Intent(context, X5WebViewActivity.class);
                intent.putExtra("title", "To拼服务协议");
                intent.putExtra("url", Constant.register_url);
                startActivity(intent);
                break;
            case R.id.login://提交

                KeyBoardUtils.hideKeyboard(view);
                // Trimmed here, unlike on the send-code path, so leading or trailing spaces do not
                // count toward the 11 characters.
                String phone = phoneEditText.getText().toString().trim();
                String code = codeEditText.getText().toString().trim();
                // Checks run in a fixed order and stop at the first failure: empty phone, wrong
                // length, empty code, then unchecked agreement. Only one toast appears per tap.
                if (StringUtil.isEmpty(phone)) {
                    ToastUtil.showShort(context, "请输入手机号");
                    return;
                } else if (phone.length() != 11) {
                    ToastUtil.showShort(context, "请输入正确的手机号");
                    return;
                } else if (StringUtil.isEmpty(code)) {
                    ToastUtil.showShort(context, "请输入验证码");
                    return;
                } else if (!check) {
                    ToastUtil.showShort(context, "请勾选服务协议");
                    return;
                }

                UpdatePhone(phone,code);
                break;
        }
    }

    //绑定手机号
    private void UpdatePhone(String phone,String code) {
        // Adds the phone, and the code under the key "keyword", to the shared base params, then
        // posts them under the "UpdatePhone" action.
        HttpParams params = OkClient.getParamsInstance().getParams();
        params.put("phone", phone);
        params.put("keyword",code );
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("UpdatePhone", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                // Only status "1" counts as success. Any other status leaves the screen open, and
                // this callback adds nothing further.
                if ("1".equals(response.body().getStatus())) {
                    ToastUtil.showShort(context, "修改成功");
                    // Saves the newly bound number locally under the key "u_sj", so later reads
                    // see it without another request.
                    StorageAppInfoUtil.putInfo(context, "u_sj", phone);
                    // The null check covers a bind done without sending a code from this screen in
                    // the same session.
                    if (timer != null) {
                        timer.cancel();
                    }
                    finish();
                }

            }
        });
    }

    private void sendCheckCode(String phone) {
        // The loading dialog is dismissed in both onError and onSuccess, so it does not stay up
        // after either outcome.
        loadingDialog.show();
        HttpParams httpParams = OkClient.getParamsInstance().getParams();
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("p_type", "7");
        // The business fields travel in a separate map given to EntityCallBack2, along with
        // "m_VCode" and "SendCode". httpParams carries only the shared base params.
        OkClient.getInstance().post(httpParams, new OkClient.EntityCallBack2<NewServiceModel>(params, "m_VCode", "SendCode", context, NewServiceModel.class) {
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
                    ToastUtil.showShort(context, "验证码已发送，请注意查收");
                    // The countdown starts only after the server confirms with status "1". On any
                    // other outcome the label stays idle, so the user can tap again.
                    time();
                }
            }
        });
    }

    /**
     * Timer ticks run on a background thread, so they only post messages here. This Handler is
     * created while the activity is constructed and runs on the main thread, where the button
     * label may be changed.
     */
    Handler handler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 1){

                // Trace: time() sets 60, and the first tick, with no delay, shows "60秒后可重发" and
                // leaves 59. The tick that shows "1" leaves 0. The next tick, about 60 seconds
                // after the start, cancels the timer and restores the idle label.
                if( time == 0  ){
                    timer.cancel();
                    sendCodeTv.setText("发送验证码");
                }else {
                    sendCodeTv.setText(time+"秒后可重发");
                    time--;
                }

            }
        }
    };
    void time(){

        // A fresh Timer is needed because a cancelled Timer cannot be scheduled again.
        timer = new Timer();
        time = 60;
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                timing();
            }
        };

        // The zero delay makes the label change at once. After that, a tick fires every 1000 ms
        // until the Handler cancels the timer.
        timer.schedule(task, 0, 1000);
    }

    void timing(){

        // Runs on the timer thread and only posts a what=1 message. Message.obtain takes a message
        // from the shared pool instead of allocating a new one.
        Message msg = Message.obtain();
        msg.what = 1;
        handler.sendMessage(msg);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the timer thread from posting countdown messages after the
        // activity is gone.
        if (timer != null) {
            timer.cancel();
        }
    }
}

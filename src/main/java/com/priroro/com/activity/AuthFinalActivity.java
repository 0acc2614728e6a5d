/*
 * Runs a real-name check with an SMS code. Tapping send_code_tv posts the name and ID number to
 * RealIdAuthCheck. Only a "1" status continues into sendCode, which starts a 60-second countdown
 * on the button label. Tapping btn_next posts the name, ID number and code to RealIdAuth; on
 * success the screen switches to a finished state, and the same button then returns result 11. A
 * Timer thread posts ticks to a Handler, which updates the label, and onDestroy cancels the timer.
 */
package com.priroro.com.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.NewServiceModel;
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

/**
 *
 * 身份认证
 */
public class AuthFinalActivity extends BaseActivity
    {
        /**
         * These fields are assigned by AuthFinalActivity_ViewBinding when ButterKnife.bind runs in
         * onCreate.
         */
        ImageView ivBack;
    TextView tvTitle;
    TextView tvRight;
    ImageView ivRight;
    RelativeLayout rlLayoutBackground;
    ImageView ivBank;
    EditText etBankAccount;
    EditText tvBankName;
    LinearLayout lyBank;
    TextView etBankPhone;
    EditText etCode;
    TextView sendCodeTv;
    LinearLayout lyArea;
    Button btnNext;
    LinearLayout llTips;
    LinearLayout llDate;
    public AuthFinalActivity() { }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initLayout() { return R.layout.act_auth_id; }

    @Override
    public void initData()
    {
        tvTitle.setText("实名认证");
        // Shows the value stored under "u_sj". None of the requests in this class send it.
        etBankPhone.setText(StorageAppInfoUtil.getInfo("u_sj",context));
    }

    /**
     * Both bound views call this method. All three inputs are read first, whichever view was
     * tapped.
     */
    public void click(View v)
    {
        int id = v.getId();

        String realName = etBankAccount.getText().toString();//姓名
        String idCardNum = tvBankName.getText().toString();//证件号
        String code = etCode.getText().toString();

        switch (id)
        {
        case R.id.btn_next:
            // The button label doubles as the state flag. After a successful RealIdAuth it reads
            // "返回", so a tap sets result 11 and closes without validating anything.
            if ("返回".equals(btnNext.getText().toString())) {
                setResult(11);
                finish();
                return;
            }

            // Checks run in the order name, ID number, code. The first empty field shows its toast
            // and stops the submit.
            if (StringUtil.isEmpty(realName))
            {
                ToastUtil.showShort(context, "请输入真实姓名");

                return;
            }
            if (StringUtil.isEmpty(idCardNum))
            {
                ToastUtil.showShort(context, "请输入身份证号");

                return;
            }

            if (StringUtil.isEmpty(code))
            {
                ToastUtil.showShort(context, "请输入验证码");

                return;
            }
            RealIdAuth(realName,idCardNum,code);


            break;

        // Requesting a code needs only the name and ID number; the code field is not checked.
        case R.id.send_code_tv:
            if (StringUtil.isEmpty(realName))
            {
                ToastUtil.showShort(context, "请输入真实姓名");

                return;
            }
            if (StringUtil.isEmpty(idCardNum))
            {
                ToastUtil.showShort(context, "请输入身份证号");

                return;
            }
            // The label equals "获取验证码" only before the first send and after a countdown ends, so
            // taps during a countdown do nothing.
            if ("获取验证码".equals(sendCodeTv.getText().toString())) {
                RealIdAuthCheck(realName, idCardNum);
            }



            break;
        }
    }

    /**
     * Pre-checks the name and ID number, which are sent in the map given to EntityCallBack2. Only
     * a "1" status chains into sendCode; any other status just closes the dialog.
     */
    private void RealIdAuthCheck(String realName, String idCardNum) {
        loadingDialog.show();
        HttpParams httpParams = OkClient.getParamsInstance().getParams();
        Map<String,String> map = new HashMap<>();
        map.put("IdCardNum",idCardNum);
        map.put("realName", realName);
        OkClient.getInstance().post(httpParams, new OkClient.EntityCallBack2<NewServiceModel>(map,"m_UserInfo","RealIdAuthCheck",context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();

            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                loadingDialog.dismiss();
                NewServiceModel newServiceModel = response.body();
                if ("1".equals(newServiceModel.getStatus())){
                    //发送验证码
                    sendCode();

                }
            }
        });
    }
    /**
     * The name and ID number travel in the map, while the SMS code goes as the "keyword" HTTP
     * parameter.
     */
    private void RealIdAuth(String realName, String idCardNum,String keyword) {
        loadingDialog.show();
        HttpParams httpParams = OkClient.getParamsInstance().getParams();
        Map<String,String> map = new HashMap<>();
        map.put("IdCardNum",idCardNum);
        map.put("realName", realName);
        httpParams.put("keyword", keyword);
        OkClient.getInstance().post(httpParams, new OkClient.EntityCallBack2<NewServiceModel>(map,"m_UserInfo","RealIdAuth",context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();

            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                loadingDialog.dismiss();
                NewServiceModel newServiceModel = response.body();
                // On success the icon changes, the button becomes the green "返回" button, llDate is
                // hidden and llTips is shown.
                if ("1".equals(newServiceModel.getStatus())){
                    ivBank.setImageResource(R.drawable.auth_id_icon2);
                    btnNext.setText("返回");
                    btnNext.setBackgroundResource(R.drawable.shape_solid_green_corner_35);
                    llDate.setVisibility(View.GONE);
                    llTips.setVisibility(View.VISIBLE);

                }
            }
        });
    }
    /**
     * Asks for a code with p_type "5". No phone number is sent from here, only the shared params
     * and the map. A "1" status shows a toast and starts the countdown.
     */
    private void sendCode() {
        loadingDialog.show();
        HttpParams httpParams = OkClient.getParamsInstance().getParams();
        Map<String,String> map = new HashMap<>();
        map.put("p_type","5");
        OkClient.getInstance().post(httpParams, new OkClient.EntityCallBack2<NewServiceModel>(map,"m_VCode","SendCodeByUid",context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();

            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                loadingDialog.dismiss();
                NewServiceModel newServiceModel = response.body();
                if ("1".equals(newServiceModel.getStatus())){
                    ToastUtil.showShort(context, "验证码已发送，请注意查收");
                    time();

                }

            }
        });
    }
    private Timer timer;
    /**
     * Seconds left. It is read and decremented only in handleMessage, on the Handler's thread.
     */
    private int time = 60;
    /**
     * A Handler built without a Looper uses the looper of the thread that creates it. The activity
     * is created on the main thread, so the label updates happen there.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage( Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Trace: time() sets 60, and the first tick fires at once, showing "60秒后可重发".
                // Later ticks count down to 1. The 61st tick finds 0, cancels the timer and
                // restores the label.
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
    /**
     * Resets the counter to 60 and schedules a tick every 1000 ms, the first with no delay.
     */
    void time() {
        timer = new Timer();
        time = 60;
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, so it only posts a message
                // instead of touching views.
                timing();
            }
        };
        timer.schedule(task, 0, 1000);
    }

    void timing() {
        Message msg = Message.obtain();
        // what = 1 marks a countdown tick; handleMessage ignores other values.
        msg.what = 1;
        handler.sendMessage(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops new ticks after the activity is gone. timer is null when no code was
        // ever sent.
        if (timer != null) {
            timer.cancel();
        }
    }
}

/*
 * Lets the user pay for the item named by the title extra, at the price in the money extra,
 * choosing among payment modes fetched from the server. GetRechargeMode fills the list and
 * preselects the first mode. Tapping a row updates payType, and the pay button dispatches on
 * payType: "1" goes to WeChat, "2" to Alipay, and "3" to the wallet balance, each with the id
 * extra. Every successful path stores vip as "1", sets result code 111 and finishes. The Alipay
 * result comes back on a worker thread and is handed to mHandler for the UI work.
 */
package com.priroro.com.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priroro.com.adapter.RechargeAdapter;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.model.PayResult;
import com.priroro.com.model.RechargeModel;
import com.priroro.com.model.WeiXinModel;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.LogUtil;
import com.priroro.com.utils.Md5;
import com.priroro.com.utils.StorageAppInfoUtil;
import com.priroro.com.utils.ViewUtils;
import com.priroro.com.utils.okgo.OkClient;
import com.priroro.com.utils.wechat.PayListener;
import com.priroro.com.utils.wechat.WechatPay;
import com.priroro.com.viewone.ToastUtil;
import com.priroro.com.viewone.dialog.PayDialog;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.toping.com.R;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PayActivity extends BaseActivity {

    TextView tvName;
    TextView tvPrice;
    RecyclerView recyclerView;
    TextView tvBtn;
    ImageView ivBack;
    TextView tvTitle;
    TextView tvRight;
    ImageView ivRight;
    RelativeLayout rlLayoutBackground;
    private List<RechargeModel> mList = new ArrayList<>();
    private RechargeAdapter adapter;
    /**
     * Holds the codeValue of the selected mode. It stays empty until the modes load. While it is
     * empty, the button's switch matches no case and a tap does nothing.
     */
    private String payType = "";

    @Override
    public int initLayout() {
        return R.layout.activity_pay;
    }

    @Override
    public void initData() {
        tvTitle.setText("选择支付方式");
        // The title and money extras are shown as they come. They are not checked, so a missing
        // extra shows as the text "null".
        tvName.setText("开通"+getIntent().getStringExtra("title"));
        tvPrice.setText("￥"+getIntent().getStringExtra("money"));
        tvBtn.setText("支付"+getIntent().getStringExtra("money"));

        adapter = new RechargeAdapter(mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(recyclerView);

        GetRechargeMode();
        initListener();
    }

    private void initListener() {
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dispatches on the mode codes the server returns. Any code other than "1", "2" or
                // "3" makes the button do nothing.
                switch (payType) {
                    case "1":
                        WxpayAppBuy(getIntent().getStringExtra("id"));
                        break;
                    case "2":
                        AlipayAppBuy25(getIntent().getStringExtra("id"));
                        break;
                    case "3":
                        // When the stored flag_pwd is "0", the user is sent to SetPayPwdActivity
                        // instead of being asked for a password. The payment is not retried
                        // afterward.
                        if(StorageAppInfoUtil.getInfo("flag_pwd",context).equals("0")){
                            ViewUtils.makeToast(context, "请先设置支付密码", 500);
                            Intent intent = new Intent();
                            intent.setClass(context, SetPayPwdActivity.class);
                            startActivity(intent);
                        }else {
                            // The dialog gathers the password and reports back through doresult.
                            // The wallet request is sent only from there.
                            PayDialog.Builder builder = new PayDialog.Builder(context);
                            builder.create(new PayDialog.PaySelectListener() {
                                @Override
                                public void doresult(int flag, String pwd) {
                                    //  flag=3时为余额支付，pwd值为支付密码
                                    if (flag == PayDialog.PAY_BALANCE) {
                                        ExchangeOrderPay(pwd, getIntent().getStringExtra("id"));
                                    }
                                }
                            }, "确认订单", "", 1).show();
                        }
                        break;
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped model is read from the view's tag rather than looked up by position.
                // This depends on the adapter setting that tag on the child view.
                RechargeModel model = (RechargeModel) view.getTag();
                // The payment type follows the most recently tapped row.
                payType = model.getCodeValue();
                // Every row is closed first. If the tagged model is one of mList's entries, the
                // check below then finds it closed and opens it, which leaves exactly one row
                // selected.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setOpen(false);
                }
                if (model.isOpen()) {
                    model.setOpen(false);
                } else {
                    model.setOpen(true);
                }
                // Redraws all rows so the previously selected one loses its highlight.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Loads the available payment modes once, when the screen starts.
     */
    private void GetRechargeMode() {
        HttpParams httpParams = OkClient.getParamsInstance().getParams();
        OkClient.getInstance()
                .post(httpParams, new OkClient.EntityCallBack<NewServiceModel>("GetRechargeMode", context, NewServiceModel.class) {
                    @Override
                    public void onError(Response<NewServiceModel> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<NewServiceModel> response) {
                        super.onSuccess(response);
                        NewServiceModel entity = response.body();
                        if ("1".equals(entity.getStatus())) {
                            List<RechargeModel> modes = JSONArray.parseArray(EncryptUtil.httpdecrypt(entity.getData()), RechargeModel.class);
                            // The first mode is opened and becomes payType, so the button works
                            // without any tap on a row.
                            modes.get(0).setOpen(true);
                            payType = modes.get(0).getCodeValue();
                            // Appends to the existing list and hands that same list back to the
                            // adapter.
                            mList.addAll(modes);
                            adapter.setNewData(mList);
                        }
                    }
                });
    }

    /**
     * The what value that marks a message as carrying an Alipay result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    LogUtil.e("clx",payResult.toString());
                    // Status "9000" takes the success path: it stores vip, sets result 111 and
                    // closes the screen. "6001" shows the cancel message. Any other status shows
                    // the failure message and leaves the screen open.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showShort(context, "支付成功");
                        StorageAppInfoUtil.putInfo(context, "vip", "1");
                        setResult(111);
                        finish();
                    } else {
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtil.showShort(context, "支付取消");
                        } else {
                            ToastUtil.showShort(context, "支付失败");
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Sends the order id to the Alipay order endpoint. On status "1", the data field is passed to
     * the SDK as the order string without being decrypted.
     */
    private void AlipayAppBuy25(String id) {
        HttpParams httpParams = OkClient.getParamsInstance().getParams();
        httpParams.put("param1", id);
        OkClient.getInstance()
                .post("https://pay.example/AliPay/AlipayAppUserUp.aspx", httpParams, new OkClient.EntityCallBack6<NewServiceModel>(context, NewServiceModel.class) {
                    @Override
                    public void onError(Response<NewServiceModel> response) {
                        super.onError(response);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Response<NewServiceModel> response) {
                        super.onSuccess(response);
                        NewServiceModel entity = response.body();
                        if (entity == null) {
                            return;
                        }
                        if ("1".equals(entity.getStatus())) {
                            // the Alipay SDK call blocks, so it runs off the main thread
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    // PayTask is built on the worker thread. Its result is not
                                    // used here but posted to mHandler.
                                    PayTask alipay = new PayTask(context);
                                    Map<String, String> result = alipay.payV2(entity.getData(), true);
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }
                    }
                });
    }

    /**
     * Sends the order id to the WeChat order endpoint. Unlike the other requests, the data field
     * is parsed as plain JSON with no decryption step.
     */
    private void WxpayAppBuy(String id) {
        HttpParams httpParams = OkClient.getParamsInstance().getParams();
        httpParams.put("param1", id);
        OkClient.getInstance()
                .post("https://pay.example/WeiPay/WxpayUserUp.aspx", httpParams, new OkClient.EntityCallBack6<NewServiceModel>(context, NewServiceModel.class) {
                    @Override
                    public void onError(Response<NewServiceModel> response) {
                        super.onError(response);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Response<NewServiceModel> response) {
                        super.onSuccess(response);
                        NewServiceModel entity = response.body();
                        if (entity == null) {
                            return;
                        }
                        if ("1".equals(entity.getStatus())) {
                            WeiXinModel model = JSONObject.parseObject(entity.getData(), WeiXinModel.class);
                            // Passes the six signed order fields straight to WechatPay. The
                            // listener below receives the outcome.
                            WechatPay.getInstance().startWeChatPay(
                                    model.getAppId(),
                                    model.getPartnerId(),
                                    model.getPrepayId(),
                                    model.getNonceStr(),
                                    model.getTimeStamp(),
                                    model.getPaySign(),
                                    new PayListener() {
                                        @Override
                                        public void onPaySuccess() {
                                            ToastUtil.showShort(context, "购买成功");
                                            StorageAppInfoUtil.putInfo(context, "vip", "1");
                                            setResult(111);
                                            finish();
                                        }

                                        @Override
                                        public void onPayError(String s) {
                                            ToastUtil.showShort(context, "支付失败"+"\n"+s);
                                        }

                                        @Override
                                        public void onPayCancel() {
                                            ToastUtil.showShort(context, "支付取消");
                                        }
                                    }
                            );
                        }
                    }
                });
    }

    /**
     * Pays from the wallet balance. The password is sent as an MD5 hash from Md5.getMD516.
     */
    private void ExchangeOrderPay(String pwd, String id) {
        HttpParams httpParams = OkClient.getParamsInstance().getParams();
        try {
            httpParams.put("pwd", Md5.getMD516(pwd));

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        httpParams.put("param1", id);
        OkClient.getInstance()
                .post(httpParams, new OkClient.EntityCallBack<NewServiceModel>("WalletPayUserUp", context, NewServiceModel.class) {
                    @Override
                    public void onError(Response<NewServiceModel> response) {
                        super.onError(response);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Response<NewServiceModel> response) {
                        super.onSuccess(response);
                        NewServiceModel entity = response.body();
                       if(entity==null){
                           return;
                       }
                        // Only status "1" counts as a purchase. Any other status leaves the screen
                        // open with no message from this method.
                        if ("1".equals(entity.getStatus())) {
                            ToastUtil.showShort(context, "购买成功");
                            StorageAppInfoUtil.putInfo(context, "vip", "1");
                            setResult(111);
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through the generated binding.
        ButterKnife.bind(this);
    }
}

/*
 * Confirms and pays for one product order. It shows the product from the "bean" extra, loads the
 * default shipping address and the available payment modes, and takes a one-shot location fix to
 * get a city code. On purchase it checks that an address and a payment type are chosen, then
 * creates the order through one of three server actions, picked by the "type" and "pay" extras.
 * The returned order number is kept in oId and passed to the WeChat, Alipay or balance payment
 * flow selected by payType. A successful payment posts an OrderPayEvent, opens an order page and
 * finishes the screen; Alipay results reach the UI through mHandler.
 */
package com.priroro.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priroro.com.adapter.RechargeAdapter;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.event.OrderPayEvent;
import com.priroro.com.model.Address;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.model.PayResult;
import com.priroro.com.model.RechargeModel;
import com.priroro.com.model.RemainingModel;
import com.priroro.com.model.ShopDetailModel;
import com.priroro.com.model.User;
import com.priroro.com.model.WeiXinModel;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.GlideLoadUtils;
import com.priroro.com.utils.LogUtil;
import com.priroro.com.utils.Md5;
import com.priroro.com.utils.StorageAppInfoUtil;
import com.priroro.com.utils.StringUtil;
import com.priroro.com.utils.ViewUtils;
import com.priroro.com.utils.okgo.OkClient;
import com.priroro.com.utils.wechat.PayListener;
import com.priroro.com.utils.wechat.WechatPay;
import com.priroro.com.viewone.ToastUtil;
import com.priroro.com.viewone.dialog.PayDialog;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.toping.com.R;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements TencentLocationListener only to receive the single location update requested in
 * initData; onLocationChanged copies the city code into areaId, and onStatusUpdate is left empty.
 */
public class OrderConfirmActivity  extends BaseActivity implements TencentLocationListener{

    ImageView ivBack;
    TextView tvTitle,tvRight,tvAddress,tvName,tvPhone,tvProductName,tvPrice,tvAllPoint,tvPoint,tvMoney2;
    RelativeLayout rlAddressAdd,rlAddressManager;
    ConstraintLayout clAddress;
    ImageView ivProduct,ivAddressIcon,ivRight,ivRightArray;
    Button btnPurchase;
    LinearLayout payLl;

    /**
     * Set only by updateData, from either the default address or the address picked in
     * AddressListActivity; the purchase button refuses to continue while it is empty.
     */
    private String addressId;
    /**
     * City code from the location fix, sent as areaCode with every order-creation request; it
     * stays "" if no fix has arrived by the time the user buys.
     */
    private String areaId = "";
    private Address mAddressModel;

    private TencentLocationManager mLocationManager;

    private int stock = 1;

    CheckBox checkbox,checkbox2,checkbox3;
    /**
     * Payment code that decides the branch after the order is created: "1" WeChat, "2" Alipay, "3"
     * balance with password. It is written by the three checkboxes, by taps on the payment-mode
     * list, and by GetRechargeMode, which preselects the first mode returned, so the last of these
     * to run wins.
     */
    private String payType = "";


    private ShopDetailModel shopDetailModel;

    RecyclerView recyclerView;
    private List<RechargeModel> mList = new ArrayList<>();
    private RechargeAdapter adapter;

    LinearLayout llBottom,ll,llQuan,llJf;
    TextView tvMoneyTitle,tvYu,jfType,tvQuanType;

    /**
     * Value of Message.what used by the Alipay worker threads so mHandler can recognize their
     * result messages.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Order number from the last successful order creation; the balance-payment dialog callbacks
     * read it later, when the user enters the password.
     */
    private String oId;

    /**
     * Single ButterKnife click handler for the back arrow, the address areas, the coupon row, the
     * purchase button and the three payment checkboxes.
     */
    @OnClick({R.id.iv_back, R.id.cl_address, R.id.rl_address_add,R.id.btn_purchase,R.id.checkbox,R.id.checkbox2,R.id.checkbox3,R.id.ll_quan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ViewUtils.overridePendingTransitionBack(context);
                break;
            case R.id.cl_address:
                // Request code 1 is matched in onActivityResult, which takes the chosen address
                // from the "data" extra; the "formOrder" flag is passed to the list screen.
                startActivityForResult(new Intent(context, AddressListActivity.class).putExtra("formOrder",true), 1);

                break;
            case R.id.rl_address_add:
                startActivity(new Intent(context, AddressAddActivity.class));
                break;
            case R.id.ll_quan:
                startActivity(new Intent(context,QuanActivity.class));
                break;
            case R.id.btn_purchase:

                // Both guards end the click without creating an order: a missing addressId shows
                // an address prompt, and an empty payType shows a payment-method prompt.
                if(StringUtil.isEmpty(addressId)){
                    ViewUtils.makeToast(context,"请选择收货地址",1000);
                    return;
                }

                if ("".equals(payType)) {
                    ViewUtils.makeToast(context, "请选择支付方式", 1000);
                    break;
                }

                // Order creation depends on the extras: type "5" with pay "0" starts a new group
                // from the product id, type "5" with any other pay value joins the group named by
                // the "gid" extra, and any other type calls SubmitOrder, which forwards pay as
                // FlagMustHit.
                if ("5".equals(getIntent().getStringExtra("type"))) {
                    if ("0".equals(getIntent().getStringExtra("pay"))) {
                        StartNewGroupFour();
                    } else {
                        SubmitOrderFour();
                    }
                }else {
                    SubmitOrder();
                }
                break;
            // The three checkboxes act as one exclusive choice: each click sets payType to its own
            // code and unchecks the other two by hand.
            case R.id.checkbox:
                payType="1";
                checkbox.setChecked(true);
                checkbox2.setChecked(false);
                checkbox3.setChecked(false);
                break;
            case R.id.checkbox2:
                payType="2";
                checkbox2.setChecked(true);
                checkbox.setChecked(false);
                checkbox3.setChecked(false);
                break;
            case R.id.checkbox3:
                payType="3";
                checkbox3.setChecked(true);
                checkbox2.setChecked(false);
                checkbox.setChecked(false);
                break;
        }
    }

    /**
     * Fills the product section from the serialized ShopDetailModel and starts the location
     * request and the address and payment-mode requests. Only the first image in getL_pic is
     * shown. The group price fills three fields, and getReward fills tvPoint.
     */
    @Override
    public void initData() {
        tvTitle.setText("确认订单");

        mLocationManager = TencentLocationManager.getInstance(this);
        // A single fresh fix delivered on the main looper, so onLocationChanged can update areaId
        // without switching threads.
        mLocationManager.requestSingleFreshLocation(null, OrderConfirmActivity.this, Looper.getMainLooper());

        shopDetailModel = (ShopDetailModel)getIntent().getSerializableExtra("bean");
        GlideLoadUtils.getInstance().glideLoad(context,shopDetailModel.getL_pic().get(0),ivProduct);
        tvProductName.setText(shopDetailModel.getL_name());
        tvPrice.setText("￥" + shopDetailModel.getGroup_price());
        tvMoney2.setText("￥" + shopDetailModel.getGroup_price());
        tvAllPoint.setText("￥" + shopDetailModel.getGroup_price());
        tvPoint.setText("￥" + shopDetailModel.getReward());

        // The coupon row and the remaining-count request apply only to the start-a-new-group flow,
        // the same type/pay combination that leads to StartNewGroupFour.
        if("5".equals(getIntent().getStringExtra("type")) && "0".equals(getIntent().getStringExtra("pay"))){
            llQuan.setVisibility(View.VISIBLE);
            RemainingTimes();
        }


        // The adapter is bound to mList itself, so GetRechargeMode fills it by appending to that
        // same list.
        adapter = new RechargeAdapter(mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(recyclerView);

        loadData();
        GetRechargeMode();

        initListener();
    }

    /**
     * Makes the payment-mode list behave as a single choice: tapping a child view reads its
     * RechargeModel from the view tag, copies that model's code into payType, and leaves only that
     * row open.
     */
    private void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RechargeModel model = (RechargeModel) view.getTag();
                payType = model.getCodeValue();
                // Every row is closed first, so the isOpen check below always sees false and
                // always opens the tapped row; tapping an open row keeps it open rather than
                // closing it.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setOpen(false);
                }

                if (model.isOpen()) {
                    model.setOpen(false);
                } else {
                    model.setOpen(true);
                }

                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int initLayout() {
        return R.layout.act_order_confirm;
    }

    /**
     * 获取用户信息
     */
    private void GetUserInfo() {
        // Refreshes the stored balance after a payment. On status "1" the data is passed through
        // EncryptUtil.httpdecrypt, parsed as a User, and its moneyLeft value is saved under the
        // "moneyLeft" key; other statuses change nothing.
        HttpParams httpParams = OkClient.getParamsInstance().getParams();
        OkClient.getInstance().post(httpParams, new OkClient.EntityCallBack<NewServiceModel>("GetUserInfo", context, NewServiceModel.class) {

            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);

                if ("1".equals(response.body().getStatus())) {
                    String message = EncryptUtil.httpdecrypt(response.body().getData());

                    User mUser = JSONObject.parseObject(message, User.class);
                    StorageAppInfoUtil.putInfo(context, "moneyLeft", mUser.getM_UserInfo().getMoneyLeft());
                }
            }
        });
    }

    /**
     * 获取充值方式
     */
    private void GetRechargeMode(){
        // Loads the payment modes shown in the list. On status "1" the decrypted data is parsed as
        // a RechargeModel array. The first entry is marked open and its code becomes payType, so a
        // default payment method is already set before the user taps anything.
        HttpParams httpParams = OkClient.getParamsInstance().getParams();
        OkClient.getInstance().post(httpParams, new OkClient.EntityCallBack<NewServiceModel>("GetRechargeMode", context, NewServiceModel.class) {

            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);

                if ("1".equals(response.body().getStatus())) {
                    String message = EncryptUtil.httpdecrypt(response.body().getData());

                    List<RechargeModel> mWayLists = JSONArray.parseArray(message, RechargeModel.class);
                    mWayLists.get(0).setOpen(true);
                    payType = mWayLists.get(0).getCodeValue();

                    // Adds to mList rather than replacing it, so a repeated call would show every
                    // mode twice.
                    mList.addAll(mWayLists);
                    adapter.setNewData(mList);
                }
            }
        });
    }

    /**
     * 提交订单
     */
    private void SubmitOrder(){
        // Creates an ordinary order from the product id, the selected address id and the location
        // city code, plus the "pay" extra as FlagMustHit.
        HttpParams httpParams = OkClient.getParamsInstance().getParams();
        httpParams.put("FlagMustHit",getIntent().getStringExtra("pay"));
        httpParams.put("p_id",shopDetailModel.getId());
        httpParams.put("ad_id",addressId);
        httpParams.put("areaCode",areaId);
        OkClient.getInstance().post(httpParams, new OkClient.EntityCallBack<NewServiceModel>("SubmitOrder", context, NewServiceModel.class) {

            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);

                NewServiceModel mBase = response.body();
                if (mBase == null) return;

                if ("1".equals(mBase.getStatus())) {
                    String message = EncryptUtil.httpdecrypt(mBase.getData());

                    // Drops the first and last character of the decrypted text to get the order
                    // number; for example, a 6-character value `"A123"` with a quote at each end
                    // keeps characters 1 to 4 and yields A123.
                    oId = message.substring(1 ,message.length() -1);

                    // Branches on payType as it stands when the response arrives; a code other
                    // than "1", "2" or "3" leaves the created order unpaid and does nothing more
                    // on this screen.
                    switch (payType) {
                        case "1":
                            WxpayAppBuy(oId);
                            break;
                        case "2":
                            AlipayAppBuy(oId);
                            break;
                        case "3":
                            // A stored flag_pwd of "0" sends the user to SetPayPwdActivity instead
                            // of showing the password dialog. This screen stays open, so the user
                            // can buy again after setting a password.
                            if (StorageAppInfoUtil.getInfo("flag_pwd", context).equals("0")) {
                                ViewUtils.makeToast(context, "请先设置支付密码", 500);
                                Intent intent = new Intent();
                                intent.setClass(context, SetPayPwdActivity.class);
                                startActivity(intent);
                            } else {
                                // The dialog returns the entered password; only the PAY_BALANCE
                                // result goes on to ExchangeOrderPay, which uses the oId saved
                                // above.
                                PayDialog.Builder builder = new PayDialog.Builder(context);
                                builder.create(new PayDialog.PaySelectListener() {
                                    @Override
                                    public void doresult(int flag, String pwd) {
                                        if (flag == PayDialog.PAY_BALANCE) {
                                            //余额支付
                                            ExchangeOrderPay(pwd, oId);
                                        }
                                    }
                                }, "确认订单", "" ,1).show();
                            }
                            break;
                    }
                }
            }
        });
    }

    /**
     * 创建团+参团
     */
    private void StartNewGroupFour(){
        // Starts a new group for the product (sent as prodID) with the address and city code. It
        // shares the response handling of SubmitOrderFour, including the "Four" payment endpoints
        // and WalletPayMallFour for balance payment.
        HttpParams httpParams = OkClient.getParamsInstance().getParams();
        httpParams.put("prodID",shopDetailModel.getId());
        httpParams.put("ad_id",addressId);
        httpParams.put("areaCode",areaId);
        OkClient.getInstance().post(httpParams, new OkClient.EntityCallBack<NewServiceModel>("StartNewGroupFour", context, NewServiceModel.class) {

            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);

                NewServiceModel mBase = response.body();
                if (mBase == null) return;

                if ("1".equals(mBase.getStatus())) {
                    String message = EncryptUtil.httpdecrypt(mBase.getData());

                    oId = message.substring(1 ,message.length() -1);

                    switch (payType) {
                        case "1":
                            WxpayAppBuyFour(oId);
                            break;
                        case "2":
                            AlipayAppBuyFour(oId);
                            break;
                        case "3":
                            if (StorageAppInfoUtil.getInfo("flag_pwd", context).equals("0")) {
                                ViewUtils.makeToast(context, "请先设置支付密码", 500);
                                Intent intent = new Intent();
                                intent.setClass(context, SetPayPwdActivity.class);
                                startActivity(intent);
                            } else {
                                PayDialog.Builder builder = new PayDialog.Builder(context);
                                builder.create(new PayDialog.PaySelectListener() {
                                    @Override
                                    public void doresult(int flag, String pwd) {
                                        if (flag == PayDialog.PAY_BALANCE) {
                                            //余额支付
                                            WalletPayMallFour(pwd, oId);
                                        }
                                    }
                                }, "确认订单", "" ,1).show();
                            }
                            break;
                    }
                }
            }
        });
    }

    /**
     * 参团
     */
    private void SubmitOrderFour(){
        HttpParams httpParams = OkClient.getParamsInstance().getParams();
        // Joins an existing group; the group id comes straight from the "gid" extra that opened
        // this screen, not from shopDetailModel.
        httpParams.put("gid",getIntent().getStringExtra("gid"));
        httpParams.put("ad_id",addressId);
        httpParams.put("areaCode",areaId);
        OkClient.getInstance().post(httpParams, new OkClient.EntityCallBack<NewServiceModel>("SubmitOrderFour", context, NewServiceModel.class) {

            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);

                NewServiceModel mBase = response.body();
                if (mBase == null) return;

                if ("1".equals(mBase.getStatus())) {
                    String message = EncryptUtil.httpdecrypt(mBase.getData());

                    oId = message.substring(1 ,message.length() -1);

                    switch (payType) {
                        case "1":
                            WxpayAppBuyFour(oId);
                            break;
                        case "2":
                            AlipayAppBuyFour(oId);
                            break;
                        case "3":
                            if (StorageAppInfoUtil.getInfo("flag_pwd", context).equals("0")) {
                                ViewUtils.makeToast(context, "请先设置支付密码", 500);
                                Intent intent = new Intent();
                                intent.setClass(context, SetPayPwdActivity.class);
                                startActivity(intent);
                            } else {
                                PayDialog.Builder builder = new PayDialog.Builder(context);
                                builder.create(new PayDialog.PaySelectListener() {
                                    @Override
                                    public void doresult(int flag, String pwd) {
                                        if (flag == PayDialog.PAY_BALANCE) {
                                            //余额支付
                                            WalletPayMallFour(pwd, oId);
                                        }
                                    }
                                }, "确认订单", "" ,1).show();
                            }
                            break;
                    }
                }
            }
        });
    }


    /**
     * 支付宝支付
     */
    private void AlipayAppBuy(String oid) {
        // Sends the order number as o_dh to the Alipay order endpoint, using EntityCallBack6
        // rather than the action-name callback the other requests use. On status "1", the raw data
        // field, without decryption, is the order string passed to the Alipay SDK.
        HttpParams httpParams = OkClient.getParamsInstance().getParams();
        httpParams.put("o_dh", oid);

        OkClient.getInstance().post("https:///mall.example/AliPay/AlipayAppBuy.aspx", httpParams, new OkClient.EntityCallBack6<NewServiceModel>(context, NewServiceModel.class) {

            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);

                NewServiceModel mBase = response.body();
                if (mBase == null) return;

                if ("1".equals(mBase.getStatus())) {
                    // PayTask.payV2 blocks while the Alipay SDK is on screen, so it runs on a new
                    // thread, and its result map is posted to mHandler for handling on the main
                    // thread.
                    final Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {

                            PayTask alipay = new PayTask(context);
                            Map<String, String> result = alipay.payV2(mBase.getData(), true);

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
     * 支付宝支付
     */
    private void AlipayAppBuyFour(String oid) {
        // Same as AlipayAppBuy, but calls the group-order Alipay endpoint; used by both group
        // flows.
        HttpParams httpParams = OkClient.getParamsInstance().getParams();
        httpParams.put("o_dh", oid);

        OkClient.getInstance().post("https:///mall.example/AliPay/AlipayAppBuyFour.aspx", httpParams, new OkClient.EntityCallBack6<NewServiceModel>(context, NewServiceModel.class) {

            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);

                NewServiceModel mBase = response.body();
                if (mBase == null) return;

                if ("1".equals(mBase.getStatus())) {
                    final Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {

                            PayTask alipay = new PayTask(context);
                            Map<String, String> result = alipay.payV2(mBase.getData(), true);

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
     * 微信支付
     */
    private void WxpayAppBuy(String oid) {
        // Requests WeChat prepay parameters for the order. The raw data field is parsed as a
        // WeiXinModel, and its app id, partner id, prepay id, nonce, timestamp and signature are
        // passed unchanged to WechatPay.
        HttpParams httpParams = OkClient.getParamsInstance().getParams();
        httpParams.put("o_dh", oid);

        OkClient.getInstance().post("https:///mall.example/WeiPay/WxpayAppBuy.aspx", httpParams, new OkClient.EntityCallBack6<NewServiceModel>(context, NewServiceModel.class) {

            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);

                NewServiceModel mBase = response.body();
                if (mBase == null) return;

                if ("1".equals(mBase.getStatus())) {
                    WeiXinModel mWeixinPay = JSONObject.parseObject(mBase.getData(), WeiXinModel.class);
                    // On success the listener refreshes the stored balance, posts OrderPayEvent,
                    // opens NewOrderDetailActivity for this order with type "1", and finishes. On
                    // an error or a cancel it only shows a toast, so the user stays here and can
                    // retry.
                    WechatPay.getInstance().startWeChatPay(mWeixinPay.getAppId(), mWeixinPay.getPartnerId(), mWeixinPay.getPrepayId(), mWeixinPay.getNonceStr(), mWeixinPay.getTimeStamp(), mWeixinPay.getPaySign(), new PayListener() {
                        @Override
                        public void onPaySuccess() {
                            ToastUtil.showShort(context, "购买成功");
                            GetUserInfo();
                            EventBus.getDefault().post(new OrderPayEvent());
                            startActivity(new Intent(context, NewOrderDetailActivity.class).putExtra("id",oid).putExtra("type","1"));
                            finish();
                        }

                        @Override
                        public void onPayError(String error) {
                            ViewUtils.makeToast(context,"支付失败\n" +error,1000);
                        }

                        @Override
                        public void onPayCancel() {
                            ViewUtils.makeToast(context,"支付取消",1000);
                        }
                    });
                }
            }
        });
    }

    /**
     * 微信支付
     */
    private void WxpayAppBuyFour(String oid) {
        // Same as WxpayAppBuy, but calls the group-order WeChat endpoint; used by both group
        // flows.
        HttpParams httpParams = OkClient.getParamsInstance().getParams();
        httpParams.put("o_dh", oid);

        OkClient.getInstance().post("https:///mall.example/WeiPay/WxpayAppBuyFour.aspx", httpParams, new OkClient.EntityCallBack6<NewServiceModel>(context, NewServiceModel.class) {

            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);

                NewServiceModel mBase = response.body();
                if (mBase == null) return;

                if ("1".equals(mBase.getStatus())) {
                    WeiXinModel mWeixinPay = JSONObject.parseObject(mBase.getData(), WeiXinModel.class);
                    WechatPay.getInstance().startWeChatPay(mWeixinPay.getAppId(), mWeixinPay.getPartnerId(), mWeixinPay.getPrepayId(), mWeixinPay.getNonceStr(), mWeixinPay.getTimeStamp(), mWeixinPay.getPaySign(), new PayListener() {
                        @Override
                        public void onPaySuccess() {
                            ToastUtil.showShort(context, "购买成功");
                            GetUserInfo();
                            EventBus.getDefault().post(new OrderPayEvent());
                            startActivity(new Intent(context, NewOrderDetailActivity.class).putExtra("id",oid).putExtra("type","1"));
                            finish();
                        }

                        @Override
                        public void onPayError(String error) {
                            ViewUtils.makeToast(context,"支付失败\n" +error,1000);
                        }

                        @Override
                        public void onPayCancel() {
                            ViewUtils.makeToast(context,"支付取消",1000);
                        }
                    });
                }
            }
        });
    }

    /**
     * 获取用户开团次数
     */
    private void RemainingTimes(){
        // Asks how many group-start coupons the user has left. A decrypted nums value of exactly
        // "0" shows the not-enough-coupons text, and any other value shows that one coupon will be
        // used.
        HttpParams httpParams = OkClient.getParamsInstance().getParams();
        OkClient.getInstance().post(httpParams, new OkClient.EntityCallBack<NewServiceModel>("RemainingTimes", context, NewServiceModel.class) {

            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);

                NewServiceModel mBase = response.body();
                if (mBase == null) return;

                if ("1".equals(mBase.getStatus())) {
                    String message = EncryptUtil.httpdecrypt(mBase.getData());

                    RemainingModel model = JSONObject.parseObject(message,RemainingModel.class);

                    if("0".equals(model.getNums())){
                        tvQuanType.setText("开团券数量不足，参团可获开团券");
                    }else {
                        tvQuanType.setText("消耗1张");
                    }

                }
            }
        });
    }

    /**
     * 开团余额支付
     */
    private void WalletPayMallFour(String pwd, String oid) {
        // Pays a group order from the balance. The password is hashed with Md5.getMD516 before
        // sending; if the algorithm is unavailable, the exception is only printed and the request
        // is still sent without a pwd field.
        HttpParams httpParams = OkClient.getParamsInstance().getParams();
        try {
            httpParams.put("pwd", Md5.getMD516(pwd));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        httpParams.put("o_dh", oid);
        OkClient.getInstance().post(httpParams, new OkClient.EntityCallBack<NewServiceModel>("WalletPayMallFour", context, NewServiceModel.class) {

            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);

                NewServiceModel mBase = response.body();
                if (mBase == null) return;

                // The balance success path matches the WeChat one: refresh the stored balance,
                // post OrderPayEvent, open the order detail with type "1", and finish.
                if ("1".equals(mBase.getStatus())) {
                    ToastUtil.showShort(context, "购买成功");
                    GetUserInfo();
                    EventBus.getDefault().post(new OrderPayEvent());
                    startActivity(new Intent(context, NewOrderDetailActivity.class).putExtra("id",oid).putExtra("type","1"));
                    finish();
                }
            }
        });
    }

    /**
     * 兑换类订单余额支付
     */
    private void ExchangeOrderPay(String pwd, String oid) {
        // Balance payment for ordinary orders. It hashes the password the same way as
        // WalletPayMallFour but posts the WalletPayMall action.
        HttpParams httpParams = OkClient.getParamsInstance().getParams();
        try {
            httpParams.put("pwd", Md5.getMD516(pwd));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        httpParams.put("o_dh", oid);
        OkClient.getInstance().post(httpParams, new OkClient.EntityCallBack<NewServiceModel>("WalletPayMall", context, NewServiceModel.class) {

            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);

                NewServiceModel mBase = response.body();
                if (mBase == null) return;

                if ("1".equals(mBase.getStatus())) {
                    ToastUtil.showShort(context, "购买成功");
                    GetUserInfo();
                    EventBus.getDefault().post(new OrderPayEvent());
                    startActivity(new Intent(context, NewOrderDetailActivity.class).putExtra("id",oid).putExtra("type","1"));
                    finish();
                }
            }
        });
    }

    /**
     * 获取默认收货地址
     */
    private void loadData(){
        // Fetches the default address. A parsed Address shows the address card and fills addressId
        // through updateData. A null result shows the add-address row instead, which leaves
        // addressId empty, so purchase stays blocked.
        HttpParams httpParams = OkClient.getParamsInstance().getParams();
        OkClient.getInstance().post(httpParams, new OkClient.EntityCallBack<NewServiceModel>("GetDefaultAddress", context, NewServiceModel.class) {

            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);

                NewServiceModel mBase = response.body();
                if (mBase == null) return;

                if ("1".equals(mBase.getStatus())) {
                    String message = EncryptUtil.httpdecrypt(mBase.getData());

                    mAddressModel = JSONObject.parseObject(message, Address.class);

                    if(mAddressModel != null){
                        clAddress.setVisibility(View.VISIBLE);
                        rlAddressAdd.setVisibility(View.GONE);
                        updateData();
                    }else {
                        clAddress.setVisibility(View.GONE);
                        rlAddressAdd.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Copies the current address into the card and sets addressId, the value the purchase button
     * checks. A null model returns early, so addressId keeps its previous value.
     */
    private void updateData() {
        if (mAddressModel == null) return;

        tvName.setText(mAddressModel.getU_name());
        tvPhone.setText(mAddressModel.getU_sj());
        tvAddress.setText(mAddressModel.getCityname());
        addressId = mAddressModel.getId();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled. A cancelled pick keeps the previously
        // shown address.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            mAddressModel = (Address)data.getSerializableExtra("data");
            updateData();
        }
    }

    /**
     * Created without a Looper, so it is tied to the thread that builds the activity; that is the
     * main thread, which lets the Alipay results touch views and start activities here.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    LogUtil.e("clx",payResult.toString());
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ViewUtils.makeToast(context, "支付成功", 1000);
                        EventBus.getDefault().post(new OrderPayEvent());
                        // Unlike the WeChat and balance paths, an Alipay success opens
                        // MyOrderActivity with an empty type rather than the detail page for oId.
                        startActivity(new Intent(context, MyOrderActivity.class).putExtra("type",""));
                        finish();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ViewUtils.makeToast(context,"支付取消",500);
                    } else {
                        ViewUtils.makeToast(context, "支付失败", 500);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this activity from the default EventBus after the base class teardown.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects onViewClicked to the view ids listed in its @OnClick annotation.
        ButterKnife.bind(this);
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // A null location is ignored, so areaId keeps its previous value, or "" if no city code
        // has arrived yet.
        if(tencentLocation != null){
            areaId = tencentLocation.getCityCode();
        }
    }
}

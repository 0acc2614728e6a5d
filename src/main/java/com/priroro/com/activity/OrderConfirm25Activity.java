/*
 * Shows the confirmation screen for one product passed in the intent, collects a shipping address
 * and a payment method, submits the order and then runs one of three payment paths. initData
 * starts several independent requests (voucher counts, default address, payment methods) and a
 * one-shot location fix. Their callbacks fill addressId, payType and areaId, which SubmitOrder
 * later reads. Once the server returns an order number, payType picks WeChat, Alipay or
 * wallet-balance payment. Each successful path refreshes the stored balance, posts an
 * OrderPayEvent, opens the order detail screen and finishes this one; Alipay reports back through
 * mHandler.
 */
package com.priroro.com.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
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

import butterknife.BindView;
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
import com.priroro.com.model.GroupVoucherModel;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.model.PayResult;
import com.priroro.com.model.RechargeModel;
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
 * 2.5下单确认页
 */

public class OrderConfirm25Activity extends BaseActivity   implements TencentLocationListener{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_quan)
    LinearLayout llQuan;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rl_address_add)
    RelativeLayout rlAddressAdd;
    @BindView(R.id.iv_product)
    ImageView ivProduct;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.btn_purchase)
    Button btnPurchase;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right_array)
    ImageView ivRightArray;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_quan_type)
    TextView tvQuanType;
    @BindView(R.id.tv_p_num)
    TextView tvPNum;
    @BindView(R.id.ll_jf)
    LinearLayout llJf;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_p)
    LinearLayout llP;
    @BindView(R.id.all_point)
    TextView tvAllPoint;
    @BindView(R.id.point)
    TextView tvPoint;
    @BindView(R.id.jf_type)
    TextView jfType;
    @BindView(R.id.all_point2)
    TextView tvMoney2;
    @BindView(R.id.all_point3)
    TextView tvMoneyTitle;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_address_manager)
    RelativeLayout rlAddressManager;
    @BindView(R.id.cl_address)
    ConstraintLayout clAddress;
    @BindView(R.id.tvPayNum)
    TextView tvPayNum;
    @BindView(R.id.iv_address_icon)
    ImageView ivAddressIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.pay_ll)
    LinearLayout payLl;
    @BindView(R.id.tv_yu)
    TextView tvYu;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.checkbox2)
    CheckBox checkbox2;
    @BindView(R.id.checkbox3)
    CheckBox checkbox3;

    /**
     * Set only by updateData, from the default address or one picked in the address list. The
     * purchase button refuses to submit while it is empty, and SubmitOrder sends it as ad_id.
     */
    private String addressId;

    /**
     * Address model currently shown. It comes either from the default-address request or from the
     * result of AddressListActivity, and updateData copies it into the views and addressId.
     */
    private Address mAddressModel;

    private int  stock = 1;
    /**
     * Payment code sent nowhere directly; SubmitOrder maps it to a payment path. An empty string
     * means nothing is chosen, and the purchase button rejects it. GetRechargeMode preselects the
     * first returned method, and the checkboxes and adapter rows overwrite it.
     */
    private String payType = "";
    /**
     * Product read from the "bean" intent extra in initData. initData dereferences it right away,
     * so the activity cannot start without that extra.
     */
    private ShopDetailModel shopDetailModel;
    /**
     * Value of Message.what used to mark Alipay results, so handleMessage can tell them apart from
     * any other message.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Order number parsed from the SubmitOrder response. It is kept in a field because the Alipay
     * result arrives later in mHandler, which needs it to open the order detail screen.
     */
    private String oId;
    /**
     * Adapter that lists the payment methods from GetRechargeMode. Its rows share the mList
     * instance, so toggling models in mList and calling notifyDataSetChanged redraws the
     * selection.
     */
    private RechargeAdapter adapter;
    private List<RechargeModel> mList = new ArrayList<>();
    private TencentLocationManager mLocationManager;
    /**
     * Filled asynchronously by onLocationChanged. If the order is submitted before the fix
     * arrives, it is still null and SubmitOrder sends an empty areaCode instead.
     */
    private String areaId;   //下单时的地区码
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, so the views exist only when BaseActivity has
        // already set the layout from initLayout. Any use of the bound fields before this line
        // would see null.
        ButterKnife.bind(this);
    }

    @Override
    public int initLayout() {
        return R.layout.act_order_confirm_25;
    }

    /**
     * One handler for navigation, purchase and the three fixed payment checkboxes. The checkbox
     * cases keep exactly one box checked and set payType to "1", "3" or "2" accordingly.
     */
    @OnClick({R.id.iv_back, R.id.btn_purchase,R.id.ll_quan, R.id.rl_address_add,R.id.checkbox,R.id.checkbox2,R.id.checkbox3,R.id.cl_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ViewUtils.overridePendingTransitionBack(context);
                break;
            case R.id.rl_address_add:
                startActivity(new Intent(context, AddressAddActivity.class));
                break;
            case R.id.cl_address:
                // Request code 1 and the formOrder flag tell AddressListActivity to return a
                // picked address. onActivityResult matches that same code and reads the address
                // from the "data" extra.
                startActivityForResult(new Intent(context, AddressListActivity.class).putExtra("formOrder", true), 1);
                break;
            case R.id.btn_purchase:
                // Checks run in order: address first, then payment type. SubmitOrder is only
                // reached when both are set, so the server never gets an empty ad_id from this
                // button.
                if (StringUtil.isEmpty(addressId)) {
                    ViewUtils.makeToast(context, "请选择收货地址", 1000);
                    return;
                }

                if ("".equals(payType)) {
                    ViewUtils.makeToast(context, "请选择支付方式", 1000);
                    return;
                }
                SubmitOrder();
                break;
            case R.id.ll_quan:
                startActivity(new Intent(context, QuanActivity.class));
                break;
            // Each checkbox case checks its own box and clears the other two by hand, because the
            // boxes are independent CheckBox views and not a radio group.
            case R.id.checkbox:
                payType = "1";
                checkbox.setChecked(true);
                checkbox2.setChecked(false);
                checkbox3.setChecked(false);
                break;
            case R.id.checkbox3:
                payType = "3";
                checkbox3.setChecked(true);
                checkbox.setChecked(false);
                checkbox2.setChecked(false);
                break;
            case R.id.checkbox2:
                payType = "2";
                checkbox2.setChecked(true);
                checkbox.setChecked(false);
                checkbox3.setChecked(false);
                break;
        }
    }



    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        tvTitle.setText("确认订单");
        mLocationManager = TencentLocationManager.getInstance(this);
        // Asks for a single location update delivered on the main looper, so onLocationChanged can
        // write areaId without extra synchronisation against the click handlers.
        mLocationManager.requestSingleFreshLocation(null, this, Looper.getMainLooper());

        shopDetailModel = (ShopDetailModel) getIntent().getSerializableExtra("bean");
        // Uses only the first picture of the product list, so the product must carry at least one
        // image.
        GlideLoadUtils.getInstance().glideLoad(context, shopDetailModel.getL_pic().get(0), ivProduct);
        tvProductName.setText(shopDetailModel.getL_name());
        tvPrice.setText("￥" + shopDetailModel.getGroup_price());
        tvMoney2.setText(  "￥" + shopDetailModel.getGroup_price());
        tvAllPoint.setText("￥" + shopDetailModel.getGroup_price());
        tvPoint.setText("￥" + shopDetailModel.getReward());
        // The "pay" extra set to "1" switches to the group-purchase layout. It shows the extra
        // price row and the remaining-items notice and hides the points row. The same value is
        // later sent as FlagMustHit and makes GroupVoucherNums replace the totals.
        if ("1".equals(getIntent().getStringExtra("pay"))) {
            llP.setVisibility(View.VISIBLE);
            view1.setVisibility(View.VISIBLE);
            llJf.setVisibility(View.GONE);
            tvPayNum.setVisibility(View.VISIBLE);

        }

        // The adapter is built on mList before any data arrives, so GetRechargeMode can fill the
        // same list later. initListener must run after this line because it attaches to the
        // adapter.
        adapter = new RechargeAdapter(mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(recyclerView);
        // These three requests run in parallel and their callbacks update separate views. No order
        // between them is assumed, except that payType may be overwritten by GetRechargeMode even
        // after a checkbox tap.
        GroupVoucherNums();
        loadData();
        GetRechargeMode();  //获取支付方式
        initListener();

    }


    /**
     * 支持切换支付方式
     */
    private void initListener() {
        // Row taps read the RechargeModel from the view's tag, make its code the current payType,
        // then clear every item's open flag before toggling the tapped one. For example, tapping
        // the second row closes the first and opens the second.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RechargeModel rechargeModel = (RechargeModel) view.getTag();
                payType = rechargeModel.getCodeValue();
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setOpen(false);
                }
                // The loop above has already cleared every item in mList. So when the tapped model
                // is one of those items, this branch always sets it open.
                if (rechargeModel.isOpen()) {
                    rechargeModel.setOpen(false);
                } else {
                    rechargeModel.setOpen(true);
                }
                adapter.notifyDataSetChanged();
            }
        });


    }


    /**
     * Loads the available payment methods. On status "1" it decrypts the payload into a list,
     * marks the first entry open and makes its code the default payType, so a method is selected
     * without any tap.
     */
    private void GetRechargeMode(){
        HttpParams httpParams = OkClient.getParamsInstance().getParams();
        OkClient.getInstance().post( httpParams, new OkClient.EntityCallBack<NewServiceModel>("GetRechargeMode",context,NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);

                if ("1".equals(response.body().getStatus())) {
                    String json = EncryptUtil.httpdecrypt(response.body().getData());
                    List<RechargeModel> beans = JSONArray.parseArray(json, RechargeModel.class);
                    // Assumes the server returns at least one method, since the first element is
                    // read unconditionally.
                    beans.get(0).setOpen(true);
                    payType = beans.get(0).getCodeValue();
                    mList.addAll(beans);
                    adapter.setNewData(mList);
                }

            }
        });
    }

    /**
     * 获取用户信息，刷新余额
     */
    private void GetUserInfo() {
        // Refreshes the cached wallet balance after a payment by fetching the user record and
        // storing its MoneyLeft value under "moneyLeft". The screen is usually finishing when this
        // runs, so the result only updates shared storage.
        HttpParams httpParams = OkClient.getParamsInstance().getParams();
        OkClient.getInstance().post( httpParams, new OkClient.EntityCallBack<NewServiceModel>("GetUserInfo",context,NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);

            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                if ("1".equals(response.body().getStatus())) {
                    String json = EncryptUtil.httpdecrypt(response.body().getData());
                    User user = JSONObject.parseObject(json, User.class);
                    StorageAppInfoUtil.putInfo(context, "moneyLeft", user.getM_UserInfo().getMoneyLeft());

                }

            }
        });


    }

    /**
     * Creates the order on the server from the product id, selected address, area code and the
     * "pay" flag. Once the response is decrypted into an order number, payType routes to the
     * matching payment call. Payment never starts without a successful order creation.
     */
    private void SubmitOrder(){
        HttpParams httpParams = OkClient.getParamsInstance().getParams();
        httpParams.put("FlagMustHit", getIntent().getStringExtra("pay"));
        httpParams.put("p_id", shopDetailModel.getId());   //商品ID
        httpParams.put("ad_id", addressId);  //地址ID
        // An empty string replaces a missing location code, so the parameter is always present.
        httpParams.put("areaCode", StringUtil.isEmpty(areaId )? "" :areaId);   //地区码
        OkClient.getInstance().post( httpParams, new OkClient.EntityCallBack<NewServiceModel>("SubmitOrder25",context,NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel body = response.body();
                // A null body or a status other than "1" silently ends the flow with no toast, and
                // the order number is not updated.
                if (body == null) return;
                if ("1".equals(body.getStatus())) {
                    String json = EncryptUtil.httpdecrypt(body.getData());
                    // Drops the first and last characters of the decrypted text, treating it as a
                    // quoted string. For example, a payload of "A123" with its surrounding quotes
                    // yields oId A123.
                    oId = json.substring(1, json.length() - 1);
                    int payway = -1;
                    // Maps payType to a payment path: "1" goes to WeChat (1), "2" goes to Alipay
                    // (2) and "3" goes to balance (0). Any other code, such as one from the server
                    // list, leaves payway at -1, and nothing follows the order creation.
                    switch (payType) {
                        case "1":
                            payway = 1;
                            break;
                        case "2":
                            payway = 2;
                            break;
                        case "3":
                            payway = 0;
                            break;
                    }

                    switch (payway) {
                        case 0:
                            // Balance payment needs a payment password. When the stored flag_pwd
                            // is "0", the user is sent to SetPayPwdActivity and this method
                            // returns, leaving the created order unpaid.
                            if (StorageAppInfoUtil.getInfo("flag_pwd", context).equals("0")) {
                                ViewUtils.makeToast(context, "请先设置支付密码", 500);
                                Intent intent = new Intent();
                                intent.setClass(context, SetPayPwdActivity.class);
                                startActivity(intent);
                                return;
                            }

                            // The dialog collects the password. Only the PAY_BALANCE result
                            // triggers ExchangeOrderPay with it and the stored order number; other
                            // flags do nothing.
                            new PayDialog.Builder(context).create(new PayDialog.PaySelectListener() {
                                @Override
                                public void doresult(int flag, String pwd) {
                                    switch (flag) {

                                        case PayDialog.PAY_BALANCE:  ExchangeOrderPay(pwd, oId); break;//余额支付
                                    }
                                }
                            }, "确认订单", "", 1).show();
                            break;
                        case 1:
                            WxpayAppBuy(oId);
                            break;
                        case 2:
                            AlipayAppBuy25(oId);
                            break;

                    }

                }


            }
        });
    }

    /**
     * 支付宝支付
     */
    private void AlipayAppBuy25(String orderNo) {


        HttpParams httpParams = OkClient.getParamsInstance().getParams();
        httpParams.put("o_dh", orderNo); // 订单编号
        // Asks the server for a signed Alipay order string for this order number. On status "1"
        // the raw data, which is not decrypted here, is passed straight to the SDK.
        OkClient.getInstance().post( "https:///shop.example/AliPay/AlipayAppBuy25.aspx",httpParams, new OkClient.EntityCallBack6<NewServiceModel>(context,NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel body = response.body();
                if (body == null) return;
                if ("1".equals(body.getStatus())) {
                    // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its
                    // result map is handed to mHandler so the UI work happens back on the main
                    // thread.
                    final Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(context);
                            Map<String, String> result = alipay.payV2(body.getData(), true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();


                }




            }

        });
    }



    /**
     * 微信支付
     *
     * @param oid 订单号
     */
    private void WxpayAppBuy(final String oid) {
        HttpParams httpParams = OkClient.getParamsInstance().getParams();
        httpParams.put("o_dh", oid); // 订单编号
        OkClient.getInstance().post( "https:///shop.example/WeiPay/WxpayAppBuy25.aspx",httpParams, new OkClient.EntityCallBack6<NewServiceModel>(context,NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel body = response.body();
                if (body == null) return;
                if ("1".equals(body.getStatus())) {
                    // The WeChat payload is parsed directly from the body data, without the
                    // decryption used for the other responses. Its fields feed the SDK start call
                    // in the order the method expects.
                    WeiXinModel weiXinModel = JSONObject.parseObject(body.getData(), WeiXinModel.class);
                    WechatPay.getInstance().startWeChatPay(weiXinModel.getAppId(),
                            weiXinModel.getPartnerId(),
                            weiXinModel.getPrepayId(),
                            weiXinModel.getNonceStr(),
                            weiXinModel.getTimeStamp(),
                            weiXinModel.getPaySign(),
                            new PayListener() {
                                @Override
                                public void onPaySuccess() {
                                    ToastUtil.showShort(context, "购买成功");
                                        GetUserInfo(); //刷新用户余额接口
                                        EventBus.getDefault().post(new OrderPayEvent());
                                        startActivity(new Intent(context, NewOrderDetailActivity.class).putExtra("id", oid).putExtra("type", "1"));
                                        finish();

                                }

                                @Override
                                public void onPayError(String error) {
                                    ToastUtil.showShort(context, "支付失败\n" + error);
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
     * 获取可以代领取的抽奖券数量
     */
    private void GroupVoucherNums() {
        // Fetches the voucher and winning counts for the product id in the "pid" extra, which is
        // separate from the "bean" model's id used when submitting.
        HttpParams httpParams = OkClient.getParamsInstance().getParams();
        httpParams.put("p_id", getIntent().getStringExtra("pid")); // 商品ID
        OkClient.getInstance().post( httpParams, new OkClient.EntityCallBack<NewServiceModel>("GroupVoucherNums",context,NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel body = response.body();
                if (body == null) return;
                if ("1".equals(body.getStatus())) {
                    String json = EncryptUtil.httpdecrypt(body.getData());
                    GroupVoucherModel groupVoucherModel = JSONObject.parseObject(json, GroupVoucherModel.class);
                    tvQuanType.setText(groupVoucherModel.getNums_voucher() + "次");
                    tvPNum.setText(groupVoucherModel.getNums_winning() + "次");
                    // In group-purchase mode the server's remaining amount replaces the product's
                    // group price that initData wrote into both total fields. The remaining item
                    // count is also shown.
                    if ("1".equals(getIntent().getStringExtra("pay"))){
                        tvAllPoint.setText("￥" + groupVoucherModel.getAmount_left());
                        tvMoney2.setText(  "￥" + groupVoucherModel.getAmount_left());
                        tvPayNum.setText("*本次开启自动拼团还需购买"+groupVoucherModel.getNums_left()+"件商品");
                    }

                }

            }
        });
    }

    /**
     * 余额兑换商品
     * @param pwd 密码
     * @param oid 订单Id
     */
    private void ExchangeOrderPay(final String pwd, final String oid) {

        HttpParams httpParams = OkClient.getParamsInstance().getParams();
        // The password is sent only as a 16-character MD5 digest. If the digest algorithm is
        // missing, the exception is printed and the request goes out without a pwd parameter.
        try {
            httpParams.put("pwd", Md5.getMD516(pwd)); // 支付密码
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        httpParams.put("o_dh", oid); // 订单编号
        OkClient.getInstance().post( httpParams, new OkClient.EntityCallBack<NewServiceModel>("WalletPayMall25",context,NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel body = response.body();
                if (body == null) return;
                // Only status "1" counts as paid. Any other status leaves the screen as it is,
                // with no message shown.
                if ("1".equals(body.getStatus())) {
                    //购买成功
                    ToastUtil.showShort(context, "购买成功");
                    GetUserInfo(); //刷新用户余额接口
                    EventBus.getDefault().post(new OrderPayEvent());
                    startActivity(new Intent(context, NewOrderDetailActivity.class).putExtra("id", oid).putExtra("type", "1"));
                    finish();

                }

            }
        });

    }




    /*****************************************  支付结束 ****************************************/

    /**
     * 支付结果回调
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // Runs on the thread that created the activity, so Alipay results posted from the worker
        // thread are handled on the UI thread. Only SDK_PAY_FLAG messages are acted on.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    LogUtil.e("clx", payResult.toString());
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showShort(context, "支付成功");
                        //eventBus操作
                         GetUserInfo(); //刷新用户余额接口
                            EventBus.getDefault().post(new OrderPayEvent());
                        startActivity(new Intent(context, NewOrderDetailActivity.class).putExtra("id", oId).putExtra("type", "1"));
                        finish();

                    } else {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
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
     * 获取默认收货地址
     */
    private void loadData() {
        // Loads the default shipping address. If one is returned, the address card is shown and
        // filled through updateData. A null parse shows the add-address row instead, and addressId
        // stays empty so purchase is blocked.
        HttpParams httpParams = OkClient.getParamsInstance().getParams();
        OkClient.getInstance().post( httpParams, new OkClient.EntityCallBack<NewServiceModel>("GetDefaultAddress",context,NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel body = response.body();
                if (body == null) return;
                if ("1".equals(body.getStatus())) {
                    String json = EncryptUtil.httpdecrypt(body.getData());
                    mAddressModel = JSONObject.parseObject(json, Address.class);
                    if (mAddressModel != null) {

                        clAddress.setVisibility(View.VISIBLE);
                        rlAddressAdd.setVisibility(View.GONE);
                        updateData();
                    } else {
                        clAddress.setVisibility(View.GONE);
                        rlAddressAdd.setVisibility(View.VISIBLE);
                    }


                }


            }
        });
    }




    /**
     * Copies the current address model into the card views and records its id for submission. The
     * null check lets it be called safely after a request returns no address.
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
        // Only handles results of the address picker started with request code 1. A cancelled
        // pick, with a result other than RESULT_OK, keeps the previous address.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            /***
             * 拿到选择的地址，刷新
             */
            mAddressModel = (Address) data.getSerializableExtra("data");
            updateData();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }



    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // Only the city code is kept. A null location or a failed fix leaves areaId unchanged, so
        // the order then goes out with an empty area code.
        if (tencentLocation != null) {
            areaId = tencentLocation.getCityCode();
        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

}

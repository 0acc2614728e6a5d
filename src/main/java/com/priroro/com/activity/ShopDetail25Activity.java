/*
 * Shows one product's group-buy detail screen. It posts the "id" extra to ProdDetail25, decrypts
 * and parses the reply into ShopDetailModel, and fills the price and group labels, an avatar
 * strip, a banner and an HTML description. A Timer ticking each second posts messages to the
 * main-thread handler, which after a 10-second countdown clears the avatars, reloads the detail
 * and restarts the countdown. The two purchase buttons check the stored phone and auth flags, then
 * open tip dialogs that call back through ReDate.inputInt. inputInt either opens another dialog or
 * starts the order confirmation screen, gated for direct purchase by the watch flag. An
 * OrderPayEvent from EventBus closes the screen.
 */
package com.priroro.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.priroro.com.adapter.ShopUrlListAdapter;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.event.OrderPayEvent;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.model.ShopDetailModel;
import com.priroro.com.utils.Constant;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.ReDate;
import com.priroro.com.utils.StorageAppInfoUtil;
import com.priroro.com.utils.StringUtil;
import com.priroro.com.utils.ViewUtils;
import com.priroro.com.utils.okgo.OkClient;
import com.priroro.com.viewone.GlideImageLoader;
import com.priroro.com.viewone.dialog.BuyTips3Dialog;
import com.priroro.com.viewone.dialog.BuyTipsDialog;
import com.priroro.com.viewone.dialog.BuyTipsDialog4;
import com.priroro.com.viewone.dialog.VipDialog;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.mirinor.mob.QbManager;
import com.mirinor.mob.bean.QbData;
import com.toping.com.R;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements ReDate so the buy-tip dialogs can pass the user's choice back through inputInt.
 */
public class ShopDetail25Activity extends BaseActivity implements ReDate {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_purchase)
    TextView btnPurchase;
    @BindView(R.id.btn_pt)
    TextView btnPt;
    @BindView(R.id.ll_bottom)
    RelativeLayout llBottom;



    @BindView(R.id.tv_service)
    TextView tvService;

    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_red_price)
    TextView tvRedPrice;
    @BindView(R.id.tv_group_num)
    TextView tvGroupNum;
    @BindView(R.id.tv_check_num)
    TextView tvCheckNum;
    @BindView(R.id.tv_number)
    TextView tvPeopleNumber;
    @BindView(R.id.tv_uncheck_num)
    TextView tvUncheckNum;
    @BindView(R.id.tv_uncheck_money)
    TextView tvUncheckMoney;
    @BindView(R.id.tv_group_num2)
    TextView tvGroupNum2;
    @BindView(R.id.tv_group_num3)
    TextView tvGroupNum3;
    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.ll_num)
    LinearLayout llNum;
    @BindView(R.id.ll_people)
    LinearLayout llPeople;
    @BindView(R.id.tv_mon)
    TextView tvMon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_tips)
    ImageView ivTips;
    @BindView(R.id.tv_sy)
    TextView tvSy;
    @BindView(R.id.introduce_shopping)
    WebView introduceShopping;

    /**
     * Replaced on each successful detail load and sent as the "bean" extra to the order screen;
     * null until the first load succeeds.
     */
    private ShopDetailModel shopDetailModel;
    /**
     * Decrypted reply of GetGroupCount25; a non-VIP direct purchase starts the reward video only
     * while this equals "10", and it stays null until the request returns.
     */
    private String count;
    /**
     * Group id from the latest detail, passed to the group list screen; null before the first
     * load.
     */
    private String gid;
    private ShopUrlListAdapter adapter;
    /**
     * Avatar URLs for the horizontal strip; the adapter is built on this same list, so loadData
     * and the handler change what the adapter shows.
     */
    private List<String> mList = new ArrayList<>();
    private Timer timer;
    /**
     * Seconds left before the next reload; reset to 10 by time() and decremented only on the main
     * thread by handler.
     */
    private int time = 10;
    private String pid;
    /**
     * Set by the last purchase button: "0" for direct purchase, "1" for group purchase; forwarded
     * to the order screen.
     */
    private String pay;
    /**
     * Nothing sets this back to false, so once set it stays true for the rest of this screen's
     * life and unlocks every later direct purchase.
     */
    private boolean watch = false;//激励视频


    /**
     * Built during construction on the main thread with the no-argument constructor, so it runs on
     * that thread's Looper and may touch views.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    // A tick still queued when the screen is destroyed starts nothing.
                    if (isDestroyed()) {
                        break;
                    }
                    // With a 0 ms first delay and a 1000 ms period, ticks see time 10, 9, …, 1 and
                    // then 0, so the reload runs on the 11th tick, about 10 s after time() was
                    // called.
                    if(time==0){
                        // Stops the old Timer before time() makes a new one, so only one timer
                        // thread posts ticks at a time.
                        timer.cancel();
                        // loadData appends avatars to mList, so clearing it first keeps the strip
                        // from growing by up to 10 entries on each refresh. The adapter is told
                        // at once, as a failed reload leaves the list empty.
                        mList.clear();
                        adapter.notifyDataSetChanged();
                        loadData(pid);
                        time();
                    }else{
                        time--;
                    }
                    break;
            }
        }
    };

    @Override
    public int initLayout() {
        return R.layout.act_item_detail_25;
    }

    @Override
    public void initData() {
        tvTitle.setText("商品详情");
        //支持js
        WebSettings mWebSettings = introduceShopping.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        //设置内置缩放控件,false则不起作用
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);




        // The adapter shares mList itself rather than a copy made here, so appends to mList reach
        // it once it is refreshed.
        adapter = new ShopUrlListAdapter(mList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setLayoutManager(linearLayoutManager);
        adapter.bindToRecyclerView(recycler);
        // Only auto-new accounts whose vip flag is not "1" see the new-user tip; everyone else
        // sees the VIP tip. onResume repeats the check so flags changed while the screen was
        // hidden take effect.
        if ("1".equals(StorageAppInfoUtil.getInfo("isAutoNew", context))&&!"1".equals(StorageAppInfoUtil.getInfo("vip", context))){
            ivTips.setImageResource(R.drawable.new_user_tips);
        }else {
            ivTips.setImageResource(R.drawable.vip_tips);
        }
        // The product id used for every detail request; inputInt reads the same extra again for
        // the order screen.
        pid = getIntent().getStringExtra("id");
        loadData(pid);
        // Fetched only once, not on each timed reload.
        GetGroupCount25();
        time();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if ("1".equals(StorageAppInfoUtil.getInfo("isAutoNew", context))&&!"1".equals(StorageAppInfoUtil.getInfo("vip", context))){
            ivTips.setImageResource(R.drawable.new_user_tips);
        }else {
            ivTips.setImageResource(R.drawable.vip_tips);
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_purchase, R.id.btn_pt,R.id.tv_look,R.id.tv_sy,R.id.tv_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_service:
                startActivity(new Intent(context,ServiceActivity.class));
                break;
            case R.id.tv_sy:
                finish();
                startActivity(new Intent(context,HomeNewActivity.class));
                break;
            case R.id.tv_look:
                startActivity(new Intent(context,GroupListActivity.class).putExtra("id",gid));
                break;
            case R.id.iv_back:
                ViewUtils.overridePendingTransitionBack(context);
                break;
            case R.id.btn_purchase:
                if (StringUtil.isEmpty(StorageAppInfoUtil.getInfo("u_sj", context))) {
                    ViewUtils.makeToast(context, "请先绑定手机号", 500);
                    startActivity(new Intent(context, BindPhoneActivity.class));
                } else {
                    if ("0".equals(StorageAppInfoUtil.getInfo("realAuth", context))) {
                        ViewUtils.makeToast(context, "请先完成初级认证", 500);
                        startActivity(new Intent(context, AuthFirstActivity.class));
                    } else {
                        pay = "0";
                        // Example: vip "0", watch false and count "10" starts the video, and watch
                        // stays false until onRewardVerify. A VIP, a different count, or a count
                        // that has not yet arrived sets watch to true at once.
                        if ("0".equals(StorageAppInfoUtil.getInfo("vip", context))&&!watch&&"10".equals(count)) {
                            loadPlayRewardVideo();
                        }else {
                            watch = true;
                        }
                            // The tip dialog opens in both branches, alongside a running video, so
                            // its choice can reach inputInt while watch is still false.
                            BuyTipsDialog instance = BuyTipsDialog.getInstance();
                            instance.setReDate(this);
                            instance.show(getSupportFragmentManager(), "2");

                    }
                }
                break;
            case R.id.btn_pt:
                if (StringUtil.isEmpty(StorageAppInfoUtil.getInfo("u_sj", context))) {
                    ViewUtils.makeToast(context, "请先绑定手机号", 500);
                    startActivity(new Intent(context, BindPhoneActivity.class));
                } else {
                    if ("0".equals(StorageAppInfoUtil.getInfo("realAuth", context))) {
                        ViewUtils.makeToast(context, "请先完成初级认证", 500);
                        startActivity(new Intent(context, AuthFirstActivity.class));
                    } else {
                        // Group purchase never needs the reward video; inputInt checks watch only
                        // for pay "0".
                        pay = "1";
                        // Auto-new users whose vip is not "1" get dialog 4. Other users with vip
                        // "0" get the VIP dialog, which has no ReDate hook and so sends no choice
                        // back. Any other vip value gets dialog 3.
                        if ("1".equals(StorageAppInfoUtil.getInfo("isAutoNew", context))&&!"1".equals(StorageAppInfoUtil.getInfo("vip", context))){
                            BuyTipsDialog4 instance = BuyTipsDialog4.getInstance();
                            instance.setReDate(this);
                            instance.show(getSupportFragmentManager(), "4");
                        }else {
                            if ("0".equals(StorageAppInfoUtil.getInfo("vip", context))) {
                                VipDialog.getInstance().show(getSupportFragmentManager(),"vip");
                            }else {
                                BuyTips3Dialog instance = BuyTips3Dialog.getInstance();
                                instance.setReDate(this);
                                instance.show(getSupportFragmentManager(), "3");
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Only onRewardVerify changes state. A failure just shows the message and leaves watch false,
     * so inputInt keeps blocking a direct purchase.
     */
    private void loadPlayRewardVideo() {

        QbManager.loadPlayRewardVideo("YOUR_REWARD_VIDEO_AD_ID","","",StorageAppInfoUtil.getInfo("uid",context),"", QbManager.Orientation.VIDEO_VERTICAL, this, new QbManager.RewardVideoLoadListener() {
            @Override
            public void onFail(String s) {
                Toast.makeText(ShopDetail25Activity.this, s, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRewardVideoCached(QbData qbData) {

            }

            @Override
            public void onClose() {

            }

            @Override
            public void onRewardVerify() {
                watch = true;
            }

            @Override
            public void onExposure(String s) {

            }
        });


    }

    /**
     * Each call makes a new Timer and resets the countdown; any earlier Timer must be cancelled
     * first, as the handler does.
     */
    void time(){
        timer = new Timer();
        time=10;
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread, so it only posts a message and leaves the views
                // to the handler.
                timing();
            }
        };
        timer.schedule(timerTask,0,1000);
    }

    void timing() {
        // Message.obtain takes a message from the shared pool; what = 1 is the only code the
        // handler acts on.
        Message message = Message.obtain();
        message.what = 1;
        handler.sendMessage(message);

    }

    /**
     * Wraps the description fragment in a page with a device-width viewport. Its CSS shrinks
     * images to at most the page width and sets the paragraph font size to 0, so text placed
     * directly in p elements takes no visible space.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;} p{font-size:0}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    /**
     * Sends only the base params under the "GetGroupCount25" tag. Status "1" decrypts the data
     * into count; any other status leaves count as it was.
     */
    private void GetGroupCount25() {
        HttpParams params = OkClient.getParamsInstance().getParams();
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("GetGroupCount25", context, NewServiceModel.class) {
            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                if ("1".equals(response.body().getStatus())) {
                    count = EncryptUtil.httpdecrypt(response.body().getData());
                }
            }

            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
            }
        });
    }

    /**
     * 加载商品详情
     */
    private void loadData(String pId) {
        HttpParams params = OkClient.getParamsInstance().getParams();
        params.put("p_id", pId);
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("ProdDetail25", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel body = response.body();
                // A null body ends handling here, and a status other than "1" also leaves the
                // views and mList untouched.
                if (body == null) {
                    return;
                }
                if ("1".equals(body.getStatus())) {
                    shopDetailModel = JSONObject.parseObject(EncryptUtil.httpdecrypt(body.getData()), ShopDetailModel.class);
                    gid = shopDetailModel.getGid();
                    tvPrice.setText(shopDetailModel.getGroup_price());
                    tvPoint.setText("历史成团：" + shopDetailModel.getGroupNums() + "期");
                    tvRedPrice.setText("￥" + shopDetailModel.getReward());
                    tvGroupNum.setText(shopDetailModel.getRequest());
                    tvCheckNum.setText(shopDetailModel.getNums_winner());
                    tvPeopleNumber.setText(shopDetailModel.getRequest()+"人团");
                    // Example: request "5" and nums_winner "2" show 3 places left.
                    tvUncheckNum.setText((Integer.parseInt(shopDetailModel.getRequest()) - Integer.parseInt(shopDetailModel.getNums_winner()))+"");
                    tvUncheckMoney.setText("￥" + shopDetailModel.getReward());
                    tvGroupNum2.setText(shopDetailModel.getUserIngCount() + "人正在拼团，可直接参与");
                    // Example: request "5" and userIngCount "3" give "还差2人成团".
                    tvGroupNum3.setText("还差" + (Integer.parseInt(shopDetailModel.getRequest()) - Integer.parseInt(shopDetailModel.getUserIngCount())) + "人成团");
                    tvMon.setText(shopDetailModel.getL_name());
                    tvNum.setText("本商品累计拼中：" + shopDetailModel.getWinning_nums() + "次");
                    // tvMon already holds the full name from the line above, which calculateTag1
                    // needs for its split.
                    calculateTag1(tvMon, tvName, shopDetailModel.getL_name());

                    // Caps the strip at 10 avatars; subList(0,10) takes indices 0 to 9.
                    if (shopDetailModel.getUserIngImgs().size()>10){
                        mList.addAll(shopDetailModel.getUserIngImgs().subList(0,10));
                    }else {
                        mList.addAll(shopDetailModel.getUserIngImgs());
                    }
                    // Hands mList back to the adapter after the append so the strip shows the new
                    // avatars.
                    adapter.setNewData(mList);
                    //图片加载
                    banner.setImageLoader(new GlideImageLoader());
                    banner.setImages(shopDetailModel.getL_pic());
                    // setClipToOutline exists only from API 21 (LOLLIPOP), hence the version
                    // check.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        banner.setClipToOutline(true);
                    }
                    // Slides change every 4000 ms; each reload sets the fresh images and calls
                    // start again.
                    banner.setDelayTime(4000);
                    banner.start();

                    // Using Constant.imageUrl as the base URL lets relative image paths in l_text
                    // resolve against it.
                    introduceShopping.loadDataWithBaseURL(Constant.imageUrl, getHtmlData(shopDetailModel.getL_text()), "text/html", "utf-8", null);
                }
            }
        });
    }

    /**
     * The layout of textView exists only once it has been measured, so the split waits for
     * the first pre-draw. It assumes textView already shows `name`, so that getLineEnd(0)
     * indexes into the same string.
     */
    public void calculateTag1(TextView textView,TextView textView2,String name) {
        // 将超出第一行的文字放到第二个控件中显示
        textView.getViewTreeObserver().addOnPreDrawListener(new
                ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // 取第一行最后一个字符的位置，即将来有可能换行的字符
                        int end = textView.getLayout().getLineEnd(0);
                        String textLine1 = name.substring(0, end);
                        String textLine2 = name.substring(end, name.length());
                        Log.i("TAG", "onGlobalLayout:+end:"  + end);
                        Log.i("TAG", "onGlobalLayout: 第一行的内容：：" + textLine1);
                        Log.i("TAG", "onGlobalLayout: 第二行的内容：：" + textLine2);
                        if (TextUtils.isEmpty(textLine2)) {
                            textView2.setVisibility(View.GONE);
                            textView2.setText(null);
                        } else {
                            textView2.setVisibility(View.VISIBLE);
                            textView2.setText(textLine2);
                        }
                        // Removing the listener makes the split run once per call. Returning false
                        // cancels this draw pass, so the next frame is drawn with textView2
                        // already updated.
                        textView.getViewTreeObserver().removeOnPreDrawListener(this);
                        return false;
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the Timer created by the latest call to time(); earlier ones were already
        // cancelled in the handler, which starts no new one once the screen is destroyed.
        timer.cancel();
        // Stops the banner's auto-scroll; the unregister matches the register in onCreate, so no
        // events reach the destroyed screen.
        banner.stopAutoPlay();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(OrderPayEvent payEvent) {
        // Any order-pay event closes this screen with the back transition.
        ViewUtils.overridePendingTransitionBack(context);
    }

    @Override
    public void input(String id) {
    }

    @Override
    public void inputInt(int choice) {
        // Choice 1 reopens BuyTipsDialog under tag "1" and choice 4 opens BuyTips3Dialog; any
        // other value is treated as a confirmation of the purchase.
        if (choice == 1){
            BuyTipsDialog instance = BuyTipsDialog.getInstance();
            instance.setReDate(this);
            instance.show(getSupportFragmentManager(), "1");
        }else if (choice==4){
            BuyTips3Dialog instance = BuyTips3Dialog.getInstance();
            instance.setReDate(this);
            instance.show(getSupportFragmentManager(), "3");
        }else {
            // A purchase (pay "0") opens the order screen only after onRewardVerify or the
            // purchase button has set watch. `pay` is "0" or "1" depending on which button
            // started the flow.
            if ("0".equals(pay) && !watch) {
                ViewUtils.makeToast(context, "非会员用户请先看完广告", 500);
            } else {
                // Example: a group purchase sets pay to "1", so it reaches this line even while
                // watch is false. The order screen gets the model, pay and product id.
                startActivity(new Intent(context, OrderConfirm25Activity.class).putExtra("bean", shopDetailModel)
                        .putExtra("pay", pay).putExtra("pid", getIntent().getStringExtra("id")));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound after super.onCreate, and the EventBus registration pairs with the
        // unregister in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

}

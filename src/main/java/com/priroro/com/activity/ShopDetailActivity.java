/*
 * Shows a product's detail screen. It reads a product id and a type from the launch intent, posts
 * a "ProductDetail" request, decrypts the reply into a ShopDetailModel and fills the prices, group
 * counts, banner, avatar strip, group list and HTML description from it. A Timer ticks every
 * second into the main-thread handler, and about ten seconds after each start the handler clears
 * both lists, reloads and restarts the countdown. The buttons and group rows set the pay, pp and
 * groupId fields and then open dialogs that answer through ReDate: input may store a picked group
 * id, and inputInt opens a further dialog or starts OrderConfirmActivity with the loaded model and
 * those fields. An OrderPayEvent posted on EventBus closes the screen.
 */
package com.priroro.com.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priroro.com.adapter.ShopGroupAdapter;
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
import com.priroro.com.viewone.dialog.BuyTips2Dialog;
import com.priroro.com.viewone.dialog.BuyTipsDialog;
import com.priroro.com.viewone.dialog.ShopGroupDialog;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.toping.com.R;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements ReDate so that each dialog it opens can call back into input and inputInt on this
 * instance.
 */
public class ShopDetailActivity extends BaseActivity implements ReDate {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.introduceShopping)
    WebView introduceShopping;
    @BindView(R.id.ll_bottom)
    RelativeLayout llBottom;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.btn_purchase)
    TextView btnPurchase;
    @BindView(R.id.btn_pt)
    TextView btnPt;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mon)
    TextView tvMon;
    @BindView(R.id.tv_red_price)
    TextView tvRedPrice;
    @BindView(R.id.tv_group_num)
    TextView tvGroupNum;
    @BindView(R.id.tv_check_num)
    TextView tvCheckNum;
    @BindView(R.id.tv_peopleNumber)
    TextView tvPeopleNumber;
    @BindView(R.id.tv_uncheck_num)
    TextView tvUncheckNum;
    @BindView(R.id.tv_uncheck_money)
    TextView tvUncheckMoney;
    @BindView(R.id.iv_tips)
    ImageView ivTips;
    @BindView(R.id.ll_people)
    LinearLayout llPeople;
    @BindView(R.id.tv_group_num2)
    TextView tvGroupNum2;
    @BindView(R.id.tv_group_num3)
    TextView tvGroupNum3;
    @BindView(R.id.tv_look_2)
    TextView tvLook2;
    @BindView(R.id.ll_people2)
    LinearLayout llPeople2;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_sy)
    TextView tvSy;

    /**
     * Avatar URLs for the horizontal strip. The adapter holds this same list object, so it is
     * cleared and refilled in place, and at most ten entries are added per load.
     */
    private List<String> mList = new ArrayList<>();

    private ShopUrlListAdapter adapter;
    private ShopGroupAdapter shopGroupAdapter;
    /**
     * Groups shown by shopGroupAdapter; a row position from the adapter indexes straight into this
     * list.
     */
    private List<ShopDetailModel.LGroupBean> lGroupBeans = new ArrayList<>();
    /**
     * Last parsed reply, null until a load succeeds; it is passed whole as the "bean" extra to
     * OrderConfirmActivity.
     */
    private ShopDetailModel shopDetailModel;
    /**
     * pp is "12" while a group is being picked; input() only stores a group id while it is "12". A
     * direct purchase sets it to "1", and opening the group dialog sets it back to "12".
     */
    private String pid, gid, pp = "12", groupId;
    /**
     * pay is "1" after btn_pt, "0" after btn_purchase and null after joining a group, and is
     * forwarded as the "pay" extra. type comes from the launch intent, where "5" selects the
     * group-join layout.
     */
    private String pay, type;
    /**
     * Ticks left before the next reload; time() sets it back to 10 on every start.
     */
    private int time = 10;
    private Timer timer;

    @Override
    public int initLayout() {
        return R.layout.act_item_detail;
    }

    @Override
    public void initData() {
        tvTitle.setText("商品详情");
        //支持javascript
        WebSettings settings = introduceShopping.getSettings();
        // These settings apply to the description HTML that loadData loads later: overview mode,
        // wide viewport and SINGLE_COLUMN layout fit it to the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        adapter = new ShopUrlListAdapter(mList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setLayoutManager(linearLayoutManager);
        adapter.bindToRecyclerView(recycler);

        shopGroupAdapter = new ShopGroupAdapter(lGroupBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        shopGroupAdapter.bindToRecyclerView(recyclerView);

        type = getIntent().getStringExtra("type");
        // Type "5" shows llPeople2 with its tv_look_2 link and hides btn_pt; any other value,
        // including a missing extra, shows llPeople and btn_pt instead.
        if ("5".equals(type)) {
            llPeople2.setVisibility(View.VISIBLE);
            llPeople.setVisibility(View.GONE);
            btnPt.setVisibility(View.GONE);
        } else {
            llPeople2.setVisibility(View.GONE);
            llPeople.setVisibility(View.VISIBLE);
            btnPt.setVisibility(View.VISIBLE);
        }


        shopGroupAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_go:
                        // Joining a group is no direct purchase, whatever was tapped before.
                        pay = null;
                        // The row's group id is kept directly, without the pp check that input
                        // applies.
                        groupId = lGroupBeans.get(position).getGid();
                        BuyTipsDialog buyTipsDialog = BuyTipsDialog.getInstance();
                        buyTipsDialog.setReDate(ShopDetailActivity.this);
                        buyTipsDialog.show(getSupportFragmentManager(), "");
                        break;
                }
            }
        });

        pid = getIntent().getStringExtra("id");
        loadData(pid);
        // loadData only queues the request, so the first tick can fire before the reply arrives.
        time();

    }

    @OnClick({R.id.iv_back, R.id.tv_look, R.id.tv_sy, R.id.tv_service, R.id.btn_pt, R.id.btn_purchase, R.id.tv_look_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ViewUtils.overridePendingTransitionBack(context);
                break;
            case R.id.tv_look:
                // gid stays null until a load succeeds, so a tap before then sends a null id.
                startActivity(new Intent(context, GroupListActivity.class).putExtra("id", gid));
                break;
            case R.id.tv_sy:
                finish();
                startActivity(new Intent(context, HomeNewActivity.class));
                break;
            case R.id.tv_service:
                startActivity(new Intent(context, ServiceActivity.class));
                break;
            case R.id.btn_pt:
                // Only an exact "0" blocks here, and it blocks before pay is touched; a missing
                // value passes on to the phone check.
                if ("0".equals(StorageAppInfoUtil.getInfo("realAuth", context))) {
                    ViewUtils.makeToast(context, "请先完成初级认证", 500);
                    startActivity(new Intent(context, AuthFirstActivity.class));
                    return;
                }

                // pay is set before the phone check, so it stays "1" even when that check returns
                // early.
                pay = "1";
                if (StringUtil.isEmpty(StorageAppInfoUtil.getInfo("u_sj", context))) {
                    ViewUtils.makeToast(context, "请先绑定手机号", 500);
                    startActivity(new Intent(context, BindPhoneActivity.class));
                    return;
                }
                BuyTips2Dialog buyTipsDialog2 = BuyTips2Dialog.getInstance();
                buyTipsDialog2.setReDate(this);
                buyTipsDialog2.show(getSupportFragmentManager(), "");
                break;
            case R.id.btn_purchase:
                pay = "0";
                // With pp at "1", input ignores dialog results until tv_look_2 sets pp back to
                // "12".
                pp = "1";
                if (StringUtil.isEmpty(StorageAppInfoUtil.getInfo("u_sj", context))) {
                    ViewUtils.makeToast(context, "请先绑定手机号", 500);
                    startActivity(new Intent(context, BindPhoneActivity.class));
                    return;
                }

                BuyTipsDialog buyTipsDialog = BuyTipsDialog.getInstance();
                buyTipsDialog.setReDate(this);
                buyTipsDialog.show(getSupportFragmentManager(), "2");
                break;
            case R.id.tv_look_2:
                // The dialog gets the product id from the launch intent. The group picked in it is
                // joined, whatever was tapped before.
                pp = "12";
                pay = null;
                ShopGroupDialog shopGroupDialog = ShopGroupDialog.getInstance(getIntent().getStringExtra("id"));
                shopGroupDialog.setReDate(this);
                shopGroupDialog.show(getSupportFragmentManager(), "");
                break;
        }
    }

    /**
     * Each call makes a new Timer, because a cancelled java.util.Timer cannot be rescheduled. The
     * handler cancels the old one before calling this again, so only one timer runs at a time. The
     * task starts with no delay and repeats every 1000 ms.
     */
    void time() {
        timer = new Timer();
        time = 10;
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                timing();

            }
        };
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Runs on the Timer's own thread. It only posts a message, so all list and view changes happen
     * on the handler's thread.
     */
    void timing() {
        Message message = Message.obtain();
        message.what = 1;
        handler.sendMessage(message);
    }

    // 每秒倒计时一次，到 0 时重新加载数据并重新计时
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A tick still queued when the screen is destroyed starts nothing.
            if (msg.what == 1 && !isDestroyed()) {
                if (time == 0) {
                    // Stopping the running timer first means the time() call below leaves one
                    // timer, not two.
                    timer.cancel();
                    // The adapters are told at once, as a failed reload leaves the lists empty.
                    mList.clear();
                    lGroupBeans.clear();
                    adapter.notifyDataSetChanged();
                    shopGroupAdapter.notifyDataSetChanged();
                    loadData(pid);
                    time();
                } else {
                    time--;
                }
            }
        }
    };


    /**
     * 网页上一些图片是自适应的 所以里面添加了这些设置
     */
    private String getHtmlData(String htmlData) {
        // The viewport meta and the img max-width rule keep pictures in the description inside the
        // screen width, and p font-size 0 removes the text height of paragraphs that wrap only
        // images.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, " +
                "user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;} p{font-size:0}</style></head>" +
                "<body>" + htmlData + "</body></html>";

    }

    private boolean watch = false;

    /**
     * Reuses the shared params object with p_id set to the given id. On success it appends to
     * mList and lGroupBeans without clearing them, so callers must empty both first: the timer
     * handler does, and the first call starts with empty lists.
     */
    private void loadData(String id) {
        HttpParams paramsInstance = OkClient.getParamsInstance().getParams();
        paramsInstance.put("p_id", id);
        OkClient.getInstance().post(paramsInstance, new OkClient.EntityCallBack<NewServiceModel>("ProductDetail", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);

                NewServiceModel newServiceModel = response.body();
                if (newServiceModel == null) {
                    return;
                }

                // Only status "1" updates the screen; any other status leaves the views unchanged,
                // and after a timer reload the lists stay empty.
                if ("1".equals(newServiceModel.getStatus())) {
                    // The data field arrives encrypted; it is decrypted to JSON text and parsed
                    // into the model by fastjson.
                    String decrypt = EncryptUtil.httpdecrypt(newServiceModel.getData());
                    shopDetailModel = JSONObject.parseObject(decrypt, ShopDetailModel.class);
                    gid = shopDetailModel.getGid();
                    tvPrice.setText(shopDetailModel.getGroup_price());
                    tvPoint.setText("历史成团：" + shopDetailModel.getGroupNums() + "期");
                    tvRedPrice.setText("￥" + shopDetailModel.getReward());

                    tvGroupNum.setText(shopDetailModel.getRequest());
                    tvCheckNum.setText(shopDetailModel.getNums_winner());
                    tvPeopleNumber.setText(shopDetailModel.getRequest() + "人团");
                    // Unchecked count is request minus nums_winner, both parsed from strings; for
                    // example request "10" and nums_winner "3" show "7".
                    tvUncheckNum.setText(Integer.parseInt(shopDetailModel.getRequest()) - Integer.parseInt(shopDetailModel.getNums_winner()) + "");
                    tvUncheckMoney.setText("￥" + shopDetailModel.getReward());
                    tvGroupNum2.setText(shopDetailModel.getUserIngCount() + "人正在拼团，可直接参与");
                    // Shows request minus userIngCount; for example request 10 with 4 already
                    // joining shows 6 people still needed.
                    tvGroupNum3.setText("还差" + (Integer.parseInt(shopDetailModel.getRequest()) - Integer.parseInt(shopDetailModel.getUserIngCount())) + "人成团");

                    tvMon.setText(shopDetailModel.getL_name());

                    lGroupBeans.addAll(shopDetailModel.getL_group());
                    // The adapter is handed the same list it already holds, so it shows the items
                    // just added.
                    shopGroupAdapter.setNewData(lGroupBeans);

                    // Splits l_name between tvMon and tvName once tvMon has been laid out.
                    calculateTag1(tvMon, tvName, shopDetailModel.getL_name());


                    if (shopDetailModel.getUserIngImgs().size() > 10) {
                        // subList(0, 10) keeps only the first ten avatars; a list of ten or fewer
                        // is added whole.
                        mList.addAll(shopDetailModel.getUserIngImgs().subList(0, 10));
                    } else {
                        mList.addAll(shopDetailModel.getUserIngImgs());
                    }

                    adapter.setNewData(mList);


                    // Runs on every successful reload, so the banner gets its loader and images
                    // again and is restarted each time.
                    banner.setImageLoader(new GlideImageLoader());
                    banner.setImages(shopDetailModel.getL_pic());
                    //设置圆角弧度
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        banner.setClipToOutline(true);
                    }
                    //设置轮播时间
                    banner.setDelayTime(4000);
                    //开始调用的方法，启动轮播图。
                    banner.start();

                    String baseUrl = Constant.imageUrl;
                    String data = getHtmlData(shopDetailModel.getL_text());
                    String mimeType = "text/html";
                    String encoding = "utf-8";
                    // Constant.imageUrl is the base URL, so relative image paths in the
                    // description resolve against it.
                    introduceShopping.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, null);

                }
            }
        });
    }


    /**
     * 动态计算第一段文字展示时候的效果
     *
     * @param textView:  第一段文字的控件
     * @param textView2: 第二段文字的控件
     * @param total2Text: 包含两段文字的总文字描述
     */
    public void calculateTag1(final TextView textView, final TextView textView2, final String total2Text) {
        //手动测量
        ViewTreeObserver vto = textView.getViewTreeObserver();
        // A pre-draw listener runs after layout and before drawing, when textView's Layout and its
        // first line break exist.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                //获取布局中第一行的内容
                int end = textView.getLayout().getLineEnd(0);
                //获取截取后的第一行剩余的文字内容
                String text1 = total2Text.substring(0, end);
                //获取剩余的文字内容
                String text2 = total2Text.substring(end, total2Text.length());
                Log.i("TAG", "onGlobalLayout:+end:" + end);
                Log.i("TAG", "onGlobalLayout: 第一行的内容：：" + text1);
                Log.i("TAG", "onGlobalLayout: 第二行的内容：：" + text2);
                if (TextUtils.isEmpty(text2)) {
                    textView2.setVisibility(View.GONE);
                    textView2.setText(null);
                } else {
                    textView2.setVisibility(View.VISIBLE);
                    textView2.setText(text2);

                }
                // Removed after one run, so the split is worked out once per call.
                textView.getViewTreeObserver().removeOnPreDrawListener(this);
                //需要return false.
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks; a tick already queued is dropped by the isDestroyed check in the
        // handler.
        timer.cancel();
        EventBus.getDefault().unregister(this);

    }

    /**
     * With EventBus's default thread mode this runs on the posting thread and leaves the screen
     * once an order payment is reported.
     */
    @Subscribe
    public void onEvent(OrderPayEvent orderPayEvent) {
        ViewUtils.overridePendingTransitionBack(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registration here pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Dialog result. It is kept as the group id only while pp is "12", that is after the group
     * dialog was opened.
     */
    @Override
    public void input(String content) {
        if ("12".equals(pp)) {
            groupId = content;
        }
    }

    @Override
    public void inputInt(int choice) {
        // Choice 1 opens BuyTipsDialog as a further step. Any other choice starts
        // OrderConfirmActivity with the current model, which is null if no load has succeeded yet.
        if (choice == 1) {
            BuyTipsDialog buyTipsDialog = BuyTipsDialog.getInstance();
            buyTipsDialog.setReDate(this);
            buyTipsDialog.show(getSupportFragmentManager(), "");
        } else {
            // Only type "5" also passes type and groupId as "gid"; groupId is null if no group was
            // picked.
            if ("5".equals(type)) {
                startActivity(new Intent(context, OrderConfirmActivity.class).
                        putExtra("bean", shopDetailModel).
                        putExtra("type", type)
                        .putExtra("pay", pay)
                        .putExtra("gid", groupId));
            } else {
                startActivity(new Intent(context, OrderConfirmActivity.class)
                        .putExtra("bean", shopDetailModel)
                        .putExtra("pay", pay));
            }

        }
    }
}

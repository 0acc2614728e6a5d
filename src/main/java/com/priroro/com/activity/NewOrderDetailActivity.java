/*
 * Shows one group-buy order. GetGroupInfo, keyed by the "id" extra, fills the progress bar,
 * counts, price, product image and up to four member avatars in a horizontal list. That answer
 * also stores gid and pid: pid feeds GetAppShareUrl, and gid feeds the footer icon that opens
 * GroupListActivity. The purchase button opens ShopShareBottomDialog, which calls input with "1"
 * for WeChat friends or "2" for Moments. The share text reads the remaining-people and
 * product-name views, so it reflects whatever loadData has written there.
 */
package com.priroro.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.priroro.com.adapter.OrderUrlListAdapter;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.NewOrderDetailModel;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.PermissionUtil;
import com.priroro.com.utils.ReDate;
import com.priroro.com.utils.okgo.OkClient;
import com.priroro.com.viewone.dialog.ShopShareBottomDialog;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.toping.com.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * PlatformActionListener receives ShareSDK's share results, and ReDate receives the share dialog's
 * choice.
 */
public class NewOrderDetailActivity extends BaseActivity implements
        PlatformActionListener, ReDate {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_peopleNumber)
    TextView tvPeopleNumber;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_shopName)
    TextView tvShopName;
    @BindView(R.id.iv_product)
    ImageView ivProduct;
    @BindView(R.id.tv_productName)
    TextView tvProductName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_qishu)
    TextView tvQishu;
    @BindView(R.id.tv_titleNum)
    TextView tvTitleNum;
    @BindView(R.id.pro_bar)
    ProgressBar proBar;
    @BindView(R.id.tv_jindu)
    TextView tvJindu;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.leftIv)
    ImageView leftIv;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.rightIv)
    ImageView rightIv;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.linear1)
    LinearLayout linear1;
    @BindView(R.id.btn_back)
    TextView btnBack;
    @BindView(R.id.btn_purchase)
    TextView btnPurchase;
    @BindView(R.id.rl_layout_background)
    RelativeLayout rlLayoutBackground;


    /**
     * Avatar URLs, capped at four entries when filled.
     */
    private List<String> mList = new ArrayList<>();
    private OrderUrlListAdapter adapter;
    /**
     * gid and pid stay null until GetGroupInfo succeeds.
     */
    private String gid;
    private String pid;
    /**
     * Built locally in loadData and replaced by the server's link when GetAppShareUrl succeeds.
     */
    private String shareUrl;
    /**
     * Product picture URL, reused as the share image.
     */
    private String imgPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.iv_back, R.id.btn_back, R.id.btn_purchase})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_back:
                Intent intent = new Intent(context, HomeNewActivity.class);
                // CLEAR_TASK together with NEW_TASK removes every activity in the current task, so
                // back from the home screen does not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
            case R.id.btn_purchase:
                // The dialog opens only when PermissionUtil.ALL returns true; otherwise the tap
                // does nothing here.
                if (PermissionUtil.ALL(context)) {
                    ShopShareBottomDialog dialog = ShopShareBottomDialog.getIntence();
                    dialog.setReDate(this);
                    dialog.show(getSupportFragmentManager(), "");
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void input(String id) {
        // Both branches build the same webpage share and differ only in the target platform. Ids
        // other than "1" and "2" are ignored.
        switch (id) {
            case "1":
                Platform.ShareParams sp2 = new Platform.ShareParams();
                sp2.setShareType(Platform.SHARE_WEBPAGE);
                sp2.setTitle("To拼");
                // Example: if tvPeopleNumber shows 3, the text starts with 【冲！还差3人成团】 and is
                // followed by the product name.
                sp2.setText("【冲！还差" + tvPeopleNumber.getText().toString() + "人成团】" + tvProductName.getText().toString());
                sp2.setImageUrl(imgPath);
                sp2.setUrl(shareUrl);
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                wechat.setPlatformActionListener(this); // 设置分享事件回调
                wechat.share(sp2);
                break;
            case "2":
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle("To拼");
                sp.setText("【冲！还差" + tvPeopleNumber.getText().toString() + "人成团】" + tvProductName.getText().toString());
                sp.setImageUrl(imgPath);
                sp.setUrl(shareUrl);
                Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
                wechatMoments.setPlatformActionListener(this); // 设置分享事件回调
                wechatMoments.share(sp);
                break;
        }
    }

    @Override
    public void inputInt(int id) {

    }

    @Override
    public void initData() {
        adapter = new OrderUrlListAdapter(mList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setLayoutManager(linearLayoutManager);
        adapter.bindToRecyclerView(recycler);
        // Type "1" hides the background layout. Any other value, or no extra at all, shows it.
        if ("1".equals(getIntent().getStringExtra("type"))) {
            rlLayoutBackground.setVisibility(View.GONE);
        } else {
            rlLayoutBackground.setVisibility(View.VISIBLE);
        }
        tvTitle.setText("拼团详情");
        // The footer is set before any data arrives, so it appears after the avatars once they are
        // added.
        adapter.setFooterView(getFooterView());
        loadData();
    }

    private View getFooterView() {
        ImageView view = new ImageView(context);
        // Sizes and margins here are raw pixels, because LinearLayout.LayoutParams takes pixel
        // values.
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(60, 60);
        linearLayoutParams.setMargins(5, 0, 5, 0);
        view.setLayoutParams(linearLayoutParams);
        view.setImageResource(R.drawable.order_more_icon);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // gid is read at tap time, so a tap before loadData succeeds passes a null id.
                startActivity(new Intent(context, GroupListActivity.class).putExtra("id", gid));
            }
        });
        return view;
    }

    @Override
    public int initLayout() {
        return R.layout.order_detail_activity;
    }

    private void GetAppShareUrl() {
        HttpParams httpParams = OkClient.getParamsInstance().getParams();
        httpParams.put("prodID", pid);
        OkClient.getInstance().post(httpParams, new OkClient.EntityCallBack<NewServiceModel>("GetAppShareUrl", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                if ("1".equals(response.body().getStatus())) {
                    String data = EncryptUtil.httpdecrypt(response.body().getData());
                    // strip the surrounding quotes
                    shareUrl = data.substring(1, data.length() - 1);
                }
            }
        });
    }

    private void loadData() {
        HttpParams httpParams = OkClient.getParamsInstance().getParams();
        httpParams.put("o_dh", getIntent().getStringExtra("id"));
        OkClient.getInstance().post(httpParams, new OkClient.EntityCallBack<NewServiceModel>("GetGroupInfo", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                if ("1".equals(response.body().getStatus())) {
                    String data = EncryptUtil.httpdecrypt(response.body().getData());
                    NewOrderDetailModel model = JSONObject.parseObject(data, NewOrderDetailModel.class);
                    gid = model.getGid();
                    // pid is assigned before GetAppShareUrl runs, because that method reads the
                    // field rather than taking a parameter.
                    pid = model.getProdID();
                    GetAppShareUrl();
                    // local share link, used until GetAppShareUrl answers
                    shareUrl = "https://app.example/dist/common/openapp.html?pid=" + model.getProdID() + "&pagename=" + ("6".equals(model.getPlayId()) ? "shop25" : "shop");
                    // numsAll arrives as a string and is parsed for the bar maximum, while nums is
                    // already an int. Example: numsAll "10" and nums 7 give a bar at 7 of 10, the
                    // label "7/10" and 3 people still needed.
                    proBar.setMax(Integer.parseInt(model.getNumsAll()));
                    tvTitleNum.setText(model.getNumsAll() + "人团");
                    proBar.setProgress(model.getNums());
                    tvJindu.setText(model.getNums() + "/" + model.getNumsAll());
                    tvTitle.setText(model.getNumsAll() + "人团");
                    // Both the shop-name view and the product-name view show l_name.
                    tvShopName.setText(model.getL_name());
                    tvProductName.setText(model.getL_name());
                    imgPath = model.getL_pic();
                    Glide.with(context).load(model.getL_pic()).into(ivProduct);
                    tvPrice.setText("￥" + model.getReward());
                    tvQishu.setText("第" + model.getGroupNums() + "期");
                    tvPeopleNumber.setText((Integer.parseInt(model.getNumsAll()) - model.getNums()) + "");
                    // Only the first four avatars are shown. With six, entries 0–3 are added and
                    // the footer icon leads to the full list.
                    if (model.getUserImgs().size() > 4) {
                        mList.addAll(model.getUserImgs().subList(0, 4));
                    } else {
                        mList.addAll(model.getUserImgs());
                    }
                    adapter.setNewData(mList);
                    tv2.setText(model.getNums_winner() + "份拼中商品");
                    // Example: numsAll "10" and nums_winner "2" give 2 winning shares and 8
                    // refunded ones.
                    tv3.setText((Integer.parseInt(model.getNumsAll()) - Integer.parseInt(model.getNums_winner())) + "份未拼中退款");
                }
            }
        });
    }

    @Override
    public void onCancel(Platform platform, int action) {

    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {

    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {

    }
}

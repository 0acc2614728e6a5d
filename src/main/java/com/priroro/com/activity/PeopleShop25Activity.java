/*
 * Shows a paged list of products for the type given in the launching Intent's "type" extra, under
 * a header with the user's level, reward percent, remaining counts and sign-in state. initData
 * wires the adapter and refresh layout, requests the first page and the header, then attaches
 * listeners; pull-to-refresh and load-more both reuse GetTopNewGroup and share pageIndex, hasMore
 * and mList. Sign-in runs through QdDialog, whose inputInt callback either signs in directly or
 * plays a reward video whose verified finish calls NotifySignIn. CostEffective, NotifySignIn and
 * ExecSignIn each fill the same header views from a decrypted People25Model.
 */
package com.priroro.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priroro.com.adapter.PeopleShop25Adapter;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.model.People25Model;
import com.priroro.com.model.PeopleShopModel;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.ReDate;
import com.priroro.com.utils.StorageAppInfoUtil;
import com.priroro.com.utils.okgo.OkClient;
import com.priroro.com.viewone.dialog.QdDialog;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.mirinor.mob.QbManager;
import com.mirinor.mob.bean.QbData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.toping.com.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Handed to QdDialog as its ReDate; only inputInt acts on what the dialog reports.
 */
public class PeopleShop25Activity extends BaseActivity implements ReDate {


    /**
     * These view fields are package-private so PeopleShop25Activity_ViewBinding can fill them, and
     * that binding also routes clicks on tvTips, icon and tvList to onViewClicked.
     */
    ImageView ivBack;
    TextView tvTitle;
    TextView tvRight;
    ImageView ivRight;
    RelativeLayout rlLayoutBackground;
    ImageView iv;
    TextView tvTips;
    ImageView icon;
    TextView tvQd;
    TextView tvNum;
    TextView tvNum2;
    ImageView redIv;
    ImageView tvList;
    RecyclerView recycler;
    SmartRefreshLayout srlRefresh;
    TextView tvLevel;
    TextView tvBt;

    /**
     * Order number from the reward video's exposure callback, sent by NotifySignIn after
     * verification; it is null until an exposure happens and is not reset between videos.
     */
    private  String order;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public int initLayout() {
        return com.toping.com.R.layout.activity_people_shop_25;
    }

    private PeopleShop25Adapter adapter;
    /**
     * pageIndex is the 1-based page number sent to the server. hasMore records whether the last page came
     * back full, which decides whether load-more sends a request.
     */
    private  int pageIndex = 1;
    private  boolean hasMore = true;
    /**
     * The one list behind the adapter: refresh clears it, each successful page is appended to it,
     * and item clicks index into it.
     */
    private List<PeopleShopModel> mList = new ArrayList<>();

    @Override
    public void initData() {

        tvTitle.setText("拼划算");

        adapter = new PeopleShop25Adapter(mList);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        adapter.bindToRecyclerView(recycler);

        srlRefresh.setRefreshHeader(new ClassicsHeader(context));
        // The product page and header requests are independent and may complete in either order,
        // since they update different views.
        GetTopNewGroup();

        CostEffective();

        initListener();
    }

    /**
     * Click target for the three views the binding wires. The sign-in icon opens the dialog only
     * while tvQd shows the not-signed-in label set by the header requests, so once signed in a tap
     * does nothing.
     */
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.icon:

                String qd = tvQd.getText().toString();
                if ("未签到".equals(qd)) {

                    QdDialog dialog = QdDialog.getInstance();
                    dialog.setReDate(this);
                    dialog.show(getSupportFragmentManager(), "qd");

                }
                break;
            case com.toping.com.R.id.tv_list:

                startActivity(new Intent(context, Auth25ListActivity.class));

                break;
            case com.toping.com.R.id.tv_tips:

                // Passes on the same "type" extra this screen was opened with.
                startActivity(new Intent(context, WfActivity.class).putExtra("type",getIntent().getStringExtra("type")));

                break;
        }
    }


    @Override
    public void input(String entity) {


    }

    /**
     * The choice value is not used; any call starts a sign-in, directly when the stored "vip"
     * value is exactly "1", otherwise through a reward video, which is the path for any other
     * value.
     */
    @Override
    public void inputInt(int choice) {

        if ("1".equals(StorageAppInfoUtil.getInfo("vip",context))) {
            ExecSignIn();
        }
        else {
            loadPlayRewardVideo();
        }

    }


    /**
     * Loads a vertically oriented reward video for the stored uid. The code relies on onExposure
     * storing the order number before onRewardVerify sends it; a cached video is played at once,
     * and a load failure only shows its message as a toast.
     */
    private void loadPlayRewardVideo() {

        QbManager.loadPlayRewardVideo("YOUR_REWARD_VIDEO_AD_ID",
                "", "",StorageAppInfoUtil.getInfo("uid",context),"",
                QbManager.Orientation.VIDEO_VERTICAL, this,
                new QbManager.RewardVideoLoadListener() {

                    @Override
                    public void onFail(String info) {
                        Toast.makeText(PeopleShop25Activity.this,info, Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onExposure(String orderNo) {
                        order = orderNo;

                    }
                    //缓存成功之后就尝试展示视频
                    @Override
                    public void onRewardVideoCached(QbData data) {

                        QbManager.playRewardVideo(PeopleShop25Activity.this, data);
                    }
                    //视频播放完毕后通知服务端签到
                    @Override
                    public void onRewardVerify() {
                        NotifySignIn(order);
                    }
                    @Override
                    public void onClose() {

                    }
                });

    }



    private void initListener() {

        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and empties the list before asking, so the list is
                // blank until the reply arrives; hasMore is not reset here but is set again by
                // that reply.
                pageIndex = 1;
                mList.clear();
                adapter.notifyDataSetChanged();
                GetTopNewGroup();

            }
        });

        srlRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // When hasMore is false, the last page was short, so loading ends without a request.
                // pageIndex advances only when a request is actually made, and goes back if it fails.
                if (hasMore) {
                    ++pageIndex;
                GetTopNewGroup();
                }else {

                    srlRefresh.finishLoadmore();
                }

            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // position indexes mList directly, which matches the adapter because setNewData
                // keeps passing it that same list.
                startActivity(new Intent(context,ShopDetail25Activity.class)
                        .putExtra("id",mList.get(position).getId())
                        .putExtra("type",getIntent().getStringExtra("type")));
            }
        });

    }




    /**
     * Fetches the header with only the common params. On status "1" it decrypts the data field
     * into a People25Model, fills the header, and opens the sign-in dialog by itself when
     * sign_status is "false". A null body or any other status changes nothing, and errors go no
     * further than the base callback.
     */
    private void CostEffective() {

        OkClient.getInstance().post(OkClient.getParamsInstance().getParams(), new OkClient.EntityCallBack<NewServiceModel>("CostEffective", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);




            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);

                NewServiceModel body = response.body();
                if (body == null) {
                    return;
                }

                String status = body.getStatus();
                if ("1".equals(status)) {

                    People25Model model = JSONObject.parseObject(EncryptUtil.httpdecrypt(body.getData()), People25Model.class);

                    tvLevel.setText("当前团长等级：" + model.getLevel_name());
                    // level_reward is shown as a percentage, so a value of 10 reads as 10%.
                    tvBt.setText("享受佣金为下级拼团红包补贴的" + model.getLevel_reward() + "%");
                    tvNum.setText("可拼次数：" + model.getNums_all() + "次");
                    tvNum2.setText("今日过期次数：" + model.getNums_today() + "次");
                    // Only the exact string "false" means not signed in; any other value, null
                    // included, shows the signed-in label, which is what onViewClicked tests.
                    tvQd.setText("false".equals(model.getSign_status()) ? "未签到" : "已签到");

                    if ("false".equals(model.getSign_status())) {
                        // The reply can arrive after the user has left, so the dialog is not shown
                        // on a finishing activity.
                        if (context != null && !context.isFinishing()) {
                            QdDialog dialog = QdDialog.getInstance();
                            dialog.setReDate(PeopleShop25Activity.this);
                            dialog.show(getSupportFragmentManager(), "qd2");
                        }

                    }

                }


            }
        });


    }


    /**
     * Reports the reward video's order number and, on status "1", refreshes the header like
     * CostEffective but does not reopen the dialog.
     */
    private void NotifySignIn(String order) {

        HttpParams paramsInstance = OkClient.getParamsInstance().getParams();
        paramsInstance.put("orderNo",order);

        OkClient.getInstance().post(paramsInstance, new OkClient.EntityCallBack<NewServiceModel>("NotifySignIn", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);


            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);

                NewServiceModel body = response.body();
                if (body == null) {
                    return;
                }

                String status = body.getStatus();
                if ("1".equals(status)) {

                    People25Model model = JSONObject.parseObject(EncryptUtil.httpdecrypt(body.getData()), People25Model.class);

                    tvLevel.setText("当前团长等级：" + model.getLevel_name());
                    tvBt.setText("享受佣金为下级拼团红包补贴的" + model.getLevel_reward() + "%");
                    tvNum.setText("可拼次数：" + model.getNums_all() + "次");
                    tvNum2.setText("今日过期次数：" + model.getNums_today() + "次");
                    tvQd.setText("false".equals(model.getSign_status()) ? "未签到" : "已签到");


                }


            }
        });



    }


    /**
     * Signs in without a video, the path inputInt takes when "vip" is "1", sending only the common
     * params; the reply updates the header the same way as NotifySignIn.
     */
    private void ExecSignIn() {

        HttpParams paramsInstance = OkClient.getParamsInstance().getParams();

        OkClient.getInstance().post(paramsInstance, new OkClient.EntityCallBack<NewServiceModel>("ExecSignIn", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);


            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);

                NewServiceModel body = response.body();
                if (body == null) {
                    return;
                }

                String status = body.getStatus();
                if ("1".equals(status)) {

                    People25Model model = JSONObject.parseObject(EncryptUtil.httpdecrypt(body.getData()), People25Model.class);

                    tvLevel.setText("当前团长等级：" + model.getLevel_name());
                    tvBt.setText("享受佣金为下级拼团红包补贴的" + model.getLevel_reward() + "%");
                    tvNum.setText("可拼次数：" + model.getNums_all() + "次");
                    tvNum2.setText("今日过期次数：" + model.getNums_today() + "次");
                    tvQd.setText("false".equals(model.getSign_status()) ? "未签到" : "已签到");


                }


            }
        });

    }



    /**
     * Requests page pageIndex of the Intent's type with a page size of 20 and appends the
     * decrypted result to mList. The "20" sent here must match the full-page test in onSuccess, or
     * hasMore is decided against the wrong size.
     */
    private void GetTopNewGroup() {

        HttpParams paramsInstance = OkClient.getParamsInstance().getParams();
        paramsInstance.put("pageCount","20");
        paramsInstance.put("pageIndex",pageIndex);
        paramsInstance.put("typeID",getIntent().getStringExtra("type"));

        OkClient.getInstance().post(paramsInstance, new OkClient.EntityCallBack<NewServiceModel>("GetProdByCountType", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);

                // Both indicators are stopped whichever one started the request. A failed
                // load-more lowers pageIndex again, so the next one asks for the same page.
                srlRefresh.finishRefresh();
                srlRefresh.finishLoadmore();
                // The guard keeps a failed first page or refresh at page 1 instead of dropping to
                // 0.
                if (pageIndex > 1) {
                    pageIndex--;
                }

            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);

                // Both indicators stop before the body is checked, so a null body or a status
                // other than "1" still ends the spinner.
                srlRefresh.finishRefresh();
                srlRefresh.finishLoadmore();


                NewServiceModel body = response.body();
                if (body == null) {
                    return;
                }

                String status = body.getStatus();
                // Any other status adds nothing and leaves hasMore as it was.
                if ("1".equals(status)) {

                    List<PeopleShopModel> array = JSONArray.parseArray(EncryptUtil.httpdecrypt(body.getData()), PeopleShopModel.class);

                    // A full page means more may follow; a shorter page, including an empty one,
                    // stops load-more. For example, 45 items arrive as pages of 20, 20 and 5, and
                    // hasMore is false after the third page.
                    if (array.size() == 20) {
                        hasMore = true;
                    }else {
                        hasMore = false;
                    }

                    mList.addAll(array);
                    // Handing back the same mList keeps the adapter and the click handler on one
                    // list.
                    adapter.setNewData(mList);

                }


            }
        });
    }
}

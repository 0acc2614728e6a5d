/*
 * Shows the user's orders as a paged list filtered by a status tab, loading ten rows per page from
 * GetMyOrderByZT and appending each page to mList. The intent extra "type" picks the starting tab.
 * A tab switch, an OrderEvent post or a successful reminder clears the list, resets pageIndex to 1
 * and calls loadData. Row buttons open refund, product or group screens. The urge button stores
 * the order number in oDh and shows UrgeDialog, which answers through input so OrderReminder can
 * post it. The request counter lets only the newest loadData answer change the list or the paging
 * state.
 */
package com.priroro.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priroro.com.adapter.OrderListAdapter;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.event.OrderEvent;
import com.priroro.com.model.MyOrderModel;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.ReDate;
import com.priroro.com.utils.okgo.OkClient;
import com.priroro.com.viewone.ToastUtil;
import com.priroro.com.viewone.dialog.UrgeDialog;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.toping.com.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements ReDate so that UrgeDialog, handed this activity through setReDate, can call back into
 * input.
 */
public class MyOrderActivity extends BaseActivity implements ReDate {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tl_tab)
    TabLayout tlTab;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private OrderListAdapter adapter;
    /**
     * Status code sent as "zt". Tab positions 0–4 map to "-1", "1", "2", "3" and "5", and initData
     * maps the intent extra back to a tab.
     */
    private String type;
    /**
     * Reassigned from each accepted page, and stays true until a page returns fewer than ten rows.
     */
    private boolean hasMore = true;
    /**
     * One-based page number of the latest request. Load-more raises it and a failed load-more
     * lowers it again.
     */
    private int pageIndex = 1;
    /**
     * Passed to the adapter as its data. Every reset clears it before the reload.
     */
    private List<MyOrderModel> mList = new ArrayList<>();
    /**
     * Order number of the row whose urge button was tapped last. OrderReminder reads it once the
     * dialog calls input.
     */
    private String oDh;
    /**
     * Number of the latest loadData request. A tab switch or reload sends a new one, and the
     * answer of an older request is then dropped, so it never lands in the new list.
     */
    private int request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so OrderEvent posts reach the screen only
        // while it exists.
        EventBus.getDefault().register(this);
    }

    /**
     * Any OrderEvent reloads from page 1, the same way a tab switch does.
     */
    @Subscribe
    public void onEvent(OrderEvent event) {
        mList.clear();
        pageIndex = 1;
        loadData();
    }

    @Override
    public void input(String id) {
        // Only "1" sends the reminder; any other id from the dialog is ignored.
        if ("1".equals(id)) {
            OrderReminder();
        }
    }

    @Override
    public void inputInt(int id) {

    }

    @Override
    public void initData() {
        tvTitle.setText("我的订单");
        type = getIntent().getStringExtra("type");
        // A type outside these five cases leaves the tab selection unchanged, but loadData still
        // sends it as zt.
        switch (type) {
            case "-1":
                tlTab.getTabAt(0).select();
                break;
            case "1":
                tlTab.getTabAt(1).select();
                break;
            case "2":
                tlTab.getTabAt(2).select();
                break;
            case "3":
                tlTab.getTabAt(3).select();
                break;
            case "5":
                tlTab.getTabAt(4).select();
                break;
        }
        adapter = new OrderListAdapter(mList);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(recycler);
        adapter.setEmptyView(R.layout.layout_empty, recycler);
        // The tab listener is added only after the selection above, so that selection does not
        // fire onTabSelected. The explicit loadData below then performs the single first load.
        initListener();
        loadData();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initListener() {
        // Bound to the recycler, so scrolling to the end of the list calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageIndex is raised before the request, so the first load-more fetches page 2. A
                // failed request lowers it again.
                if (hasMore) {
                    pageIndex += 1;
                    loadData();
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, recycler);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's order number and play id go to the detail screen as "id" and "type".
                startActivity(new Intent(context, OrderDetailActivity.class)
                        .putExtra("id", mList.get(position).getO_dh())
                        .putExtra("type", mList.get(position).getPlayId()));
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_tui:
                        // Request code 100 tags the result that comes back from the refund screen.
                        startActivityForResult(new Intent(context, RefundActivity.class)
                                .putExtra("id", mList.get(position).getO_dh()), 100);
                        break;
                    case R.id.tv_cui:
                        // oDh must be set before the dialog shows, because the reminder request
                        // reads this field later instead of taking the row as a parameter.
                        oDh = mList.get(position).getO_dh();
                        UrgeDialog instance = UrgeDialog.getInstance();
                        instance.setReDate(MyOrderActivity.this);
                        instance.show(getSupportFragmentManager(), "");
                        break;
                    case R.id.tv_confirm:
                        // Play id "6" opens ShopDetail25Activity and any other value opens
                        // ShopDetailActivity. Both get the p_id of the first user_order entry.
                        if("6".equals(mList.get(position).getPlayId())){
                            startActivity(new Intent(context, ShopDetail25Activity.class)
                                    .putExtra("id", mList.get(position).getUser_order().get(0).getP_id()));
                        }else{
                            startActivity(new Intent(context, ShopDetailActivity.class)
                                    .putExtra("id", mList.get(position).getUser_order().get(0).getP_id()));
                        }

                        break;
                    case R.id.tv_resell:
                        startActivity(new Intent(context, NewOrderDetailActivity.class)
                                .putExtra("id", mList.get(position).getO_dh()));
                        break;
                }
            }
        });
        tlTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 4 maps to "5", not "4", matching the case "5" to tab 4 mapping in
                // initData.
                switch (tab.getPosition()) {
                    case 0:
                        type = "-1";
                        break;
                    case 1:
                        type = "1";
                        break;
                    case 2:
                        type = "2";
                        break;
                    case 3:
                        type = "3";
                        break;
                    case 4:
                        type = "5";
                        break;
                }
                // Clearing first removes the old tab's rows at once. The request counter drops any
                // answer still pending for the previous tab.
                mList.clear();
                pageIndex = 1;
                loadData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void loadData() {
        HttpParams params = OkClient.getParamsInstance().getParams();
        params.put("zt", type);
        // This page size and the 10 compared in onSuccess must match, because hasMore is derived
        // from whether a page came back full.
        params.put("pageCount", "10");
        params.put("pageIndex", pageIndex);
        // sent is captured per call. If two quick calls are numbered 4 and 5, the answer to 4
        // finds request equal to 5 and is skipped.
        final int sent = ++request;
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("GetMyOrderByZT", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                // A failed load-more lowers pageIndex again, so the next scroll asks for the same page.
                if (sent == request && pageIndex > 1) {
                    pageIndex -= 1;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                if (sent != request) {
                    return;
                }
                // Only status "1" touches the list. Any other status on a load-more is handled
                // like an error.
                if ("1".equals(response.body().getStatus())) {
                    // The data field is decrypted first, and fastjson then parses it into
                    // MyOrderModel rows.
                    List<MyOrderModel> lists = JSONArray.parseArray(EncryptUtil.httpdecrypt(response.body().getData()), MyOrderModel.class);
                    // a full page means more may follow
                    hasMore = lists.size() == 10;
                    // Pages accumulate in mList. Example: pages 1–2 are full and page 3 returns 7
                    // rows, so the list holds 27 rows, hasMore becomes false, and the next load-more
                    // calls loadMoreEnd.
                    mList.addAll(lists);
                    // The adapter gets the whole mList each time, so it shows every accumulated
                    // page rather than only the newest one.
                    adapter.setNewData(mList);
                } else if (pageIndex > 1) {
                    pageIndex -= 1;
                    adapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Sends the saved oDh to OrderReminder. On status "1" it shows a toast and reloads from page
     * 1, so the row's new state is fetched.
     */
    private void OrderReminder() {
        HttpParams params = OkClient.getParamsInstance().getParams();
        params.put("o_dh", oDh);
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("OrderReminder", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                if ("1".equals(response.body().getStatus())) {
                    EncryptUtil.httpdecrypt(response.body().getData());
                    ToastUtil.showShort(context,"催促发货成功");
                    mList.clear();
                    pageIndex = 1;
                    loadData();
                }
            }
        });
    }
}

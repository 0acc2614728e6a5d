/*
 * Shows the wallet using three independent requests started together in initData. GetUserInfo
 * refreshes the balance and stores it, GetWithdrawalList fills the withdrawal list, and
 * GetCapitalList fills the money movements page by page. The balance first shows the stored
 * "moneyLeft", so it appears before any reply. Paging state is pageIndex plus hasMore: the
 * load-more listener reads them and GetCapitalList updates hasMore, appending each page to mList.
 * Two text entries open the detail screen and the card screen.
 */
package com.priroro.com.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.priroro.com.adapter.CapitalListAdapter;
import com.priroro.com.adapter.WithdrawalListAdapter;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.CapitalListModel;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.model.User;
import com.priroro.com.model.WithdrawalModel;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.StorageAppInfoUtil;
import com.priroro.com.utils.okgo.OkClient;
import com.toping.com.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Wallet: the balance (stored "moneyLeft" at once, then GetUserInfo's), the withdrawal records,
 * the money movements of all types 10 per page, and entries to the detail screen and the
 * settlement card.
 */
public class WalletActivity extends BaseActivity {

    private TextView tvMoney;
    private RecyclerView recycler;
    private CapitalListAdapter adapter;
    private WithdrawalListAdapter withdrawalAdapter;
    private List<CapitalListModel> mList = new ArrayList<>();
    /**
     * The page the next GetCapitalList call asks for. It starts at 1 and rises by one with each
     * load-more request.
     */
    private int pageIndex = 1;
    /** True while the last page was full, so another may follow. */
    private boolean hasMore = true;

    @Override
    public int initLayout() {
        return R.layout.activity_wallet;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText("我的钱包");
        tvMoney = findViewById(R.id.tv_money);
        recycler = findViewById(R.id.recycler);
        // The stored balance shows until GetUserInfo answers, and stays if that request fails.
        tvMoney.setText(StorageAppInfoUtil.getInfo("moneyLeft", context));

        findViewById(R.id.tv_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen gets "-1" as its "id" extra.
                startActivity(new Intent(context, ProfitDetailActivity.class).putExtra("id", "-1"));
            }
        });
        findViewById(R.id.tv_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, BankCardActivity.class));
            }
        });

        adapter = new CapitalListAdapter(mList);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(recycler);
        adapter.setEmptyView(R.layout.layout_empty, recycler);
        // Runs when the list is scrolled to its end. If the last page was full it asks for the
        // next one; otherwise it tells the adapter nothing more is coming, which stops further
        // requests.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (hasMore) {
                    // pageIndex is raised before the call because GetCapitalList reads it when
                    // building its parameters.
                    pageIndex++;
                    GetCapitalList();
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, recycler);

        RecyclerView withdrawals = findViewById(R.id.recycler_withdrawal);
        withdrawals.setLayoutManager(new LinearLayoutManager(context));
        // Starts with no data; GetWithdrawalList's reply supplies the rows.
        withdrawalAdapter = new WithdrawalListAdapter(null);
        withdrawalAdapter.bindToRecyclerView(withdrawals);

        // The three requests do not depend on each other and may answer in any order.
        GetUserInfo();
        GetWithdrawalList();
        GetCapitalList();
    }

    private void GetWithdrawalList() {
        HttpParams params = OkClient.getParamsInstance().getParams();
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("GetWithdrawalList", context, NewServiceModel.class) {
            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel body = response.body();
                if (body != null && "1".equals(body.getStatus())) {
                    WithdrawalModel model = JSONObject.parseObject(EncryptUtil.httpdecrypt(body.getData()), WithdrawalModel.class);
                    // The reply's detail list replaces the rows outright; this list is not paged.
                    withdrawalAdapter.setNewData(model.getDetail());
                }
            }
        });
    }

    private void GetUserInfo() {
        HttpParams params = OkClient.getParamsInstance().getParams();
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("GetUserInfo", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel body = response.body();
                if (body != null && "1".equals(body.getStatus())) {
                    User user = JSONObject.parseObject(EncryptUtil.httpdecrypt(body.getData()), User.class);
                    String money = user.getM_UserInfo().getMoneyLeft();
                    // Stored as well as shown, so the next opening of this screen, and any other
                    // reader of "moneyLeft", starts from the newer value.
                    StorageAppInfoUtil.putInfo(context, "moneyLeft", money);
                    tvMoney.setText(money);
                }
            }
        });
    }

    private void GetCapitalList() {
        HttpParams params = OkClient.getParamsInstance().getParams();
        // Ten rows per page, which matches the full-page check in onSuccess.
        params.put("pageCount", "10");
        params.put("pageIndex", pageIndex);
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("GetCapitalList", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel body = response.body();
                if (body != null && "1".equals(body.getStatus())) {
                    List<CapitalListModel> list = JSONArray.parseArray(EncryptUtil.httpdecrypt(body.getData()), CapitalListModel.class);
                    // A full page means more may follow. For example, 10 rows set hasMore, so the
                    // next scroll asks for page 2, while 7 rows clear it. A last page of exactly
                    // 10 costs one more request, which comes back short and clears hasMore.
                    hasMore = list.size() == 10;
                    // Pages are appended, so mList holds every page fetched so far, and setNewData
                    // hands the adapter the whole list again.
                    mList.addAll(list);
                    adapter.setNewData(mList);
                }
            }
        });
    }
}

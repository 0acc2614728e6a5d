/*
 * Shows a paged list of records fetched from the "WinningProdList" endpoint. pageIndex, hasMore
 * and mark are shared between the tab listener, the load-more listener and the request callbacks.
 * Choosing a tab resets the list and refetches page 1 for that tab. Scrolling to the end requests
 * the next page, and each successful response is decrypted, parsed and appended. Tapping a row
 * opens ShopRecordActivity with that row's pickup_dh.
 */
package com.priroro.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priroro.com.adapter.AuthList25Adapter;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.AuthList25Model;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.ViewUtils;
import com.priroro.com.utils.okgo.OkClient;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.toping.com.R;

import java.util.ArrayList;
import java.util.List;

public class Auth25ListActivity extends BaseActivity {
    /**
     * Assigned by Auth25ListActivity_ViewBinding during ButterKnife.bind. initData dereferences
     * tvTitle, recycler and tlTab, so the binding must have happened before it runs.
     */
    ImageView ivBack;
    TextView tvTitle;
    TextView tvRight;
    ImageView ivRight;
    RelativeLayout rlLayoutBackground;
    RecyclerView recycler;
    TabLayout tlTab;

    /**
     * Page numbers start at 1. A failed load-more request rolls this back so that the same page is
     * asked for again.
     */
    private int pageIndex = 1;

    /**
     * True while the last page came back full, with exactly 10 items.
     */
    private boolean hasMore = true;
    private AuthList25Adapter adapter;
    /**
     * Tab position as text, sent as winning_mark. "0" matches the first tab, which is the one
     * loaded on start.
     */
    private String mark = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The adapter is built on this same list and later given it again through setNewData, so
     * appending here is what adds rows.
     */
    private List<AuthList25Model> mList = new ArrayList<>();

    @Override
    public int initLayout() {
        return R.layout.activity_auth_list;
    }

    @Override
    public void initData() {
        tvTitle.setText("拼中商品列表");
        adapter = new AuthList25Adapter(mList);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(recycler);
        // First load uses the defaults: page 1 with mark "0".
        WinningProdList();
        initListener();
    }

    private void initListener() {
        tlTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions 0, 1, 2 become "0", "1", "2". The list is cleared and paging is
                // reset before the fetch, so the new tab's rows replace the old ones rather than
                // following them.
                mark = tab.getPosition() + "";
                mList.clear();
                pageIndex = 1;
                WinningProdList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: pages of 10, 10 and 4 items. The third response sets hasMore to false, so
                // the next load-more request calls loadMoreEnd.
                if (hasMore) {
                    pageIndex++;
                    WinningProdList();
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, recycler);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mList directly, which holds because the adapter's data is mList
                // itself.
                startActivity(new Intent(context, ShopRecordActivity.class).
                        putExtra("id", mList.get(position).getPickup_dh()));
            }
        });
    }

    private void StopAutoBuying(String pickup_dh) {
        HttpParams paramsInstance = OkClient.getParamsInstance().getParams();
        paramsInstance.put("pickup_dh", pickup_dh);
        OkClient.getInstance().post(paramsInstance, new OkClient.EntityCallBack<NewServiceModel>("StopAutoBuying", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel body = response.body();

                if (body == null) {
                    return;
                }

                if ("1".equals(body.getStatus())) {
                    EncryptUtil.httpdecrypt(body.getData());
                    ViewUtils.makeToast(context, "暂停成功", 500);
                    mList.clear();
                    pageIndex = 1;
                    WinningProdList();
                }
            }
        });
    }

    //获取拼中商品列表
    private void WinningProdList() {
        HttpParams paramsInstance = OkClient.getParamsInstance().getParams();
        // The page size must stay equal to the 10 used for hasMore in onSuccess, or paging stops
        // early or never ends.
        paramsInstance.put("pageCount", "10");
        paramsInstance.put("pageIndex", pageIndex);
        paramsInstance.put("winning_mark", mark);

        OkClient.getInstance().post(paramsInstance, new OkClient.EntityCallBack<NewServiceModel>("WinningProdList", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
                // Only load-more pages roll back. For example, if page 3 fails, pageIndex returns
                // to 2, and the next load-more raises it to 3 again. A failure on page 1 leaves
                // pageIndex at 1.
                if (pageIndex > 1) {
                    pageIndex--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel body = response.body();

                // A null body returns without rolling back pageIndex or signalling loadMoreFail.
                if (body == null) {
                    return;
                }

                if ("1".equals(body.getStatus())) {
                    // The payload arrives encrypted and must be decrypted before it is parsed as a
                    // JSON array.
                    String data = EncryptUtil.httpdecrypt(body.getData());
                    List<AuthList25Model> list = JSONArray.parseArray(data, AuthList25Model.class);
                    // A full page of 10 keeps paging on. A page of 7 marks this as the last page.
                    hasMore = list.size() == 10;
                    mList.addAll(list);
                    adapter.setNewData(mList);


                } else if (pageIndex > 1) {
                    pageIndex--;
                    adapter.loadMoreFail();
                }
            }
        });
    }
}

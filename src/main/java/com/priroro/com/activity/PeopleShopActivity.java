/*
 * Lists the group-buy products of one category in pages of 20 and opens a product's detail on tap.
 * initData sets the title from the "type" extra, binds the adapter to the RecyclerView and loads
 * page 1. Later pages are fetched from the adapter's load-more callback, which raises pageIndex
 * before calling loadData. Each reply is appended to mList, and that same list both backs the
 * adapter and resolves the tapped position to a product.
 */
package com.priroro.com.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.priroro.com.adapter.PeopleShopAdapter;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.model.PeopleShopModel;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.okgo.OkClient;
import com.toping.com.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Group-buy products of the category given by the "type" extra ("5" points mall, "4" merchant
 * mall, "3" ...), 20 per page. A tap opens ShopDetailActivity with the product id and the type.
 */
public class PeopleShopActivity extends BaseActivity {

    private RecyclerView recycler;
    private PeopleShopAdapter adapter;
    /**
     * Grows with every page; never cleared, so page 2 rows follow page 1 rows.
     */
    private List<PeopleShopModel> mList = new ArrayList<>();
    /**
     * Page number sent to the server; starts at 1 and is raised only by the load-more callback.
     */
    private int pageIndex = 1;
    /** True while the last page was full, so another may follow. */
    private boolean hasMore = true;
    private String type;

    @Override
    public int initLayout() {
        return R.layout.activity_people_shop;
    }

    @Override
    public void initData() {
        type = getIntent().getStringExtra("type");
        TextView tvTitle = findViewById(R.id.tv_title);
        // Any type other than "5" or "4", including null, falls into the last branch.
        if ("5".equals(type)) {
            tvTitle.setText("积分拼商城");
        } else if ("4".equals(type)) {
            tvTitle.setText("商家拼商城");
        } else {
            tvTitle.setText("拼商城");
        }
        recycler = findViewById(R.id.recycler);
        adapter = new PeopleShopAdapter(mList);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(recycler);
        adapter.setEmptyView(R.layout.layout_empty, recycler);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // With hasMore false no request is made and the adapter is told the list has
                // ended.
                if (hasMore) {
                    pageIndex++;
                    loadData();
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, recycler);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mList directly, which holds because the adapter was given
                // that same list.
                startActivity(new Intent(context, ShopDetailActivity.class)
                        .putExtra("id", mList.get(position).getId())
                        .putExtra("type", type));
            }
        });

        loadData();
    }

    /**
     * Requests page pageIndex of up to 20 products of typeID type from GetProdByCountType,
     * decrypts the data and parses a product array. Only status "1" changes the list; a null body
     * or other status leaves it as it was.
     */
    private void loadData() {
        HttpParams params = OkClient.getParamsInstance().getParams();
        params.put("pageCount", "20");
        params.put("pageIndex", pageIndex);
        params.put("typeID", type);
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("GetProdByCountType", context, NewServiceModel.class) {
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
                if ("1".equals(body.getStatus())) {
                    List<PeopleShopModel> list = JSONArray.parseArray(EncryptUtil.httpdecrypt(body.getData()), PeopleShopModel.class);
                    // A full page means more may follow: 20 rows sets hasMore true and the next
                    // scroll asks for the next page, while 13 rows sets it false and the next
                    // scroll ends loading.
                    hasMore = list.size() == 20;
                    mList.addAll(list);
                    adapter.setNewData(mList);
                }
            }
        });
    }
}

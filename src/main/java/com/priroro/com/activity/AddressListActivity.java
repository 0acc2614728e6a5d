/*
 * Loads the addresses from GetAddressList into one list that the adapter displays. That list
 * reloads after a delete succeeds or when an AddressEvent arrives. Taps on a row's edit and delete
 * buttons are told apart by view id, and a tap on the row itself returns a result only in choosing
 * mode. The event-bus subscription lasts from onCreate to onDestroy.
 */
package com.priroro.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.priroro.com.adapter.AddressAdapter;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.event.AddressEvent;
import com.priroro.com.model.Address;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.okgo.OkClient;
import com.toping.com.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's delivery addresses. Started with "formOrder" true, a tapped address is returned as
 * the Serializable extra "data" with RESULT_OK. Rows can be edited or deleted; the add button opens
 * AddressAddActivity, and the list reloads on every AddressEvent.
 */
public class AddressListActivity extends BaseActivity {

    private TextView tvTitle;
    private RecyclerView recycler;
    private AddressAdapter adapter;
    /**
     * The same list object is handed to the adapter and refilled in place by every reload.
     */
    private List<Address> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the activity receives AddressEvent
        // even while AddressAddActivity is on top of it.
        EventBus.getDefault().register(this);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_address_list;
    }

    @Override
    public void initData() {
        tvTitle = findViewById(R.id.tv_title);
        recycler = findViewById(R.id.recycler);
        tvTitle.setText("收货地址");

        adapter = new AddressAdapter(mList);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(recycler);
        // The adapter shows this layout whenever the list is empty, including before the first
        // reply arrives.
        adapter.setEmptyView(R.layout.layout_empty, recycler);

        findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, AddressAddActivity.class));
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a screen started to choose gets the address back.
                if (getIntent().getBooleanExtra("formOrder", false)) {
                    // The chosen Address is sent back whole as a Serializable extra, so the caller
                    // gets every field without another request.
                    setResult(RESULT_OK, new Intent().putExtra("data", mList.get(position)));
                    finish();
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_edit:
                        // Passing the row as "address" puts AddressAddActivity into edit mode.
                        startActivity(new Intent(context, AddressAddActivity.class)
                                .putExtra("address", mList.get(position)));
                        break;
                    case R.id.tv_delete:
                        // Only the id is sent; the row stays on screen until the follow-up reload
                        // replaces the list.
                        DeleteAddress(mList.get(position).getId());
                        break;
                }
            }
        });

        GetAddressList();
    }

    private void GetAddressList() {
        HttpParams params = OkClient.getParamsInstance().getParams();
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("GetAddressList", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel body = response.body();
                // An empty body leaves the current rows untouched.
                if (body == null) {
                    return;
                }
                if ("1".equals(body.getStatus())) {
                    List<Address> list = JSONArray.parseArray(EncryptUtil.httpdecrypt(body.getData()), Address.class);
                    mList.clear();
                    if (list != null) {
                        mList.addAll(list);
                    }
                    // Rebinds the refilled list so the adapter redraws. A null parse result gives
                    // an empty list, which brings up the empty view.
                    adapter.setNewData(mList);
                }
            }
        });
    }

    private void DeleteAddress(String id) {
        HttpParams params = OkClient.getParamsInstance().getParams();
        params.put("id", id);
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("DeleteAddress", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel body = response.body();
                if (body != null && "1".equals(body.getStatus())) {
                    // Fetches the whole list again instead of removing the row locally, so the
                    // screen matches the server.
                    GetAddressList();
                }
            }
        });
    }

    /**
     * Posted by AddressAddActivity after an address is saved.
     */
    @Subscribe
    public void onEvent(AddressEvent event) {
        // Runs the same full reload as after a delete.
        GetAddressList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it the bus would keep a reference to
        // the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows the record of one group buy. initData binds the header views and an adapter over mList,
 * then calls GetShopRecord. GetShopRecord posts the pickup number; when the reply's status is "1",
 * it decrypts and parses the reply, fills the header, and replaces the list. mList is the one list
 * the adapter is built on and the reply refills.
 */
package com.priroro.com.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.priroro.com.adapter.ShopRecordAdapter;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.model.ShopRecordModel;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.okgo.OkClient;
import com.toping.com.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Record of one automatic group buy, the pickup number given as the "id" extra: the product,
 * its status and totals, and one row per update with the won and failed counts.
 */
public class ShopRecordActivity extends BaseActivity {

    private ImageView ivProduct;
    private TextView tvName;
    private TextView tvStatus;
    private TextView tvNums;
    private ShopRecordAdapter adapter;
    /**
     * Handed to the adapter in initData; each reply clears and refills it in place.
     */
    private List<ShopRecordModel.LRecordBean> mList = new ArrayList<>();

    @Override
    public int initLayout() {
        return R.layout.activity_shop_record;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText("拼团记录");
        ivProduct = findViewById(R.id.iv_product);
        tvName = findViewById(R.id.tv_name);
        tvStatus = findViewById(R.id.tv_status);
        tvNums = findViewById(R.id.tv_nums);
        RecyclerView recycler = findViewById(R.id.recycler);
        adapter = new ShopRecordAdapter(mList);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(recycler);
        // The empty layout shows while mList has no rows: before the reply arrives, and when the
        // reply holds no records.
        adapter.setEmptyView(R.layout.layout_empty, recycler);
        GetShopRecord();
    }

    private void GetShopRecord() {
        HttpParams params = OkClient.getParamsInstance().getParams();
        // The "id" extra is sent to the server under the name pickup_dh.
        params.put("pickup_dh", getIntent().getStringExtra("id"));
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("GetShopRecord", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel body = response.body();
                // Any other status, or a missing body, leaves the screen as it was;
                // super.onSuccess runs first in every case.
                if (body != null && "1".equals(body.getStatus())) {
                    // The data field is decrypted with EncryptUtil.httpdecrypt before fastjson
                    // parses it into ShopRecordModel.
                    ShopRecordModel model = JSONObject.parseObject(EncryptUtil.httpdecrypt(body.getData()), ShopRecordModel.class);
                    Glide.with(context).load(model.getL_pic1()).into(ivProduct);
                    tvName.setText(model.getL_name());
                    tvStatus.setText(model.getStatus_name());
                    // Builds one line from both counts; for example, winning 3 and failed 2 gives
                    // "拼中3个，未拼中2个".
                    tvNums.setText("拼中" + model.getWinning_nums() + "个，未拼中" + model.getFailed_nums() + "个");
                    mList.clear();
                    // A null record list leaves mList empty after the clear, so the empty layout
                    // shows.
                    if (model.getL_record() != null) {
                        mList.addAll(model.getL_record());
                    }
                    adapter.setNewData(mList);
                }
            }
        });
    }
}

/*
 * Lets the user pick one VIP plan and pay for it. initData shows the stored VIP state, binds the
 * adapter over mList, and starts GetVipUpList, which fills mList and marks the first plan chosen.
 * Tapping a card moves the open flag, which is the only record of the choice. The button reads
 * that flag and starts PayActivity for a result; onActivityResult closes this screen when the
 * payment returns 111.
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
import com.priroro.com.adapter.VipImageAdapter;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.model.VipUpModel;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.StorageAppInfoUtil;
import com.priroro.com.utils.ViewUtils;
import com.priroro.com.utils.okgo.OkClient;
import com.toping.com.R;

import java.util.ArrayList;
import java.util.List;

/**
 * VIP plans (GetVipUpList). A tapped card becomes the chosen one; the button opens PayActivity
 * for it with "title", "money" and "id". Only PayActivity's payment makes the user VIP; this
 * screen closes when PayActivity reports success (result 111).
 */
public class VipUpActivity extends BaseActivity {

    /**
     * Request code for PayActivity. onActivityResult compares requestCode with it and checks the
     * result code against the same number separately.
     */
    private static final int REQUEST_PAY = 111;

    private TextView tvStatus;
    private RecyclerView recycler;
    private VipImageAdapter adapter;
    /**
     * Holds the plans and, through each model's open flag, which one is chosen.
     */
    private List<VipUpModel> mList = new ArrayList<>();

    @Override
    public int initLayout() {
        return R.layout.activity_vip_up;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText("开通VIP");
        tvStatus = findViewById(R.id.tv_status);
        recycler = findViewById(R.id.recycler);
        // Reads stored values only, so the status line is set once here and is not refreshed after
        // a payment.
        showStatus();

        adapter = new VipImageAdapter(mList);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(recycler);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing every flag before setting one keeps at most one plan open. For example,
                // with three plans and the third tapped, the flags become false, false, true.
                // notifyDataSetChanged redraws all cards because the previous choice may be on any
                // of them.
                for (VipUpModel model : mList) {
                    model.setOpen(false);
                }
                mList.get(position).setOpen(true);
                adapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.btn_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scans for the open plan; since at most one flag is set, the last match is the
                // only one.
                VipUpModel chosen = null;
                for (VipUpModel model : mList) {
                    if (model.isOpen()) {
                        chosen = model;
                    }
                }
                // No plan is open while the list is empty, whether it is not yet loaded or the
                // server sent no plans.
                if (chosen == null) {
                    ViewUtils.makeToast(context, "请选择开通套餐", 500);
                    return;
                }
                // PayActivity gets the plan's title, amount and id, and its result comes back in
                // onActivityResult.
                startActivityForResult(new Intent(context, PayActivity.class)
                        .putExtra("title", chosen.getTitle())
                        .putExtra("money", chosen.getAmount())
                        .putExtra("id", chosen.getId()), REQUEST_PAY);
            }
        });

        GetVipUpList();
    }

    private void showStatus() {
        if ("1".equals(StorageAppInfoUtil.getInfo("vip", context))) {
            tvStatus.setText("您已是VIP，到期时间：" + StorageAppInfoUtil.getInfo("due_time", context));
        } else {
            tvStatus.setText("您还不是VIP");
        }
    }

    private void GetVipUpList() {
        HttpParams params = OkClient.getParamsInstance().getParams();
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("GetVipUpList", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel body = response.body();
                if (body != null && "1".equals(body.getStatus())) {
                    // Parsed as a JSON array after decryption; the old plans are replaced, not
                    // appended to.
                    List<VipUpModel> list = JSONArray.parseArray(EncryptUtil.httpdecrypt(body.getData()), VipUpModel.class);
                    mList.clear();
                    mList.addAll(list);
                    // The first plan starts chosen.
                    if (!mList.isEmpty()) {
                        // Preselecting the first plan means the button works without a tap.
                        mList.get(0).setOpen(true);
                    }
                    adapter.setNewData(mList);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result keeps this screen open.
        if (requestCode == REQUEST_PAY && resultCode == 111) {
            finish();
        }
    }
}

/*
 * Lists group coupons page by page, with a total count and the coupon rule text shown above the
 * list. initData binds the adapter and loads page 1; reaching the end asks for the next page while
 * the last page had 10 items, and tapping any item opens PeopleShopActivity with type "5". Each
 * successful reply overwrites the count and rule text and appends its items to mList.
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

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priroro.com.adapter.QuanAdapter;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.model.QuanModel;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.okgo.OkClient;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.toping.com.R;

import java.util.ArrayList;
import java.util.List;

//拼团 开团券
public class QuanActivity extends BaseActivity {

    /**
     * View fields filled by QuanActivity_ViewBinding; they are null before binding and after
     * unbind.
     */
    ImageView ivBack;
    TextView tvTitle;
    TextView tvRight;
    ImageView ivRight;
    RelativeLayout rlLayoutBackground;
    ImageView iv;
    TextView tvNum;
    RecyclerView recyclerView;
    TextView tvContent;
    private QuanAdapter adapter;
    /**
     * True only when the last successful page held exactly 10 items, the requested page size.
     */
    private boolean hasMore = true;
    /**
     * One-based page index, raised before each load-more request and lowered again when it fails.
     */
    private int pageIndex = 1;
    /**
     * Coupons of every page loaded so far; the same list is handed to the adapter.
     */
    private List<QuanModel.CouponItemBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_quan;
    }

    @Override
    public void initData() {
        // Sets the screen title to "开团券".
        tvTitle.setText("开团券");

        adapter = new QuanAdapter(mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(recyclerView);

        // Loads page 1 before the listeners are attached.
        GroupCouponList();

        initListener();
    }

    private void initListener() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: page 1 returns 10 items, so pageIndex becomes 2 and page 2 is
                // requested; a page of 4 items sets hasMore false and the next scroll calls
                // loadMoreEnd.
                if (hasMore) {
                    pageIndex++;
                    GroupCouponList();
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is not read, so every item opens the same screen with type "5".
                startActivity(new Intent(context, PeopleShopActivity.class)
                        .putExtra("type", "5"));
            }
        });
    }

    private void GroupCouponList() {
        HttpParams paramsInstance = OkClient.getParamsInstance().getParams();
        // Page size 10; hasMore compares each reply's item count with this number.
        paramsInstance.put("pageCount", "10");
        paramsInstance.put("pageIndex", pageIndex);
        OkClient.getInstance().post(paramsInstance, new OkClient.EntityCallBack<NewServiceModel>
                ("GroupCouponList", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
                // A failed load-more lowers pageIndex again, so the next scroll asks for the same page.
                if (pageIndex > 1) {
                    pageIndex--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel model = response.body();
                if (model == null) {
                    return;
                }
                if ("1".equals(model.getStatus())) {
                    QuanModel myModel = JSONObject.parseObject(EncryptUtil.httpdecrypt(model.getData()), QuanModel.class);
                    // Count and rule come with every page, so each reply rewrites them.
                    tvNum.setText(myModel.getTotal());
                    tvContent.setText(myModel.getCoupon_rule());
                    // A short page means there are no more coupons to fetch.
                    hasMore = myModel.getCoupon_item().size() == 10;
                    mList.addAll(myModel.getCoupon_item());
                    // The whole accumulated list is passed back so all pages stay on screen.
                    adapter.setNewData(mList);
                } else if (pageIndex > 1) {
                    pageIndex--;
                    adapter.loadMoreFail();
                }
            }
        });
    }

}

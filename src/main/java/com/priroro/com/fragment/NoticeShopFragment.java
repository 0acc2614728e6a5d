/*
 * Shows a paged list of notices in a RecyclerView, loading ten per page from the GetSystemMsg
 * request and appending each page when the user scrolls to the end. initData builds the adapter
 * over the shared noticeShopModels list, sets the click and load-more listeners and fetches the
 * first page. Each later page is requested by the load-more listener. hasMore and pageIndex carry
 * the paging state between requests.
 */
package com.priroro.com.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priroro.com.activity.OrderDetailActivity;
import com.priroro.com.adapter.NoticeShopAdapter;
import com.priroro.com.base.BaseFragment;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.model.NoticeShopModel;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.okgo.OkClient;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.toping.com.R;

import java.util.ArrayList;
import java.util.List;

public class NoticeShopFragment extends BaseFragment {

    /**
     * Filled by ButterKnife.bind in onCreateView, so it is null before that call and after
     * onDestroyView.
     */
    RecyclerView recycler;

    /**
     * Becomes false once a page returns a row count other than ten; nothing sets it back to true.
     */
    private boolean hasMore = true;
    /**
     * Sent as pageIndex. Starts at 1, is raised before each load-more request and lowered again
     * when that request fails.
     */
    private int pageIndex = 1;
    private NoticeShopAdapter shopAdapter;
    /**
     * The same list object is handed to the adapter and appended to, so the position in an item
     * click indexes into it directly.
     */
    private List<NoticeShopModel> noticeShopModels = new ArrayList<>();

    public static NoticeShopFragment newInstance() {
        return new NoticeShopFragment();
    }

    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears recycler through the binding; unbind throws if it is called twice.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view inflated by the base class, so it comes after super.onCreateView.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int initLayout() {
        return R.layout.notice_fragment;
    }

    @Override
    public void initData(View view) {

        shopAdapter = new NoticeShopAdapter(noticeShopModels);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        shopAdapter.bindToRecyclerView(recycler);
        initListener();
        // Fetches page 1; pageIndex has not been raised yet.
        GetSystemMsg();
    }

    private void initListener() {

        shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only type "1" notices open a detail screen, passing the notice's o_dh value and
                // its type; taps on other types do nothing.
                if ("1".equals(noticeShopModels.get(position).getType())) {
                    startActivity(new Intent(context, OrderDetailActivity.class).putExtra("id", noticeShopModels.get(position).getO_dh()).putExtra("type", noticeShopModels.get(position).getType()));
                }
            }
        });

        shopAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // If hasMore is false, the previous page was short and there is nothing further to
                // fetch.
                if (hasMore) {
                    pageIndex++;
                    GetSystemMsg();
                } else {
                    shopAdapter.loadMoreEnd();
                }
            }
        }, recycler);
    }

    private void GetSystemMsg() {
        HttpParams params = OkClient.getParamsInstance().getParams();
        // This page size and the check for 10 rows in onSuccess must match, or hasMore would end
        // paging too early or never.
        params.put("pageCount", "10");
        params.put("pageIndex", pageIndex);
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("GetSystemMsg", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                // loadingDialog comes from BaseFragment; in this class it is dismissed only on
                // error.
                loadingDialog.dismiss();
                pageIndex--;
                shopAdapter.loadMoreFail();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel model = response.body();
                // A missing body is dropped without notice. Nothing is appended, and pageIndex keeps
                // its raised value.
                if (model == null)
                    return;
                String status = model.getStatus();
                if ("1".equals(status)) {
                    // The data field is decrypted with EncryptUtil before it is parsed into a list
                    // of NoticeShopModel.
                    List<NoticeShopModel> items = JSONArray.parseArray(EncryptUtil.httpdecrypt(model.getData()), NoticeShopModel.class);

                    // Example: 10 rows keep hasMore true, so the next scroll requests pageIndex+1.
                    // 4 rows set it false.
                    hasMore = items.size() == 10;
                    noticeShopModels.addAll(items);
                    // Passing the same, now longer, list to setNewData makes the adapter show all
                    // pages loaded so far.
                    shopAdapter.setNewData(noticeShopModels);
                } else {
                    // A status other than "1" counts as a failure: the page number is lowered
                    // again so the next retry asks for the same page.
                    pageIndex--;
                    shopAdapter.loadMoreFail();
                }
            }
        });
    }
}

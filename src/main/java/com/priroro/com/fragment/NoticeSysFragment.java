/*
 * Shows notices in a list, ten per page, fetched with the "GetNoticeList" request. initData wraps
 * noticeSysModels in the adapter and asks for the first page. After that, the load-more listener
 * asks for each further page while hasMore is true. A successful reply is decrypted, parsed and
 * appended, and the adapter is given the list again. A failed call or a status other than "1"
 * takes pageIndex back and puts load-more into its failed state. The view is bound in onCreateView
 * and released in onDestroyView.
 */
package com.priroro.com.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priroro.com.adapter.NoticeSysAdapter;
import com.priroro.com.base.BaseFragment;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.model.NoticeSysModel;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.okgo.OkClient;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.toping.com.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of notices. Each page of 10 is appended to noticeSysModels, the same list the
 * adapter displays.
 */
public class NoticeSysFragment extends BaseFragment {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Kept from onCreateView so onDestroyView can release the bound view, which sets recycler back
     * to null.
     */
    Unbinder unbinder;

    private NoticeSysAdapter sysAdapter;
    /**
     * Set from the size of the last page received; it starts true so the first load-more is
     * allowed.
     */
    private boolean hasMore = true;
    /**
     * 1-based page number sent as pageIndex. Load-more increments it before each request; a failed
     * request takes it back.
     */
    private int pageIndex = 1;
    /**
     * The fragment owns this list and the adapter is built on it, so items added here are what the
     * adapter shows.
     */
    private List<NoticeSysModel> noticeSysModels = new ArrayList<>();

    public static NoticeSysFragment newInstance() {
        return new NoticeSysFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding a second time throws IllegalStateException in the binding class.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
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
        sysAdapter = new NoticeSysAdapter(noticeSysModels);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        sysAdapter.bindToRecyclerView(recycler);
        initListener();
        // The first request goes out with pageIndex 1.
        GetNoticeList();
    }

    private void initListener() {
        sysAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // After a short page, hasMore is false, so the next scroll to the bottom ends
                // load-more instead of sending a request.
                if (hasMore) {
                    pageIndex++;
                    GetNoticeList();
                } else {
                    sysAdapter.loadMoreEnd();
                }
            }
        }, recycler);
    }

    private void GetNoticeList() {
        HttpParams params = OkClient.getParamsInstance().getParams();
        // Page size of 10, matching the size check that sets hasMore.
        params.put("pageCount", "10");
        params.put("pageIndex", pageIndex);
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("GetNoticeList", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
                // Example: a load-more for page 3 fails, pageIndex goes back to 2, and the next
                // scroll asks for 3 again; if the first request fails, pageIndex drops to 0 and
                // the next load-more asks for page 1.
                pageIndex--;
                sysAdapter.loadMoreFail();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel body = response.body();
                // A null body returns before pageIndex or the load-more state is changed.
                if (body == null) return;
                if ("1".equals(body.getStatus())) {
                    // The data string is decrypted with EncryptUtil.httpdecrypt before it is
                    // parsed as a JSON array of notices.
                    List<NoticeSysModel> items = JSONArray.parseArray(EncryptUtil.httpdecrypt(body.getData()), NoticeSysModel.class);
                    // A full page of 10 leaves hasMore true; 7 items set it to false.
                    hasMore = items.size() == 10;
                    noticeSysModels.addAll(items);
                    sysAdapter.setNewData(noticeSysModels);
                } else {
                    pageIndex--;
                    sysAdapter.loadMoreFail();
                }

            }
        });
    }

}

/*
 * Requests agent earnings page by page from GetAgentDetail and appends each page to one list shown
 * by CapitalCityListAdapter. The adapter's load-more callback advances pageIndex and fetches again
 * for as long as the previous page suggested that more rows remain.
 */
package com.priroro.com.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.priroro.com.adapter.CapitalCityListAdapter;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.AgentDetailModel;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.okgo.OkClient;
import com.toping.com.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in city agent's earnings, 10 per page: amount, source, user, area and time.
 */
public class AgentDetailActivity extends BaseActivity {

    private RecyclerView recycler;
    private CapitalCityListAdapter adapter;
    private List<AgentDetailModel> mList = new ArrayList<>();
    /**
     * A page number that starts at 1 and only grows, so pages are appended and never replaced.
     */
    private int pageIndex = 1;
    /** True while the last page was full, so another may follow. */
    private boolean hasMore = true;

    @Override
    public int initLayout() {
        return R.layout.activity_agent_detail;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText("代理收益明细");
        recycler = findViewById(R.id.recycler);
        adapter = new CapitalCityListAdapter(mList);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(recycler);
        adapter.setEmptyView(R.layout.layout_empty, recycler);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // When the last page was short, no request is made and the adapter shows its
                // end-of-list footer.
                if (hasMore) {
                    pageIndex++;
                    GetAgentDetail();
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, recycler);

        GetAgentDetail();
    }

    private void GetAgentDetail() {
        HttpParams params = OkClient.getParamsInstance().getParams();
        // The page size is fixed at 10 and must match the 10 that onSuccess compares against.
        params.put("pageCount", "10");
        params.put("pageIndex", pageIndex);
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("GetAgentDetail", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel body = response.body();
                if (body != null && "1".equals(body.getStatus())) {
                    // The payload is decrypted before it is parsed.
                    List<AgentDetailModel> list = JSONArray.parseArray(EncryptUtil.httpdecrypt(body.getData()), AgentDetailModel.class);
                    // A full page of 10 rows allows another request: e.g. 10 rows on page 1 lets
                    // page 2 load, while 7 rows ends paging.
                    hasMore = list.size() == 10;
                    // Rows are appended, so page 2 follows page 1 in the same list.
                    mList.addAll(list);
                    adapter.setNewData(mList);
                }
            }
        });
    }
}

/*
 * Shows a page-by-page list of invitation records whose kind comes from the intent's "type" extra:
 * "1" picks the 积分 title and the GetLHJfList endpoint, and any other value, including a missing
 * extra, picks 固定积分 and GetGDJfList. initData fills the header, binds the adapter to the recycler,
 * fetches page 1 and only then installs the load-more listener. Each later page comes from that
 * listener bumping pageIndex and calling loadData. The callback then appends the parsed rows to
 * mList and recomputes hasMore, and a failed load-more hands its page number back.
 */
package com.priroro.com.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priroro.com.adapter.InvitationListAdapter;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.InvitationModel;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.okgo.OkClient;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.toping.com.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请明细
 */
public class InvitationDetailActivity extends BaseActivity {
    ImageView ivBack;
    TextView tvTitle;
    TextView tvIntegral;
    LinearLayout llTop;
    LinearLayout lyYesterdayEarnings;
    RecyclerView recycler;
    private InvitationListAdapter adapter;
    /**
     * Only onSuccess changes this, so it stays true until a page has been parsed; it becomes false
     * once a page returns fewer than 10 rows.
     */
    private boolean hasMore = true;
    /**
     * The page to request next; it goes up before a load-more request and back down when that
     * request fails, so a retry asks for the same page.
     */
    private int pageIndex = 1;

    /**
     * Holds every page's rows in arrival order; the adapter is built on this list and refreshed
     * with it.
     */
    private List<InvitationModel> mList = new ArrayList<>();
    private String type;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills the view fields through the generated InvitationDetailActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_invitation_detail;
    }

    @Override
    public void initData() {
        type = getIntent().getStringExtra("type");
        tvTitle.setText("1".equals(type) ? "积分" : "固定积分");
        tvIntegral.setText(getIntent().getStringExtra("num"));
        adapter = new InvitationListAdapter(mList);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(recycler);
        loadData();
        initListener();
    }

    private void initListener() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: page 2 returns 7 rows, so hasMore is false and the next scroll to the
                // end calls loadMoreEnd instead of requesting page 3. A final page of exactly 10
                // rows still causes one more request.
                if (hasMore) {
                    pageIndex++;
                    loadData();
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, recycler);
    }

    /**
     * Requests page "pageIndex" (1-based, 10 rows per page) from the endpoint chosen by type.
     */
    private void loadData() {
        HttpParams paramsInstance = OkClient.getParamsInstance().getParams();
        paramsInstance.put("pageCount", "10");
        paramsInstance.put("pageIndex", pageIndex);
        OkClient.getInstance().post(paramsInstance, new OkClient.EntityCallBack<NewServiceModel>("1".equals(type) ? "GetLHJfList" : "GetGDJfList", context, NewServiceModel.class) {

            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
                // Page 1 has no load-more footer to mark as failed and no page number to roll
                // back.
                if (pageIndex > 1) {
                    pageIndex--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel body = response.body();
                if (body == null) {
                    return;
                }
                // Only status "1" adds rows; any other status leaves the list and paging flag
                // unchanged, and a failed load-more gives back its page number.
                if ("1".equals(body.getStatus())) {
                    // The data field is decrypted first, then read as a JSON array of
                    // InvitationModel.
                    List<InvitationModel> list = JSONArray.parseArray(EncryptUtil.httpdecrypt(body.getData()), InvitationModel.class);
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

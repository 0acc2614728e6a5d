/*
 * Lists the user's auto-group entries ten per page and lets each entry be stopped. initData puts
 * the adapter on the shared mList, requests page 1 and wires the listeners. pageIndex, hasMore and
 * mList are shared by all request paths. Load-more moves to the next page while hasMore is true,
 * and a failed page moves pageIndex back so the next load-more retries it. A successful stop
 * clears the list and reloads from page 1.
 */
package com.priroro.com.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priroro.com.adapter.AuthListAdapter;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.AuthListModel;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.ViewUtils;
import com.priroro.com.utils.okgo.OkClient;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.toping.com.R;

import java.util.ArrayList;
import java.util.List;

public class AuthListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_layout_background)
    RelativeLayout rlLayoutBackground;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @Override
    public int initLayout() {
        return R.layout.activity_auth_list;
    }

    @Override
    public void initData() {

        tvTitle.setText("自动拼团");

        // The adapter holds mList itself; later setNewData calls pass the same list back in.
        adapter = new AuthListAdapter(mList);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(recycler);

        // Page 1 is requested before the listeners are attached; load-more then continues from
        // pageIndex.
        AutoGroupList();
        initListener();
    }

    private void initListener() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // hasMore reflects the last page. For example, with 25 items pages 1 and 2 return 10
                // each, page 3 returns 5 and sets hasMore false, and the next load-more request ends
                // paging.
                if (hasMore) {
                    pageIndex++;
                    AutoGroupList();
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, recycler);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_close:
                        // The adapter position indexes mList directly, so the id sent is that of
                        // the row that was tapped.
                        StopAutoGroup(mList.get(position).getId());
                        break;
                }
            }
        });
    }

    /**
     * Posts the entry id to "StopAutoGroup". On an error, only the loading dialog is dismissed and
     * the list is kept.
     */
    private void StopAutoGroup(String id) {
        HttpParams params = OkClient.getParamsInstance().getParams();
        params.put("id", id);
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("StopAutoGroup", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel model = response.body();
                // A null body leaves the list and paging state as they were.
                if (null == model) {
                    return;
                }
                if ("1".equals(model.getStatus())) {
                    EncryptUtil.httpdecrypt(model.getData());
                    ViewUtils.makeToast(context, "暂停成功", 500);
                    // Clearing the list and resetting the page makes the reload start fresh;
                    // without this, page 1 would be added after the old rows. hasMore is
                    // recalculated from the new page 1 reply.
                    mList.clear();
                    pageIndex = 1;
                    AutoGroupList();
                }
            }
        });
    }

    /**
     * Posts a page size of "10" and the current 1-based pageIndex to "AutoGroupList".
     */
    private void AutoGroupList() {
        HttpParams params = OkClient.getParamsInstance().getParams();
        params.put("pageCount", "10");
        params.put("pageIndex", pageIndex);
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("AutoGroupList", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
                // For example, if page 3 fails, pageIndex goes back to 2 and loadMoreFail lets the
                // user retry, which moves it to 3 again. A failed page 1 is not rolled back.
                if (pageIndex > 1) {
                    pageIndex--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel model = response.body();
                if (null == model) {
                    return;
                }
                if ("1".equals(model.getStatus())) {
                    String data = EncryptUtil.httpdecrypt(model.getData());
                    List<AuthListModel> items = JSONArray.parseArray(data, AuthListModel.class);
                    // hasMore is true only when exactly 10 rows come back. With exactly 20 items,
                    // page 2 returns 10 and keeps hasMore true, so page 3 is requested, returns 0
                    // and ends paging.
                    hasMore = items.size() == 10;
                    // The new rows are added to the shared list, which is then handed to the
                    // adapter whole.
                    mList.addAll(items);
                    adapter.setNewData(mList);
                } else if (pageIndex > 1) {
                    pageIndex--;
                    adapter.loadMoreFail();
                }
            }
        });
    }

    private AuthListAdapter adapter;
    /**
     * 1-based: a fresh list and the reset after a stop both start here.
     */
    private int pageIndex = 1;
    private boolean hasMore = true;
    private List<AuthListModel> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}

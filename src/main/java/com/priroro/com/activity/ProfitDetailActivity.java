/*
 * Shows a paged list of capital records that can be filtered by a type picked in a spinner dialog.
 * initData reads the starting type id from the intent, binds the adapter, then sends the first
 * list request and the type request; reaching the end of the list asks for the next page while the
 * last page was full. The type list, with a local "全部" entry of id "-1" put first, feeds
 * SpinnerDialog2, and the dialog answers through ReDate, where inputInt switches the id and
 * reloads from page 1. pageIndex, hasMore, modelList and id are shared between the request
 * callbacks and the listeners.
 */
package com.priroro.com.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priroro.com.adapter.CapitalListAdapter;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.CapitalListModel;
import com.priroro.com.model.CapitalTypeModel;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.ReDate;
import com.priroro.com.utils.okgo.OkClient;
import com.priroro.com.viewone.dialog.SpinnerDialog2;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.toping.com.R;

import java.util.ArrayList;
import java.util.List;

public class ProfitDetailActivity extends BaseActivity implements ReDate {
    ImageView ivBack;
    TextView tvTitle;
    TextView tvRight;
    ImageView ivRight;
    RelativeLayout rlLayoutBackground;
    RecyclerView recycler;
    TextView tvContent;
    private CapitalListAdapter adapter;
    /**
     * Set by each successful page: true only when that page held exactly 10 rows, the page size
     * that is requested.
     */
    private boolean hasMore = true;
    /**
     * One-based page number; raised before a load-more request and lowered again if that request
     * fails or the server does not answer "1".
     */
    private int pageIndex = 1;
    /**
     * Types shown in the dialog; once loaded, index 0 is the "全部" entry, so dialog positions match
     * indexes here.
     */
    private List<CapitalTypeModel> mList = new ArrayList<>();
    /**
     * Rows of every page loaded so far for the current type; this same list is handed to the
     * adapter.
     */
    private List<CapitalListModel> modelList = new ArrayList<>();
    /**
     * Current type id sent as sourceTypeID; the value "-1" means all types, and then the parameter
     * is left out.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_profit_detail;
    }

    @Override
    public void initData() {
        tvTitle.setText("明细");

        id = getIntent().getStringExtra("id");
        adapter = new CapitalListAdapter(modelList);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(recycler);
        // Shown by the adapter while the list has no rows.
        adapter.setEmptyView(R.layout.layout_empty, recycler);
        // The two requests run independently, so either reply may arrive first.
        GetCapitalList();
        GetCapitalType();
        initListener();
    }

    private void initListener() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: page 1 returns 10 rows, hasMore is true, so pageIndex becomes 2 and
                // page 2 is requested; if that returns 7 rows, the next scroll calls loadMoreEnd
                // instead.
                if (hasMore) {
                    pageIndex++;
                    GetCapitalList();
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, recycler);

    }

    public void click() {
        // The dialog is built from mList as it stands at the tap, which is empty until
        // GetCapitalType has succeeded.
        SpinnerDialog2 dialog = SpinnerDialog2.getIntence(mList);
        // The user's choice comes back through input (title) and inputInt (position).
        dialog.setReDate(this);
        dialog.show(getSupportFragmentManager(), "");
    }

    private void GetCapitalType() {
        HttpParams paramsInstance = OkClient.getParamsInstance().getParams();
        OkClient.getInstance().post(paramsInstance, new OkClient.EntityCallBack<NewServiceModel>
                ("GetCapitalType", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                // Hides the base activity's loading dialog; nothing else changes on failure.
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel model = response.body();
                if (model == null) {
                    return;
                }
                if ("1".equals(model.getStatus())) {
                    // Local entry for all types; its id "-1" makes GetCapitalList send no
                    // sourceTypeID.
                    String allJson="{\"id\":\"-1\",\"title\":\"全部\"}";
                    CapitalTypeModel all = JSONObject.parseObject(allJson, CapitalTypeModel.class);

                    List<CapitalTypeModel> types = JSONArray.parseArray(EncryptUtil.httpdecrypt(model.getData()), CapitalTypeModel.class);

                    // Inserted at the front so position 0 in the dialog is always the "全部" entry.
                    types.add(0,all);
                    // GetCapitalType is called once from initData, so mList receives the types a
                    // single time.
                    mList.addAll(types);
                    // Opening with id "11" preselects the server type whose id is "11", wherever
                    // it stands in the list.
                    if ("11".equals(getIntent().getStringExtra("id"))) {
                        for (CapitalTypeModel type : mList) {
                            if ("11".equals(type.getId())) {
                                type.setOpen(true);
                                tvContent.setText(type.getTitle());
                            }
                        }

                    } else {
                        // Any other starting id preselects the first entry, "全部", and shows its
                        // title.
                        mList.get(0).setOpen(true);
                        tvContent.setText(mList.get(0).getTitle());

                    }
                }
            }
        });
    }

    private void GetCapitalList() {
        HttpParams paramsInstance = OkClient.getParamsInstance().getParams();
        // Page size 10; hasMore compares each reply's row count with this number.
        paramsInstance.put("pageCount", "10");
        paramsInstance.put("pageIndex", pageIndex);
        // Example: id "-1" sends only pageCount and pageIndex; id "11" also sends sourceTypeID=11.
        if (!"-1".equals(id)) {
            paramsInstance.put("sourceTypeID", id);
        }

        OkClient.getInstance().post(paramsInstance, new OkClient.EntityCallBack<NewServiceModel>
                ("GetCapitalList", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
                // Only a failed load-more rolls back; a failed first page leaves pageIndex at 1
                // with the empty view shown.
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
                    List<CapitalListModel> page = JSONArray.parseArray(EncryptUtil.httpdecrypt(model.getData()), CapitalListModel.class);
                    // A short page means the server has no more rows for this type.
                    hasMore = page.size() == 10;
                    modelList.addAll(page);
                    // The whole accumulated list is passed back, so the adapter shows all pages
                    // loaded so far.
                    adapter.setNewData(modelList);
                } else if (pageIndex > 1) {
                    pageIndex--;
                    adapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void input(String str) {
        // The dialog passes the chosen type's title, which becomes the filter label.
        tvContent.setText(str);
    }

    @Override
    public void inputInt(int position) {
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setOpen(false);
        }
        // All flags were just cleared, so this branch always leaves the chosen entry open and no
        // other.
        if (mList.get(position).isOpen()) {
            mList.get(position).setOpen(false);
        } else {
            mList.get(position).setOpen(true);
        }
        // Changing type resets paging: the list is cleared, pageIndex goes back to 1, and page 1 is
        // requested for the new id.
        id = mList.get(position).getId();
        // Without clearing, the new type's first page would be appended after the old type's rows.
        modelList.clear();
        pageIndex=1;
        GetCapitalList();
    }
}

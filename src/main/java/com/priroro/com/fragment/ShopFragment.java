/*
 * Shows products in a two-column grid, split into tabs whose titles come from the
 * "GetProdTypeList" request. Products are loaded ten per page with "GetDtProdList". Selecting a
 * tab, or showing the fragment again, clears the list and reloads from page 1, while scrolling to
 * the end asks for the next page as long as hasMore is true. Each product request records its tab
 * id and page number, and its reply changes the list or pageIndex only if both still match the
 * current values. Tapping an item opens ShopDetailActivity with that item's id and the fixed type.
 */
package com.priroro.com.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priroro.com.activity.ShopDetailActivity;
import com.priroro.com.adapter.ShopListAdapter;
import com.priroro.com.base.BaseFragment;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.model.ShopModel;
import com.priroro.com.model.ShopTitleModel;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.okgo.OkClient;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.toping.com.R;

import java.util.ArrayList;
import java.util.List;

public class ShopFragment extends BaseFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_layout_background)
    RelativeLayout rlLayoutBackground;
    @BindView(R.id.tl_tab)
    TabLayout tlTab;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    Unbinder unbinder;
    private ShopListAdapter adapter;
    /**
     * Sent as cateID and passed to the adapter and to the detail screen; nothing here changes it.
     */
    private String type = "2";
    private List<ShopModel> mList = new ArrayList<>();
    private boolean hasMore = true;
    /**
     * A 1-based page number. It is reset to 1 by a tab change or by showing the fragment, raised
     * by load-more, and taken back when the current request fails.
     */
    private int pageIndex = 1;
    /**
     * The selected tab's position plus one, as a string, sent as typeID; it is "1" before any tab
     * is selected.
     */
    private String id = "1";

    @Override
    public int initLayout() {
        return R.layout.fragment_shop;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // hidden is false when the fragment is shown again. The list is emptied at once, but the
        // adapter learns of it only when the reply arrives.
        if (!hidden) {
            mList.clear();
            pageIndex = 1;
            loadData();
        }
    }

    @Override
    public void initData(View view) {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        recycler.setLayoutManager(layoutManager);
        adapter = new ShopListAdapter(mList);
        adapter.setType(type);
        adapter.bindToRecyclerView(recycler);
        recycler.setHasFixedSize(true);
        // With nested scrolling off, the grid does not take part in nested scrolling with a
        // parent.
        recycler.setNestedScrollingEnabled(false);
        // The empty layout is shown while the list has no items.
        adapter.setEmptyView(R.layout.layout_empty, recycler);
        initListener();
        GetProdTypeList();
    }

    private void initListener() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (hasMore) {
                    pageIndex++;
                    loadData();
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, recycler);

        tlTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Example: position 0 gives "1" and position 2 gives "3".
                id = (tab.getPosition() + 1) + "";
                mList.clear();
                // Resetting the page also makes replies to requests sent for the old tab stale.
                pageIndex = 1;
                loadData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mList, the same list the adapter displays.
                startActivity(new Intent(context, ShopDetailActivity.class).putExtra("id", mList.get(position).getId()).putExtra
                        ("type", type));
            }
        });
    }

    private void GetProdTypeList() {
        // Only the shared base parameters are sent with this request.
        HttpParams params = OkClient.getParamsInstance().getParams();
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("GetProdTypeList", context, NewServiceModel
                .class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                // On failure only the dialog is dismissed, and no tabs are added.
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel body = response.body();
                // tlTab is null once the view is gone; its tabs are then not wanted.
                if (body == null || tlTab == null) return;
                if ("1".equals(body.getStatus())) {
                    List<ShopTitleModel> titles = JSONArray.parseArray(EncryptUtil.httpdecrypt(body.getData()), ShopTitleModel.class);
                    // Adds one tab per title, in the order the reply lists them.
                    for (ShopTitleModel s :
                            titles) {
                        tlTab.addTab(tlTab.newTab().setText(s.getCodeName()));
                    }
                }

            }
        });
    }

    /**
     * Requests the page at pageIndex for category type and tab id.
     */
    private void loadData() {
        HttpParams params = OkClient.getParamsInstance().getParams();
        params.put("pageCount", "10");
        params.put("pageIndex", pageIndex);
        params.put("cateID", type);
        params.put("typeID", id);
        // A response counts only while its tab and page are still the ones asked for; a tab switch
        // or a reload from page 1 makes an earlier request's answer stale.
        final String typeID = id;
        // Example: page 2 of tab "1" is in flight when the user picks tab "2", so id becomes "2"
        // and pageIndex becomes 1. The late reply fails typeID.equals(id), so it neither appends
        // tab 1's items nor lowers the new pageIndex.
        final int page = pageIndex;
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("GetDtProdList", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
                if (typeID.equals(id) && page == pageIndex) {
                    // Only a request that is still current takes back its page increment.
                    pageIndex--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel body = response.body();
                if (body == null) return;
                if ("1".equals(body.getStatus()) && typeID.equals(id) && page == pageIndex) {
                    List<ShopModel> items = JSONArray.parseArray(EncryptUtil.httpdecrypt(body.getData()), ShopModel.class);
                    // A full page of 10 keeps hasMore true, and a shorter page ends load-more on
                    // the next scroll.
                    hasMore = items.size() == 10;
                    mList.addAll(items);
                    // The adapter is given the same list that was just extended.
                    adapter.setNewData(mList);
                } else if (typeID.equals(id) && page == pageIndex) {
                    pageIndex--;
                    adapter.loadMoreFail();
                }

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}

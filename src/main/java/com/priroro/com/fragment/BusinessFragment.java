/*
 * Shows a paged, sortable product list filtered by a category tab and a usage-count choice. Two
 * startup requests fill the tab titles and the count choices. Adding the first tab selects it, and
 * each tab selection, sort tap, count choice or pull-to-refresh goes through init, which resets to
 * page 1 and calls loadData. loadData sends the current id, typeId, cols, sort and pageIndex, and
 * its callbacks append results to mList only while the tab and page still match. Load-more raises
 * pageIndex and fetches the next page of ten for as long as hasMore holds.
 */
package com.priroro.com.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priroro.com.activity.ShopDetailActivity;
import com.priroro.com.adapter.ShopActivityAdapter;
import com.priroro.com.base.BaseFragment;
import com.priroro.com.model.MainShopListBean;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.model.ShopTitleModel;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.ReDate;
import com.priroro.com.utils.okgo.OkClient;
import com.priroro.com.viewone.dialog.SpinnerDialog;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.toping.com.R;

import java.util.ArrayList;
import java.util.List;

public class BusinessFragment extends BaseFragment implements ReDate {
    /**
     * These view fields are filled by the binding class during onCreateView and set back to null
     * in onDestroyView.
     */
    TextView tvTitle;
    RelativeLayout rlLayoutBackground;
    TabLayout tlTab; /*顶部导航栏*/
    RecyclerView recycler; /*数据*/
    SmartRefreshLayout srlRefresh;/*控件*/
    TextView tvNumber;/*次数*/
    TextView tvSales;/*销量*/
    TextView tvPrice;/*价格*/
    ImageView ivPrice;
    Unbinder unbinder;
    /**
     * Sent unchanged as the "type" extra with every item opened in ShopDetailActivity.
     */
    private String type = "2";/*详情页跳转类型*/
    private ShopActivityAdapter adapter;
    private List<MainShopListBean> mList = new ArrayList<>(); /*数据数组*/
    /**
     * True while the last page came back full with ten items; when false, load-more ends at once
     * without sending a request.
     */
    private boolean hasMore = true;/*是否能加载*/
    /**
     * One-based page number sent as pageIndex; it is raised before each load-more and lowered
     * again when that page fails.
     */
    private int pageIndex = 1;/*页码*/
    /**
     * Default category sent as cateID until a tab is selected; after that it holds that tab's
     * param1.
     */
    private String id = "1";/*子分类分类ID*/
    /**
     * Default sent as typeID until a count choice in inputInt replaces it.
     */
    private String typeId = "3";/*上次使用次数、下次使用次数分类ID*/
    /**
     * cols and sort are both sent as empty strings until a sort header is tapped.
     */
    private String cols = "";/*销量、价格、人气*/
    private String sort = "";/*区分升序，降序*/
    @Override
    public int initLayout() {
        return R.layout.fragment_shop;
    }

    /*控件初始化配置*/
    @Override
    public void initData(View view) {
        // The adapter must exist before initListener, which registers the item-click listener on
        // it.
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ShopActivityAdapter(mList);
        adapter.bindToRecyclerView(recycler);
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        adapter.setEmptyView(R.layout.layout_empty, recycler);
        srlRefresh.setRefreshHeader(new ClassicsHeader(context));
        initListener();
        // No list request is made here; the first one comes from onTabSelected, which TabLayout
        // fires when GetProdCateList adds the first tab.
        GetProdCateList();
        GetGroupCountType();

    }

    /**
     * Handles taps on the count, sales and price headers, which the binding class routes here;
     * each sort change reloads the list from page 1.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_number://次数
                // The dialog shows numberNames, which stays empty until GetGroupCountType succeeds.
                SpinnerDialog spinnerDialog = SpinnerDialog.getIntence(numberNames);
                spinnerDialog.setReDate(this);
                spinnerDialog.show(getFragmentManager(), "");
                break;
            case R.id.tv_sales://销量

                cols = "sales";//cols类型选择(人气sales,价格price)
                // Clearing sort means the next price tap starts again from desc.
                sort = "";
                tvSales.setTextColor(Color.parseColor("#F7422E"));
                tvPrice.setTextColor(Color.parseColor("#666666"));
                ivPrice.setImageResource(R.drawable.shop_text_icon);
                init();
                break;
            case R.id.tv_price://价格
                cols = "price";//cols类型选择(人气sales,价格price)
                // Price taps cycle the order: from "" or asc the next tap gives desc, and from
                // desc it gives asc, so taps one, two and three send desc, asc, desc.
                if ("".equals(sort) || "asc".equals(sort)) {
                    sort = "desc";//sort升序(asc)降序(desc)
                    ivPrice.setImageResource(R.drawable.shop_text_bottom);
                } else {
                    sort = "asc";//sort升序(asc)降序(desc)
                    ivPrice.setImageResource(R.drawable.shop_text_top);
                }
                tvPrice.setTextColor(Color.parseColor("#F7422E"));
                tvSales.setTextColor(Color.parseColor("#666666"));
                init();
                break;
            default:
                break;
        }
    }

    /**
     * numberNames holds numberList's names at the same indexes, and inputInt depends on that alignment.
     */
    private List<ShopTitleModel> shopTitleModels = new ArrayList<>();/*头部标题*/
    private List<ShopTitleModel> numberList = new ArrayList<>();/*次数分类*/
    private List<String> numberNames = new ArrayList<>();

    private void initListener() {
        // Pull-to-refresh drops the loaded pages and starts over from page 1 with the current
        // filters.
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                init();
            }
        });

        srlRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // pageIndex is raised before the request; loadData's callbacks lower it again if
                // this page fails or comes back with another status.
                if (hasMore) {
                    pageIndex++;
                    loadData();
                } else {
                    srlRefresh.finishLoadmore();
                }
            }
        });
        tlTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are added in shopTitleModels order, so the tab position indexes it directly.
                id = shopTitleModels.get(tab.getPosition()).getParam1();
                init();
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
                // position indexes mList, the list the adapter was built on.
                startActivity(new Intent(context, ShopDetailActivity.class).putExtra("id", mList.get(position).getId()).putExtra("type", type));
            }
        });
    }

    /*获取剩余次数分类*/
    private void GetGroupCountType() {
        // Fetches the count choices; the response data is decrypted, then parsed as a JSON array,
        // and only status "1" updates the lists.
        HttpParams params = OkClient.getParamsInstance().getParams();/*获取params对象*/
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>(/*拿到params进行网络请求*/
                "GetGroupCountType", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel newServiceModel = response.body();
                if (newServiceModel == null) {
                    return;
                }
                if ("1".equals(newServiceModel.getStatus())) {
                    String json = EncryptUtil.httpdecrypt(newServiceModel.getData());
                    // numberNames is cleared before the names are added, so it matches numberList each time
                    // this runs, also after the view is made again.
                    numberList = JSONArray.parseArray(json, ShopTitleModel.class);
                    /*设置数据*/
                    numberNames.clear();
                    for (ShopTitleModel title : numberList) {
                        numberNames.add(title.getCodeName());
                    }
                }
            }
        });

    }

    /*获取商品分类*/
    private void GetProdCateList() {
        // Fetches the tab titles, and each one is added as a tab in list order.
        HttpParams params = OkClient.getParamsInstance().getParams();/*获取params对象*/
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>(/*拿到params进行网络请求*/
                "GetProdCateList", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel newServiceModel = response.body();
                // tlTab is null once the view is gone; its tabs are then not wanted.
                if (newServiceModel == null || tlTab == null) {
                    return;
                }
                if ("1".equals(newServiceModel.getStatus())) {
                    String json = EncryptUtil.httpdecrypt(newServiceModel.getData());
                    // shopTitleModels is replaced before any tab is added, because adding the
                    // first tab fires onTabSelected at once and that listener looks up its
                    // position here.
                    shopTitleModels = JSONArray.parseArray(json, ShopTitleModel.class);
                    for (ShopTitleModel title : shopTitleModels)/*循环创建*/ {
                        tlTab.addTab(tlTab.newTab().setText(title.getCodeName()));
                    }
                }
            }
        });
    }

    /*获取商品列表*/
    private void loadData() {
        HttpParams params = OkClient.getParamsInstance().getParams();/*获取params对象*/
        // Must stay equal to the size check in onSuccess that sets hasMore.
        params.put("pageCount", "10");
        // This is the value already raised by load-more, or 1 after init.
        params.put("pageIndex", pageIndex);
        params.put("typeID", typeId);//上次使用次数、下次使用次数分类ID
        params.put("cateID", id);//子分类分类ID
        params.put("cols", cols);//cols类型选择(人气sales,价格price)
        params.put("sort", sort);//sort升序(asc)降序(desc)
        // A response counts only while its tab and page are still the ones asked for; a tab switch
        // or a reload from page 1 makes an earlier request's answer stale.
        final String cateID = id;
        final int page = pageIndex;
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>(/*拿到params进行网络请求*/
                "GetDtProdList", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                // The failed page is asked for again by the next load-more.
                if (cateID.equals(id) && page == pageIndex) pageIndex--;
                srlRefresh.finishLoadmore();
                srlRefresh.finishRefresh();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                // Both spinners are stopped whichever one started the request, and before any
                // check, so a stale or empty answer still ends them.
                srlRefresh.finishLoadmore();
                srlRefresh.finishRefresh();
                NewServiceModel newServiceModel = response.body();
                if (newServiceModel == null) {
                    return;
                }
                // Example: page 3 of tab "1" is in flight when a tab switch sets id to "5" and
                // pageIndex to 1; the old answer fails the match and is dropped, and the new tab's
                // page 1 fills the list alone.
                if ("1".equals(newServiceModel.getStatus()) && cateID.equals(id) && page == pageIndex) {
                    String json = EncryptUtil.httpdecrypt(newServiceModel.getData());
                    List<MainShopListBean> items = JSONArray.parseArray(json, MainShopListBean.class);
                    // A full page of ten means more may follow, while seven items mark the last
                    // page; when the last page holds exactly ten, the next load-more returns none
                    // and only then sets hasMore false.
                    hasMore = items.size() == 10;
                    // Pages are appended in order to mList, which init clears before page 1 is
                    // requested.
                    mList.addAll(items);/*添加数据*/
                    adapter.setNewData(mList);/*加载数据*/
                } else if (cateID.equals(id) && page == pageIndex) {
                    // Any other status for the current request rolls the page back, so the next
                    // load-more asks for it again.
                    pageIndex--;
                }
            }
        });
    }

    /*数据初始化*/
    private void init() {
        /*数据初始化*/
        pageIndex = 1;/*重置页码*/
        // mList is cleared before the request, so page 1's results replace the old rows rather
        // than follow them; hasMore stays as it is until that answer sets it.
        mList.clear();
        /*加载数据*/
        loadData();
    }

    /**
     * The text form of the selection is not used; the count choice arrives through inputInt.
     */
    @Override
    public void input(String cont) {

    }

    @Override
    public void inputInt(int position) {
        // position indexes both numberNames and numberList, which are filled in the same order.
        tvNumber.setText(numberNames.get(position));
        // The current tab and sort are kept, and the list reloads from page 1 with the new typeID.
        typeId = numberList.get(position).getParam1();
        init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view comes from the base class; ButterKnife then fills the view fields through the
        // binding class and returns the Unbinder kept for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets every bound view field to null, which is why GetProdCateList checks tlTab
        // before adding tabs.
        unbinder.unbind();
    }
}

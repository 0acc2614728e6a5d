/*
 * Builds the shop home screen: a rounded image banner, two scrolling text tickers, a three-column
 * grid of hot group-buy items and a paged, pull-to-refresh list of shop items. initData attaches
 * the two adapters to their RecyclerViews, then fires six POST requests through OkClient. Each
 * request is named by a string, and its data field is decrypted with EncryptUtil before fastjson
 * parses it. Reply data is used only when the body is non-null and its status is "1". The paged
 * list shares pageIndex, hasMore and mList2 between the refresh and load-more listeners and
 * loadListData's callbacks.
 */
package com.priroro.com.fragment;

import android.content.Intent;
import android.graphics.Outline;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priroro.com.activity.HotPeopleShopActivity;
import com.priroro.com.activity.NoticeActivity;
import com.priroro.com.activity.PeopleShop25Activity;
import com.priroro.com.activity.PeopleShopActivity;
import com.priroro.com.activity.SetPasswordActivity;
import com.priroro.com.activity.ShopDetailActivity;
import com.priroro.com.adapter.MainShopListAdapter;
import com.priroro.com.adapter.ShopActivityAdapter;
import com.priroro.com.base.BaseFragment;
import com.priroro.com.model.BannerModel;
import com.priroro.com.model.MainShopListBean;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.model.NoticeModel;
import com.priroro.com.model.NoticeSysModel;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.StorageAppInfoUtil;
import com.priroro.com.utils.ViewUtils;
import com.priroro.com.utils.okgo.OkClient;
import com.priroro.com.viewone.GlideImageLoader;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sunfusheng.marqueeview.MarqueeView;
import com.toping.com.R;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseFragment {
    /**
     * Returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, which sets
     * every view field below to null.
     */
    Unbinder unbinder;
    /**
     * Nulled by unbind, which is why onHiddenChanged and onPause check it before use.
     */
    Banner banner;
    LinearLayout jfLayout;
    LinearLayout dxmLayout;
    LinearLayout merchantLayout;
    RecyclerView recycler;
    LinearLayout businessLayout;

    ImageView ivBack;
    TextView tvTitle;
    TextView tvRight;
    ImageView ivRight;
    RelativeLayout rlLayoutBackground;
    LinearLayout llNotice;
    LinearLayout llNotice2;
    ImageView ivText;
    RecyclerView recycler2;
    SmartRefreshLayout srlRefresh;
    MarqueeView marqueeView;
    MarqueeView marqueeView2;
    /**
     * Page index sent as pageIndex by loadListData. It starts at 1, goes back to 1 on refresh,
     * goes up by one per load-more and down by one when that request fails.
     */
    private int pageIndex = 1;
    //轮播图片url
    private List<String> imageUrls = new ArrayList<>();
    //热门拼团列表数据
    private MainShopListAdapter adapter;
    //拼商城列表数据
    private ShopActivityAdapter adapter2;
    /**
     * Set only by loadListData's success path, from the size of the page just received; the
     * refresh listener does not change it.
     */
    private boolean hasMore = true;
    /**
     * Items of the three-column grid in recycler2. The adapter is built on this same list, so its
     * click listener can read an item by the clicked position.
     */
    private List<MainShopListBean> mList = new ArrayList<>();
    /**
     * Items of the paged list in recycler; each successful loadListData appends to it and refresh
     * empties it.
     */
    private List<MainShopListBean> mList2 = new ArrayList<>();
    @Override
    public int initLayout() {
        return R.layout.fragment_main;
    }

    @Override
    public void initData(View view) {
        // Both adapters are bound to their RecyclerViews before any request starts, so every later
        // setNewData call has a view to draw into.
        adapter = new MainShopListAdapter(mList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recycler2.setLayoutManager(gridLayoutManager);
        ivBack.setVisibility(View.GONE);
        tvTitle.setText("To拼商城");
        adapter.bindToRecyclerView(recycler2);
        adapter2 = new ShopActivityAdapter(mList2);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        srlRefresh.setRefreshHeader(new ClassicsHeader(context));
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        adapter2.bindToRecyclerView(recycler);
        // The six requests run asynchronously and may reply in any order; each callback writes
        // only its own views and its own list.
        loadImageData();
        loadListData();
        initListener();
        HotGroupBuying();
        GetNoticeList();
        GetSystemMsg();
        GetLogisticsNotice();
    }

    private void initListener() {
        // ViewOutlineProvider and setClipToOutline exist only from API 21, so on older devices the
        // banner keeps square corners. The outline clips only after loadImageData calls
        // setClipToOutline(true).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            banner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The radius of 10 is in pixels, so the visible rounding varies with screen
                    // density.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 10);
                }
            });
        }
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset the page and drop the old items before reloading. Otherwise page 1 would
                // be appended after the rows already shown. The adapter is told at once, so no
                // row of the dropped items stays on screen.
                pageIndex = 1;
                mList2.clear();
                adapter2.notifyDataSetChanged();
                loadListData();
            }
        });
        srlRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // With hasMore false no request is made; finishLoadmore is still called so the
                // footer leaves its loading state.
                if (hasMore) {
                    // pageIndex is raised before the request is sent, and loadListData's failure
                    // paths lower it again.
                    pageIndex++;
                    loadListData();
                } else {
                    srlRefresh.finishLoadmore();
                }
            }
        });
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mList2 directly, which holds because adapter2 shows that same
                // list.
                startActivity(new Intent(context, ShopDetailActivity.class).putExtra("id", mList2.get(position).getId()));
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(context, ShopDetailActivity.class).putExtra("id", mList.get(position).getId()));
            }
        });
    }

    /**
     * Target of the ButterKnife click bindings. Four cases start an activity with a string "type"
     * extra, while the tv_more and ll_notice_all cases pass none. Any other id falls through
     * without action.
     */
    public void click(View view) {
        switch (view.getId()) {//积分拼商城
            case R.id.jf_layout:
                startActivity(new Intent(context, PeopleShopActivity.class).putExtra("type", "5"));
                break;

            case R.id.dxm_layout:
                startActivity(new Intent(context, PeopleShopActivity.class).putExtra("type", "3"));
                break;

            case R.id.merchant_layout://商家拼商城
                startActivity(new Intent(context, PeopleShopActivity.class).putExtra("type", "4"));

                break;
            case R.id.tv_more:
                startActivity(new Intent(context, HotPeopleShopActivity.class));
                break;
            case R.id.business_layout://发现商机
                startActivity(new Intent(context, PeopleShop25Activity.class).putExtra("type", "6"));
                break;
            case R.id.ll_notice_all:
                startActivity(new Intent(context, NoticeActivity.class));
                break;
        }
    }

    //弹出提示
    private void GetLogisticsNotice() {
        // Sends only the common parameters from OkClient's params instance, with no paging values.
        HttpParams params = OkClient.getParamsInstance().getParams();
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("GetLogisticsNotice", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                // Runs after the base error handling and dismisses the callback's loadingDialog.
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel body = response.body();
                if (body == null) {
                    return;
                }
                if ("1".equals(body.getStatus())) {
                    // The decrypted data is parsed as one NoticeSysModel object, unlike the other
                    // requests, which parse arrays.
                    NoticeSysModel noticeSysModel = JSONObject.parseObject(EncryptUtil.httpdecrypt(body.getData()), NoticeSysModel.class);
                    // The dialog is shown only while context is non-null, so its title and
                    // describe text are dropped otherwise.
                    if (context != null) {
                        ViewUtils.showConfirmDialog(context, true, noticeSysModel.getTitle(), noticeSysModel.getDescribe(), new ViewUtils.OnChoseDialogClickCallback() {
                            @Override
                            public void clickOk() {
                                //flagLogin为"0"时，点击确定跳转至设置密码
                                if ("0".equals(StorageAppInfoUtil.getInfo("flagLogin", context))) {
                                    startActivity(new Intent(context, SetPasswordActivity.class));
                                }
                            }

                            // Cancelling takes no action here.
                            @Override
                            public void clickCancel() {
                            }
                        });
                    }
                }
            }
        });
    }

    //    轮播图片
    private void loadImageData() {
        HttpParams params = OkClient.getParamsInstance().getParams();
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("GetIndexBanner", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel body = response.body();
                if (body == null) {
                    return;
                }
                if ("1".equals(body.getStatus())) {
                    // Each banner entry contributes its ad_pic URL. imageUrls is never cleared,
                    // and this request is made only from initData.
                    List<BannerModel> bannerModels = JSONArray.parseArray(EncryptUtil.httpdecrypt(body.getData()), BannerModel.class);
                    for (BannerModel bannerModel : bannerModels) {
                        imageUrls.add(bannerModel.getAd_pic());
                    }
                    // Loader, images and delay are set before start(), which builds the pages from
                    // them. 4000 ms is how long each image stays before the banner moves on.
                    banner.setImageLoader(new GlideImageLoader());
                    banner.setImages(imageUrls);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Turns on clipping to the rounded outline set up in initListener.
                        banner.setClipToOutline(true);
                    }
                    banner.setDelayTime(4000);
                    banner.start();
                }
            }
        });
    }

    //系统通知
    private void GetSystemMsg() {
        HttpParams params = OkClient.getParamsInstance().getParams();
        // Asks only for the first page of ten system messages; no later page is ever requested.
        params.put("pageCount", "10");
        params.put("pageIndex", "1");
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("GetSystemMsg", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel body = response.body();
                if (body == null) {
                    return;
                }
                if ("1".equals(body.getStatus())) {
                    List<NoticeModel> noticeModels = JSONArray.parseArray(EncryptUtil.httpdecrypt(body.getData()), NoticeModel.class);
                    List<String> info = new ArrayList<>();
                    for (NoticeModel noticeModel : noticeModels) {
                        info.add(noticeModel.getDescribe());
                    }
                    // An empty reply is replaced by one placeholder line, so the ticker still has
                    // text to scroll.
                    if (info.size() == 0) {
                        info.add("暂无通知");
                    }
                    // Each description becomes one line that slides in from the bottom and out at
                    // the top.
                    marqueeView2.startWithList(info, R.anim.anim_bottom_in, R.anim.anim_top_out);
                }
            }
        });
    }

    //公告
    private void GetNoticeList() {
        HttpParams params = OkClient.getParamsInstance().getParams();
        // Same first-page request of ten as GetSystemMsg, but for the notice ticker marqueeView.
        params.put("pageCount", "10");
        params.put("pageIndex", "1");
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("GetNoticeList", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel body = response.body();
                if (body == null) {
                    return;
                }
                if ("1".equals(body.getStatus())) {
                    // Notices are parsed as NoticeSysModel, the same type the logistics dialog
                    // reads.
                    List<NoticeSysModel> noticeModels = JSONArray.parseArray(EncryptUtil.httpdecrypt(body.getData()), NoticeSysModel.class);
                    List<String> info = new ArrayList<>();
                    for (NoticeSysModel noticeModel : noticeModels) {
                        info.add(noticeModel.getDescribe());
                    }
                    // Same placeholder rule as GetSystemMsg, with its own text.
                    if (info.size() == 0) {
                        info.add("暂无公告");
                    }
                    marqueeView.startWithList(info, R.anim.anim_bottom_in, R.anim.anim_top_out);
                }
            }
        });
    }

    //热门拼商城数据
    private void HotGroupBuying() {
        HttpParams params = OkClient.getParamsInstance().getParams();
        // Three items with flag_hot "-1" fill the grid once; the refresh listener calls only
        // loadListData, so this request is never repeated.
        params.put("pageCount", "3");
        params.put("pageIndex", "1");
        params.put("flag_hot", "-1");
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("HotGroupBuying", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel body = response.body();
                if (body == null) {
                    return;
                }
                if ("1".equals(body.getStatus())) {
                    List<MainShopListBean> listBeans = JSONArray.parseArray(EncryptUtil.httpdecrypt(body.getData()), MainShopListBean.class);
                    // setNewData receives mList itself, so the adapter and the grid's click
                    // listener read one shared list.
                    mList.addAll(listBeans);
                    adapter.setNewData(mList);
                }
            }
        });
    }

    //拼商城列表数据
    private void loadListData() {
        HttpParams params = OkClient.getParamsInstance().getParams();
        // Uses the same request name as HotGroupBuying, but asks for five items per page with
        // flag_hot "1". pageIndex is put as an int while the other values are strings.
        params.put("pageCount", "5");
        params.put("pageIndex", pageIndex);
        params.put("flag_hot", "1");
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("HotGroupBuying", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                // Both indicators are closed on error as well as success, so a failed request does
                // not leave the header or footer spinning. The page that failed is asked for again
                // by the next load-more.
                pageIndex--;
                srlRefresh.finishLoadmore();
                srlRefresh.finishRefresh();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                // Both indicators are closed before the body check, so even a null body ends the
                // refresh or load-more.
                srlRefresh.finishLoadmore();
                srlRefresh.finishRefresh();
                NewServiceModel body = response.body();
                if (body == null) {
                    return;
                }
                if ("1".equals(body.getStatus())) {
                    List<MainShopListBean> listBeans = JSONArray.parseArray(EncryptUtil.httpdecrypt(body.getData()), MainShopListBean.class);
                    // A short page means the server has no more items. For example, 3 items on
                    // page 4 sets hasMore to false, which ends load-more.
                    hasMore = listBeans.size() == 5;
                    mList2.addAll(listBeans);
                    // After appending, mList2 is handed back to adapter2, which redraws the whole
                    // list.
                    adapter2.setNewData(mList2);
                } else {
                    // A status other than "1" rolls pageIndex back as onError does; hasMore and
                    // mList2 stay as they were.
                    pageIndex--;
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (banner != null) {
                banner.startAutoPlay();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (banner != null) {
            banner.stopAutoPlay();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is created by the base class; the Unbinder is kept so onDestroyView can release
        // the bindings.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null until onCreateView binds them again.
        unbinder.unbind();
    }
}

/*
 * Shows the user's partner standing in a header and, below it, a paged list of direct users.
 * initData creates the list adapter and then starts two separate POST requests. MyParterInfo fills
 * the level, bonus, profit and two progress bars. loadData fetches pages of 10 users. Both
 * responses carry an encrypted data field, which EncryptUtil.httpdecrypt turns into JSON before
 * fastjson parses it. The load-more listener and loadData share pageIndex and hasMore to move
 * forward and to step back after a failed request.
 */
package com.priroro.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priroro.com.adapter.PartnerListAdapter;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.model.PartnerListModel;
import com.priroro.com.model.PartnerModel;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.okgo.OkClient;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.toping.com.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The view fields below are not private because PartnerActivity_ViewBinding assigns them directly
 * from the inflated layout.
 */
public class PartnerActivity extends BaseActivity {

    TextView tvBonus;
    TextView tvMoney;
    TextView tvDetail;
    ImageView ivAvatar;
    TextView tvName;
    TextView tvNextLevel;
    ImageView iv;
    TextView tv1;
    TextView proNum;
    ProgressBar proBar;
    ImageView iv2;
    TextView tv2;
    TextView proNum2;
    ProgressBar proBar2;
    RecyclerView recycler;
    ImageView ivBack;
    TextView tvTitle;
    TextView tvRight;
    ImageView ivRight;
    RelativeLayout rlLayoutBackground;
    TextView tvLevel;
    TextView tvPhone;
    /**
     * Holds every page loaded so far in the order it arrived. The adapter is always handed this
     * same list, so each refresh redraws the whole accumulated list.
     */
    private List<PartnerListModel> mList = new ArrayList<>();
    private PartnerListAdapter adapter;
    /**
     * Records whether the last page came back full. The load-more listener checks it before asking
     * for another page.
     */
    private boolean hasMore = true;
    /**
     * The 1-based page number sent as pageIndex. It goes up before each load-more request and
     * comes back down when that request fails, so a retry asks for the same page again.
     */
    private int pageIndex = 1;

    @Override
    public int initLayout() {
        return R.layout.activity_partner;
    }

    @Override
    public void initData() {
        tvTitle.setText("合伙人");
        adapter = new PartnerListAdapter(mList);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        // Attaches the adapter to the RecyclerView. setOnLoadMoreListener later takes this same
        // recycler.
        adapter.bindToRecyclerView(recycler);
        loadData();
        initListener();
        // The header request runs independently of the list request, so the two responses may
        // arrive in either order.
        MyParterInfo();
    }

    /**
     * Both views are wired to this handler by the view binding. It dispatches on the clicked
     * view's id.
     */
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_detail:
                // Passes a fixed id extra of "11" to ProfitDetailActivity.
                startActivity(new Intent(context, ProfitDetailActivity.class).putExtra("id", "11"));
                break;
            case R.id.tv_all_level:
                startActivity(new Intent(context, LevelDetailActivity.class));
                break;
        }
    }

    private void initListener() {
        // Fires when the list is scrolled to its end.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // When the last page was full, this asks for the next page. Otherwise it tells the
                // adapter that nothing more will load, which stops further load-more calls.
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
     * Requests the user's partner summary. On status "1" it fills the header views. On any other
     * status the header keeps its layout defaults.
     */
    private void MyParterInfo() {
        HttpParams httpParams = OkClient.getParamsInstance().getParams();
        OkClient.getInstance()
                .post(httpParams, new OkClient.EntityCallBack<NewServiceModel>("MyParterInfo", context, NewServiceModel.class) {
                    @Override
                    public void onError(Response<NewServiceModel> response) {
                        super.onError(response);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Response<NewServiceModel> response) {
                        super.onSuccess(response);
                        NewServiceModel entity = response.body();
                        if (entity == null) {
                            return;
                        }
                        if ("1".equals(entity.getStatus())) {
                            // Decrypts the data field first, then maps the resulting JSON onto
                            // PartnerModel.
                            PartnerModel partnerModel = JSONObject.parseObject(EncryptUtil.httpdecrypt(entity.getData()), PartnerModel.class);
                            tvLevel.setText(partnerModel.getPartName());
                            tvName.setText(partnerModel.getPartName());
                            tvPhone.setText(partnerModel.getU_sj());
                            tvBonus.setText("当前享受团队分红：" + partnerModel.getReward() + "%");
                            tvMoney.setText("累计获得收益：" + partnerModel.getProfit() + "元");

                            tvNextLevel.setText(partnerModel.getNextPartName());
                            // The count fields arrive as strings and are parsed as integers, so a
                            // non-numeric value throws here. For example, myNum "3" and directNum
                            // "5" give a bar at 3 of 5 and the label "（3/5）".
                            proBar.setMax(Integer.parseInt(partnerModel.getDirectNum()));
                            proBar.setProgress(Integer.parseInt(partnerModel.getMyNum()));
                            proNum.setText("（" + partnerModel.getMyNum() + "/" + partnerModel.getDirectNum() + "）");
                            // The amount fields may be decimal. They go through Double and are cut
                            // to int for the bar, so "1500.75" becomes 1500, while the label still
                            // shows the raw text.
                            proBar2.setMax(Double.valueOf(partnerModel.getDirectAmount()).intValue());
                            proBar2.setProgress(Double.valueOf(partnerModel.getMyAmount()).intValue());
                            proNum2.setText("（" + partnerModel.getMyAmount() + "/" + partnerModel.getDirectAmount() + "）");
                        }
                    }
                });
    }

    /**
     * Requests one page of direct users, 10 per page, using the current pageIndex.
     */
    private void loadData() {
        HttpParams httpParams = OkClient.getParamsInstance().getParams();
        httpParams.put("pageCount", "10");
        httpParams.put("pageIndex", pageIndex);
        OkClient.getInstance()
                .post(httpParams, new OkClient.EntityCallBack<NewServiceModel>("DirectUserList", context, NewServiceModel.class) {
                    @Override
                    public void onError(Response<NewServiceModel> response) {
                        super.onError(response);
                        loadingDialog.dismiss();
                        // Only a load-more request (page 2 or later) is rolled back. A failed
                        // first page leaves pageIndex at 1 and does not touch the load-more
                        // footer.
                        if (pageIndex > 1) {
                            pageIndex--;
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onSuccess(Response<NewServiceModel> response) {
                        super.onSuccess(response);
                        NewServiceModel entity = response.body();
                        if (entity == null) {
                            return;
                        }
                        if ("1".equals(entity.getStatus())) {
                            List<PartnerListModel> page = JSONArray.parseArray(EncryptUtil.httpdecrypt(entity.getData()), PartnerListModel.class);
                            // a full page means more pages may follow
                            hasMore = page.size() == 10;
                            // New rows are appended, so earlier pages stay on screen.
                            mList.addAll(page);
                            adapter.setNewData(mList);
                        } else if (pageIndex > 1) {
                            pageIndex--;
                            adapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and click listeners through PartnerActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}

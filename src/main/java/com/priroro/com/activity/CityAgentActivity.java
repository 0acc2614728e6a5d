/*
 * Shows the user's city agent summary and a list of sub-agents. initData sets up the list adapter
 * and calls MyCityMaster. MyCityMaster posts a request, decrypts the returned data, parses it into
 * CityAgentModel, fills the header views and appends the sub-agent list. The click handler opens
 * the detail, apply, add-agent and tips screens. Adding an agent needs the area id, which only a
 * load that returns a non-empty area id provides. When the add-agent screen returns result 111,
 * the list is cleared and loaded again.
 */
package com.priroro.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.priroro.com.adapter.CityListAdapter;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.CityAgentModel;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.GlideUtils;
import com.priroro.com.utils.StringUtil;
import com.priroro.com.utils.ViewUtils;
import com.priroro.com.utils.okgo.OkClient;
import com.priroro.com.viewone.dialog.AgentTipsDialog;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.toping.com.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市代理列表
 */

public class CityAgentActivity extends BaseActivity {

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
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_level)
    ImageView ivLevel;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.iv_mid)
    ImageView ivMid;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private CityListAdapter adapter;
    /**
     * The backing list the adapter is given, so clearing it or adding to it changes what the
     * recycler shows.
     */
    private List<CityAgentModel.LMasterBean> mList = new ArrayList<>();
    /**
     * Area id of the user's city agency. It stays null until a load returns a non-empty area id,
     * and is passed to the add-agent screen as "id".
     */
    private String cId;
    /**
     * Commission rate from the last load, passed to the add-agent screen as "num".
     */
    private String num;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_city_agent;
    }

    @Override
    public void initData() {
        tvTitle.setText("城市代理");
        adapter = new CityListAdapter(mList);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter must be bound to the recycler before MyCityMaster fills the list.
        adapter.bindToRecyclerView(recycler);
        MyCityMaster();

    }

    /**
     * Receives taps from iv_mid, tv_add, ll_detail and iv_tips, and branches on the id of the
     * tapped view.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_detail:
                //详细数据
                Intent intent = new Intent(context, AgentDetailActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_mid:
                //申请成为代理商
                startActivity(new Intent(context, ApplyAgentActivity.class));
                break;
            case R.id.tv_add:
                // Users without an area id get a toast instead of the add-agent screen.
                if (StringUtil.isEmpty(cId)) {
                    ViewUtils.makeToast(context, "请先成为城市代理", 500);
                    return;
                }
                //添加代理
                startActivityForResult(new Intent(context, AddAgentActivity.class).putExtra("id", cId).putExtra("num", num), 111);
                break;
            case R.id.iv_tips://温馨提示
                AgentTipsDialog.getInstance().show(getSupportFragmentManager(), "");
                break;
        }
    }

    private void MyCityMaster() {
        HttpParams params = OkClient.getParamsInstance().getParams();
        // Sends only the shared base params. The server works out the agent data from them.
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("MyCityMaster", context, NewServiceModel.class) {


            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel responseBody = response.body();
                // A missing body leaves every view as it was.
                if (responseBody == null) return;


                if ("1".equals(responseBody.getStatus())) {


                    // The data field is encrypted. It is decrypted to a JSON string before
                    // fastjson maps it to CityAgentModel.
                    String decrypt = EncryptUtil.httpdecrypt(responseBody.getData());
                    CityAgentModel model = JSONObject.parseObject(decrypt, CityAgentModel.class);

                    GlideUtils.loadAvatar(context,model.getM_City().getU_headimgurl(),ivAvatar);

                    // An empty profit keeps the layout's default text instead of showing a blank.
                    if (!"".equals(model.getM_City().getProfit()))
                        tvMoney.setText(model.getM_City().getProfit());
                    if (!"".equals(model.getM_City().getComRate()))
                        tvNumber.setText(model.getM_City().getComRate() + "%");
                    // A non-empty area id means the user already has an agency. The screen then
                    // shows the area name, hides the apply image, shows the city-level badge, and
                    // records cId and num for the add-agent screen.
                    if (!"".equals(model.getM_City().getAreaID())) {
                        tvName.setText(model.getM_City().getAreaName());
                        ivMid.setVisibility(View.GONE);
                    ivLevel.setVisibility(View.VISIBLE);
                    ivLevel.setImageResource(R.drawable.shi_agent);
                    cId = model.getM_City().getAreaID();
                    num = model.getM_City().getComRate();
                    }else{
                        tvName.setText("暂无城市代理");
                    }

                    // Appends rather than replaces, so a reload must clear mList first or the rows
                    // would be duplicated.
                    mList.addAll(model.getL_Master());
                    adapter.setNewData(mList);

                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode == 111) {
            //刷新页面
            mList.clear();
            adapter.notifyDataSetChanged();
            MyCityMaster();
        }
    }
}

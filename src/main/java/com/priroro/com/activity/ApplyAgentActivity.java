/*
 * Loads the area list when the screen opens and lets the user pick a province and city once that
 * list has arrived. Only the city id is submitted. The city must be chosen before the submit
 * button sends anything. On a status of "1", a toast confirms the application and the screen
 * closes.
 */
package com.priroro.com.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.model.Province;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.StringUtil;
import com.priroro.com.utils.ViewUtils;
import com.priroro.com.utils.okgo.OkClient;
import com.priroro.com.viewone.SelectPopWindow;
import com.toping.com.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Application to become the agent of a city: the city is picked with SelectPopWindow (its area
 * wheel is ignored) and sent to ApplyCityAgent. Views and clicks are bound by
 * ApplyAgentActivity_ViewBinding.
 */
public class ApplyAgentActivity extends BaseActivity {

    /**
     * These package-private fields are assigned by the binding class, not by this activity.
     */
    ImageView ivBack;
    TextView tvTitle;
    TextView tvRight;
    ImageView ivRight;
    RelativeLayout rlLayoutBackground;
    TextView tvAddress;
    TextView tvTips;

    /**
     * Empty until GetAreaList succeeds; the picker refuses to open while it is empty.
     */
    private ArrayList<Province> areas = new ArrayList<>();
    /** Id of the chosen city; null until one is picked. */
    private String cityId;

    @Override
    public int initLayout() {
        return R.layout.activity_apply_agent;
    }

    @Override
    public void initData() {
        tvTitle.setText("申请城市代理");
        tvTips.setText("* 提交后由平台审核，审核通过即成为该城市代理");
        // Started once per screen; nothing reloads the list if this request fails.
        GetAreaList();
    }

    /**
     * Bound to tv_address and btn.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                // Keeps the picker from opening before the area data has arrived.
                if (areas.isEmpty()) {
                    ViewUtils.makeToast(context, "地区加载中，请稍后", 500);
                    return;
                }
                SelectPopWindow window = new SelectPopWindow(context, new SelectPopWindow.SelectPopListener() {
                    @Override
                    public void doResult(String s, String ss, String sss, String s_id, String ss_id, String sss_id) {
                        // Only the middle level is kept: the province id and the area values are
                        // discarded.
                        cityId = ss_id;
                        // Shows the province and city joined together, e.g. "A" and "B" as "AB",
                        // without the area name.
                        tvAddress.setText(s + ss);
                    }
                }, areas);
                // The popup is placed at the bottom of the window; rlLayoutBackground serves only
                // to reach that window.
                window.showAtLocation(rlLayoutBackground, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.btn:
                // Submitting needs a picked city, and cityId stays null until the picker returns
                // one.
                if (StringUtil.isEmpty(cityId)) {
                    ViewUtils.makeToast(context, "请先选择城市", 500);
                    return;
                }
                ApplyCityAgent();
                break;
        }
    }

    private void ApplyCityAgent() {
        HttpParams params = OkClient.getParamsInstance().getParams();
        // The city id is sent under the key areaID.
        params.put("areaID", cityId);
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("ApplyCityAgent", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel body = response.body();
                // Other statuses, or an empty body, keep the screen open with no toast from this
                // code.
                if (body != null && "1".equals(body.getStatus())) {
                    ViewUtils.makeToast(context, "申请已提交", 500);
                    finish();
                }
            }
        });
    }

    private void GetAreaList() {
        HttpParams params = OkClient.getParamsInstance().getParams();
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("GetAreaList", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel body = response.body();
                if (body != null && "1".equals(body.getStatus())) {
                    // Decrypted and parsed as in the address form; a null result leaves areas
                    // empty.
                    List<Province> list = JSONArray.parseArray(EncryptUtil.httpdecrypt(body.getData()), Province.class);
                    areas.clear();
                    if (list != null) {
                        areas.addAll(list);
                    }
                }
            }
        });
    }
}

/*
 * Fetches the level table once from GetLevelDetail, sending only the shared base parameters. It
 * decrypts the payload into a LevelDetailModel and fills the notes text and the partner-level list
 * from it.
 */
package com.priroro.com.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.priroro.com.adapter.BPoList8Adapter;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.LevelDetailModel;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.okgo.OkClient;
import com.toping.com.R;

import java.util.ArrayList;
import java.util.List;

/**
 * All partner levels with what each needs (direct users, direct amount) and its team bonus,
 * followed by the explanatory notes.
 */
public class LevelDetailActivity extends BaseActivity {

    private TextView tvNotes;
    private BPoList8Adapter adapter;
    /**
     * Owned by this activity and handed to the adapter, which renders it directly. It is rebuilt
     * in place rather than replaced.
     */
    private List<LevelDetailModel.LPartnerBean> mList = new ArrayList<>();

    @Override
    public int initLayout() {
        return R.layout.activity_level_detail;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText("等级说明");
        tvNotes = findViewById(R.id.tv_notes);
        RecyclerView recycler = findViewById(R.id.recycler);
        adapter = new BPoList8Adapter(mList);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(recycler);
        // Called after the adapter is bound, so the response can fill it directly.
        GetLevelDetail();
    }

    private void GetLevelDetail() {
        HttpParams params = OkClient.getParamsInstance().getParams();
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("GetLevelDetail", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel body = response.body();
                // Anything other than a body with status "1" is ignored, leaving the list empty
                // and the notes text as laid out.
                if (body != null && "1".equals(body.getStatus())) {
                    LevelDetailModel model = JSONObject.parseObject(EncryptUtil.httpdecrypt(body.getData()), LevelDetailModel.class);
                    tvNotes.setText(model.getNotes());
                    // Clearing first means a repeated successful response replaces the rows rather
                    // than duplicating them.
                    mList.clear();
                    // A response without L_Partner still updates the notes and shows an empty
                    // list.
                    if (model.getL_Partner() != null) {
                        mList.addAll(model.getL_Partner());
                    }
                    adapter.setNewData(mList);
                }
            }
        });
    }
}

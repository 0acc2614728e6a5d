/*
 * Shows a list of questions whose answers expand and collapse. initData binds the adapter to the
 * RecyclerView, installs the toggle handler and calls loadData once. loadData shows a loading
 * dialog, posts GetProblemList, dismisses the dialog on both outcomes and, on status "1", replaces
 * mList with the decrypted list. Each ProblemModel carries its own open flag, which the
 * child-click handler flips.
 */
package com.priroro.com.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.priroro.com.adapter.ProblemAdapter;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.model.ProblemModel;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.okgo.OkClient;
import com.toping.com.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Frequently asked questions from GetProblemList; a tap on a question opens or closes its answer.
 */
public class ProblemActivity extends BaseActivity {

    private ProblemAdapter adapter;
    /**
     * Backs the adapter; positions from the click handler index into it.
     */
    private List<ProblemModel> mList = new ArrayList<>();

    @Override
    public int initLayout() {
        return R.layout.activity_problem;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText("常见问题");
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ProblemAdapter(mList);
        adapter.bindToRecyclerView(recycler);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                // Flips the flag on the model itself and rebinds only that row, so other rows keep
                // their open or closed state.
                ProblemModel model = mList.get(position);
                model.setOpen(!model.isOpen());
                adapter.notifyItemChanged(position);
            }
        });
        loadData();
    }

    private void loadData() {
        // Dismissed in both onError and onSuccess, so the dialog closes whatever the outcome.
        loadingDialog.show();
        HttpParams params = OkClient.getParamsInstance().getParams();
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("GetProblemList", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                loadingDialog.dismiss();
                NewServiceModel model = response.body();
                if (model != null && "1".equals(model.getStatus())) {
                    List<ProblemModel> list = JSONArray.parseArray(EncryptUtil.httpdecrypt(model.getData()), ProblemModel.class);
                    // Cleared before adding so the list is replaced, not appended; a null parse
                    // result leaves it empty.
                    mList.clear();
                    if (list != null) {
                        mList.addAll(list);
                    }
                    adapter.setNewData(mList);
                }
            }
        });
    }
}

/*
 * Lists a group's members. initData sets the title, gives the RecyclerView a LinearLayoutManager,
 * binds a GroupListAdapter over mList, then posts "GetGroupUser" with the "id" extra sent as
 * "gid". On status "1" the encrypted data is decrypted, parsed into a GroupListModel list,
 * appended to mList and passed back to the adapter.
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
import com.priroro.com.adapter.GroupListAdapter;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.GroupListModel;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.okgo.OkClient;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.toping.com.R;

import java.util.ArrayList;
import java.util.List;

public class GroupListActivity extends BaseActivity {


    ImageView ivBack;
    TextView tvTitle;
    TextView tvRight;
    ImageView ivRight;
    RelativeLayout rlLayoutBackground;
    RecyclerView recycler;

    private GroupListAdapter adapter;
    /**
     * The adapter is created over this same list instance, so later additions feed the list it
     * displays.
     */
    private List<GroupListModel> mList = new ArrayList<>();

    @Override
    public void initData() {
        tvTitle.setText("拼团成员");
        adapter = new GroupListAdapter(mList);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        // The layout manager is set before binding, so the list lays out vertically.
        adapter.bindToRecyclerView(recycler);

        GetGroupUser();

    }

    private void GetGroupUser() {
        HttpParams params = OkClient.getParamsInstance().getParams();
        params.put("gid",getIntent().getStringExtra("id"));
        OkClient.getInstance().post(params,new OkClient.EntityCallBack<NewServiceModel>("GetGroupUser",context,NewServiceModel.class){
            // Errors add nothing beyond the base callback; the list stays empty.
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                String status = response.body().getStatus();
                if ("1".equals(status)){
                    String data = EncryptUtil.httpdecrypt(response.body().getData());
                    List<GroupListModel> groupListModels = JSONArray.parseArray(data, GroupListModel.class);
                    // Results are appended, not replaced, so a second call would repeat members.
                    // For example, three members fetched twice would show six rows.
                    mList.addAll(groupListModels);
                    // Hands over the same list instance the adapter already holds, which makes it
                    // refresh with the appended rows.
                    adapter.setNewData(mList);
                }

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_group_list;
    }


}

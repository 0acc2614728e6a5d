/*
 * When the view is created, posts the product id from the arguments as p_id to ProductDetail. It
 * decrypts the answer's data with EncryptUtil.httpdecrypt, parses it into ShopDetailModel and
 * copies its group list into the groups field that the adapter shows. The list is empty until the
 * answer arrives and is left as it was if the status is not "1". A tap on an item's tv_go child
 * reads that row from groups, so the rows and the list must stay in step.
 */
package com.priroro.com.viewone.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.priroro.com.adapter.ShopGroupAdapter;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.model.ShopDetailModel;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.ReDate;
import com.priroro.com.utils.okgo.OkClient;
import com.toping.com.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the open groups of one product (loaded with ProductDetail, like the detail screen).
 * Joining one reports its gid through input, then 1 through inputInt, so ShopDetailActivity
 * keeps the group and opens BuyTipsDialog.
 */
public class ShopGroupDialog extends DialogFragment {

    private ReDate reDate;
    /**
     * The same list object is handed to the adapter when it is created and again after each load,
     * so clearing and refilling it is what changes the rows.
     */
    private final List<ShopDetailModel.LGroupBean> groups = new ArrayList<>();
    private ShopGroupAdapter adapter;

    /**
     * productId goes into the arguments under "id" so loadGroups can read it when the view is
     * built.
     */
    public static ShopGroupDialog getInstance(String productId) {
        ShopGroupDialog dialog = new ShopGroupDialog();
        Bundle args = new Bundle();
        args.putString("id", productId);
        dialog.setArguments(args);
        return dialog;
    }

    public void setReDate(ReDate reDate) {
        this.reDate = reDate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DlgStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dlg_shop_group, container, false);
        RecyclerView recycler = (RecyclerView) view.findViewById(R.id.dlg_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ShopGroupAdapter(groups);
        adapter.bindToRecyclerView(recycler);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View v, int position) {
                // Only the tv_go child acts; clicks on other children are ignored.
                if (v.getId() == R.id.tv_go) {
                    // input with the gid comes before inputInt(1), so by the time the 1 arrives
                    // the gid has already been delivered.
                    reDate.input(groups.get(position).getGid());
                    reDate.inputInt(1);
                    dismiss();
                }
            }
        });
        view.findViewById(R.id.dlg_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Started after the adapter exists, since the callback calls adapter.setNewData.
        loadGroups();
        return view;
    }

    private void loadGroups() {
        // Starts from the parameters OkClient supplies and adds the product id to them.
        HttpParams params = OkClient.getParamsInstance().getParams();
        params.put("p_id", getArguments().getString("id"));
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("ProductDetail",
                getActivity(), NewServiceModel.class) {
            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel body = response.body();
                // isAdded drops answers that arrive after the dialog has been dismissed; a null
                // body or a status other than "1" leaves the list unchanged.
                if (body == null || !"1".equals(body.getStatus()) || !isAdded()) {
                    return;
                }
                ShopDetailModel model = JSONObject.parseObject(EncryptUtil.httpdecrypt(body.getData()),
                        ShopDetailModel.class);
                // Cleared before refilling so a second load does not append duplicates; a null
                // group list leaves it empty.
                groups.clear();
                if (model.getL_group() != null) {
                    groups.addAll(model.getL_group());
                }
                adapter.setNewData(groups);
            }
        });
    }
}

package com.priroro.com.viewone.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.model.Province;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.ReDate;
import com.priroro.com.utils.okgo.OkClient;
import com.toping.com.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a county of one city for AddAgentActivity. The counties come from the server method
 * GetAreaList (param upid = the city's area id; data: encrypted JSON array of Province rows).
 * A tap reports the county's name through input, then its area id through inputInt, and closes.
 */
public class AddressXianDialog extends DialogFragment {

    private ReDate reDate;
    private final List<Province> areas = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public static AddressXianDialog getIntence(String cityId) {
        AddressXianDialog dialog = new AddressXianDialog();
        Bundle args = new Bundle();
        args.putString("id", cityId);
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
        View view = inflater.inflate(R.layout.dlg_list, container, false);
        ((TextView) view.findViewById(R.id.dlg_title)).setText("选择县/区");
        ListView listView = (ListView) view.findViewById(R.id.dlg_list);
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Province area = areas.get(position);
                reDate.input(area.getAreaname());
                reDate.inputInt(Integer.parseInt(area.getAreaid()));
                dismiss();
            }
        });
        view.findViewById(R.id.dlg_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        loadAreas();
        return view;
    }

    private void loadAreas() {
        HttpParams params = OkClient.getParamsInstance().getParams();
        params.put("upid", getArguments().getString("id"));
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("GetAreaList",
                getActivity(), NewServiceModel.class) {
            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel body = response.body();
                if (body == null || !"1".equals(body.getStatus()) || !isAdded()) {
                    return;
                }
                List<Province> list = JSONArray.parseArray(EncryptUtil.httpdecrypt(body.getData()), Province.class);
                areas.clear();
                names.clear();
                for (Province area : list) {
                    areas.add(area);
                    names.add(area.getAreaname());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}

/*
 * Collects and checks the form fields, then posts them to the AddAddress service. When an existing
 * address is passed in, its fields prefill the form and its id is sent as well. The region ids
 * come from a three-level picker fed by a GetAreaList request that starts when the screen opens.
 * The picker opens only after that list has arrived. A status of "1" on save broadcasts
 * AddressEvent so list screens reload, then finishes the activity.
 */
package com.priroro.com.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.event.AddressEvent;
import com.priroro.com.model.Address;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.model.Province;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.StringUtil;
import com.priroro.com.utils.ViewUtils;
import com.priroro.com.utils.okgo.OkClient;
import com.priroro.com.viewone.SelectPopWindow;
import com.toping.com.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Form for a new delivery address, or for editing the Address passed as the "address" extra:
 * name, phone, province/city/area (SelectPopWindow over the GetAreaList rows), street and the
 * default flag. Saving posts AddressEvent and closes the screen.
 */
public class AddressAddActivity extends BaseActivity {

    private EditText etName;
    private EditText etPhone;
    private TextView tvRegion;
    private EditText etDetail;
    private CheckBox cbDefault;

    /**
     * Filled asynchronously by GetAreaList(). It stays empty until that request succeeds, and
     * while it is empty showRegions() refuses to open.
     */
    private ArrayList<Province> areas = new ArrayList<>();
    /** Set when editing; its id is sent so the server replaces that address. */
    private Address address;
    /**
     * Province, city and area ids sent to the server. They are prefilled from the address being
     * edited and replaced by any picker choice.
     */
    private String proId;
    private String cityId;
    private String countyId;
    /** Province, city and area names joined, shown before the street. */
    private String cityName;

    @Override
    public int initLayout() {
        return R.layout.activity_address_add;
    }

    @Override
    public void initData() {
        etName = findViewById(R.id.et_name);
        etPhone = findViewById(R.id.et_phone);
        tvRegion = findViewById(R.id.tv_region);
        etDetail = findViewById(R.id.et_detail);
        cbDefault = findViewById(R.id.cb_default);

        // A missing extra means create mode; the title and the prefill below depend on this one
        // null check.
        address = (Address) getIntent().getSerializableExtra("address");
        if (address == null) {
            ((TextView) findViewById(R.id.tv_title)).setText("新增收货地址");
        } else {
            ((TextView) findViewById(R.id.tv_title)).setText("编辑收货地址");
            etName.setText(address.getU_name());
            etPhone.setText(address.getU_sj());
            etDetail.setText(address.getU_dz());
            tvRegion.setText(address.getCityname());
            // The default flag is stored as the string "1"; any other value, null included, leaves
            // the box unchecked.
            cbDefault.setChecked("1".equals(address.getU_fig()));
            proId = address.getU_addrPro();
            cityId = address.getU_addrCity();
            countyId = address.getU_addrCounty();
            cityName = address.getCityname();
        }

        tvRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRegions();
            }
        });
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });

        GetAreaList();
    }

    private void showRegions() {
        // With no loaded areas the picker would have nothing to show, so the user is asked to wait
        // instead.
        if (areas.isEmpty()) {
            ViewUtils.makeToast(context, "地区加载中，请稍后", 500);
            return;
        }
        SelectPopWindow window = new SelectPopWindow(context, new SelectPopWindow.SelectPopListener() {
            @Override
            public void doResult(String s, String ss, String sss, String s_id, String ss_id, String sss_id) {
                proId = s_id;
                cityId = ss_id;
                countyId = sss_id;
                // The names are joined with no separator, e.g. "A", "B" and "C" give "ABC". The
                // result is both shown and sent as cityname.
                cityName = s + ss + sss;
                tvRegion.setText(cityName);
            }
        }, areas);
        View root = findViewById(R.id.ll_root);
        window.showAtLocation(root, Gravity.BOTTOM, 0, 0);
    }

    private void save() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String detail = etDetail.getText().toString().trim();
        // Checks run in form order and stop at the first failure, so only one toast shows per tap.
        if (StringUtil.isEmpty(name)) {
            ViewUtils.makeToast(context, "请输入收货人姓名", 500);
            return;
        }
        // Only the trimmed length is tested: any 11 characters pass, while 10 or 12 fail.
        if (phone.length() != 11) {
            ViewUtils.makeToast(context, "请输入正确手机号码", 500);
            return;
        }
        // A chosen city id is taken to mean a region was set; when editing, it is already filled
        // from the address.
        if (StringUtil.isEmpty(cityId)) {
            ViewUtils.makeToast(context, "请选择所在地区", 500);
            return;
        }
        if (StringUtil.isEmpty(detail)) {
            ViewUtils.makeToast(context, "请输入详细地址", 500);
            return;
        }
        // Starts from the parameters OkClient.getParamsInstance() supplies, then adds the address
        // fields.
        HttpParams params = OkClient.getParamsInstance().getParams();
        if (address != null) {
            params.put("id", address.getId());
        }
        params.put("u_name", name);
        params.put("u_sj", phone);
        params.put("u_addrPro", proId);
        params.put("u_addrCity", cityId);
        // A missing area id is sent as an empty string rather than being left out.
        params.put("u_addrCounty", countyId == null ? "" : countyId);
        params.put("cityname", cityName);
        params.put("u_dz", detail);
        // This is the inverse of the prefill mapping: checked becomes "1" and unchecked becomes
        // "0".
        params.put("u_fig", cbDefault.isChecked() ? "1" : "0");
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("AddAddress", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel body = response.body();
                // On any other status, or an empty body, the screen stays open so the user can try
                // again.
                if (body != null && "1".equals(body.getStatus())) {
                    EventBus.getDefault().post(new AddressEvent());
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
                    // The data field is decrypted with EncryptUtil before it is parsed into
                    // Province rows.
                    List<Province> list = JSONArray.parseArray(EncryptUtil.httpdecrypt(body.getData()), Province.class);
                    // The list is cleared only after a successful reply. If parsing yields null,
                    // the list stays empty and the picker keeps refusing to open.
                    areas.clear();
                    if (list != null) {
                        areas.addAll(list);
                    }
                }
            }
        });
    }
}

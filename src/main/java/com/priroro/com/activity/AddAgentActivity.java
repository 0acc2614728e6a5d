/*
 * Form screen that registers a new county-level agent from a phone number, a chosen area and a
 * commission rate. The launching intent supplies "num", shown in the tip, and "id", passed to the
 * area dialog. The dialog reports back through the ReDate callbacks, where input shows the area
 * name and inputInt stores its id. The submit button checks the fields in order and posts
 * AddTownAgent. Status "1" returns result 111 and closes the screen.
 */
package com.priroro.com.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.ReDate;
import com.priroro.com.utils.StringUtil;
import com.priroro.com.utils.ViewUtils;
import com.priroro.com.utils.okgo.OkClient;
import com.priroro.com.viewone.dialog.AddressXianDialog;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.toping.com.R;

public class AddAgentActivity extends BaseActivity implements ReDate {

	ImageView ivBack;
	TextView tvTitle;
	TextView tvRight;
	ImageView ivRight;
	RelativeLayout rlLayoutBackground;
	EditText etBankAccount;
	TextView tvAddress;
	EditText etNumber;
	TextView tvTips;

	/**
	 * Set only by inputInt once an area is picked. While it is empty, submitting stops with a
	 * prompt to choose a city.
	 */
	private String cityId;

	@Override
	public void initData() {
		tvTitle.setText("新增县代理");
		// The extra is concatenated directly, so a missing "num" shows as the text "null" inside
		// the tip.
		tvTips.setText("* 当前自身佣金比例为" + getIntent().getStringExtra("num") + "%，无法选择超过自己市的佣金比例");
	}

	public void click(View view) {
		switch (view.getId()) {
		case R.id.tv_address:
			// The caller's "id" extra scopes the area dialog, and this activity receives the
			// selection through input and inputInt.
			AddressXianDialog addressXianDialog = AddressXianDialog.getIntence(getIntent().getStringExtra("id"));
			addressXianDialog.setReDate(this);
			addressXianDialog.show(getSupportFragmentManager(), "");
			break;
		case R.id.btn:
			if (StringUtil.isEmpty(etBankAccount.getText().toString())) {
				ViewUtils.makeToast(context, "手机号码不能为空", 500);
				return;
			}
			// Only the length is checked here: exactly 11 characters are required.
			if (etBankAccount.getText().toString().length()!=11) {
				ViewUtils.makeToast(context, "请输入正确手机号码", 500);
				return;
			}

			if (StringUtil.isEmpty(cityId)) {
				ViewUtils.makeToast(context, "请先选择城市", 500);
				return;
			}
			if (StringUtil.isEmpty(etNumber.getText().toString())) {
				ViewUtils.makeToast(context, "佣金比例不能为空", 500);
				return;
			}
			AddTownAgent();
			break;
		}
	}

	//新增县代理
	private void AddTownAgent() {
		// The shared base parameters get three fields, and the callback receives the service name
		// "AddTownAgent".
		HttpParams httpParams = OkClient.getParamsInstance().getParams();
		httpParams.put("areaID", cityId);
		httpParams.put("u_sj", etBankAccount.getText().toString());
		httpParams.put("comRate", etNumber.getText().toString());
		OkClient.getInstance().post(httpParams, new OkClient.EntityCallBack<NewServiceModel>("AddTownAgent", context,
				NewServiceModel.class) {
			@Override
			public void onError(Response<NewServiceModel> response) {
				super.onError(response);
				loadingDialog.dismiss();
			}

			@Override
			public void onSuccess(Response<NewServiceModel> response) {
				super.onSuccess(response);
				NewServiceModel body = response.body();
				// A null body ends the callback without a message, and the screen stays open.
				if (body == null) {
					return;
				}
				// Any status other than "1" leaves the form open so that the user can change the
				// input and submit again.
				if ("1".equals(body.getStatus())) {
					EncryptUtil.httpdecrypt(body.getData());
					ViewUtils.makeToast(context, "申请成功", 500);
					// The caller can test for result code 111 to know that an agent was added.
					setResult(111);
					finish();
				}
			}
		});
	}

	@Override
	public int initLayout() {
		return R.layout.add_agent_activity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);

	}

	@Override
	public void input(String string) {
		tvAddress.setText(string);
	}

	@Override
	public void inputInt(int int_) {
		// The numeric area id is kept as text for the request, for example 42 becomes "42".
		cityId = int_ + "";
	}
}

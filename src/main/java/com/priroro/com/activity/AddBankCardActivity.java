/*
 * Form screen for adding a bank card. initData fills the title and phone, and also pre-fills the
 * card fields when a "model" extra is given. The bank name comes from a picker started with
 * request 1234 and read back in onActivityResult. Requesting a code posts SendCodeByUid and, on
 * success, starts a 60-second countdown. A Timer thread sends messages to the Handler, which
 * updates the button text on the UI thread. Submitting checks every field in order, posts
 * AddBankCard, then broadcasts BankCardEvent over EventBus and closes.
 */
package com.priroro.com.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priroro.com.base.BaseActivity;
import com.priroro.com.event.BankCardEvent;
import com.priroro.com.model.BankCardModel;
import com.priroro.com.model.GetBankDictBean;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.utils.CheckOutMessage;
import com.priroro.com.utils.KeyBoardUtils;
import com.priroro.com.utils.StorageAppInfoUtil;
import com.priroro.com.utils.StringUtil;
import com.priroro.com.utils.ViewUtils;
import com.priroro.com.utils.okgo.OkClient;
import com.priroro.com.viewone.ToastUtil;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.toping.com.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加银行卡
 */
public class AddBankCardActivity extends BaseActivity {


	ImageView ivBack;
	TextView tvTitle;
	TextView tvRight;
	ImageView ivRight;
	LinearLayout rightLayout2;
	RelativeLayout rlLayoutBackground;
	LinearLayout activityAddCard;
	TextView userPhoneHint;
	TextView userPhoneText;
	TextView phoneHint;
	EditText phoneEditText;
	TextView banknoHint;
	EditText banknoEditText;
	TextView codeHint;
	EditText codeEditText;
	TextView sendCodeTv;
	TextView nameHint;
	EditText nameEditText;
	TextView banktypeHint;
	TextView banktypeEditText;
	TextView uploadTv;

	/**
	 * Created in time() and cancelled by the handler once the countdown reaches 0, or in onDestroy.
	 */
	private Timer timer;//时间记录器

	@Override
	public int initLayout() {
		return R.layout.activity_add_card;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void initData() {
		tvTitle.setText(getIntent().getStringExtra("title"));
		//编辑时回填银行卡信息
		BankCardModel cardModel = (BankCardModel) getIntent().getSerializableExtra("model");
		// With no "model" extra the card fields stay empty for a new entry.
		if(cardModel!=null){
			nameEditText.setText(cardModel.getRealName());
			banktypeEditText.setText(cardModel.getBankName());
			banknoEditText.setText(cardModel.getBankNo());
		}
		// Shows the stored "u_sj" value; the phone used in the requests is the one typed into the
		// form.
		userPhoneText.setText(StorageAppInfoUtil.getInfo("u_sj",context));
	}

	public void click(View view){
		// Only the bank-type case uses this intent.
		Intent intent = new Intent();
		switch (view.getId()){
			case R.id.iv_back://返回
				ViewUtils.overridePendingTransitionBack(context);
				break;
			case R.id.banktype_edit_text://选择银行开户行
				intent.setClass(context,MXGBankNameActivity.class);
				// Request code 1234 is the value onActivityResult checks before it reads the
				// picked bank.
				startActivityForResult(intent, 1234);
				break;
			case R.id.send_code_tv://获取验证码
				// The button text acts as the gate: during the countdown it reads "N秒后可重发", so
				// taps are ignored until the handler restores "获取验证码".
				if ("获取验证码".equals(sendCodeTv.getText().toString())) {
					String phone = phoneEditText.getText().toString();
					// Stops when the helper reports the phone as empty; after that, exactly 11
					// characters are required.
					if(CheckOutMessage.isEmpty(context,"手机号",phone)){
						return;
					}else if(phone.length()!=11){
						ToastUtil.showShort(context,"请输入正确的手机号");
						return;
					}
					// Clears any earlier code so that a stale one is not submitted with the new
					// request.
					codeEditText.setText("");
					sendCheckCode();
				}
				break;
			case R.id.upload_tv://提交按钮
				KeyBoardUtils.hideKeyboard(view);
				String phoneString = phoneEditText.getText().toString().trim();
				String bankNo =  banknoEditText.getText().toString().trim();
				String code = codeEditText.getText().toString().trim();
				String name = nameEditText.getText().toString().trim();
				String bank = banktypeEditText.getText().toString().trim();
				// The checks run in order, and the first failure shows its toast and stops, so one
				// tap reports only one problem.
				if(StringUtil.isEmpty(phoneString)){
					ToastUtil.showShort(context,"请输入手机号");
					return;
				}else if(phoneString.length()!=11){
					ToastUtil.showShort(context,"请输入正确的手机号");
					return;
				}else if(StringUtil.isEmpty(bankNo)){
					ToastUtil.showShort(context,"请输入银行卡号");
					return;
				}else if(StringUtil.isEmpty(code)){
					ToastUtil.showShort(context,"请输入验证码");
					return;
				}else if(StringUtil.isEmpty(name)){
					ToastUtil.showShort(context,"请输入绑卡人姓名");
					return;
				}else if(StringUtil.isEmpty(bank)){
					ToastUtil.showShort(context,"请选择开户银行");
					return;
				}
				sendBank(phoneString,code,bankNo,bank,name);
				break;
		}
	}

	/**
	 * 发送验证码
	 */
	private void sendCheckCode() {
		// The loading dialog is dismissed in both the error and the success callback.
		loadingDialog.show();
		HttpParams httpParams = OkClient.getParamsInstance().getParams();
		Map<String, String> map = new HashMap<>();
		map.put("p_type","6");
		// The field map, the module name "m_VCode" and the method name "SendCodeByUid" go to the
		// callback along with the base parameters.
		OkClient.getInstance().post(httpParams, new OkClient.EntityCallBack2<NewServiceModel>(map,"m_VCode","SendCodeByUid",context, NewServiceModel.class) {
			@Override
			public void onError(Response<NewServiceModel> response) {
				super.onError(response);
				loadingDialog.dismiss();
			}

			@Override
			public void onSuccess(Response<NewServiceModel> response) {
				super.onSuccess(response);
				loadingDialog.dismiss();
				// The countdown starts only on status "1". Otherwise the button keeps its original
				// text and can be tapped again.
				if ("1".equals(response.body().getStatus())) {
					ToastUtil.showShort(context,"验证码已发送，请注意查收");
					time();
				}
			}
		});
	}

	/**
	 * 发送银行卡信息添加
	 */
	private void sendBank(String phone, String code, String bankNo, String bank, String name) {
		loadingDialog.show();
		// The phone and the code travel in the base parameters, while the card number, bank and
		// name go in the map passed to the callback.
		HttpParams httpParams = OkClient.getParamsInstance().getParams();
		httpParams.put("phone",phone);
		httpParams.put("keyword",code);
		Map<String, String> map = new HashMap<>();
		map.put("bankNo",bankNo);
		map.put("bankName",bank);
		map.put("realName",name);
		OkClient.getInstance().post(httpParams, new OkClient.EntityCallBack2<NewServiceModel>(map,"m_BankCard","AddBankCard",context, NewServiceModel.class) {
			@Override
			public void onError(Response<NewServiceModel> response) {
				super.onError(response);
				loadingDialog.dismiss();
			}

			@Override
			public void onSuccess(Response<NewServiceModel> response) {
				super.onSuccess(response);
				loadingDialog.dismiss();
				if ("1".equals(response.body().getStatus())) {
					// Lets any screen subscribed to BankCardEvent react to the new card before
					// this one closes.
					EventBus.getDefault().post(new BankCardEvent());
					ToastUtil.showShort(context,"添加成功");
					finish();
				}
			}
		});
	}

	/**
	 * Seconds left before a new code can be requested; time() resets it to 60.
	 */
	private int time = 60;
	@SuppressLint("StaticFieldLeak")
	Handler handler = new Handler(){
		@SuppressLint("SetTextI18n")
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg.what==1){
				if(time==0){
					timer.cancel();
					sendCodeTv.setText("获取验证码");
				}else{
					sendCodeTv.setText(time+"秒后可重发");
					time--;
				}
			}
		}
	};

	void time() {
		timer = new Timer();
		time = 60;
		TimerTask task = new TimerTask() {

			@Override
			public void run() {
				timing();
			}
		};
		// The first tick has no delay and later ticks come every 1000 ms, so the countdown text
		// appears at once.
		timer.schedule(task, 0, 1000);
	}

	void timing() {
		// Only what == 1 is handled by the handler, and each tick sends one such message.
		Message message = Message.obtain();
		message.what = 1;
		handler.sendMessage(message);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The picker result must carry a "data" bundle. Its "bank" entry is read as a
		// GetBankDictBean, and its code name becomes the bank text.
		if(requestCode==1234&&data!=null&&data.getBundleExtra("data")!=null){
			Bundle bundle = data.getBundleExtra("data");
			GetBankDictBean bank = (GetBankDictBean) bundle.getSerializable("bank");
			banktypeEditText.setText(bank.getCodeName());
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// timer stays null when no code was ever requested.
		if (timer != null) {
			timer.cancel();
		}
		EventBus.getDefault().unregister(this);
	}
}

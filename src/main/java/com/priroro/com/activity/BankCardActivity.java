/*
 * Shows the user's settlement bank card, lets the account number be copied, and opens
 * AddBankCardActivity to add or change the card. loadData posts "GetBankCardInfo", decrypts the
 * reply into model, and fills the card panel, which is shown only when the returned id isn't "0".
 * The activity is registered on the default EventBus from onCreate until onDestroy. Each
 * BankCardEvent calls loadData again, so changes announced elsewhere refresh this screen.
 */
package com.priroro.com.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.event.BankCardEvent;
import com.priroro.com.model.BankCardModel;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.StatusBarUtil;
import com.priroro.com.utils.ViewUtils;
import com.priroro.com.utils.okgo.OkClient;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.toping.com.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BankCardActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.activity_card_list)
    RelativeLayout activityCardList;

    @BindView(R.id.cl_bank)
    ConstraintLayout clBank;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_bank_account)
    TextView tvBankAccount;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.add_card_tv)
    TextView addCardTv;

    @Override
    public int initLayout() {
        return R.layout.activity_bank_card;
    }

    @Override
    public void initData() {
        tvTitle.setText("结算卡");
        StatusBarUtil.setStatusBarTranslucent(context, true);

        loadData();
    }

    @OnClick({
            R.id.iv_back,
            R.id.tv_copy,
            R.id.add_card_tv
    })
    public void click(View view) {
        // Used only by the add_card_tv branch; the other branches ignore it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_back:
                ViewUtils.overridePendingTransitionBack(context);
                break;
            case R.id.tv_copy:
                ClipboardManager cm = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
                // Copies whatever the account label currently shows, so before the first load it
                // is the layout's own text.
                ClipData clipData = ClipData.newPlainText("Label", tvBankAccount.getText().toString());
                cm.setPrimaryClip(clipData);
                ViewUtils.makeToast(context, "复制成功", 1000);
                break;
            case R.id.add_card_tv:
                // The mode depends on the label text. loadData changes the label only when a card
                // exists, so without a card it keeps its layout text. For example, a reply with id
                // "5" switches the label, and the next tap passes model to the edit screen.
                if ("+添加银行卡".equals(addCardTv.getText().toString())) {
                    intent.setClass(context, AddBankCardActivity.class).putExtra("title", "添加银行卡");
                } else {
                    // putExtra accepts model only because BankCardModel is a Serializable or
                    // Parcelable type.
                    intent.setClass(context, AddBankCardActivity.class).putExtra("title", "修改银行卡").putExtra("model", model);
                }
                startActivity(intent);
                break;
        }
    }

    /**
     * Stays null until a load succeeds, and is replaced by every later successful load.
     */
    private BankCardModel model;

    private void loadData() {
        HttpParams params = OkClient.getParamsInstance().getParams();
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("GetBankCardInfo", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                if ("1".equals(response.body().getStatus())) {
                    String data = EncryptUtil.httpdecrypt(response.body().getData());
                    model = JSONObject.parseObject(data, BankCardModel.class);
                    // An id of "0" means no card: the panel is hidden and the label and text
                    // fields are left as they were.
                    if (!"0".equals(model.getId())) {
                        tvName.setText(model.getRealName());
                        tvBankAccount.setText(model.getBankNo());
                        tvBankName.setText(model.getBankName());

                        addCardTv.setText("+修改银行卡");
                        clBank.setVisibility(View.VISIBLE);
                    } else {
                        clBank.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Under EventBus's default mode this runs on the posting thread; loadData only starts the
     * request there.
     */
    @Subscribe
    public void onEvent(BankCardEvent bankCardEvent) {
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in onCreate, so events stop reaching a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registration happens after binding and lasts until onDestroy.
        EventBus.getDefault().register(this);
    }

}

package com.priroro.com.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priroro.com.adapter.BankNameListAdapter;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.GetBankDictBean;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.okgo.OkClient;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.toping.com.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a searchable list of banks fetched from the server and returns the one the user taps to
 * the calling activity. loadData posts GetBankDict, decrypts the reply into allBanks and copies it
 * into shownBanks, the list the adapter displays. A search action on the keyboard refills
 * shownBanks with banks whose code name contains the query. Tapping a row puts that bean in a
 * bundle, sets result code 1234 and finishes.
 */
public class MXGBankNameActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.search_img)
    ImageView searchImg;
    @BindView(R.id.name_edit_text)
    EditText nameEditText;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.activity_mxgbank_name)
    RelativeLayout activityMxgbankName;
    /**
     * Holds the full server list. shownBanks holds what is shown, either the full list or the current
     * filter result.
     */
    List<GetBankDictBean> allBanks = new ArrayList<>();
    List<GetBankDictBean> shownBanks = new ArrayList<>();
    BankNameListAdapter mBankAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_mxgbank_name;
    }


    @Override
    public void initData() {
        tvTitle.setText("开户行列表");
        // The adapter and every later setNewData call use the same shownBanks instance. Clearing and
        // refilling it changes what is displayed.
        mBankAdapter = new BankNameListAdapter(shownBanks);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        mBankAdapter.bindToRecyclerView(recycler);
        nameEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false for other actions leaves the
                // default editor behaviour in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                    // The keyboard is hidden before filtering so the refreshed list is not
                    // covered.
                    mInputMethodManager.hideSoftInputFromWindow(MXGBankNameActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); //强制隐藏键盘

                    // An empty query, or no loaded banks, restores the full list instead of
                    // filtering.
                    if(nameEditText.getText().toString().equals("")||allBanks.size()<=0){
                        shownBanks.clear();
                        shownBanks.addAll(allBanks);
                        mBankAdapter.setNewData(shownBanks);
                    }else {
                        shownBanks.clear();
                        for (GetBankDictBean bean :allBanks){
                            // Matching is a case-sensitive substring test on the code name; e.g.
                            // the query "Bank" keeps "City Bank" but drops "city bank".
                            if(bean.getCodeName().contains(nameEditText.getText().toString())){
                                shownBanks.add(bean);
                            }
                        }
                        mBankAdapter.setNewData(shownBanks);
                    }

                    //搜索，处理事件
                    return true;
                }
                return false;
            }
        });
        // Runs once, while shownBanks is still empty, so after loading it mirrors the full list.
        loadData();
        mBankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The position indexes shownBanks, the filtered list on screen, so the returned bean
                // is the row that was tapped.
                bundle.putSerializable("bank", shownBanks.get(position));
                intent.putExtra("data", bundle);
                // The caller must check for result code 1234 and read the bean from the data
                // bundle under the key bank.
                setResult(1234, intent);
                finish();
            }
        });
    }

    private void loadData() {
        HttpParams params = OkClient.getParamsInstance().getParams();
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("GetBankDict", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);

            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                // Only status "1" fills the list; on any other status the screen stays empty.
                if ("1".equals(response.body().getStatus())) {
                    String data = EncryptUtil.httpdecrypt(response.body().getData());
                    // allBanks is replaced by the parsed list; the search handler reads this field
                    // each time, so later filters use the loaded data.
                    allBanks = JSONArray.parseArray(data, GetBankDictBean.class);
                    shownBanks.addAll(allBanks);
                    mBankAdapter.setNewData(shownBanks);
                }

            }
        });
    }
}

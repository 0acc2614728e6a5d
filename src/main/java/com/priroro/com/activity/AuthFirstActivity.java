/*
 * Shows the user's two identity-verification levels and starts each one. initData reads a biz code
 * from the verification SDK, calls loadData, and checks the launching intent for a verification
 * result. loadData colours the two status labels and saves the realAuth and cerityAuth flags to
 * storage, and the click handler makes its choices from those saved flags. The second level runs
 * in steps: UserCertify gets a certify id and URL from the server and hands them to the SDK.
 * Later, an intent carrying queryResult=true makes QueryUserCertify check the saved certifyId, and
 * on success it reloads the labels through loadData.
 */
package com.priroro.com.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.android.verify.sdk.ServiceFactory;
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.model.User;
import com.priroro.com.model.UserCertifyModel;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.StorageAppInfoUtil;
import com.priroro.com.utils.okgo.OkClient;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.toping.com.R;

import java.util.Map;

public class AuthFirstActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_layout_background)
    RelativeLayout rlLayoutBackground;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_1_type)
    TextView tv1Type;
    @BindView(R.id.iv_avatar2)
    ImageView ivAvatar2;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.tv_phone2)
    TextView tvPhone2;
    @BindView(R.id.tv_2_type)
    TextView tv2Type;

    @Override
    public int initLayout() {
        return R.layout.activity_auth_first;
    }

    @Override
    public void initData() {
        tvTitle.setText("身份认证");
        // The biz code is read once here, before any click can use it; UserCertify sends it to the
        // server and passes it to the SDK again.
        bizCode = ServiceFactory.build().getBizCode(context);
        loadData();
        // Covers the case where the activity is newly started by a result URI; onNewIntent covers
        // an instance that already exists.
        queryCertifyResult(getIntent());
    }

    private boolean waitForResult = false; // 标记：true表示已跳转到认证中心，false表示未跳转

    /**
     * Set from the UserCertify reply, but the query path reads the copy kept in
     * StorageAppInfoUtil, so a recreated activity can still query.
     */
    private String certifyId;
    private String bizCode;

    @OnClick({
            R.id.cl_1,
            R.id.cl_2,
    })
    public void click(View view) {
        switch (view.getId()) {
            case R.id.cl_1:
                // The literal comes first in equals, so a flag that was never stored (null) counts
                // as not "0" and opens UserInfoActivity. Request code 11 is the one
                // onActivityResult matches.
                if ("0".equals(StorageAppInfoUtil.getInfo("realAuth", context))) {
                    startActivityForResult(new Intent(context, AuthFinalActivity.class), 11);
                } else {
                    startActivity(new Intent(context, UserInfoActivity.class));
                }
                break;
            case R.id.cl_2:
                // The second level needs realAuth to be exactly "1". If cerityAuth is "0" the flow
                // starts, and any other value shows the already-done toast.
                if ("1".equals(StorageAppInfoUtil.getInfo("realAuth", context))) {
                    if ("0".equals(StorageAppInfoUtil.getInfo("cerityAuth", context))) {
                        UserCertify(bizCode);
                    } else {
                        Toast.makeText(this,"已认证完成",Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this,"请先完成初级认证",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Posts the "UserCertify" action with biz_code and return_url. When the status is "1", it
     * decrypts the data into a UserCertifyModel and hands url, certifyId and bizCode to the SDK.
     */
    private void UserCertify(String bizCode) {
        HttpParams params = OkClient.getParamsInstance().getParams();
        params.put("biz_code", bizCode);
        // The queryResult=true parameter in this return URL is the value queryCertifyResult looks
        // for.
        params.put("return_url", "toping://auth?queryResult=true");
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("UserCertify", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                if ("1".equals(response.body().getStatus())) {
                    UserCertifyModel model = JSONObject.parseObject(EncryptUtil.httpdecrypt(response.body().getData()), UserCertifyModel.class);
                    certifyId = model.getCertifyId();
                    // Saved so that queryCertifyResult can query the result later, even from a new
                    // instance of the activity.
                    StorageAppInfoUtil.putInfo(context, "certifyId", model.getCertifyId());
                    JSONObject data = new JSONObject();
                    data.put("url", model.getUrl());
                    data.put("certifyId", model.getCertifyId());
                    data.put("bizCode", bizCode);
                    // 开始认证
                    ServiceFactory.build().startService(AuthFirstActivity.this, data, new ICallback() {
                        @Override
                        public void onResponse(Map<String, String> result) {
                            String resultStatus = result.get("resultStatus");
                            // Only resultStatus "9001" is acted on; any other status, or a missing
                            // one, is ignored.
                            if ("9001".equals(resultStatus)) {
                                finish();
                                // waitForResult is the flag onResume checks to show the cancel
                                // toast.
                                waitForResult = true;
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Posts the certify id to "QueryUserCertify". A status of "1" shows the completion toast and
     * calls loadData, which refreshes the labels and the saved flags that the click handler reads.
     */
    private void QueryUserCertify(String certifyId) {
        HttpParams params = OkClient.getParamsInstance().getParams();
        params.put("certifyId", certifyId);
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("QueryUserCertify", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                if ("1".equals(response.body().getStatus())) {
                    EncryptUtil.httpdecrypt(response.body().getData());
                    Toast.makeText(AuthFirstActivity.this, "认证完成", Toast.LENGTH_SHORT).show();
                    loadData();
                }
            }
        });
    }

    /**
     * Posts "GetUserInfo" with only the base parameters, then decrypts the reply into a User whose
     * M_UserInfo holds both verification flags.
     */
    private void loadData() {
        HttpParams params = OkClient.getParamsInstance().getParams();
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("GetUserInfo", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel model = response.body();
                if ("1".equals(model.getStatus())) {
                    String data = EncryptUtil.httpdecrypt(model.getData());
                    User user = JSONObject.parseObject(data, User.class);
                    // When realAuth is "0", both labels show not done and the second is greyed,
                    // because it can't start yet. For example, realAuth "1" with cerityAuth "0"
                    // gives a green first label and a red second one.
                    if ("0".equals(user.getM_UserInfo().getRealAuth())) {
                        tv1Type.setText("未完成");
                        tv2Type.setText("未完成");
                        tv1Type.setTextColor(Color.RED);
                        tv2Type.setTextColor(Color.GRAY);
                    } else {
                        tv1Type.setText("已完成");
                        tv1Type.setTextColor(Color.GREEN);
                        if ("0".equals(user.getM_UserInfo().getCerityAuth())) {
                            tv2Type.setText("未完成");
                            tv2Type.setTextColor(Color.RED);
                        } else {
                            tv2Type.setText("已完成");
                            tv2Type.setTextColor(Color.GREEN);
                        }
                    }
                    // These saved values are what click reads, so the buttons act on the reply of
                    // the most recent successful load.
                    StorageAppInfoUtil.putInfo(context, "realAuth", user.getM_UserInfo().getRealAuth());
                    StorageAppInfoUtil.putInfo(context, "cerityAuth", user.getM_UserInfo().getCerityAuth());
                }
            }
        });
    }

    /**
     * Android doesn't update getIntent() here, so the new intent is passed on directly.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        queryCertifyResult(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onNewIntent runs before onResume. The result path therefore clears the flag first, and
        // the cancel toast appears only when no result intent arrived.
        if (waitForResult) {
            waitForResult = false;
            Toast.makeText(AuthFirstActivity.this, "认证取消", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * start 或 onNewIntent都通过该方法提取私有协议中的参数，并查询认证结果
     *
     * @param intent
     */
    protected void queryCertifyResult(Intent intent) {
        // An ordinary start with no intent, or with no data URI, has nothing to query.
        if (intent == null) {
            return;
        }

        Uri data = intent.getData();
        if (data == null) {
            return;
        }

        String result = data.getQueryParameter("queryResult");
        // Shows the raw parameter value, which is null when the URI lacks queryResult.
        Toast.makeText(AuthFirstActivity.this, result, Toast.LENGTH_SHORT).show();
        if ("true".equals(result)) {
            // Cleared before the query so that the onResume that follows doesn't report a cancel.
            waitForResult = false;
            QueryUserCertify(StorageAppInfoUtil.getInfo("certifyId", context));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload needs both codes to be 11. Any other result, including RESULT_CANCELED (0),
        // leaves the labels unchanged.
        if (requestCode == 11 && resultCode == 11) {
            loadData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}

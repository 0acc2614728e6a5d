/*
 * Fetches one play rule selected by the "type" extra and shows its title and HTML body. initData
 * sets a fallback title and calls loadData. When the reply's status is "1", loadData decrypts it,
 * parses it into ExplainModel, and uses it to replace the title and fill the WebView.
 */
package com.priroro.com.activity;

import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.ExplainModel;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.okgo.OkClient;
import com.toping.com.R;

/**
 * How the group buy of the "type" extra works (玩法): a title and an HTML text from the server,
 * shown like ExplainActivity's page.
 */
public class WfActivity extends BaseActivity {

    private TextView tvTitle;
    private WebView webview;

    @Override
    public int initLayout() {
        return R.layout.activity_wf;
    }

    @Override
    public void initData() {
        tvTitle = findViewById(R.id.tv_title);
        webview = findViewById(R.id.webview);
        // Fallback title, kept if the request fails or its status is not "1".
        tvTitle.setText("玩法说明");
        loadData();
    }

    private void loadData() {
        HttpParams params = OkClient.getParamsInstance().getParams();
        // The "type" extra is read as a String and sent as typeID.
        params.put("typeID", getIntent().getStringExtra("type"));
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("GetPlayRule", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel body = response.body();
                if (body != null && "1".equals(body.getStatus())) {
                    ExplainModel model = JSONObject.parseObject(EncryptUtil.httpdecrypt(body.getData()), ExplainModel.class);
                    tvTitle.setText(model.getTitle());
                    // The contents are wrapped in a page with a viewport meta tag so the WebView
                    // lays them out at device width. loadDataWithBaseURL is given a null base, so
                    // relative links have no base to resolve against.
                    webview.loadDataWithBaseURL(null, "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"></head><body>"
                            + model.getContents() + "</body></html>", "text/html", "utf-8", null);
                }
            }
        });
    }
}

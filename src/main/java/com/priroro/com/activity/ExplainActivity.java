/*
 * Shows a notice fetched from the server in a WebView. initData configures the WebView and then
 * requests the "GetLogisticsNotice" action. On status "1", the encrypted data payload is decrypted
 * and parsed into an ExplainModel. Its title goes into the header, and its contents are wrapped in
 * a full HTML page and loaded with Constant.imageUrl as the base URL.
 */
package com.priroro.com.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.ExplainModel;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.utils.Constant;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.okgo.OkClient;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.toping.com.R;

public class ExplainActivity extends BaseActivity {


    ImageView ivBack;
    TextView tvTitle;
    TextView tvRight;
    ImageView ivRight;
    WebView webview;

    private ExplainModel explainModel;

    @Override
    public void initData() {
        // JavaScript and zoom are on; wide viewport plus overview mode lets a wide page open
        // scaled to fit the screen width.
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        // SINGLE_COLUMN makes the content reflow into one column, not stay at page width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        loadData();
    }

    /**
     * Wraps a body fragment in a complete page. The viewport meta fixes scale 1.0 and blocks user
     * scaling, the CSS caps images at 100% of the width with proportional height, and paragraph
     * font size is set to 0.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;} p{font-size:0}</style></head><body>";
        String foot = "</body></html>";
        return head + bodyHTML + foot;
    }

    private void loadData() {
        HttpParams params = OkClient.getParamsInstance().getParams();

        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("GetLogisticsNotice", context, NewServiceModel.class) {


            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel body = response.body();
                // A null body or any status other than "1" leaves the screen unchanged, with no
                // message.
                if (body == null) return;
                String status = body.getStatus();
                if ("1".equals(status)) {
                    String data = EncryptUtil.httpdecrypt(body.getData());
                    explainModel = JSONObject.parseObject(data, ExplainModel.class);
                    tvTitle.setText(explainModel.getTitle());
                    // Relative links and image paths in the contents resolve against
                    // Constant.imageUrl; the history URL is null.
                    webview.loadDataWithBaseURL(Constant.imageUrl, getHtmlData(explainModel.getContents()), "text/html", "utf-8", null);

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
        return R.layout.activity_explain;
    }


}

/*
 * Opens the "url" extra in a WebView titled with the "title" extra, and makes back step through
 * the page history before leaving the screen.
 */
package com.priroro.com.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.priroro.com.base.BaseActivity;
import com.toping.com.R;

/**
 * Shows the page of the "url" extra under the "title" extra (agreements, privacy policy). Links
 * open in the same view; back leaves the page history first.
 */
public class X5WebViewActivity extends BaseActivity {

    private WebView webView;

    @Override
    public int initLayout() {
        return R.layout.activity_x5_web_view;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        webView = findViewById(R.id.web_view);
        // JavaScript is enabled for the pages loaded here.
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps link taps inside this view rather than handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // With no "url" extra, the view stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // webView is null only if back arrives before initData has run. Otherwise back steps
        // through the visited pages and leaves the screen only from the first one.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

}

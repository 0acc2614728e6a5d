/*
 * Shows an otherwise blank screen whose title bar text comes from the "title" intent extra, set in
 * initData once the views are bound.
 */
package com.priroro.com.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.priroro.com.base.BaseActivity;
import com.toping.com.R;

public class EmptyActivity extends BaseActivity{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public int initLayout() {
        return R.layout.empty_activity;
    }

    @Override
    public void initData() {
        // If the extra is missing, getStringExtra returns null, and TextView shows null as empty
        // text.
        tvTitle.setText(getIntent().getStringExtra("title"));
    }
}

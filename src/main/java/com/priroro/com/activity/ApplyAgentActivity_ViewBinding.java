/*
 * Wires ApplyAgentActivity to its layout. The constructor looks up each required view under a
 * source view and stores it in the activity's fields. The tv_address and btn views get debouncing
 * listeners that both forward to target.click. unbind then drops those fields and listeners; it is
 * meant to run once, after the constructor.
 */
package com.priroro.com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priroro.com.base.BaseActivity_ViewBinding;
import com.toping.com.R;

/**
 *
 * ApplyAgentActivity_ViewBinding 申请代理
 */

public class ApplyAgentActivity_ViewBinding extends BaseActivity_ViewBinding {


    /**
     * Non-null only while bound; unbind uses null here to detect a second call.
     */
    private ApplyAgentActivity target;
    /**
     * Keeps the tv_address view so unbind can detach its listener after tvAddress has been nulled.
     */
    private View view2131298017;
    private View view2131296365;

    /**
     * Uses the window's decor view as the lookup root, so every id must exist in the activity's
     * content.
     */
    public ApplyAgentActivity_ViewBinding(ApplyAgentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ApplyAgentActivity_ViewBinding(final ApplyAgentActivity target, View source) {
        super(target, source);


        this.target = target;

        //返回
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);

        // 标题
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);

        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.rlLayoutBackground = Utils.findRequiredViewAsType(source, R.id.rl_layout_background, "field 'rlLayoutBackground'", RelativeLayout.class);

        // 地址输入

        View view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'click'");

        target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view2131298017 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches click only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });


        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);

        // btn has no field on the activity; it is looked up only to attach the listener and is
        // remembered in view2131296365.
        view = Utils.findRequiredView(source, R.id.btn, "method 'click'");

        view2131296365 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ApplyAgentActivity target = this.target;
        // A second unbind throws instead of failing later on the already-cleared view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivBack = null;

        target.tvTitle = null;

        target.tvRight = null;

        target.ivRight = null;
        target.rlLayoutBackground = null;

        target.tvAddress = null;


        target.tvTips = null;

        // Removing the listeners stops these views from keeping the activity reachable through the
        // anonymous classes.
        view2131298017.setOnClickListener(null);
        view2131298017 = null;
        view2131296365.setOnClickListener(null);
        view2131296365 = null;

        // The base binding is released last, after this subclass has cleared its own fields.
        super.unbind();
    }

}

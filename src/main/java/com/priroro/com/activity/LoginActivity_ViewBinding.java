/*
 * Connects LoginActivity's view fields and click handling to its layout. For each id it finds the
 * view under the source view, casts it to the field's type and stores it on the target. Clickable
 * views also get a DebouncingOnClickListener that forwards to LoginActivity.onClick, and they are
 * kept in the *ViewRef fields so unbind can detach them later. unbind clears every field and
 * listener and may run only once; a second call throws.
 */
package com.priroro.com.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priroro.com.base.BaseActivity_ViewBinding;
import com.toping.com.R;

/**
 * The superclass binding runs first in the constructor and last in unbind, wrapping this class's
 * work.
 */
public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set in the constructor and cleared in unbind; null means the bindings are already released.
     */
    private LoginActivity target;
    /**
     * These views carry click listeners and are held only so unbind can remove them; xieyi_tv3 has
     * no field on the activity, so its reference here is the only one.
     */
    private View rlBackViewRef;
    private View sendCodeTvViewRef;
    private View forgetTvViewRef;
    private View tvTypeViewRef;
    private View loginViewRef;
    private View applyTvViewRef;
    private View xieyiTv2ViewRef;
    private View xieyiTv3ViewRef;

    /**
     * Binds straight to the activity by using its window's decor view as the root for every
     * lookup.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredViewAsType fails with the quoted description if the id is missing from the
        // layout or holds another view type, so layout edits must keep these ids and types.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // A view that has both a field and a click method is looked up once with findRequiredView.
        // castView then gives the typed field, while the untyped view gets the listener.
        View view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        this.rlBackViewRef = view;
        // ButterKnife's debouncing drops clicks that arrive before its posted re-enable runs on
        // the main thread, so a fast double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every bound view forwards to the same onClick, which tells them apart by id.
                target.onClick(clicked);
            }
        });
        target.rlLayoutBackground = Utils.findRequiredViewAsType(source, R.id.rl_layout_background, "field 'rlLayoutBackground'", RelativeLayout.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.phoneHint = Utils.findRequiredViewAsType(source, R.id.phone_hint, "field 'phoneHint'", TextView.class);
        target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phone_edit_text, "field 'phoneEditText'", EditText.class);
        target.pwdEditText = Utils.findRequiredViewAsType(source, R.id.pwd_edit_text, "field 'pwdEditText'", EditText.class);
        target.pwdLayout = Utils.findRequiredViewAsType(source, R.id.pwd_layout, "field 'pwdLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.send_code_tv, "field 'sendCodeTv' and method 'onClick'");
        target.sendCodeTv = Utils.castView(view, R.id.send_code_tv, "field 'sendCodeTv'", TextView.class);
        this.sendCodeTvViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.rightLayout2 = Utils.findRequiredViewAsType(source, R.id.right_layout2, "field 'rightLayout2'", LinearLayout.class);
        target.codeEditText = Utils.findRequiredViewAsType(source, R.id.code_edit_text, "field 'codeEditText'", EditText.class);
        target.codeLayout = Utils.findRequiredViewAsType(source, R.id.code_layout, "field 'codeLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.forget_tv, "field 'forgetTv' and method 'onClick'");
        target.forgetTv = Utils.castView(view, R.id.forget_tv, "field 'forgetTv'", TextView.class);
        this.forgetTvViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClick'");
        target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
        this.tvTypeViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
        target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
        this.loginViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.loginTypeTv = Utils.findRequiredViewAsType(source, R.id.login_type_tv, "field 'loginTypeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.apply_tv, "field 'applyTv' and method 'onClick'");
        target.applyTv = Utils.castView(view, R.id.apply_tv, "field 'applyTv'", TextView.class);
        this.applyTvViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        target.xieyiImg1 = Utils.findRequiredViewAsType(source, R.id.xieyi_img1, "field 'xieyiImg1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.xieyi_tv2, "field 'xieyiTv2' and method 'onClick'");
        target.xieyiTv2 = Utils.castView(view, R.id.xieyi_tv2, "field 'xieyiTv2'", TextView.class);
        this.xieyiTv2ViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        // Bound only for its click, since the activity has no field for this view.
        view = Utils.findRequiredView(source, R.id.xieyi_tv3, "method 'onClick'");
        this.xieyiTv3ViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Guards against a second unbind, which would otherwise reach the already-nulled ViewRef
        // fields below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // The fields are nulled so the activity stops holding its views once unbound.
            target.ivBack = null;
            target.rlBack = null;
            target.rlLayoutBackground = null;
            target.tvTips = null;
            target.phoneHint = null;
            target.phoneEditText = null;
            target.pwdEditText = null;
            target.pwdLayout = null;
            target.sendCodeTv = null;
            target.rightLayout2 = null;
            target.codeEditText = null;
            target.codeLayout = null;
            target.forgetTv = null;
            target.tvType = null;
            target.login = null;
            target.loginTypeTv = null;
            target.applyTv = null;
            target.rl = null;
            target.xieyiImg1 = null;
            target.xieyiTv2 = null;
            target.llBottom = null;
            // Listeners are removed before the references are dropped, so the views no longer hold
            // anonymous listeners that point back to target.
            this.rlBackViewRef.setOnClickListener(null);
            this.rlBackViewRef = null;
            this.sendCodeTvViewRef.setOnClickListener(null);
            this.sendCodeTvViewRef = null;
            this.forgetTvViewRef.setOnClickListener(null);
            this.forgetTvViewRef = null;
            this.tvTypeViewRef.setOnClickListener(null);
            this.tvTypeViewRef = null;
            this.loginViewRef.setOnClickListener(null);
            this.loginViewRef = null;
            this.applyTvViewRef.setOnClickListener(null);
            this.applyTvViewRef = null;
            this.xieyiTv2ViewRef.setOnClickListener(null);
            this.xieyiTv2ViewRef = null;
            this.xieyiTv3ViewRef.setOnClickListener(null);
            this.xieyiTv3ViewRef = null;
            // Superclass cleanup runs last, after this class has released its own fields and
            // listeners.
            super.unbind();
        }
    }
}

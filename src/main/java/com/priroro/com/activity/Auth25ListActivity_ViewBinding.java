/*
 * Connects Auth25ListActivity to its layout. The constructor finds every required view by id and
 * stores it in the activity's package-visible fields. unbind nulls them again. No click listeners
 * are attached here; list and tab events are wired in the activity itself.
 */
package com.priroro.com.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priroro.com.base.BaseActivity_ViewBinding;
import com.toping.com.R;

public class Auth25ListActivity_ViewBinding extends BaseActivity_ViewBinding {


    /**
     * Cleared by unbind; a null value here means the binding has already been released.
     */
    private Auth25ListActivity target;

    /**
     * Looks views up under the window's decor view.
     */
    public Auth25ListActivity_ViewBinding(Auth25ListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public Auth25ListActivity_ViewBinding(Auth25ListActivity target, View source) {
        super(target, source);

        this.target = target;

        // ButterKnife's required lookups throw IllegalStateException when an id is missing or the
        // view has the wrong type, so layout changes fail here at bind time.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);

        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);

        target.rlLayoutBackground = Utils.findRequiredViewAsType(source, R.id.rl_layout_background, "field 'rlLayoutBackground'", RelativeLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.tlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tlTab'", TabLayout.class);
    }

    @Override
    public void unbind() {
        Auth25ListActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivBack = null;

        target.tvTitle = null;

        target.tvRight = null;

        target.ivRight = null;

        target.rlLayoutBackground = null;

        target.recycler = null;
        target.tlTab = null;

        // The base binding is released after this class's fields.
        super.unbind();
    }

}

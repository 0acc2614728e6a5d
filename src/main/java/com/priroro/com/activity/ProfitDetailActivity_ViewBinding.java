/*
 * Binds ProfitDetailActivity's view fields to views found by id under a root view, and sends taps
 * on tv_content to the activity's click method. The tv_content view is also kept here so its
 * listener can be removed on unbind. unbind nulls the fields, detaches that listener and then lets
 * the base binding release its views; it works only once.
 */
package com.priroro.com.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priroro.com.base.BaseActivity_ViewBinding;
import com.toping.com.R;

public class ProfitDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null on unbind, which also marks the binding as cleared.
   */
  private ProfitDetailActivity target;

  /**
   * Holds the tv_content view so unbind can detach its listener after the activity's field has
   * been nulled.
   */
  private View tvContentView;

  public ProfitDetailActivity_ViewBinding(ProfitDetailActivity target) {
    // With no source view given, the window's decor view is the root searched.
    this(target, target.getWindow().getDecorView());
  }

  public ProfitDetailActivity_ViewBinding(final ProfitDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an error if the id is missing or the view has another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlLayoutBackground = Utils.findRequiredViewAsType(source, R.id.rl_layout_background, "field 'rlLayoutBackground'", RelativeLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a TextView.
    View view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent' and method 'click'");
    target.tvContent = Utils.castView(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    tvContentView = view;
    // The debouncing listener collapses rapid repeat taps, so a double tap does not open two
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Opens the type dialog.
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    ProfitDetailActivity target = this.target;
    // A second unbind throws here, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.rlLayoutBackground = null;
    target.recycler = null;
    target.tvContent = null;

    // Removing the listener drops its reference to the activity, so the view no longer keeps it
    // reachable.
    tvContentView.setOnClickListener(null);
    tvContentView = null;

    super.unbind();
  }
}

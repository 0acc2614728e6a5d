/*
 * Binds QuanActivity's view fields to views found by id under a root view, and clears them again
 * on unbind. The constructor looks up each required view and checks its type; unbind nulls every
 * field and then lets the base binding release its own views. Unbinding works only once.
 */
package com.priroro.com.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priroro.com.base.BaseActivity_ViewBinding;
import com.toping.com.R;

public class QuanActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null on unbind, which also marks the binding as cleared.
   */
  private QuanActivity target;

  public QuanActivity_ViewBinding(QuanActivity target) {
    // With no source view given, the window's decor view is the root searched.
    this(target, target.getWindow().getDecorView());
  }

  public QuanActivity_ViewBinding(QuanActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an error if the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlLayoutBackground = Utils.findRequiredViewAsType(source, R.id.rl_layout_background, "field 'rlLayoutBackground'", RelativeLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    QuanActivity target = this.target;
    // A second unbind throws here, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.rlLayoutBackground = null;
    target.iv = null;
    target.tvNum = null;
    target.recyclerView = null;
    target.tvContent = null;

    // The base binding is released after this class's fields.
    super.unbind();
  }
}

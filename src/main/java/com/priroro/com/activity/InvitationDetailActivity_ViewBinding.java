/*
 * Wires InvitationDetailActivity's view fields to views found by id under a root view, and undoes
 * that in unbind. Each lookup goes through findRequiredViewAsType, so a missing view or one of
 * another class stops construction with an exception naming the field.
 */
package com.priroro.com.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priroro.com.base.BaseActivity_ViewBinding;
import com.toping.com.R;

public class InvitationDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InvitationDetailActivity target;

  public InvitationDetailActivity_ViewBinding(InvitationDetailActivity target) {
    // Without an explicit root view, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public InvitationDetailActivity_ViewBinding(InvitationDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.lyYesterdayEarnings = Utils.findRequiredViewAsType(source, R.id.ly_yesterday_earnings, "field 'lyYesterdayEarnings'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InvitationDetailActivity target = this.target;
    // Because the target is cleared just below, a second unbind call throws here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvIntegral = null;
    target.lyYesterdayEarnings = null;
    target.recycler = null;
    target.llTop = null;

    // The base binding clears its own fields after this class has cleared its fields.
    super.unbind();
  }
}

/*
 * Binds a Profit7Activity's view fields to views found by id under a root view, and clears them
 * again on unbind. The constructor looks up each required view, checks its type and stores it in
 * the matching field. unbind nulls every field and then lets the base binding release its own
 * views. Binding must come before unbinding, and unbinding works only once.
 */
package com.priroro.com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.priroro.com.base.BaseActivity_ViewBinding;
import com.toping.com.R;

public class Profit7Activity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept so that unbind can reach the activity; it is set to null on unbind and so also marks the
   * binding as already cleared.
   */
  private Profit7Activity target;

  public Profit7Activity_ViewBinding(Profit7Activity target) {
    // When no source view is given, the window's decor view is the root that is searched, so the
    // whole activity layout is in scope.
    this(target, target.getWindow().getDecorView());
  }

  public Profit7Activity_ViewBinding(Profit7Activity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with an error if the id is missing or the view has another
    // type; the quoted text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlLayoutBackground = Utils.findRequiredViewAsType(source, R.id.rl_layout_background, "field 'rlLayoutBackground'", RelativeLayout.class);
    target.tvMoneyAll = Utils.findRequiredViewAsType(source, R.id.tv_money_all, "field 'tvMoneyAll'", TextView.class);
    // tvMoneyDetail is bound as a LinearLayout, so the view with id tv_money_detail in the layout
    // must be a LinearLayout or binding fails.
    target.tvMoneyDetail = Utils.findRequiredViewAsType(source, R.id.tv_money_detail, "field 'tvMoneyDetail'", LinearLayout.class);
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.tvYesterday = Utils.findRequiredViewAsType(source, R.id.tv_yesterday, "field 'tvYesterday'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", BarChart.class);
  }

  @Override
  public void unbind() {
    Profit7Activity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.rlLayoutBackground = null;
    target.tvMoneyAll = null;
    target.tvMoneyDetail = null;
    target.tvToday = null;
    target.tvYesterday = null;
    target.chart = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}

/*
 * Connects CityAgentActivity to its layout by storing each looked-up view, cast to the right type,
 * in the activity's fields. Four views get debounced listeners that forward to the activity's
 * click method. Three of them, tv_add, ll_detail and iv_tips, are looked up only for their clicks
 * and never stored in a field. The class keeps references to all four clickable views, so unbind
 * can remove their listeners after clearing the fields. unbind works once and throws on a second
 * call.
 */
package com.priroro.com.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priroro.com.base.BaseActivity_ViewBinding;
import com.toping.com.R;

public class CityAgentActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which marks the bindings as cleared and makes a second unbind throw.
   */
  private CityAgentActivity target;

  /**
   * iv_mid is the only clickable view that is also an activity field. The other three are held
   * only here.
   */
  private View ivMidView;

  private View tvAddView;

  private View llDetailView;

  private View ivTipsView;

  @UiThread
  public CityAgentActivity_ViewBinding(CityAgentActivity target) {
    // With no explicit root, the window's decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityAgentActivity_ViewBinding(final CityAgentActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlLayoutBackground = Utils.findRequiredViewAsType(source, R.id.rl_layout_background, "field 'rlLayoutBackground'", RelativeLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // Looked up untyped and then cast, so the same view is stored in ivMid and holds the click
    // listener.
    View iv_mid = Utils.findRequiredView(source, R.id.iv_mid, "field 'ivMid' and method 'click'");
    target.ivMid = Utils.castView(iv_mid, R.id.iv_mid, "field 'ivMid'", ImageView.class);
    this.ivMidView = iv_mid;
    // Debounced, so a fast double tap on the apply image does not open the apply screen twice.
    iv_mid.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // Required even though it has no field, so a layout without tv_add fails at bind time instead
    // of silently losing the add action.
    View tv_add = Utils.findRequiredView(source, R.id.tv_add, "method 'click'");
    this.tvAddView = tv_add;
    tv_add.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Forwards taps on the detail row to click, which opens the detail screen.
    View ll_detail = Utils.findRequiredView(source, R.id.ll_detail, "method 'click'");
    this.llDetailView = ll_detail;
    ll_detail.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    View iv_tips = Utils.findRequiredView(source, R.id.iv_tips, "method 'click'");
    this.ivTipsView = iv_tips;
    iv_tips.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CityAgentActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.rlLayoutBackground = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.ivLevel = null;
    target.tvMoney = null;
    target.tvNumber = null;
    target.ivMid = null;
    target.recycler = null;

    // Listeners are removed through this class's references. For three of the views, these are the
    // only references kept.
    this.ivMidView.setOnClickListener(null);
    this.ivMidView = null;
    this.tvAddView.setOnClickListener(null);
    this.tvAddView = null;
    this.llDetailView.setOnClickListener(null);
    this.llDetailView = null;
    this.ivTipsView.setOnClickListener(null);
    this.ivTipsView = null;

    // The base bindings are cleared after this class's own.
    super.unbind();
  }
}

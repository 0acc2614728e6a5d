/*
 * Connects MyClientActivity to its layout: it finds each view by id, stores it in the matching
 * activity field, and gives eight of those views a click listener that forwards to the activity's
 * click method. The constructor does all lookups at once, and any missing or wrongly typed view
 * throws an exception that names the field. unbind reverses this by nulling the activity fields,
 * removing the listeners and clearing the target, so it can run only once per binding.
 */
package com.priroro.com.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priroro.com.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.toping.com.R;

public class MyClientActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind. A null value here is how a second unbind detects that the bindings are
   * already cleared.
   */
  private MyClientActivity target;

  /**
   * Each of these fields holds one view that was given a click listener, so unbind can remove that
   * listener later.
   */
  private View view2131298136;

  private View view2131296699;

  private View view2131298057;

  private View view2131298048;

  private View view2131298049;

  private View view2131297545;

  private View view2131297551;

  private View view2131296702;

  @UiThread
  public MyClientActivity_ViewBinding(MyClientActivity target) {
    // Searches the window's decor view, which covers every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyClientActivity_ViewBinding(final MyClientActivity target, View source) {
    // The base binding binds its own fields first, before this class fills the activity's fields.
    super(target, source);

    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    // Throws when the id is missing or the view has another type. The quoted text names the field
    // in the error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvMoneyAll = Utils.findRequiredViewAsType(source, R.id.tv_money_all, "field 'tvMoneyAll'", TextView.class);
    // These views are found and cast in two steps because the untyped view is also kept and given
    // a listener. The message names both the field and click.
    view = Utils.findRequiredView(source, R.id.tv_money_detail, "field 'tvMoneyDetail' and method 'click'");
    target.tvMoneyDetail = Utils.castView(view, R.id.tv_money_detail, "field 'tvMoneyDetail'", LinearLayout.class);
    view2131298136 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a fast double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view, and click decides what to do from that view's
        // id.
        target.click(p0);
      }
    });
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.tvYesterday = Utils.findRequiredViewAsType(source, R.id.tv_yesterday, "field 'tvYesterday'", TextView.class);
    target.tvPush = Utils.findRequiredViewAsType(source, R.id.tv_push, "field 'tvPush'", TextView.class);
    target.tvVipNumber = Utils.findRequiredViewAsType(source, R.id.tv_vip_number, "field 'tvVipNumber'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_mid, "field 'ivMid' and method 'click'");
    target.ivMid = Utils.castView(view, R.id.iv_mid, "field 'ivMid'", ImageView.class);
    view2131296699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cols, "field 'tvCols' and method 'click'");
    target.tvCols = Utils.castView(view, R.id.tv_cols, "field 'tvCols'", TextView.class);
    view2131298057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvMineLevel = Utils.findRequiredViewAsType(source, R.id.tv_mine_level, "field 'tvMineLevel'", TextView.class);
    target.tvTjr = Utils.findRequiredViewAsType(source, R.id.tv_tjr, "field 'tvTjr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose1, "field 'tvChoose1' and method 'click'");
    target.tvChoose1 = Utils.castView(view, R.id.tv_choose1, "field 'tvChoose1'", TextView.class);
    view2131298048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose2, "field 'tvChoose2' and method 'click'");
    target.tvChoose2 = Utils.castView(view, R.id.tv_choose2, "field 'tvChoose2'", TextView.class);
    view2131298049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvAllAuto = Utils.findRequiredViewAsType(source, R.id.tv_all_auto, "field 'tvAllAuto'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_today, "field 'llToday' and method 'click'");
    target.llToday = Utils.castView(view, R.id.ll_today, "field 'llToday'", LinearLayout.class);
    view2131297545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yesterday, "field 'llYesterday' and method 'click'");
    target.llYesterday = Utils.castView(view, R.id.ll_yesterday, "field 'llYesterday'", LinearLayout.class);
    view2131297551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The refresh layout is bound without a listener; the activity adds its refresh and load-more
    // listeners itself in initListener.
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'click'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    view2131296702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyClientActivity target = this.target;
    // Calling unbind a second time fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later call sees the bindings as already gone.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.tvMoneyAll = null;
    target.tvMoneyDetail = null;
    target.tvToday = null;
    target.tvYesterday = null;
    target.tvPush = null;
    target.tvVipNumber = null;
    target.tvLevel = null;
    target.ivMid = null;
    target.tvCols = null;
    target.etSearch = null;
    target.recycler = null;
    target.tvMineLevel = null;
    target.tvTjr = null;
    target.tvChoose1 = null;
    target.tvChoose2 = null;
    target.tvAllAuto = null;
    target.llToday = null;
    target.llYesterday = null;
    target.srlRefresh = null;
    target.ivPhone = null;

    // Removing each listener drops the anonymous listener's reference to the activity, and then
    // the stored view is released.
    view2131298136.setOnClickListener(null);
    view2131298136 = null;
    view2131296699.setOnClickListener(null);
    view2131296699 = null;
    view2131298057.setOnClickListener(null);
    view2131298057 = null;
    view2131298048.setOnClickListener(null);
    view2131298048 = null;
    view2131298049.setOnClickListener(null);
    view2131298049 = null;
    view2131297545.setOnClickListener(null);
    view2131297545 = null;
    view2131297551.setOnClickListener(null);
    view2131297551 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;

    // The base class is unbound last, after this class has cleared its own fields.
    super.unbind();
  }
}

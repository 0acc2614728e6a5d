/*
 * Connects BusinessFragment's view fields to views found by id in the inflated layout, and routes
 * taps on the count, sales and price texts to its click method. Each lookup throws if the id is
 * missing or the view has another type. unbind reverses the constructor: it nulls the fragment's
 * fields, removes the three click listeners and forgets the target, so it can run only once.
 */
package com.priroro.com.fragment;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.toping.com.R;

public class BusinessFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks bindings that are already released.
   */
  private BusinessFragment target;

  /**
   * These three views are kept only so that unbind can remove their click listeners.
   */
  private View tvNumberView;
  private View tvSalesView;
  private View tvPriceView;

  public BusinessFragment_ViewBinding(final BusinessFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlLayoutBackground = Utils.findRequiredViewAsType(source, R.id.rl_layout_background, "field 'rlLayoutBackground'", RelativeLayout.class);
    target.tlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tlTab'", TabLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    // Found once as a plain View, so the same reference serves the cast field, the listener and
    // the later unbind.
    view = Utils.findRequiredView(source, R.id.tv_number, "field 'tvNumber' and method 'click'");
    target.tvNumber = Utils.castView(view, R.id.tv_number, "field 'tvNumber'", TextView.class);
    tvNumberView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive too soon after an accepted one,
    // so click sees a single tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales, "field 'tvSales' and method 'click'");
    target.tvSales = Utils.castView(view, R.id.tv_sales, "field 'tvSales'", TextView.class);
    tvSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'click'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    tvPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
  }

  @Override
  public void unbind() {
    BusinessFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlLayoutBackground = null;
    target.tlTab = null;
    target.recycler = null;
    target.srlRefresh = null;
    target.tvNumber = null;
    target.tvSales = null;
    target.tvPrice = null;
    target.ivPrice = null;

    // The listeners are removed so the views no longer hold the fragment through them.
    tvNumberView.setOnClickListener(null);
    tvNumberView = null;
    tvSalesView.setOnClickListener(null);
    tvSalesView = null;
    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
  }
}

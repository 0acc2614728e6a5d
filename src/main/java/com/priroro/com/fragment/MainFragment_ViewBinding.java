/*
 * Connects MainFragment to its inflated layout. The constructor looks up each view by id in
 * source, stores it in the fragment's field, and routes clicks on six views to MainFragment.click.
 * Each lookup is required, so a layout missing one of these ids fails during binding rather than
 * leaving a null field. unbind reverses all of it once, clearing the fields and detaching the
 * click listeners.
 */
package com.priroro.com.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.toping.com.R;
import com.youth.banner.Banner;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the binding as already released.
   */
  private MainFragment target;

  /**
   * Clickable views are kept here so unbind can detach their listeners; the last two have no field
   * in MainFragment.
   */
  private View jfLayoutView;
  private View dxmLayoutView;
  private View merchantLayoutView;
  private View businessLayoutView;
  private View llNoticeAllView;
  private View tvMoreView;

  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, and the description string goes into the
    // error if the id is missing or has the wrong type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // For a clickable view that also has a field, the view is found once, cast for the field, and
    // reused for the listener, so both point to the same object.
    view = Utils.findRequiredView(source, R.id.jf_layout, "field 'jfLayout' and method 'click'");
    target.jfLayout = Utils.castView(view, R.id.jf_layout, "field 'jfLayout'", LinearLayout.class);
    jfLayoutView = view;
    // DebouncingOnClickListener is ButterKnife's listener that ignores rapid repeated clicks, so a
    // quick double tap does not reach click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dxm_layout, "field 'dxmLayout' and method 'click'");
    target.dxmLayout = Utils.castView(view, R.id.dxm_layout, "field 'dxmLayout'", LinearLayout.class);
    dxmLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.merchant_layout, "field 'merchantLayout' and method 'click'");
    target.merchantLayout = Utils.castView(view, R.id.merchant_layout, "field 'merchantLayout'", LinearLayout.class);
    merchantLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.business_layout, "field 'businessLayout' and method 'click'");
    target.businessLayout = Utils.castView(view, R.id.business_layout, "field 'businessLayout'", LinearLayout.class);
    businessLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlLayoutBackground = Utils.findRequiredViewAsType(source, R.id.rl_layout_background, "field 'rlLayoutBackground'", RelativeLayout.class);
    target.llNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
    target.llNotice2 = Utils.findRequiredViewAsType(source, R.id.ll_notice2, "field 'llNotice2'", LinearLayout.class);
    target.ivText = Utils.findRequiredViewAsType(source, R.id.iv_text, "field 'ivText'", ImageView.class);
    target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler2, "field 'recycler2'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.marqueeView2 = Utils.findRequiredViewAsType(source, R.id.marqueeView2, "field 'marqueeView2'", MarqueeView.class);
    // ll_notice_all and tv_more are bound only for clicks, so the lookup message names the method
    // alone.
    view = Utils.findRequiredView(source, R.id.ll_notice_all, "method 'click'");
    llNoticeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'click'");
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    // target is read and then nulled first, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.jfLayout = null;
    target.dxmLayout = null;
    target.merchantLayout = null;
    target.recycler = null;
    target.businessLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.rlLayoutBackground = null;
    target.llNotice = null;
    target.llNotice2 = null;
    target.ivText = null;
    target.recycler2 = null;
    target.srlRefresh = null;
    target.marqueeView = null;
    target.marqueeView2 = null;

    // Removing the listeners stops these views from holding the fragment through the anonymous
    // listeners, which capture target.
    jfLayoutView.setOnClickListener(null);
    jfLayoutView = null;
    dxmLayoutView.setOnClickListener(null);
    dxmLayoutView = null;
    merchantLayoutView.setOnClickListener(null);
    merchantLayoutView = null;
    businessLayoutView.setOnClickListener(null);
    businessLayoutView = null;
    llNoticeAllView.setOnClickListener(null);
    llNoticeAllView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}

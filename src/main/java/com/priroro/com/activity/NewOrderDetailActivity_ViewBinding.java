/*
 * ButterKnife binding for NewOrderDetailActivity. The constructor looks up each view by id in the
 * source tree, assigns it to the activity's field, and attaches debounced listeners that forward
 * taps to click. unbind reverses this exactly once: it nulls every field, detaches the three
 * listeners, then lets the base binding clean up its own fields. The constructor must run after
 * the activity's content view is set, since required lookups throw otherwise.
 */
package com.priroro.com.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priroro.com.base.BaseActivity_ViewBinding;
import com.toping.com.R;

/**
 * Binds NewOrderDetailActivity's views by id; iv_back, btn_back and btn_purchase call click.
 */
public class NewOrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null between construction and unbind; unbind uses it to detect a second call.
   */
  private NewOrderDetailActivity target;

  /**
   * Kept only so unbind can remove the listeners set on these views.
   */
  private View ivBackView;
  private View btnBackView;
  private View btnPurchaseView;

  public NewOrderDetailActivity_ViewBinding(NewOrderDetailActivity target) {
    // With no explicit root, views are searched for in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NewOrderDetailActivity_ViewBinding(final NewOrderDetailActivity target, View source) {
    // The base binding runs first, so fields declared in BaseActivity are bound before this
    // class's own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method if the id is
    // absent from the layout. castView throws the same way if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each clickable view gets its own debouncing listener, but all three call the same click
    // method with the tapped view, so click must tell them apart by id. Rapid repeat taps are
    // suppressed by the debouncing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvPeopleNumber = Utils.findRequiredViewAsType(source, R.id.tv_peopleNumber, "field 'tvPeopleNumber'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tvShopName'", TextView.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_productName, "field 'tvProductName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvQishu = Utils.findRequiredViewAsType(source, R.id.tv_qishu, "field 'tvQishu'", TextView.class);
    target.tvTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_titleNum, "field 'tvTitleNum'", TextView.class);
    target.proBar = Utils.findRequiredViewAsType(source, R.id.pro_bar, "field 'proBar'", ProgressBar.class);
    target.tvJindu = Utils.findRequiredViewAsType(source, R.id.tv_jindu, "field 'tvJindu'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.leftIv = Utils.findRequiredViewAsType(source, R.id.leftIv, "field 'leftIv'", ImageView.class);
    // view1 to view4 are plain View fields, so no cast is needed.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.rightIv = Utils.findRequiredViewAsType(source, R.id.rightIv, "field 'rightIv'", ImageView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
    // The same view is both stored in btnBack and wired to click, so it is looked up once and
    // reused.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'click'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", TextView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_purchase, "field 'btnPurchase' and method 'click'");
    target.btnPurchase = Utils.castView(view, R.id.btn_purchase, "field 'btnPurchase'", TextView.class);
    btnPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rlLayoutBackground = Utils.findRequiredViewAsType(source, R.id.rl_layout_background, "field 'rlLayoutBackground'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewOrderDetailActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above trips on any later call.
    this.target = null;

    target.ivBack = null;
    target.ivRight = null;
    target.tvPeopleNumber = null;
    target.tvRight = null;
    target.tvTitle = null;
    target.tvShopName = null;
    target.ivProduct = null;
    target.tvProductName = null;
    target.tvPrice = null;
    target.tvQishu = null;
    target.tvTitleNum = null;
    target.proBar = null;
    target.tvJindu = null;
    target.recycler = null;
    target.tv_1 = null;
    target.leftIv = null;
    target.view1 = null;
    target.tv2 = null;
    target.view2 = null;
    target.tv3 = null;
    target.rightIv = null;
    target.view3 = null;
    target.tv4 = null;
    target.view4 = null;
    target.tv5 = null;
    target.linear1 = null;
    target.btnBack = null;
    target.btnPurchase = null;
    target.rlLayoutBackground = null;

    // Detaching the listeners drops their references to the activity, so these views no longer
    // call click after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnPurchaseView.setOnClickListener(null);
    btnPurchaseView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}

/*
 * Binds ShopDetail25Activity's many view fields by resource id and routes six clickable ids to the
 * activity's onViewClicked. The constructor fills every field, throwing if a required view is
 * absent or of the wrong type, then looks up the clickable views a second time and gives them one
 * shared debouncing listener. Those views are kept in clickViews so unbind can detach the
 * listener. unbind may run only once; it nulls the target's fields, removes the listeners and then
 * calls the base unbind.
 */
package com.priroro.com.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priroro.com.base.BaseActivity_ViewBinding;
import com.toping.com.R;

/** Binds ShopDetail25Activity's @BindView fields and routes its @OnClick ids to onViewClicked(). */
public class ShopDetail25Activity_ViewBinding extends BaseActivity_ViewBinding {
  private ShopDetail25Activity target;
  /**
   * Same length and order as the ids array in the constructor; used only by unbind.
   */
  private View[] clickViews;

  public ShopDetail25Activity_ViewBinding(ShopDetail25Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopDetail25Activity_ViewBinding(final ShopDetail25Activity target, View source) {
    super(target, source);
    this.target = target;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnPurchase = Utils.findRequiredViewAsType(source, R.id.btn_purchase, "field 'btnPurchase'", TextView.class);
    target.btnPt = Utils.findRequiredViewAsType(source, R.id.btn_pt, "field 'btnPt'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", RelativeLayout.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvRedPrice = Utils.findRequiredViewAsType(source, R.id.tv_red_price, "field 'tvRedPrice'", TextView.class);
    target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_group_num, "field 'tvGroupNum'", TextView.class);
    target.tvCheckNum = Utils.findRequiredViewAsType(source, R.id.tv_check_num, "field 'tvCheckNum'", TextView.class);
    // The field name differs from its id: tvPeopleNumber is bound to tv_number.
    target.tvPeopleNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvPeopleNumber'", TextView.class);
    target.tvUncheckNum = Utils.findRequiredViewAsType(source, R.id.tv_uncheck_num, "field 'tvUncheckNum'", TextView.class);
    target.tvUncheckMoney = Utils.findRequiredViewAsType(source, R.id.tv_uncheck_money, "field 'tvUncheckMoney'", TextView.class);
    target.tvGroupNum2 = Utils.findRequiredViewAsType(source, R.id.tv_group_num2, "field 'tvGroupNum2'", TextView.class);
    target.tvGroupNum3 = Utils.findRequiredViewAsType(source, R.id.tv_group_num3, "field 'tvGroupNum3'", TextView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
    target.llNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", LinearLayout.class);
    target.llPeople = Utils.findRequiredViewAsType(source, R.id.ll_people, "field 'llPeople'", LinearLayout.class);
    target.tvMon = Utils.findRequiredViewAsType(source, R.id.tv_mon, "field 'tvMon'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivTips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'ivTips'", ImageView.class);
    target.tvSy = Utils.findRequiredViewAsType(source, R.id.tv_sy, "field 'tvSy'", TextView.class);
    target.introduceShopping = Utils.findRequiredViewAsType(source, R.id.introduce_shopping, "field 'introduceShopping'", WebView.class);
    // One listener instance serves all six views; onViewClicked receives the clicked view to tell
    // them apart, and the debounce applies across all of them.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // Some of these ids also back fields above, so those views are looked up twice but end up as
    // the same view objects.
    int[] ids = {R.id.iv_back, R.id.btn_purchase, R.id.btn_pt, R.id.tv_look, R.id.tv_sy, R.id.tv_service};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // findRequiredView throws if any of the six ids is missing from the layout, so adding an id
      // here needs a matching view in it.
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      clickViews[i].setOnClickListener(click);
    }
  }

  @Override
  public void unbind() {
    ShopDetail25Activity target = this.target;
    // A second unbind fails here rather than acting on an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ivBack = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvTitle = null;
    target.btnPurchase = null;
    target.btnPt = null;
    target.llBottom = null;
    target.tvService = null;
    target.tvPrice = null;
    target.tvPoint = null;
    target.tvRedPrice = null;
    target.tvGroupNum = null;
    target.tvCheckNum = null;
    target.tvPeopleNumber = null;
    target.tvUncheckNum = null;
    target.tvUncheckMoney = null;
    target.tvGroupNum2 = null;
    target.tvGroupNum3 = null;
    target.tvLook = null;
    target.llNum = null;
    target.llPeople = null;
    target.tvMon = null;
    target.tvName = null;
    target.tvNum = null;
    target.recycler = null;
    target.banner = null;
    target.ivTips = null;
    target.tvSy = null;
    target.introduceShopping = null;
    // Detaching each listener drops the references the views hold to the target through the shared
    // listener.
    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;
    super.unbind();
  }
}

/*
 * Connects PartnerActivity's view fields and click handling to its inflated layout. The
 * constructor finds each view by id and casts it to the field's type. ButterKnife's required
 * lookups throw when an id is absent or the type does not match. Both clickable views route to
 * target.click, and they are also kept in fields so unbind can detach their listeners. unbind
 * clears every assignment on the activity, in the reverse role of the constructor.
 */
package com.priroro.com.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priroro.com.base.BaseActivity_ViewBinding;
import com.toping.com.R;

public class PartnerActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. It is set to null by unbind, which marks the binding as cleared.
   */
  private PartnerActivity target;

  /**
   * Kept only so unbind can remove the click listener from the detail text view.
   */
  private View viewTvDetail;

  /**
   * Kept only so unbind can remove the click listener from the all-levels view, which has no field
   * on the activity.
   */
  private View viewTvAllLevel;

  /**
   * Uses the window's decor view as the root for every id lookup.
   */
  public PartnerActivity_ViewBinding(PartnerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PartnerActivity_ViewBinding(final PartnerActivity target, View source) {
    // The base binding runs first, so shared views are bound before the ones specific to this
    // activity.
    super(target, source);

    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlLayoutBackground = Utils.findRequiredViewAsType(source, R.id.rl_layout_background, "field 'rlLayoutBackground'", RelativeLayout.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvBonus = Utils.findRequiredViewAsType(source, R.id.tv_bonus, "field 'tvBonus'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // tv_detail is both a field and a click source. It is found once as a plain View, then cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'click'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    viewTvDetail = view;
    // DebouncingOnClickListener drops a second click that arrives right after the first, so click
    // runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNextLevel = Utils.findRequiredViewAsType(source, R.id.tv_next_level, "field 'tvNextLevel'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.proNum = Utils.findRequiredViewAsType(source, R.id.pro_num, "field 'proNum'", TextView.class);
    target.proBar = Utils.findRequiredViewAsType(source, R.id.pro_bar, "field 'proBar'", ProgressBar.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.proNum2 = Utils.findRequiredViewAsType(source, R.id.pro_num2, "field 'proNum2'", TextView.class);
    target.proBar2 = Utils.findRequiredViewAsType(source, R.id.pro_bar2, "field 'proBar2'", ProgressBar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // This view is looked up only to attach the click handler. No activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_all_level, "method 'click'");
    viewTvAllLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PartnerActivity target = this.target;
    // A second call to unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.rlLayoutBackground = null;
    target.tvLevel = null;
    target.tvPhone = null;
    target.tvBonus = null;
    target.tvMoney = null;
    target.tvDetail = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvNextLevel = null;
    target.iv = null;
    target.tv1 = null;
    target.proNum = null;
    target.proBar = null;
    target.iv2 = null;
    target.tv2 = null;
    target.proNum2 = null;
    target.proBar2 = null;
    target.recycler = null;

    // Removing the listeners breaks the reference from those views back to the activity through
    // the anonymous listeners.
    viewTvDetail.setOnClickListener(null);
    viewTvDetail = null;
    viewTvAllLevel.setOnClickListener(null);
    viewTvAllLevel = null;

    // The base binding is cleared last, after this class has released its own views.
    super.unbind();
  }
}

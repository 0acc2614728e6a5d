/*
 * Connects SettingActivity to its layout: it looks up each view by id, stores the views in the
 * activity's fields, and attaches listeners that forward taps to SettingActivity.click. Clickable
 * views are also kept in this object's own fields so unbind can detach their listeners later.
 * unbind may run only once after construction; it clears the activity fields and listeners and
 * then lets the base binding release its own.
 */
package com.priroro.com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priroro.com.base.BaseActivity_ViewBinding;
import com.priroro.com.viewone.switchbutton.SwitchButton;
import com.toping.com.R;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private SettingActivity target;

  /**
   * Views that carry a click listener, held here only so unbind can remove that listener.
   */
  private View updatePwdLayout;

  private View yhTv;

  private View ysTv;

  private View updatePayPwdLayout;

  private View exitTv;

  private View setTcBtn;

  private View rlClearCache;

  private View userTv;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The required lookups throw if the id is absent from the layout or, in the typed form, if the
    // view has another class, so a layout change fails at bind time instead of later inside the
    // activity.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlLayoutBackground = Utils.findRequiredViewAsType(source, R.id.rl_layout_background, "field 'rlLayoutBackground'", RelativeLayout.class);
    // For views that are both a field and clickable, the raw View is fetched once, cast for the
    // activity field, and kept here for unbind.
    view = Utils.findRequiredView(source, R.id.update_pwd_layout, "field 'updatePwdLayout' and method 'click'");
    target.updatePwdLayout = Utils.castView(view, R.id.update_pwd_layout, "field 'updatePwdLayout'", RelativeLayout.class);
    updatePwdLayout = view;
    // The debouncing listener ignores further taps on any debounced view until the current one has
    // been handled, then passes the view to click, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_pay_pwd_layout, "field 'updatePayPwdLayout' and method 'click'");
    target.updatePayPwdLayout = Utils.castView(view, R.id.update_pay_pwd_layout, "field 'updatePayPwdLayout'", RelativeLayout.class);
    updatePayPwdLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'versionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exit_tv, "field 'exitTv' and method 'click'");
    target.exitTv = Utils.castView(view, R.id.exit_tv, "field 'exitTv'", TextView.class);
    exitTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.activitySetting = Utils.findRequiredViewAsType(source, R.id.activity_setting, "field 'activitySetting'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.set_tc_btn, "field 'setTcBtn' and method 'click'");
    target.setTcBtn = Utils.castView(view, R.id.set_tc_btn, "field 'setTcBtn'", SwitchButton.class);
    setTcBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rlPush = Utils.findRequiredViewAsType(source, R.id.rl_push, "field 'rlPush'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "field 'rlClearCache' and method 'click'");
    target.rlClearCache = Utils.castView(view, R.id.rl_clear_cache, "field 'rlClearCache'", RelativeLayout.class);
    rlClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_tv, "field 'userTv' and method 'click'");
    target.userTv = Utils.castView(view, R.id.user_tv, "field 'userTv'", TextView.class);
    userTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // yh_tv and ys_tv get only a listener and no activity field; click still tells them apart by
    // id.
    view = Utils.findRequiredView(source, R.id.yh_tv, "method 'click'");
    yhTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ys_tv, "method 'click'");
    ysTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind finds target already null and throws rather than touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.rlLayoutBackground = null;
    target.updatePwdLayout = null;
    target.updatePayPwdLayout = null;
    target.versionTv = null;
    target.exitTv = null;
    target.activitySetting = null;
    target.setTcBtn = null;
    target.rlPush = null;
    target.rlClearCache = null;
    target.userTv = null;

    // Listeners are removed so the views no longer hold the activity through each listener's
    // reference to target.
    updatePwdLayout.setOnClickListener(null);
    updatePwdLayout = null;
    updatePayPwdLayout.setOnClickListener(null);
    updatePayPwdLayout = null;
    exitTv.setOnClickListener(null);
    exitTv = null;
    setTcBtn.setOnClickListener(null);
    setTcBtn = null;
    rlClearCache.setOnClickListener(null);
    rlClearCache = null;
    userTv.setOnClickListener(null);
    userTv = null;
    yhTv.setOnClickListener(null);
    yhTv = null;
    ysTv.setOnClickListener(null);
    ysTv = null;

    // The base class clears its own bindings last, after this class's fields are gone.
    super.unbind();
  }
}

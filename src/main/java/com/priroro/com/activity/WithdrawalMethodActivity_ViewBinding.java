/*
 * Connects a WithdrawalMethodActivity's fields to views found under a root view, and sends taps on
 * the two option rows to the activity's onClick. The constructor fills the fields and attaches the
 * listeners. unbind clears the fields and detaches the listeners, and it may succeed only once.
 */
package com.priroro.com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priroro.com.base.BaseActivity_ViewBinding;
import com.toping.com.R;

public class WithdrawalMethodActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind, which sets it to null so that a second unbind call
   * fails.
   */
  private WithdrawalMethodActivity target;

  /**
   * Holds the clickable row so unbind can remove its listener after the activity's field has been
   * cleared.
   */
  private View llAliClickTarget;

  private View llXwClickTarget;

  public WithdrawalMethodActivity_ViewBinding(WithdrawalMethodActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalMethodActivity_ViewBinding(final WithdrawalMethodActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    View view;
    // Looks the row up once as a plain View, so the same instance becomes both the field and the
    // listener owner.
    view = Utils.findRequiredView(source, R.id.ll_ali, "field 'llAli' and method 'onClick'");
    target.llAli = Utils.castView(view, R.id.ll_ali, "field 'llAli'", LinearLayout.class);
    llAliClickTarget = view;
    // Both rows call the same onClick, which must tell them apart by the view it receives; the
    // debouncing listener ignores rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xw, "field 'llXw' and method 'onClick'");
    target.llXw = Utils.castView(view, R.id.ll_xw, "field 'llXw'", LinearLayout.class);
    llXwClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalMethodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.llAli = null;
    target.llXw = null;

    // Detaches through the saved views rather than the activity fields, which were already set to
    // null above.
    llAliClickTarget.setOnClickListener(null);
    llAliClickTarget = null;
    llXwClickTarget.setOnClickListener(null);
    llXwClickTarget = null;

    super.unbind();
  }
}

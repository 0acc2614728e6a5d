/*
 * ButterKnife-style binder for AddAgentActivity. The constructor looks up each view by id, assigns
 * it to the activity's fields and routes clicks on the address text and the submit button to the
 * activity's click method. It keeps those two clickable views so that unbind can detach their
 * listeners. unbind then clears every field and may run only once.
 */
package com.priroro.com.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priroro.com.base.BaseActivity_ViewBinding;
import com.toping.com.R;

public class AddAgentActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared to null by unbind, which is how a second unbind call is detected.
   */
  private AddAgentActivity target;

  /**
   * Held only so that unbind can remove the click listener attached in the constructor.
   */
  private View view7f0906e1;

  private View view7f09006d;

  public AddAgentActivity_ViewBinding(AddAgentActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AddAgentActivity_ViewBinding(final AddAgentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlLayoutBackground = Utils.findRequiredViewAsType(source, R.id.rl_layout_background, "field 'rlLayoutBackground'", RelativeLayout.class);
    target.etBankAccount = Utils.findRequiredViewAsType(source, R.id.et_bank_account, "field 'etBankAccount'", EditText.class);
    // A required lookup throws if the id is absent from the layout. This view serves both as a
    // field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'click'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view7f0906e1 = view;
    // The debouncing listener drops a burst of rapid taps, so click is not fired twice for one
    // gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // The submit button gets only a listener and no field, so click tells it apart by its id.
    view = Utils.findRequiredView(source, R.id.btn, "method 'click'");
    view7f09006d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddAgentActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.rlLayoutBackground = null;
    target.etBankAccount = null;
    target.tvAddress = null;
    target.etNumber = null;
    target.tvTips = null;

    // Detaching the listeners stops these views from keeping a reference to the activity after
    // unbind.
    view7f0906e1.setOnClickListener(null);
    view7f0906e1 = null;
    view7f09006d.setOnClickListener(null);
    view7f09006d = null;

    super.unbind();
  }
}

/*
 * Finds BankCardActivity's views under a root and stores them in its fields. For the three
 * clickable views it also keeps the raw view, so unbind() can later remove the shared listener.
 * unbind() clears every field and listener, and it throws if called twice.
 */
package com.priroro.com.activity;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priroro.com.base.BaseActivity_ViewBinding;
import com.toping.com.R;

/**
 * Binds BankCardActivity's views and routes iv_back, tv_copy and add_card_tv clicks to click().
 */
public class BankCardActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BankCardActivity target;

  /**
   * Kept apart from the typed fields because unbind() nulls the activity's fields before it
   * removes the listeners.
   */
  private View ivBackView;
  private View tvCopyView;
  private View addCardTvView;

  public BankCardActivity_ViewBinding(BankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankCardActivity_ViewBinding(final BankCardActivity target, View source) {
    super(target, source);

    this.target = target;

    // One debouncing listener serves all three views and forwards to click(), which must tell them
    // apart by id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    };
    View view;
    // Clickable views are first found as plain Views and then cast. A missing id and a wrong type
    // therefore each raise their own error, naming the field and the click method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The listener goes on the same view object stored in ivBackView, so unbind() detaches exactly
    // this one.
    view.setOnClickListener(click);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.activityCardList = Utils.findRequiredViewAsType(source, R.id.activity_card_list, "field 'activityCardList'", RelativeLayout.class);
    target.clBank = Utils.findRequiredViewAsType(source, R.id.cl_bank, "field 'clBank'", ConstraintLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBankAccount = Utils.findRequiredViewAsType(source, R.id.tv_bank_account, "field 'tvBankAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'click'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(click);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_card_tv, "field 'addCardTv' and method 'click'");
    target.addCardTv = Utils.castView(view, R.id.add_card_tv, "field 'addCardTv'", TextView.class);
    addCardTvView = view;
    view.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    BankCardActivity target = this.target;
    // target doubles as the bound flag: null means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.activityCardList = null;
    target.clBank = null;
    target.tvName = null;
    target.tvBankAccount = null;
    target.tvCopy = null;
    target.tvBankName = null;
    target.addCardTv = null;

    // Clearing the listeners releases the activity that the anonymous listener captured as target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    addCardTvView.setOnClickListener(null);
    addCardTvView = null;

    // Base bindings are released after this class's own.
    super.unbind();
  }
}

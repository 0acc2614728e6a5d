/*
 * Wires BaseActivity's back button: the constructor finds iv_back under a root view and attaches a
 * debounced click that calls goBack, and unbind detaches it and releases the activity.
 */
package com.priroro.com.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.toping.com.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  private View ivBackView;

  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.iv_back);
    // If a layout has no iv_back, it is skipped without error and ivBackView stays null.
    if (view != null) {
      ivBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goBack();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A second call to unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (ivBackView != null) {
      ivBackView.setOnClickListener(null);
      ivBackView = null;
    }
  }
}

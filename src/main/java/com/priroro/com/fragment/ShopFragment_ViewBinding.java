/*
 * Finds ShopFragment's four bound views by id in its inflated layout and assigns them to its
 * fields; unbind sets all four back to null.
 */
package com.priroro.com.fragment;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.toping.com.R;

public class ShopFragment_ViewBinding implements Unbinder {
  private ShopFragment target;

  @UiThread
  public ShopFragment_ViewBinding(ShopFragment target, View source) {
    this.target = target;

    // If a view with this id is missing or has another type, the lookup throws, and the quoted
    // field name appears in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlLayoutBackground = Utils.findRequiredViewAsType(source, R.id.rl_layout_background, "field 'rlLayoutBackground'", RelativeLayout.class);
    target.tlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tlTab'", TabLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopFragment target = this.target;
    // Guards against a second unbind: once target is cleared, a repeat call throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the fragment's callbacks see these fields as null, which is what the tlTab
    // check in ShopFragment relies on.
    target.tvTitle = null;
    target.rlLayoutBackground = null;
    target.tlTab = null;
    target.recycler = null;
  }
}

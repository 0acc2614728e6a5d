/*
 * Binds the recycler field of a NoticeShopFragment from its layout and clears it again in unbind,
 * which throws on a second call.
 */
package com.priroro.com.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.toping.com.R;

public class NoticeShopFragment_ViewBinding implements Unbinder {
  private NoticeShopFragment target;

  public NoticeShopFragment_ViewBinding(NoticeShopFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout has no RecyclerView at this id.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NoticeShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}

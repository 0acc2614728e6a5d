/*
 * Finds the recycler view by id in NoticeSysFragment's layout and sets it on the fragment; unbind
 * sets the field back to null.
 */
package com.priroro.com.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.toping.com.R;

public class NoticeSysFragment_ViewBinding implements Unbinder {
  private NoticeSysFragment target;

  @UiThread
  public NoticeSysFragment_ViewBinding(NoticeSysFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NoticeSysFragment target = this.target;
    // Once target is null, a second unbind throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}

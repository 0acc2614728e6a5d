/*
 * Looks up six views of GroupListActivity, including its RecyclerView, and stores them in the
 * activity. No click handlers are attached, and unbind() nulls the same fields exactly once.
 */
package com.priroro.com.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priroro.com.base.BaseActivity_ViewBinding;
import com.toping.com.R;

/** Binds GroupListActivity's view fields by their snake_case ids. */
public class GroupListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GroupListActivity target;

  /**
   * Searches the whole window decor view, so each id must be present in the activity's layout or
   * the lookup throws.
   */
  public GroupListActivity_ViewBinding(GroupListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupListActivity_ViewBinding(final GroupListActivity target, View source) {
    super(target, source);
    // Stored so unbind() knows which activity to clear.
    this.target = target;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlLayoutBackground = Utils.findRequiredViewAsType(source, R.id.rl_layout_background, "field 'rlLayoutBackground'", RelativeLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GroupListActivity target = this.target;
    // A repeated unbind() is rejected because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.rlLayoutBackground = null;
    target.recycler = null;
    // Runs the base class cleanup last, after this class's fields are nulled.
    super.unbind();
  }
}

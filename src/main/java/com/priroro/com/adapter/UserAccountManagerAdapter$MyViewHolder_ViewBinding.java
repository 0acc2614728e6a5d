/*
 * Binds the five views of one account row into the holder's fields and clears them in unbind().
 * ButterKnife.bind finds this class by the holder's binary name plus "_ViewBinding", which is why
 * the name contains $.
 */
package com.priroro.com.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.toping.com.R;

public class UserAccountManagerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). The null check in unbind() depends on this.
   */
  private UserAccountManagerAdapter.MyViewHolder target;

  /**
   * Each lookup is required: a missing id or a wrong view type throws at bind time, not later when
   * the field is used.
   */
  public UserAccountManagerAdapter$MyViewHolder_ViewBinding(UserAccountManagerAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    // Looked up as a plain View with no type check, so any view type at view_line is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  /**
   * Allowed once. A second call throws because target is already null.
   */
  @Override
  public void unbind() {
    UserAccountManagerAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail instead of nulling fields twice.
    this.target = null;

    // After this, reading any of the five fields through the holder gives null rather than a stale
    // view.
    target.ivDelete = null;
    target.ivHead = null;
    target.viewLine = null;
    target.tvName = null;
    target.tvPhone = null;
  }
}

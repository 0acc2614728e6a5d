/*
 * Binds SkmActivity's layout views into its fields and clears them again. The constructor runs the
 * base binding and then looks up eight required views by id, and unbind() nulls them before
 * handing over to the base class. The source view must contain every id, or construction fails.
 */
package com.priroro.com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priroro.com.base.BaseActivity_ViewBinding;
import com.toping.com.R;

public class SkmActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SkmActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public SkmActivity_ViewBinding(SkmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SkmActivity_ViewBinding(SkmActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvDelete1 = Utils.findRequiredViewAsType(source, R.id.tv_delete1, "field 'tvDelete1'", TextView.class);
    target.photoUp1 = Utils.findRequiredViewAsType(source, R.id.photo_up1, "field 'photoUp1'", ImageView.class);
    target.tvDelete2 = Utils.findRequiredViewAsType(source, R.id.tv_delete2, "field 'tvDelete2'", TextView.class);
    target.photoUp2 = Utils.findRequiredViewAsType(source, R.id.photo_up2, "field 'photoUp2'", ImageView.class);
  }

  @Override
  public void unbind() {
    SkmActivity target = this.target;
    // Clearing target first makes a second unbind() throw here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.tvDelete1 = null;
    target.photoUp1 = null;
    target.tvDelete2 = null;
    target.photoUp2 = null;

    super.unbind();
  }
}

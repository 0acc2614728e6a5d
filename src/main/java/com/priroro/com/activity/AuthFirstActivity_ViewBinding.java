/*
 * Links AuthFirstActivity's annotated fields to the views in its layout and routes clicks on cl_1
 * and cl_2 to its click method. The constructor binds the base class first, then looks up each
 * required view by id and assigns it into the activity. It also keeps the two clickable views so
 * their listeners can be detached later. unbind clears every field and listener and can run only
 * once.
 */
package com.priroro.com.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priroro.com.base.BaseActivity_ViewBinding;
import com.toping.com.R;

public class AuthFirstActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Becomes null after unbind, and this is what makes a second unbind throw.
   */
  private AuthFirstActivity target;

  /**
   * Kept only so unbind can detach the click listeners.
   */
  private View cl1View;
  private View cl2View;

  @UiThread
  public AuthFirstActivity_ViewBinding(AuthFirstActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthFirstActivity_ViewBinding(final AuthFirstActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlLayoutBackground = Utils.findRequiredViewAsType(source, R.id.rl_layout_background, "field 'rlLayoutBackground'", RelativeLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tv1Type = Utils.findRequiredViewAsType(source, R.id.tv_1_type, "field 'tv1Type'", TextView.class);
    target.ivAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar2, "field 'ivAvatar2'", ImageView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvPhone2 = Utils.findRequiredViewAsType(source, R.id.tv_phone2, "field 'tvPhone2'", TextView.class);
    target.tv2Type = Utils.findRequiredViewAsType(source, R.id.tv_2_type, "field 'tv2Type'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cl_1, "method 'click'");
    cl1View = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a quick
    // double tap doesn't run click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_2, "method 'click'");
    cl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthFirstActivity target = this.target;
    // The target is taken and nulled first, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.rlLayoutBackground = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tv1Type = null;
    target.ivAvatar2 = null;
    target.tvName2 = null;
    target.tvPhone2 = null;
    target.tv2Type = null;

    // Listeners are detached before the references are dropped, so the views no longer point back
    // into the activity.
    cl1View.setOnClickListener(null);
    cl1View = null;
    cl2View.setOnClickListener(null);
    cl2View = null;

    // The base class is unbound last, after this class's own fields.
    super.unbind();
  }
}

/*
 * Fills SetPasswordActivity's view fields from a layout and sends taps on eay_img and apply_tv to
 * its click method; unbind clears those fields and listeners again. A view that is both a field
 * and a click source is looked up once with findRequiredView, then cast for the field. It is also
 * kept so unbind can detach its listener. The constructor that takes only the activity binds
 * against the window's decor view.
 */
package com.priroro.com.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priroro.com.base.BaseActivity_ViewBinding;
import com.toping.com.R;

public class SetPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SetPasswordActivity target;

  private View view7f090155;

  private View view7f0900d4;

  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, and the quoted text names the field in that error.
    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.pwdHintAgain = Utils.findRequiredViewAsType(source, R.id.pwd_hint_again, "field 'pwdHintAgain'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.eay_img, "field 'eayImg' and method 'click'");
    target.eayImg = Utils.castView(view, R.id.eay_img, "field 'eayImg'", ImageView.class);
    view7f090155 = view;
    // Both listeners call the same click method, which tells the two sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rightLayout1 = Utils.findRequiredViewAsType(source, R.id.right_layout1, "field 'rightLayout1'", LinearLayout.class);
    target.pwdEditText = Utils.findRequiredViewAsType(source, R.id.pwd_edit_text, "field 'pwdEditText'", EditText.class);
    target.pwdHintAgain2 = Utils.findRequiredViewAsType(source, R.id.pwd_hint_again2, "field 'pwdHintAgain2'", ImageView.class);
    // eay_img2 is bound only as a field here; this class sets no listener on it.
    target.eayImg2 = Utils.findRequiredViewAsType(source, R.id.eay_img2, "field 'eayImg2'", ImageView.class);
    target.rightLayout2 = Utils.findRequiredViewAsType(source, R.id.right_layout2, "field 'rightLayout2'", LinearLayout.class);
    target.pwdEditText2 = Utils.findRequiredViewAsType(source, R.id.pwd_edit_text2, "field 'pwdEditText2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.apply_tv, "field 'applyTv' and method 'click'");
    target.applyTv = Utils.castView(view, R.id.apply_tv, "field 'applyTv'", TextView.class);
    view7f0900d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.activityForGetPwd = Utils.findRequiredViewAsType(source, R.id.activity_for_get_pwd, "field 'activityForGetPwd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.pwdHintAgain = null;
    target.eayImg = null;
    target.rightLayout1 = null;
    target.pwdEditText = null;
    target.pwdHintAgain2 = null;
    target.eayImg2 = null;
    target.rightLayout2 = null;
    target.pwdEditText2 = null;
    target.applyTv = null;
    target.activityForGetPwd = null;

    // Detaching the listeners removes the views' references to the activity, which the anonymous
    // listeners hold.
    view7f090155.setOnClickListener(null);
    view7f090155 = null;
    view7f0900d4.setOnClickListener(null);
    view7f0900d4 = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}

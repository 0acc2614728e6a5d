/*
 * Binds ForGetPwdActivity's views by id and wires the send-code label, eye icon and submit button
 * to the activity's single click method. Each clickable view is kept in its own field so unbind
 * can detach its listener. DebouncingOnClickListener guards against rapid repeated clicks, so a
 * double tap does not send or submit twice. Unbinding nulls every view field and listener, then
 * releases the base binding; a second call throws.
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

public class ForGetPwdActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ForGetPwdActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View sendCodeTvView;

  private View eayImgView;

  private View applyTvView;

  public ForGetPwdActivity_ViewBinding(ForGetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForGetPwdActivity_ViewBinding(final ForGetPwdActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused holder for each clickable view between finding it, casting it and attaching its
    // listener.
    View view;
    target.phoneHint = Utils.findRequiredViewAsType(source, R.id.phone_hint, "field 'phoneHint'", ImageView.class);
    // The "...1" hint views are found as plain View, so no type cast is checked for them.
    target.phoneHint1 = Utils.findRequiredView(source, R.id.phone_hint1, "field 'phoneHint1'");
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phone_edit_text, "field 'phoneEditText'", EditText.class);
    target.codeHint = Utils.findRequiredViewAsType(source, R.id.code_hint, "field 'codeHint'", ImageView.class);
    target.codeHint1 = Utils.findRequiredView(source, R.id.code_hint1, "field 'codeHint1'");
    // The description names both the field and the click method, for the exception thrown when the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.send_code_tv, "field 'sendCodeTv' and method 'click'");
    // castView throws if the view found is not a TextView.
    target.sendCodeTv = Utils.castView(view, R.id.send_code_tv, "field 'sendCodeTv'", TextView.class);
    sendCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners forward to the same click, which switches on the view id to pick the
        // action.
        target.click(p0);
      }
    });
    target.rightLayout2 = Utils.findRequiredViewAsType(source, R.id.right_layout2, "field 'rightLayout2'", LinearLayout.class);
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.code_edit_text, "field 'codeEditText'", EditText.class);
    target.pwdHintAgain = Utils.findRequiredViewAsType(source, R.id.pwd_hint_again, "field 'pwdHintAgain'", ImageView.class);
    target.pwdHintAgain1 = Utils.findRequiredView(source, R.id.pwd_hint_again1, "field 'pwdHintAgain1'");
    view = Utils.findRequiredView(source, R.id.eay_img, "field 'eayImg' and method 'click'");
    target.eayImg = Utils.castView(view, R.id.eay_img, "field 'eayImg'", ImageView.class);
    eayImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rightLayout1 = Utils.findRequiredViewAsType(source, R.id.right_layout1, "field 'rightLayout1'", LinearLayout.class);
    target.pwdEditText = Utils.findRequiredViewAsType(source, R.id.pwd_edit_text, "field 'pwdEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.apply_tv, "field 'applyTv' and method 'click'");
    target.applyTv = Utils.castView(view, R.id.apply_tv, "field 'applyTv'", TextView.class);
    applyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.activityForGetPwd = Utils.findRequiredViewAsType(source, R.id.activity_for_get_pwd, "field 'activityForGetPwd'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    ForGetPwdActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes any later unbind call fail fast, not clear fields twice.
    this.target = null;

    target.phoneHint = null;
    target.phoneHint1 = null;
    target.phoneEditText = null;
    target.codeHint = null;
    target.codeHint1 = null;
    target.sendCodeTv = null;
    target.rightLayout2 = null;
    target.codeEditText = null;
    target.pwdHintAgain = null;
    target.pwdHintAgain1 = null;
    target.eayImg = null;
    target.rightLayout1 = null;
    target.pwdEditText = null;
    target.applyTv = null;
    target.activityForGetPwd = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;

    // Detaches listeners so the views no longer hold the anonymous classes that reference the
    // activity.
    sendCodeTvView.setOnClickListener(null);
    sendCodeTvView = null;
    eayImgView.setOnClickListener(null);
    eayImgView = null;
    applyTvView.setOnClickListener(null);
    applyTvView = null;

    super.unbind();
  }
}

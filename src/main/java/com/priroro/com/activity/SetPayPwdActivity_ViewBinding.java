/*
 * Fills SetPayPwdActivity's view fields from a layout and sends taps on get_code_edit and save_tv
 * to its click method; unbind undoes both. Each of the two clickable views is looked up once, cast
 * for its field and kept so its listener can be removed later. The single-argument constructor
 * uses the activity window's decor view as the root for all lookups.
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

public class SetPayPwdActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SetPayPwdActivity target;

  private View view7f090115;

  private View view7f0900dc;

  public SetPayPwdActivity_ViewBinding(SetPayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPayPwdActivity_ViewBinding(final SetPayPwdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // get_code_edit is bound as a TextView; click later switches its clickable state while a code
    // request runs.
    view = Utils.findRequiredView(source, R.id.get_code_edit, "field 'getCodeEdit' and method 'click'");
    target.getCodeEdit = Utils.castView(view, R.id.get_code_edit, "field 'getCodeEdit'", TextView.class);
    view7f090115 = view;
    // The debouncing listener suppresses rapid repeat taps, which helps keep a double tap from
    // sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.codeEditTv = Utils.findRequiredViewAsType(source, R.id.code_edit_tv, "field 'codeEditTv'", EditText.class);
    target.pwdEditTv = Utils.findRequiredViewAsType(source, R.id.pwd_edit_tv, "field 'pwdEditTv'", EditText.class);
    target.pwdEditTv1 = Utils.findRequiredViewAsType(source, R.id.pwd_edit_tv1, "field 'pwdEditTv1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'click'");
    target.saveTv = Utils.castView(view, R.id.save_tv, "field 'saveTv'", TextView.class);
    view7f0900dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.activitySetPayPwd = Utils.findRequiredViewAsType(source, R.id.activity_set_pay_pwd, "field 'activitySetPayPwd'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // phoneEditText is bound as a TextView, which is enough because initData only sets its text
    // and click only reads it.
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phone_edit_text, "field 'phoneEditText'", TextView.class);
  }

  @Override
  public void unbind() {
    SetPayPwdActivity target = this.target;
    // unbind can run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getCodeEdit = null;
    target.codeEditTv = null;
    target.pwdEditTv = null;
    target.pwdEditTv1 = null;
    target.saveTv = null;
    target.activitySetPayPwd = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.phoneEditText = null;

    // Removing the listeners breaks the path from the views back to the activity, which the
    // anonymous classes hold.
    view7f090115.setOnClickListener(null);
    view7f090115 = null;
    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;

    super.unbind();
  }
}

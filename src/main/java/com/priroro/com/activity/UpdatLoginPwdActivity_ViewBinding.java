/*
 * Wires UpdatLoginPwdActivity's layout views into its fields and sends taps on the save button and
 * the back icon to its click() method. The two clickable views are kept in their own fields, so
 * unbind() can remove their listeners after clearing the activity's fields.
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

public class UpdatLoginPwdActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpdatLoginPwdActivity target;

  private View saveTvView;

  private View ivBackView;

  public UpdatLoginPwdActivity_ViewBinding(UpdatLoginPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdatLoginPwdActivity_ViewBinding(final UpdatLoginPwdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.pwdEditText = Utils.findRequiredViewAsType(source, R.id.pwd_edit_text, "field 'pwdEditText'", EditText.class);
    target.pwdEditText1 = Utils.findRequiredViewAsType(source, R.id.pwd_edit_text1, "field 'pwdEditText1'", EditText.class);
    target.pwdEditText2 = Utils.findRequiredViewAsType(source, R.id.pwd_edit_text2, "field 'pwdEditText2'", EditText.class);
    // The view is first looked up as a plain View, so the same reference can take the listener, be
    // cast into the field and be kept for unbind().
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'click'");
    target.saveTv = Utils.castView(view, R.id.save_tv, "field 'saveTv'", TextView.class);
    saveTvView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been processed,
    // and then forwards the view to click(), which picks the action by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.activityUpdatLoginPwd = Utils.findRequiredViewAsType(source, R.id.activity_updat_login_pwd, "field 'activityUpdatLoginPwd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    UpdatLoginPwdActivity target = this.target;
    // A second unbind() throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pwdEditText = null;
    target.pwdEditText1 = null;
    target.pwdEditText2 = null;
    target.saveTv = null;
    target.activityUpdatLoginPwd = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;

    // Detaching the listeners stops the kept views from holding the activity through the anonymous
    // listeners, which capture target.
    saveTvView.setOnClickListener(null);
    saveTvView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    super.unbind();
  }
}

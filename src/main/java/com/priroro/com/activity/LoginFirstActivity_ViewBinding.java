package com.priroro.com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priroro.com.base.BaseActivity_ViewBinding;
import com.toping.com.R;

/**
 * Connects the views of LoginFirstActivity's layout to its fields and forwards clicks on five of
 * them to its onClick. The constructor finds each view by id, casts it, assigns it to the activity
 * and, for clickable ones, attaches a DebouncingOnClickListener and keeps the view in a field.
 * unbind later uses those saved views to detach the listeners and nulls the activity's fields.
 */
public class LoginFirstActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginFirstActivity target;

  private View loginPhoneView;

  private View loginWechatView;

  private View xieyiImg1View;

  private View xieyiTv2View;

  private View xieyiTv3View;

  /**
   * With no source given, the window's decor view is searched, so the layout must already be set.
   */
  public LoginFirstActivity_ViewBinding(LoginFirstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginFirstActivity_ViewBinding(final LoginFirstActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // The description text is used in the error thrown when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.login_phone, "field 'loginPhone' and method 'onClick'");
    target.loginPhone = Utils.castView(view, R.id.login_phone, "field 'loginPhone'", LinearLayout.class);
    loginPhoneView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wechat, "field 'loginWechat' and method 'onClick'");
    target.loginWechat = Utils.castView(view, R.id.login_wechat, "field 'loginWechat'", LinearLayout.class);
    loginWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi_img1, "field 'xieyiImg1' and method 'onClick'");
    target.xieyiImg1 = Utils.castView(view, R.id.xieyi_img1, "field 'xieyiImg1'", ImageView.class);
    xieyiImg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi_tv2, "field 'xieyiTv2' and method 'onClick'");
    target.xieyiTv2 = Utils.castView(view, R.id.xieyi_tv2, "field 'xieyiTv2'", TextView.class);
    xieyiTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottonIv = Utils.findRequiredViewAsType(source, R.id.botton_iv, "field 'bottonIv'", ImageView.class);
    target.activityLogin = Utils.findRequiredViewAsType(source, R.id.activity_login, "field 'activityLogin'", LinearLayout.class);
    // xieyi_tv3 is bound for clicks only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.xieyi_tv3, "method 'onClick'");
    xieyiTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginFirstActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.loginPhone = null;
    target.loginWechat = null;
    target.xieyiImg1 = null;
    target.xieyiTv2 = null;
    target.bottonIv = null;
    target.activityLogin = null;

    // The listeners hold the target, so they are removed before the view references are dropped.
    loginPhoneView.setOnClickListener(null);
    loginPhoneView = null;
    loginWechatView.setOnClickListener(null);
    loginWechatView = null;
    xieyiImg1View.setOnClickListener(null);
    xieyiImg1View = null;
    xieyiTv2View.setOnClickListener(null);
    xieyiTv2View = null;
    xieyiTv3View.setOnClickListener(null);
    xieyiTv3View = null;

    // The base binding is released last, after this class's own fields are cleared.
    super.unbind();
  }
}

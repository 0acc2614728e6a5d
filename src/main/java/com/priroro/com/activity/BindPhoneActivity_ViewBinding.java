/*
 * Connects BindPhoneActivity to its layout. The constructor looks up each view by id and stores
 * it, cast to the right type, in the activity's fields. Five clickable views get debounced
 * listeners that all forward to the activity's single onClick switch. The class keeps its own
 * references to those five views, so unbind can detach their listeners after it has nulled the
 * activity's fields. unbind works once and throws on a second call.
 */
package com.priroro.com.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priroro.com.base.BaseActivity_ViewBinding;
import com.toping.com.R;

public class BindPhoneActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity whose fields are filled in. unbind sets it to null, which marks the bindings as
   * cleared.
   */
  private BindPhoneActivity target;

  /**
   * The clickable views are held here separately so their listeners can still be removed after the
   * activity's fields are set to null.
   */
  private View rlBackView;

  private View sendCodeView;

  private View loginView;

  private View xieyiImg1View;

  private View xieyiTv2View;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    // The base binding is set up first, so base fields exist before this class fills in its own.
    super(target, source);

    this.target = target;

    // Throws if the id is absent from the layout or the view is not an ImageView. The text names
    // the field in that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    View view;
    // Views that are both fields and click sources are first looked up untyped and then cast, so
    // one instance serves as the field and as the holder of the listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener drops a second tap that arrives before the first is handled. It
    // passes the tapped view on, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlLayoutBackground = Utils.findRequiredViewAsType(source, R.id.rl_layout_background, "field 'rlLayoutBackground'", RelativeLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.phoneHint = Utils.findRequiredViewAsType(source, R.id.phone_hint, "field 'phoneHint'", TextView.class);
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phone_edit_text, "field 'phoneEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_code_tv, "field 'sendCodeTv' and method 'onClick'");
    target.sendCodeTv = Utils.castView(view, R.id.send_code_tv, "field 'sendCodeTv'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rightLayout2 = Utils.findRequiredViewAsType(source, R.id.right_layout2, "field 'rightLayout2'", LinearLayout.class);
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.code_edit_text, "field 'codeEditText'", EditText.class);
    target.codeLayout = Utils.findRequiredViewAsType(source, R.id.code_layout, "field 'codeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    loginView = view;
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
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected along with the layout once
    // the screen is gone.
    target.ivBack = null;
    target.rlBack = null;
    target.rlLayoutBackground = null;
    target.tvTips = null;
    target.phoneHint = null;
    target.phoneEditText = null;
    target.sendCodeTv = null;
    target.rightLayout2 = null;
    target.codeEditText = null;
    target.codeLayout = null;
    target.login = null;
    target.xieyiImg1 = null;
    target.xieyiTv2 = null;
    target.llBottom = null;

    // Listeners are removed through this class's own references, because the activity's fields
    // were already cleared above.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    xieyiImg1View.setOnClickListener(null);
    xieyiImg1View = null;
    xieyiTv2View.setOnClickListener(null);
    xieyiTv2View = null;

    // The base bindings are cleared last, after this class's own.
    super.unbind();
  }
}

/*
 * Looks up every view AddBankCardActivity uses under the given root, casts each one to its
 * expected type and stores it in the activity's fields. Four of those views then share one click
 * listener that forwards to the activity's click(). unbind() reverses all of this: it detaches the
 * listeners and nulls every field, and it may run only once per binding.
 */
package com.priroro.com.activity;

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

/**
 * Binds AddBankCardActivity's views and routes iv_back, banktype_edit_text, send_code_tv and
 * upload_tv clicks to click().
 */
public class AddBankCardActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind(), which uses null here to detect a second call.
   */
  private AddBankCardActivity target;

  /**
   * The views that received the listener, kept so unbind() detaches exactly the same set.
   */
  private View[] clickViews;

  /**
   * Uses the activity's window decor view as the search root, so every id below must exist in the
   * activity's own content.
   */
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rightLayout2 = Utils.findRequiredViewAsType(source, R.id.right_layout2, "field 'rightLayout2'", LinearLayout.class);
    target.rlLayoutBackground = Utils.findRequiredViewAsType(source, R.id.rl_layout_background, "field 'rlLayoutBackground'", RelativeLayout.class);
    target.activityAddCard = Utils.findRequiredViewAsType(source, R.id.activity_add_card, "field 'activityAddCard'", LinearLayout.class);
    target.userPhoneHint = Utils.findRequiredViewAsType(source, R.id.user_phone_hint, "field 'userPhoneHint'", TextView.class);
    target.userPhoneText = Utils.findRequiredViewAsType(source, R.id.user_phone_text, "field 'userPhoneText'", TextView.class);
    target.phoneHint = Utils.findRequiredViewAsType(source, R.id.phone_hint, "field 'phoneHint'", TextView.class);
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phone_edit_text, "field 'phoneEditText'", EditText.class);
    target.banknoHint = Utils.findRequiredViewAsType(source, R.id.bankno_hint, "field 'banknoHint'", TextView.class);
    target.banknoEditText = Utils.findRequiredViewAsType(source, R.id.bankno_edit_text, "field 'banknoEditText'", EditText.class);
    target.codeHint = Utils.findRequiredViewAsType(source, R.id.code_hint, "field 'codeHint'", TextView.class);
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.code_edit_text, "field 'codeEditText'", EditText.class);
    target.sendCodeTv = Utils.findRequiredViewAsType(source, R.id.send_code_tv, "field 'sendCodeTv'", TextView.class);
    target.nameHint = Utils.findRequiredViewAsType(source, R.id.name_hint, "field 'nameHint'", TextView.class);
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.name_edit_text, "field 'nameEditText'", EditText.class);
    target.banktypeHint = Utils.findRequiredViewAsType(source, R.id.banktype_hint, "field 'banktypeHint'", TextView.class);
    // Although named like an input, this is bound as a TextView and is one of the click targets
    // below, so it is tapped rather than typed into.
    target.banktypeEditText = Utils.findRequiredViewAsType(source, R.id.banktype_edit_text, "field 'banktypeEditText'", TextView.class);
    target.uploadTv = Utils.findRequiredViewAsType(source, R.id.upload_tv, "field 'uploadTv'", TextView.class);

    // One debouncing listener serves all four views. It drops further clicks until the main thread
    // has finished handling the current one, and click() tells the views apart by id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    };
    // The order here does not change behaviour; the array only records which views to detach
    // later.
    clickViews = new View[]{target.ivBack, target.banktypeEditText, target.sendCodeTv, target.uploadTv};
    for (View view : clickViews) {
      view.setOnClickListener(click);
    }
  }

  @Override
  public void unbind() {
    AddBankCardActivity target = this.target;
    // A second unbind() fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops the references to target that the anonymous listener holds, so
    // the views no longer keep the activity reachable.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.rightLayout2 = null;
    target.rlLayoutBackground = null;
    target.activityAddCard = null;
    target.userPhoneHint = null;
    target.userPhoneText = null;
    target.phoneHint = null;
    target.phoneEditText = null;
    target.banknoHint = null;
    target.banknoEditText = null;
    target.codeHint = null;
    target.codeEditText = null;
    target.sendCodeTv = null;
    target.nameHint = null;
    target.nameEditText = null;
    target.banktypeHint = null;
    target.banktypeEditText = null;
    target.uploadTv = null;

    // Parent bindings are released last, after this class has cleared its own fields.
    super.unbind();
  }
}

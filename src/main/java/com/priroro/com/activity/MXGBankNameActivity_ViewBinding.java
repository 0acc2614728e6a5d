package com.priroro.com.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priroro.com.base.BaseActivity_ViewBinding;
import com.toping.com.R;

/**
 * Connects the eight views of the bank list layout to MXGBankNameActivity's fields by id and casts
 * each one to its declared type. It attaches no click listeners; the activity sets up its own in
 * initData. unbind nulls every field and throws if called a second time, then releases the base
 * binding.
 */
public class MXGBankNameActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MXGBankNameActivity target;

  public MXGBankNameActivity_ViewBinding(MXGBankNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing from the source or the view has another type, so a
   * layout change must keep all eight ids.
   */
  public MXGBankNameActivity_ViewBinding(MXGBankNameActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.searchImg = Utils.findRequiredViewAsType(source, R.id.search_img, "field 'searchImg'", ImageView.class);
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.name_edit_text, "field 'nameEditText'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.activityMxgbankName = Utils.findRequiredViewAsType(source, R.id.activity_mxgbank_name, "field 'activityMxgbankName'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MXGBankNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.searchImg = null;
    target.nameEditText = null;
    target.recycler = null;
    target.activityMxgbankName = null;

    super.unbind();
  }
}

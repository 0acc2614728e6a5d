/*
 * Binds a WuliuDetailActivity's header, list and toolbar fields to the views with matching ids
 * under a root view, and clears those fields again on unbind. A field is assigned only when the
 * view exists and has the expected type. unbind clears every field before handing off to the base
 * binding, and a second call throws. No click listeners are attached.
 */
package com.priroro.com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priroro.com.base.BaseActivity_ViewBinding;
import com.toping.com.R;

public class WuliuDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null between construction and unbind; it also acts as the guard against unbinding twice.
   */
  private WuliuDetailActivity target;

  public WuliuDetailActivity_ViewBinding(WuliuDetailActivity target) {
    // Searches from the window's decor view, so the content layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WuliuDetailActivity_ViewBinding(WuliuDetailActivity target, View source) {
    // The base binding runs first and binds its own share of the views before this class assigns
    // its fields.
    super(target, source);

    this.target = target;

    // Each lookup fails at once with the quoted field name if the id is missing or the view has
    // another type.
    target.wuliuStatusTv = Utils.findRequiredViewAsType(source, R.id.wuliu_status_tv, "field 'wuliuStatusTv'", TextView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.oidTv = Utils.findRequiredViewAsType(source, R.id.oid_tv, "field 'oidTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.wuliuListView = Utils.findRequiredViewAsType(source, R.id.wuliu_list_view, "field 'wuliuListView'", ListView.class);
    target.activityWuLiu = Utils.findRequiredViewAsType(source, R.id.activity_wu_liu, "field 'activityWuLiu'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlLayoutBackground = Utils.findRequiredViewAsType(source, R.id.rl_layout_background, "field 'rlLayoutBackground'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WuliuDetailActivity target = this.target;
    // A second call throws, because the first one set the reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wuliuStatusTv = null;
    target.companyNameTv = null;
    target.oidTv = null;
    target.phoneTv = null;
    target.wuliuListView = null;
    target.activityWuLiu = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.rlLayoutBackground = null;

    // The base class is unbound last, after this class's fields have been cleared.
    super.unbind();
  }
}

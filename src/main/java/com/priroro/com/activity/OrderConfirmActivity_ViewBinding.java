/*
 * Wires OrderConfirmActivity to its layout. The constructor assigns thirty-two view fields from
 * the source tree, then gives eight of those views one shared debounced listener that forwards to
 * onViewClicked. unbind runs once: it nulls the fields, detaches the listeners through the saved
 * clickViews array, and finally releases the base binding that super set up at the start.
 */
package com.priroro.com.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priroro.com.base.BaseActivity_ViewBinding;
import com.toping.com.R;

/** Binds OrderConfirmActivity's view fields by their snake_case ids and routes its @OnClick ids to onViewClicked(). */
public class OrderConfirmActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity only while bound; unbind nulls it and uses that null to reject a second
   * call.
   */
  private OrderConfirmActivity target;
  /**
   * Indexes match the ids array in the constructor; this array is the only record of which views
   * carry listeners.
   */
  private View[] clickViews;

  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
    // Uses the window's decor view as the lookup root, so this must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public OrderConfirmActivity_ViewBinding(final OrderConfirmActivity target, View source) {
    super(target, source);
    this.target = target;
    // Each required lookup throws IllegalStateException naming the field if the id is missing or
    // the view is not of the declared class, so the layout and the field types must stay in step.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Field names here do not track ids: point and all_point2 fill tvPoint and tvMoney2, and
    // all_point3 fills tvMoneyTitle. Go by the ids, not the names, when editing the layout.
    target.tvAllPoint = Utils.findRequiredViewAsType(source, R.id.all_point, "field 'tvAllPoint'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.point, "field 'tvPoint'", TextView.class);
    target.tvMoney2 = Utils.findRequiredViewAsType(source, R.id.all_point2, "field 'tvMoney2'", TextView.class);
    target.rlAddressAdd = Utils.findRequiredViewAsType(source, R.id.rl_address_add, "field 'rlAddressAdd'", RelativeLayout.class);
    target.rlAddressManager = Utils.findRequiredViewAsType(source, R.id.rl_address_manager, "field 'rlAddressManager'", RelativeLayout.class);
    target.clAddress = Utils.findRequiredViewAsType(source, R.id.cl_address, "field 'clAddress'", ConstraintLayout.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.ivAddressIcon = Utils.findRequiredViewAsType(source, R.id.iv_address_icon, "field 'ivAddressIcon'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivRightArray = Utils.findRequiredViewAsType(source, R.id.iv_right_array, "field 'ivRightArray'", ImageView.class);
    target.btnPurchase = Utils.findRequiredViewAsType(source, R.id.btn_purchase, "field 'btnPurchase'", Button.class);
    target.payLl = Utils.findRequiredViewAsType(source, R.id.pay_ll, "field 'payLl'", LinearLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.checkbox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'checkbox2'", CheckBox.class);
    target.checkbox3 = Utils.findRequiredViewAsType(source, R.id.checkbox3, "field 'checkbox3'", CheckBox.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.llQuan = Utils.findRequiredViewAsType(source, R.id.ll_quan, "field 'llQuan'", LinearLayout.class);
    target.llJf = Utils.findRequiredViewAsType(source, R.id.ll_jf, "field 'llJf'", LinearLayout.class);
    target.tvMoneyTitle = Utils.findRequiredViewAsType(source, R.id.all_point3, "field 'tvMoneyTitle'", TextView.class);
    target.tvYu = Utils.findRequiredViewAsType(source, R.id.tv_yu, "field 'tvYu'", TextView.class);
    target.jfType = Utils.findRequiredViewAsType(source, R.id.jf_type, "field 'jfType'", TextView.class);
    target.tvQuanType = Utils.findRequiredViewAsType(source, R.id.tv_quan_type, "field 'tvQuanType'", TextView.class);
    // A single listener instance covers all eight click ids, so onViewClicked receives the tapped
    // view and must branch on its id. Quick repeat taps are suppressed by the debouncing.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // All eight ids were bound to fields above, so these lookups return the same views again.
    // rl_address_manager is bound as a field but is not made clickable by this binding.
    int[] ids = {R.id.iv_back, R.id.cl_address, R.id.rl_address_add, R.id.btn_purchase, R.id.checkbox, R.id.checkbox2, R.id.checkbox3, R.id.ll_quan};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Throws IllegalStateException naming onViewClicked if an id is missing; views earlier in
      // the array already have the listener by then.
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      clickViews[i].setOnClickListener(click);
    }
  }

  @Override
  public void unbind() {
    OrderConfirmActivity target = this.target;
    // Throws on a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvAddress = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvProductName = null;
    target.tvPrice = null;
    target.tvAllPoint = null;
    target.tvPoint = null;
    target.tvMoney2 = null;
    target.rlAddressAdd = null;
    target.rlAddressManager = null;
    target.clAddress = null;
    target.ivProduct = null;
    target.ivAddressIcon = null;
    target.ivRight = null;
    target.ivRightArray = null;
    target.btnPurchase = null;
    target.payLl = null;
    target.checkbox = null;
    target.checkbox2 = null;
    target.checkbox3 = null;
    target.recyclerView = null;
    target.llBottom = null;
    target.ll = null;
    target.llQuan = null;
    target.llJf = null;
    target.tvMoneyTitle = null;
    target.tvYu = null;
    target.jfType = null;
    target.tvQuanType = null;
    // Removing the listeners drops the references they hold to the activity, so taps after unbind
    // no longer reach onViewClicked.
    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;
    // Called last, mirroring construction, where the base binding ran first.
    super.unbind();
  }
}

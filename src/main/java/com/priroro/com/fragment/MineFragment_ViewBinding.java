/*
 * Binds the 33 view fields of a MineFragment from its inflated layout, wires 24 of them to the
 * fragment's single click(View) handler, and undoes both in unbind. The constructor looks each
 * view up by id and stores it in the target's field. For clickable views it also keeps the view in
 * a private field so that unbind can later detach the listener. unbind may run only once;
 * afterwards the fragment's fields are null and no listener refers to the fragment.
 */
package com.priroro.com.fragment;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priroro.com.viewone.AutoPollRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.toping.com.R;

/**
 * Holds the fragment and every clickable view from the constructor until unbind, for one binding
 * of one view tree.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as the flag that tells a first call
   * from a repeat.
   */
  private MineFragment target;

  /**
   * Each view field of this kind holds one clickable view so unbind can remove its listener; the
   * target's own field is already null by that step, so these are the only references left for it.
   */
  private View view2131298146;

  private View view2131296667;

  private View view2131298142;

  private View view2131298025;

  private View view2131298097;

  private View view2131298183;

  private View view2131298227;

  private View view2131298217;

  private View view2131298258;

  private View view2131297600;

  private View view2131297599;

  private View view2131298126;

  private View view2131298243;

  private View view2131296717;

  private View view2131298039;

  private View view2131296718;

  private View view2131298218;

  private View view2131297528;

  private View view2131297513;

  private View view2131296695;

  private View view2131297537;

  private View view2131296726;

  private View view2131298034;

  private View view2131298051;

  /**
   * Every lookup is required: a missing id or a view of another class throws IllegalStateException
   * from Utils with the quoted description in the message, so the layout must contain all 33 views
   * with matching classes. source is the root the ids are searched under.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view; it is the same object stored in the target field and in the
    // matching private field.
    View view;
    // Views without a listener take the one-step lookup-and-cast, so they need no local or private
    // field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ConstraintLayout.class);
    // For clickable views the lookup and the cast are split so the uncast View can be kept for
    // unbind and given a listener; the description names both the field and the click method so an
    // error points at either.
    view = Utils.findRequiredView(source, R.id.tv_notice, "field 'tvNotice' and method 'click'");
    target.tvNotice = Utils.castView(view, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    // Kept so unbind can detach this listener later.
    view2131298146 = view;
    // ButterKnife's debouncing listener drops a click that arrives before the re-enable posted by
    // the last accepted click has run, and that state is shared by all such listeners, so two of
    // these views tapped in the same frame give one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through; because all 24 listeners call the same method, click has
        // to tell the views apart from this argument.
        target.click(p0);
      }
    });
    // Same pattern as above: lookup, cast, keep the view, attach a listener that calls click.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'click'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    view2131296667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'click'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view2131298142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These three are display-only: bound to fields but given no listener, so unbind only nulls
    // them.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_order, "field 'tvAllOrder' and method 'click'");
    target.tvAllOrder = Utils.castView(view, R.id.tv_all_order, "field 'tvAllOrder'", TextView.class);
    view2131298025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friend, "field 'tvFriend' and method 'click'");
    target.tvFriend = Utils.castView(view, R.id.tv_friend, "field 'tvFriend'", TextView.class);
    view2131298097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pt, "field 'tvPt' and method 'click'");
    target.tvPt = Utils.castView(view, R.id.tv_pt, "field 'tvPt'", TextView.class);
    view2131298183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team, "field 'tvTeam' and method 'click'");
    target.tvTeam = Utils.castView(view, R.id.tv_team, "field 'tvTeam'", TextView.class);
    view2131298227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'click'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    view2131298217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'click'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    view2131298258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Bound as the AutoPollRecyclerView class, so the layout's view at this id must be that class
    // or a subclass of it.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", AutoPollRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mine_client, "field 'mineClient' and method 'click'");
    target.mineClient = Utils.castView(view, R.id.mine_client, "field 'mineClient'", TextView.class);
    view2131297600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_card, "field 'mineCard' and method 'click'");
    target.mineCard = Utils.castView(view, R.id.mine_card, "field 'mineCard'", TextView.class);
    view2131297599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvDelegate = Utils.findRequiredViewAsType(source, R.id.tv_delegate, "field 'tvDelegate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_plan, "field 'tvLookPlan' and method 'click'");
    target.tvLookPlan = Utils.castView(view, R.id.tv_look_plan, "field 'tvLookPlan'", TextView.class);
    view2131298126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_trade, "field 'tvTrade' and method 'click'");
    target.tvTrade = Utils.castView(view, R.id.tv_trade, "field 'tvTrade'", TextView.class);
    view2131298243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_service, "field 'ivService' and method 'click'");
    // The cast here is to TextView, so the layout must hold a TextView at this id.
    target.ivService = Utils.castView(view, R.id.iv_service, "field 'ivService'", TextView.class);
    view2131296717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_benefit, "field 'tvBenefit' and method 'click'");
    target.tvBenefit = Utils.castView(view, R.id.tv_benefit, "field 'tvBenefit'", TextView.class);
    view2131298039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'click'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", TextView.class);
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The refresh layout gets only its field here, no listener.
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'click'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", ImageView.class);
    view2131298218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Whole LinearLayout rows are clickable too, not only text and image views; the cast is to
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_money, "field 'llMoney' and method 'click'");
    target.llMoney = Utils.castView(view, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    view2131297528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvPNum = Utils.findRequiredViewAsType(source, R.id.tv_p_num, "field 'tvPNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_auth, "field 'llAuth' and method 'click'");
    target.llAuth = Utils.castView(view, R.id.ll_auth, "field 'llAuth'", LinearLayout.class);
    view2131297513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_level, "field 'ivLevel' and method 'click'");
    target.ivLevel = Utils.castView(view, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    view2131296695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_quan, "field 'llQuan' and method 'click'");
    target.llQuan = Utils.castView(view, R.id.ll_quan, "field 'llQuan'", LinearLayout.class);
    view2131297537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vip, "field 'ivVip' and method 'click'");
    target.ivVip = Utils.castView(view, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    view2131296726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auth, "field 'tvAuth' and method 'click'");
    target.tvAuth = Utils.castView(view, R.id.tv_auth, "field 'tvAuth'", TextView.class);
    view2131298034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Last display-only view; like tvPNum and the others without a listener it has no private
    // field.
    target.ivIsVip = Utils.findRequiredViewAsType(source, R.id.iv_isVip, "field 'ivIsVip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'click'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    view2131298051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Order matters: the target reference is cleared first so a second call fails fast, then the
   * fragment's fields, then the listeners.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the fragment from holding the old view tree once it is discarded;
    // any later use of these fields in the fragment sees null.
    target.title = null;
    target.tvNotice = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvMoney = null;
    target.tvNumber = null;
    target.tvAllOrder = null;
    target.tvFriend = null;
    target.tvPt = null;
    target.tvTeam = null;
    target.tvService = null;
    target.tvVideo = null;
    target.recycler = null;
    target.mineClient = null;
    target.mineCard = null;
    target.tvDelegate = null;
    target.tvLookPlan = null;
    target.tvTrade = null;
    target.ivService = null;
    target.tvBenefit = null;
    target.ivSetting = null;
    target.srlRefresh = null;
    target.tvShare = null;
    target.llMoney = null;
    target.tvPNum = null;
    target.llAuth = null;
    target.ivLevel = null;
    target.llQuan = null;
    target.ivVip = null;
    target.tvAuth = null;
    target.ivIsVip = null;
    target.tvCode = null;

    // Each anonymous listener captured the fragment, so leaving them on the views would keep the
    // fragment reachable through the views; removing the listener and dropping the view reference
    // breaks both links.
    view2131298146.setOnClickListener(null);
    view2131298146 = null;
    view2131296667.setOnClickListener(null);
    view2131296667 = null;
    view2131298142.setOnClickListener(null);
    view2131298142 = null;
    view2131298025.setOnClickListener(null);
    view2131298025 = null;
    view2131298097.setOnClickListener(null);
    view2131298097 = null;
    view2131298183.setOnClickListener(null);
    view2131298183 = null;
    view2131298227.setOnClickListener(null);
    view2131298227 = null;
    view2131298217.setOnClickListener(null);
    view2131298217 = null;
    view2131298258.setOnClickListener(null);
    view2131298258 = null;
    view2131297600.setOnClickListener(null);
    view2131297600 = null;
    view2131297599.setOnClickListener(null);
    view2131297599 = null;
    view2131298126.setOnClickListener(null);
    view2131298126 = null;
    view2131298243.setOnClickListener(null);
    view2131298243 = null;
    view2131296717.setOnClickListener(null);
    view2131296717 = null;
    view2131298039.setOnClickListener(null);
    view2131298039 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131298218.setOnClickListener(null);
    view2131298218 = null;
    view2131297528.setOnClickListener(null);
    view2131297528 = null;
    view2131297513.setOnClickListener(null);
    view2131297513 = null;
    view2131296695.setOnClickListener(null);
    view2131296695 = null;
    view2131297537.setOnClickListener(null);
    view2131297537 = null;
    view2131296726.setOnClickListener(null);
    view2131296726 = null;
    view2131298034.setOnClickListener(null);
    view2131298034 = null;
    // The private view fields end null too, so this binding object holds nothing once unbind
    // returns.
    view2131298051.setOnClickListener(null);
    view2131298051 = null;
  }
}

/*
 * Builds the user's profile screen: avatar, name, phone, balance, recommendation code, VIP badge,
 * a count of open orders, a remaining count and an auto-scrolling message list, and turns taps
 * into launches of other screens or dialogs. Four independent server calls (loadWlData, loadData,
 * OrderGroupNums, RemainingTimes) fill these views when initData runs, whenever the fragment is
 * shown again and on each resume while visible. loadData also copies the profile into
 * StorageAppInfoUtil, and the wallet and copy-code taps read those stored values back. Picking an
 * avatar returns through onActivityResult to sendImg, and a new name returns through the ReDate
 * callback input to EditUserName; both end by calling loadData again.
 */
package com.priroro.com.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.priroro.com.activity.AddressListActivity;
import com.priroro.com.activity.AuthFirstActivity;
import com.priroro.com.activity.AuthListActivity;
import com.priroro.com.activity.BindPhoneActivity;
import com.priroro.com.activity.InvitationCodeActivity;
import com.priroro.com.activity.MyClientActivity;
import com.priroro.com.activity.MyOrderActivity;
import com.priroro.com.activity.NoticeActivity;
import com.priroro.com.activity.ProblemActivity;
import com.priroro.com.activity.QuanActivity;
import com.priroro.com.activity.ServiceActivity;
import com.priroro.com.activity.SettingActivity;
import com.priroro.com.activity.VipUpActivity;
import com.priroro.com.activity.WalletActivity;
import com.priroro.com.adapter.PdjhzslistAdapter;
import com.priroro.com.base.BaseFragment;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.model.RemainingModel;
import com.priroro.com.model.TopNewModel;
import com.priroro.com.model.User;
import com.priroro.com.model.WuliuModel;
import com.priroro.com.utils.BitmapManage;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.GlideUtils;
import com.priroro.com.utils.ReDate;
import com.priroro.com.utils.StorageAppInfoUtil;
import com.priroro.com.utils.StringUtil;
import com.priroro.com.utils.ViewUtils;
import com.priroro.com.utils.okgo.OkClient;
import com.priroro.com.viewone.AutoPollRecyclerView;
import com.priroro.com.viewone.ScrollSpeedLinearLayoutManger;
import com.priroro.com.viewone.ToastUtil;
import com.priroro.com.viewone.dialog.CooperationDialog;
import com.priroro.com.viewone.dialog.EditNameDialog;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.toping.com.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements ReDate so EditNameDialog can pass the typed name back to this fragment through input.
 */
public class MineFragment extends BaseFragment implements ReDate {
    @BindView(R.id.tv_pt)
    TextView tvPt;
    @BindView(R.id.tv_team)
    TextView tvTeam;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.ll_auth)
    LinearLayout llAuth;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.ll_quan)
    LinearLayout llQuan;
    @BindView(R.id.tv_benefit)
    TextView tvBenefit;
    @BindView(R.id.tv_trade)
    TextView tvTrade;
    @BindView(R.id.tv_delegate)
    TextView tvDelegate;
    @BindView(R.id.tv_friend)
    TextView tvFriend;
    @BindView(R.id.tv_look_plan)
    TextView tvLookPlan;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_share)
    ImageView tvShare;
    @BindView(R.id.mine_client)
    TextView mineClient;
    @BindView(R.id.mine_card)
    TextView mineCard;
    @BindView(R.id.title)
    ConstraintLayout title;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.iv_service)
    TextView ivService;
    @BindView(R.id.iv_setting)
    TextView ivSetting;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.iv_is_vip)
    ImageView ivIsVip;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_all_order)
    TextView tvAllOrder;
    @BindView(R.id.tv_p_num)
    TextView tvPNum;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.iv_level)
    ImageView ivLevel;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.recycler)
    AutoPollRecyclerView recycler;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_auth)
    TextView tvAuth;
    /**
     * Set in onCreateView once ButterKnife binds the views, and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Holds the latest profile parsed by loadData; each successful answer replaces it.
     */
    private User user;

    /**
     * Reports the layout resource for this screen to BaseFragment.
     */
    @Override
    public int initLayout() {
        return R.layout.fragment_mine;
    }

    /**
     * Prepares the pull-to-refresh header and the message list, then starts the four data requests
     * that fill the views.
     */
    @Override
    public void initData(View view) {
        srlRefresh.setRefreshHeader(new ClassicsHeader(context));
        // The 1000 passed here is a delay in milliseconds before the refresh header is closed.
        srlRefresh.finishRefresh(1000);

        // An avatar is loaded through GlideUtils before any profile data has arrived; loadData
        // replaces it once a non-empty URL comes back.
        GlideUtils.loadAvatar(context, "", ivAvatar);

        // The layout manager is attached before any adapter exists, because loadWlData only sets
        // the adapter later, when its answer arrives.
        LinearLayoutManager linearLayoutManager = new ScrollSpeedLinearLayoutManger(context);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setHasFixedSize(true);
        recycler.setItemAnimator(new DefaultItemAnimator());

        // Each request updates only its own views, so the answers may arrive in any order without
        // affecting one another.
        loadWlData();
        loadData();
        OrderGroupNums();
        RemainingTimes();
    }

    /**
     * Fragments that are switched with show and hide do not get onResume, so the data is reloaded
     * here each time the fragment becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadWlData();
            loadData();
            OrderGroupNums();
            RemainingTimes();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check keeps a hidden or detached fragment from sending the four requests when its
        // host activity resumes.
        if (isAdded() && !isHidden()) {
            loadWlData();
            loadData();
            OrderGroupNums();
            RemainingTimes();
        }
    }

    /**
     * One handler serves every tappable view. Several ids share a target, and MyOrderActivity gets
     * a "type" extra chosen by the tapped view: "-1" for the all-orders and friend entries, then
     * "1", "2", "3" and "5" for the other order tabs.
     */
    @OnClick({R.id.tv_pt, R.id.iv_vip, R.id.tv_team, R.id.tv_service, R.id.tv_video, R.id.tv_share, R.id.tv_benefit,
            R.id.tv_friend, R.id.mine_client, R.id.mine_card, R.id.tv_look_plan, R.id.tv_notice, R.id.iv_service,
            R.id.iv_setting, R.id.tv_all_order, R.id.tv_code, R.id.iv_avatar, R.id.iv_level, R.id.ll_quan,
            R.id.ll_money, R.id.tv_trade, R.id.tv_name, R.id.tv_auth, R.id.ll_auth})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_quan:
                startActivity(new Intent(context, QuanActivity.class));
                break;
            case R.id.ll_money:
                // The wallet needs the "u_sj" value that saveUserData stored. When it is empty,
                // the user sees a toast and is sent to BindPhoneActivity instead of the wallet.
                if (StringUtil.isEmpty(StorageAppInfoUtil.getInfo("u_sj", context))) {
                    ViewUtils.makeToast(context, "请先绑定手机号", 500);
                    startActivity(new Intent(context, BindPhoneActivity.class));
                } else {
                    startActivity(new Intent(context, WalletActivity.class));
                }
                break;
            case R.id.tv_name:
                // The dialog is given this fragment as its ReDate, so the confirmed text comes
                // back through input and then EditUserName.
                EditNameDialog editNameDialog = EditNameDialog.getInstance();
                editNameDialog.setReDate(this);
                editNameDialog.show(getFragmentManager(), "name");
                break;
            case R.id.iv_level:
            case R.id.tv_auth:
                startActivity(new Intent(context, AuthFirstActivity.class));
                break;
            case R.id.iv_avatar:
                // Request code 101 is the value onActivityResult checks before it uploads the
                // chosen picture.
                startActivityForResult(new Intent(context, ImageGridActivity.class), 101);
                break;
            case R.id.iv_vip:
                startActivity(new Intent(context, VipUpActivity.class));
                break;
            case R.id.tv_all_order:
            case R.id.tv_friend:
                startActivity(new Intent(context, MyOrderActivity.class).putExtra("type", "-1"));
                break;
            case R.id.tv_pt:
                startActivity(new Intent(context, MyOrderActivity.class).putExtra("type", "1"));
                break;
            case R.id.tv_team:
                startActivity(new Intent(context, MyOrderActivity.class).putExtra("type", "2"));
                break;
            case R.id.tv_service:
                startActivity(new Intent(context, MyOrderActivity.class).putExtra("type", "3"));
                break;
            case R.id.tv_video:
                startActivity(new Intent(context, MyOrderActivity.class).putExtra("type", "5"));
                break;
            case R.id.tv_code:
                // The copied text is the stored "code" value, not tvCode's text, so the label
                // prefix that loadData adds to tvCode is not copied.
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", StorageAppInfoUtil.getInfo("code", context)));
                ViewUtils.makeToast(context, "推荐码已复制", 1000);
                break;
            case R.id.tv_share:
                startActivity(new Intent(context, InvitationCodeActivity.class));
                break;
            case R.id.tv_benefit:
                startActivity(new Intent(context, ProblemActivity.class));
                break;
            case R.id.tv_notice:
                startActivity(new Intent(context, NoticeActivity.class));
                break;
            case R.id.tv_trade:
                CooperationDialog.getInstance().show(getFragmentManager(), "");
                break;
            case R.id.tv_look_plan:
                startActivity(new Intent(context, AddressListActivity.class));
                break;
            case R.id.mine_client:
                startActivity(new Intent(context, MyClientActivity.class));
                break;
            case R.id.mine_card:
                // This entry only shows a short toast and opens nothing.
                ViewUtils.makeToast(context, "暂未开放", 500);
                break;
            case R.id.ll_auth:
                startActivity(new Intent(context, AuthListActivity.class));
                break;
            case R.id.iv_setting:
                startActivity(new Intent(context, SettingActivity.class));
                break;
            case R.id.iv_service:
                startActivity(new Intent(context, ServiceActivity.class));
                break;
            default:
                break;
        }
    }

    //查询剩余次数
    private void RemainingTimes() {
        // Each request starts from the common parameter set returned by OkClient and is named by
        // the string given to the callback.
        HttpParams params = OkClient.getParamsInstance().getParams();

        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("RemainingTimes",
                context, NewServiceModel.class) {

            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel body = response.body();
                // A missing body ends the callback. Only status "1" is used; its data field is
                // decrypted with EncryptUtil.httpdecrypt and then parsed by fastjson.
                if (body == null) return;
                if ("1".equals(body.getStatus())) {
                    RemainingModel remainingModel = JSONObject.parseObject(EncryptUtil.httpdecrypt(body.getData()),
                            RemainingModel.class);
                    tvNumber.setText(remainingModel.getNums());
                }
            }
        });
    }

    //获取个人信息
    private void loadData() {
        HttpParams params = OkClient.getParamsInstance().getParams();

        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("GetUserInfo",
                context, NewServiceModel.class) {

            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                // Only a status of "1" updates anything; any other status leaves the views and the
                // stored values as they were.
                if ("1".equals(response.body().getStatus())) {
                    String decrypt = EncryptUtil.httpdecrypt(response.body().getData());
                    user = JSONObject.parseObject(decrypt, User.class);
                    User.MUserInfoBean u_userInfo = user.getM_UserInfo();

                    // The values are stored before the views are filled, so the wallet and
                    // copy-code taps read the same profile that is shown.
                    saveUserData(u_userInfo);

                    // An empty avatar URL leaves the current image in place rather than loading a
                    // blank one.
                    if (!StringUtil.isEmpty(u_userInfo.getU_headimgurl())) {
                        GlideUtils.loadAvatar(context, u_userInfo.getU_headimgurl(), ivAvatar);
                    }

                    tvMoney.setText(user.getM_UserInfo().getMoneyLeft());
                    tvName.setText(u_userInfo.getU_name());
                    tvPhone.setText(user.getM_UserInfo().getU_sj());
                    // tvCode shows the code behind a fixed label, while the clipboard copy uses
                    // the raw stored code.
                    tvCode.setText("推荐码:" + user.getM_UserInfo().getCode());

                    // VIP status is the string "1". It switches the badge image, shows ivIsVip and
                    // colours the name red; otherwise the name has the layout's white.
                    if ("1".equals(user.getM_UserInfo().getIsVip())) {
                        ivVip.setImageResource(R.drawable.mine_vip_open);
                        ivIsVip.setVisibility(View.VISIBLE);
                        tvName.setTextColor(Color.RED);
                    } else {
                        ivVip.setImageResource(R.drawable.mine_vip_close);
                        ivIsVip.setVisibility(View.GONE);
                        tvName.setTextColor(Color.WHITE);
                    }
                }
            }
        });
    }

    //获取已开启订单数
    private void OrderGroupNums() {
        // Asks the server for the open-order count and writes it into tvPNum as a full sentence
        // built around getNums_auto.
        HttpParams params = OkClient.getParamsInstance().getParams();

        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("OrderGroupNums",
                context, NewServiceModel.class) {

            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                if ("1".equals(response.body().getStatus())) {
                    String decrypt = EncryptUtil.httpdecrypt(response.body().getData());
                    TopNewModel topNewModel = JSONObject.parseObject(decrypt, TopNewModel.class);
                    // For example, a getNums_auto of 3 gives the text 当前共有3笔订单已开启.
                    tvPNum.setText("当前共有" + topNewModel.getNums_auto() + "笔订单已开启");
                }
            }
        });
    }

    //上传头像
    private void sendImg(final String s) {
        // The string s comes from BitmapManage.bitmapToString in onActivityResult. It is sent
        // under the key "u_headimgurl" through EntityCallBack4 together with "m_UserInfo", and the
        // loading dialog is shown until either callback closes it.
        loadingDialog.show();
        HttpParams params = OkClient.getParamsInstance().getParams();
        Map<String, String> paramsM = new HashMap<>();
        paramsM.put("u_headimgurl", s);

        OkClient.getInstance().post(params, new OkClient.EntityCallBack4<NewServiceModel>(paramsM, "m_UserInfo",
                "UploadHeadImg", context, NewServiceModel.class) {

            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                loadingDialog.dismiss();
                if ("1".equals(response.body().getStatus())) {
                    String decrypt = EncryptUtil.httpdecrypt(response.body().getData());
                    // The first and last characters of the decrypted text are dropped before it is
                    // used as the image URL; a 12-character result keeps characters 1 to 10. The
                    // text must be at least two characters long for substring to succeed.
                    decrypt = decrypt.substring(1, decrypt.length() - 1);
                    // The new image is shown straight away, and loadData then reloads the profile
                    // and the stored values from the server.
                    Glide.with(context).load(decrypt).into(ivAvatar);
                    ToastUtil.showShort(context, "上传成功");
                    loadData();
                }
            }
        });
    }

    //更新新手引导状态
    private void UpdateNewGuide(String newGuide) {
        // Sends the newGuide value through EntityCallBack2 under "m_UserInfo", with the loading
        // dialog shown. A status of "1" reloads the profile.
        loadingDialog.show();
        HttpParams params = OkClient.getParamsInstance().getParams();

        Map<String, String> paramsM = new HashMap<>();
        paramsM.put("newGuide", newGuide);
        OkClient.getInstance().post(params, new OkClient.EntityCallBack2<NewServiceModel>(paramsM, "m_UserInfo",
                "UpdateNewGuide", context, NewServiceModel.class) {

            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                loadingDialog.dismiss();
                if ("1".equals(response.body().getStatus())) {
                    loadData();
                }
            }
        });
    }

    //修改昵称
    private void EditUserName(String s) {
        HttpParams params = OkClient.getParamsInstance().getParams();
        // Unlike sendImg, the new name goes directly into the HttpParams object instead of a
        // separate map.
        params.put("u_name", s);

        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("EditUserName",
                context, NewServiceModel.class) {

            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                // Only a status of "1" shows the success toast and reloads the profile, which puts
                // the new name into tvName and the stored "u_name".
                if ("1".equals(response.body().getStatus())) {
                    ToastUtil.showShort(context, "修改成功");
                    loadData();
                }
            }
        });
    }

    //滚动消息
    private void loadWlData() {
        // Fetches the latest messages for the scrolling list and chooses the adapter mode from how
        // many come back.
        HttpParams params = OkClient.getParamsInstance().getParams();

        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("GetLatestWuliu",
                context, NewServiceModel.class) {

            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                if ("1".equals(response.body().getStatus())) {
                    String decrypt = EncryptUtil.httpdecrypt(response.body().getData());
                    // L_wuliu must be present in the parsed answer, because its size is read three
                    // times below.
                    WuliuModel wuliuModel = JSONObject.parseObject(decrypt, WuliuModel.class);
                    // More than one message gets the adapter with the true flag and starts
                    // auto-polling. Exactly one is shown still. An empty list hides the
                    // RecyclerView until a later answer has messages again.
                    recycler.setVisibility(View.VISIBLE);
                    if (wuliuModel.getL_wuliu().size() > 1) {
                        recycler.setAdapter(new PdjhzslistAdapter(context, wuliuModel.getL_wuliu(), true));
                        recycler.start();
                    } else if (wuliuModel.getL_wuliu().size() == 1) {
                        recycler.setAdapter(new PdjhzslistAdapter(context, wuliuModel.getL_wuliu(), false));
                    } else {
                        recycler.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Copies every profile field into StorageAppInfoUtil. Two keys differ from their getter names:
     * getFlag_login is stored as "flagLogin" and getIsVip as "vip". In this fragment, "u_sj" is
     * read by the wallet tap and "code" by the copy-code tap.
     */
    private void saveUserData(User.MUserInfoBean bean){
        StorageAppInfoUtil.putInfo(context, "uid", bean.getId());
        StorageAppInfoUtil.putInfo(context, "u_headimgurl", bean.getU_headimgurl());
        StorageAppInfoUtil.putInfo(context, "u_name", bean.getU_name());
        StorageAppInfoUtil.putInfo(context, "u_sj", bean.getU_sj());
        StorageAppInfoUtil.putInfo(context, "token", bean.getToken());
        StorageAppInfoUtil.putInfo(context, "flag_pwd", bean.getFlag_pwd());
        StorageAppInfoUtil.putInfo(context, "moneyLeft", bean.getMoneyLeft());
        StorageAppInfoUtil.putInfo(context, "alipay_id", bean.getAlipay_id());
        StorageAppInfoUtil.putInfo(context, "alipay_name", bean.getAlipay_name());
        StorageAppInfoUtil.putInfo(context, "realAuth", bean.getRealAuth());
        StorageAppInfoUtil.putInfo(context, "cerityAuth", bean.getCerityAuth());
        StorageAppInfoUtil.putInfo(context, "flagLogin", bean.getFlag_login());
        StorageAppInfoUtil.putInfo(context, "weChat_img", bean.getWeChat_img());
        StorageAppInfoUtil.putInfo(context, "weChat_name", bean.getWeChat_name());
        StorageAppInfoUtil.putInfo(context, "weChat_openid", bean.getWeChat_openid());
        StorageAppInfoUtil.putInfo(context, "realName", bean.getRealName());
        StorageAppInfoUtil.putInfo(context, "IdCardNum", bean.getIdCardNum());
        StorageAppInfoUtil.putInfo(context, "vip", bean.getIsVip());
        StorageAppInfoUtil.putInfo(context, "due_time", bean.getDue_time());
        StorageAppInfoUtil.putInfo(context, "code", bean.getCode());
        StorageAppInfoUtil.putInfo(context, "isAutoNew", bean.getIsAutoNew());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class creates the view first; ButterKnife then fills every @BindView field from
        // it, so those fields are usable only after this point.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The image picker result is accepted only with result code 1004 and a non-null intent.
        // The list is read from the "extra_result_items" extra.
        if (resultCode == 1004 && data != null) {
            //添加图片返回
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");

            // Only the first picked image is used. It is turned into a string by BitmapManage with
            // the arguments 600 and 600 before being uploaded.
            if (requestCode == 101) {
                sendImg(BitmapManage.bitmapToString(images.get(0).path, 600, 600));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding drops the view references once the view is destroyed; the fragment object
        // itself can live on and bind again to a new view.
        unbinder.unbind();
    }

    /**
     * Part of ReDate; nothing in this fragment reacts to an int value.
     */
    @Override
    public void inputInt(int id) {
    }

    /**
     * Receives the name confirmed in EditNameDialog and sends it unchanged to EditUserName.
     */
    @Override
    public void input(String text) {
        EditUserName(text);
    }
}

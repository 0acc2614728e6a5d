/*
 * Runs the team screen: one request fills the header totals, the referrer line and the phone icon,
 * and a second, paged request fills the member list. The pull-to-refresh, load-more, search, sort
 * and tab handlers all change the shared fields (page number, filter, sort key, team) and then
 * call loadData, which reads those fields at request time. Each handler that replaces the list
 * clears mList and sets pageIndex to 1 before loading, so the response adds rows to an empty list.
 * Load-more raises pageIndex first, and loadData lowers it again if that page fails.
 */
package com.priroro.com.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.priroro.com.adapter.ClientListAdapter;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.ClientAllModel;
import com.priroro.com.model.ClientModel;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.PermissionUtil;
import com.priroro.com.utils.ReDate;
import com.priroro.com.utils.StringUtil;
import com.priroro.com.utils.okgo.OkClient;
import com.priroro.com.viewone.dialog.SpinnerDialog;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.toping.com.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the user's direct or indirect team as a paged list, plus team totals and a button to call
 * the referrer. Page state lives in pageIndex, team and hasMore.
 */
public class MyClientActivity extends BaseActivity implements ReDate {

    ImageView ivBack;
    TextView tvTitle;
    TextView tvRight;
    ImageView ivRight;
    TextView tvMoneyAll;
    LinearLayout tvMoneyDetail;
    TextView tvToday;
    TextView tvYesterday;
    TextView tvPush;
    TextView tvVipNumber;
    TextView tvLevel;
    ImageView ivMid;
    TextView tvCols;
    EditText etSearch;
    RecyclerView recycler;
    TextView tvMineLevel;
    TextView tvTjr;
    TextView tvChoose1;
    TextView tvChoose2;
    TextView tvAllAuto;
    LinearLayout llToday;
    LinearLayout llYesterday;
    SmartRefreshLayout srlRefresh;
    ImageView ivPhone;
    /**
     * Set only by a successful list response: true when it held exactly 10 rows, the page size.
     * Load-more requests the next page only while this is true.
     */
    private boolean hasMore = true;
    /**
     * Page number sent as pageIndex, starting at 1. Load-more raises it before the request, and a
     * failed later page lowers it again, so it never drops below 1.
     */
    private int pageIndex = 1;
    /**
     * 1 selects the DirectTeam endpoint, and any other value selects IndirectTeam. The two tabs
     * set it, and every later reload reuses it.
     */
    private int team = 1;
    /**
     * Passed to the adapter once in initData and never changed here.
     */
    private String type = "1";
    /**
     * Sort key sent as cols. inputInt sets it to "time" for the first dialog option and to "nums"
     * for any other.
     */
    private String cols = "time";
    /**
     * Keyword kept between requests, so load-more pages use the same filter as the first page.
     * Pull-to-refresh resets it to empty.
     */
    private String searchUserName = "";
    private ClientListAdapter adapter;
    /**
     * The one list backing the adapter. loadData adds each page to it, and every reset clears it
     * before the reload.
     */
    private List<ClientModel> mList = new ArrayList<>();
    /**
     * Filled only by a successful GetTeamCount, so it is null until then. The call dialog shows
     * and dials it.
     */
    private String phone;//推荐人电话
    @Override
    public void initData() {
        tvTitle.setText("我的团队");
        // Keeps the keyboard closed when the screen opens, even though the search box is on it.
        getWindow().setSoftInputMode

                (WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        adapter = new ClientListAdapter(mList);
        srlRefresh.setRefreshHeader(new ClassicsHeader(context));
        recycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is attached once here, and later loads only change the list it shows through
        // setNewData.
        adapter.bindToRecyclerView(recycler);
        adapter.setType(type);
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        //获取团队总人数
        GetTeamCount();
        //获取直推团队
        loadData(searchUserName, team);
        initListener();
    }

    private void initListener() {
        //点击搜索
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Every other action returns false,
                // so the default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // getCurrentFocus can return null, and the window token is read only when some
                    // view has focus.
                    if (context.getCurrentFocus() != null)
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(),
                                        InputMethodManager.HIDE_NOT_ALWAYS);
                    searchUserName = etSearch.getText().toString();
                    // An empty query consumes the action but starts no request, so the list on
                    // screen stays as it was.
                    if (TextUtils.isEmpty(searchUserName)) return true;
                    // Clear the list and go back to page 1 before loading, so the search results
                    // replace the old rows instead of being appended to them.
                    mList.clear();
                    pageIndex = 1;
                    loadData(searchUserName, team);
                    return true;
                }
                return false;
            }
        });
        //下拉刷新
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh drops the search filter and reloads both the totals and page 1. Only
                // loadData's callbacks stop the refresh spinner.
                pageIndex = 1;
                searchUserName = "";
                mList.clear();
                //获取团队总人数
                GetTeamCount();
                //获取团队列表
                loadData(searchUserName, team);
            }
        });
        //上拉加载更多
        srlRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // With no more pages, the spinner is stopped right away and no request is sent.
                if (hasMore) {
                    // Raised before the call because loadData reads the field. Example: after page
                    // 2 returned 10 rows, this asks for page 3.
                    pageIndex++;
                    loadData(searchUserName, team);
                } else {
                    srlRefresh.finishLoadmore();
                }
            }
        });
    }

    /**
     * Shared click handler for the eight views the binding wires up. It branches on the id of the
     * clicked view.
     */
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_money_detail://收益详情
                startActivity(new Intent(context, PartnerActivity.class));
                break;
            case R.id.iv_mid://邀请好友
                startActivity(new Intent(context, InvitationCodeActivity.class));
                break;
            case R.id.tv_cols://排序方式
                // The order of these options matters: inputInt treats index 0 as sort by time and
                // any other index as sort by count.
                List<String> list = new ArrayList<>();
                list.add("按注册时间");
                list.add("按总参开团次数");
                SpinnerDialog dialog = SpinnerDialog.getIntence(list);
                dialog.setReDate(this);
                dialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_choose1://直推团队
                // The tab styles swap so the chosen tab is red with white text. The list is then
                // reset and loaded for that team.
                tvChoose1.setBackgroundResource(R.drawable.shape_solid_red_corner_10);
                tvChoose1.setTextColor(Color.WHITE);
                tvChoose2.setBackgroundResource(R.drawable.shape_solid_white_corner_10);
                tvChoose2.setTextColor(Color.parseColor("#333333"));
                mList.clear();
                pageIndex = 1;
                team = 1;
                // The literal 1 and 2 passed here match the team just set.
                loadData(searchUserName, 1);
                break;
            case R.id.tv_choose2://间推团队
                tvChoose2.setBackgroundResource(R.drawable.shape_solid_red_corner_10);
                tvChoose2.setTextColor(Color.WHITE);
                tvChoose1.setBackgroundResource(R.drawable.shape_solid_white_corner_10);
                tvChoose1.setTextColor(Color.parseColor("#333333"));
                mList.clear();
                pageIndex = 1;
                team = 2;
                loadData(searchUserName, 2);
                break;
            // Both income rows open the same activity.
            case R.id.ll_today://今日收益
            case R.id.ll_yesterday://昨日收益
                startActivity(new Intent(context, Profit7Activity.class));
                break;
            case R.id.iv_phone:
                // If the call-permission check returns false, no dialog opens.
                if (!PermissionUtil.CALL_PHONE(context))return;
                showCallServerDialog(phone);
            //拨打电话
                break;
        }
    }

    /**
     * Shows the given number with a confirm button and a cancel button. Confirm dismisses the
     * dialog and dials.
     */
    private void showCallServerDialog(final String phone) {
        final Dialog mydialog = new Dialog(context, R.style.MyProgressDialog);
        mydialog.setContentView(R.layout.callserver_dialog);
        // Touching outside does not close the dialog, so the user has to press one of the two
        // buttons.
        mydialog.setCanceledOnTouchOutside(false);

        TextView phoneNum = mydialog.findViewById(R.id.phoneNum);
        phoneNum.setText(phone);
        Button bt_cancelPlan = mydialog.findViewById(R.id.bt_cancelPlan);

        Button bt_suspendCancel = mydialog.findViewById(R.id.bt_suspendCancel);

        bt_cancelPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mydialog.dismiss();
                // Hyphens are removed before building the tel: URI. For example, "400-123-4567"
                // becomes "tel:4001234567".
                String s = phone.replace("-", "");
                Intent intent = new Intent();
                // ACTION_CALL dials straight away instead of opening the dialer, which is why the
                // permission check in click comes first.
                intent.setAction(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + s);
                intent.setData(data);
                context.startActivity(intent);
            }
        });

        bt_suspendCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mydialog.dismiss();
            }
        });

        mydialog.show();

    }

    /**
     * Required by ReDate but empty: this screen only uses the index-based callback.
     */
    @Override
    public void input(String str) {
    }

    /**
     * Receives the index picked in the sort dialog. After changing the sort key, it clears the
     * list and reloads page 1 with the current team and filter.
     */
    @Override
    public void inputInt(int id) {
        if (id == 0) {
            cols = "time";
            tvCols.setText("按注册时间");

        } else {
            cols = "nums";
            tvCols.setText("按总参开团次数");

        }
        mList.clear();
        pageIndex = 1;
        loadData(searchUserName, team);
    }

    /**
     * searchUserName is sent as keyword, and team picks the endpoint (1 means direct). The page
     * number comes from the field pageIndex, and page size is fixed at 10.
     */
    private void loadData(final String searchUserName, int team) {
        HttpParams params = OkClient.getParamsInstance().getParams();
        // The page size here and the 10 in the hasMore check below have to stay the same, or
        // paging stops early or sends extra requests.
        params.put("pageCount", "10");
        params.put("pageIndex", pageIndex);
        params.put("keyword", searchUserName);
        params.put("cols", cols);
        // The endpoint name is chosen by the team argument. The other parameters come from the
        // fields at the moment of the call.
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>(team==1?"DirectTeam":"IndirectTeam", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                // Both spinners are stopped on failure too, or a failed pull or load-more would
                // keep spinning; a failed load-more gives back its page number.
                super.onError(response);
                srlRefresh.finishLoadmore();
                srlRefresh.finishRefresh();
                if (pageIndex > 1) pageIndex--;
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                // Both spinners stop on every response that arrives, including ones with a status
                // other than "1".
                srlRefresh.finishLoadmore();
                srlRefresh.finishRefresh();
                NewServiceModel body = response.body();
                if (body == null) return;
                String status = body.getStatus();
                if ("1".equals(status)) {
                    // The data field is decrypted first and then parsed as a JSON array of list
                    // rows.
                    String data = EncryptUtil.httpdecrypt(body.getData());
                    List<ClientModel> models = JSONArray.parseArray(data, ClientModel.class);
                    // For example, 10 rows set this to true, and the next load-more asks for the
                    // following page. 7 rows set it to false, and load-more then ends without a
                    // request.
                    hasMore = models.size() == 10;
                    mList.addAll(models);
                    // The same accumulated list is passed back, so the adapter shows every page
                    // loaded so far.
                    adapter.setNewData(mList);
                } else if (pageIndex > 1) {
                    pageIndex--;
                }
            }
        });
    }

    /**
     * Sends only the shared base parameters. On status "1" it decrypts one JSON object and fills
     * the header totals, the level text, the referrer text and the referrer's phone.
     */
    private void GetTeamCount() {
        HttpParams params = OkClient.getParamsInstance().getParams();
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("GetTeamTj", context, NewServiceModel.class) {
            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel body = response.body();
                if (body == null) return;
                String status = body.getStatus();
                if ("1".equals(status)) {
                    String data = EncryptUtil.httpdecrypt(body.getData());
                    ClientAllModel clientAllModel = JSONObject.parseObject(data, ClientAllModel.class);
                    tvMoneyAll.setText(clientAllModel.getProfit_total());
                    tvToday.setText(clientAllModel.getToday_total());
                    tvYesterday.setText(clientAllModel.getYesterday_total());
                    tvPush.setText(clientAllModel.getTeam_total());
                    tvVipNumber.setText(clientAllModel.getHeader_total());
                    tvLevel.setText(clientAllModel.getDirect_total());
                    tvMineLevel.setText("我的等级：" + clientAllModel.getLevel_name());
                    tvTjr.setText("我的推荐人：" + clientAllModel.getUp_user());
                    tvAllAuto.setText("团队总自动拼团人数：" + clientAllModel.getAuto_total());
                    // Stored for the call dialog. The phone icon is shown only when the referrer
                    // has a number.
                    phone = clientAllModel.getUp_phone();
                    if(StringUtil.isEmpty(clientAllModel.getUp_phone())){
                        ivPhone.setVisibility(View.GONE);
                    }else {
                        ivPhone.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public int initLayout() {
        return R.layout.activity_client;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the views can only be found if the content view is
        // set by then. Any required id missing from the layout makes the binding throw.
        ButterKnife.bind(this);
    }
}

/*
 * Shows tracking details for one order, using the order number passed in the intent extra "o_dh".
 * initData sets the title, attaches a list adapter and starts an asynchronous POST. Its callback
 * decrypts the response data, parses it into WuLiu, fills the header text views and appends the
 * tracking steps to mList. The adapter holds that same list, so appending to it and notifying
 * redraws the timeline. Rows are styled by position: the first step is highlighted, and the
 * connector lines depend on where the row sits.
 */
package com.priroro.com.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.model.WuLiu;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.okgo.OkClient;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.toping.com.R;

import java.util.ArrayList;

public class WuliuDetailActivity extends BaseActivity {


    @BindView(R.id.wuliu_status_tv)
    TextView wuliuStatusTv;
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    @BindView(R.id.oid_tv)
    TextView oidTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.wuliu_list_view)
    ListView wuliuListView;
    @BindView(R.id.activity_wu_liu)
    RelativeLayout activityWuLiu;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_layout_background)
    RelativeLayout rlLayoutBackground;
    /**
     * Order number read from the intent, or null if the extra is missing; it is sent to the server
     * unchanged.
     */
    String o_dh;
    WuLiu mWuLiu;
    /**
     * Shared with the adapter as the same list instance, so changes made here are what the
     * ListView shows.
     */
    ArrayList<WuLiu.WuliuBean.ListBean> mList = new ArrayList<>();
    WuLiuAdapter mWuLiuAdapter;
    String img;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_wu_liu;
    }


    @Override
    public void initData() {
        tvTitle.setText("物流详情");
        o_dh = getIntent().getStringExtra("o_dh");
        // The adapter wraps mList itself, not a copy, so adding steps to mList later only needs a
        // change notification.
        mWuLiuAdapter=new WuLiuAdapter(mList);
        wuliuListView.setAdapter(mWuLiuAdapter);
        // Returns at once; the views are filled later in the network callback.
        loadData();
    }



    private void loadData() {
        HttpParams params = OkClient.getParamsInstance().getParams();
        params.put("o_dh", o_dh);

        // The callback is built with the name GetWuLiuInfo, the context and the response class
        // used to parse the body into NewServiceModel.
        OkClient.getInstance().post(params, new OkClient.EntityCallBack<NewServiceModel>("GetWuLiuInfo", context, NewServiceModel.class) {
            @Override
            public void onSuccess(Response<NewServiceModel> response) {
                super.onSuccess(response);
                NewServiceModel entity = response.body();
                // An empty body leaves the header and the timeline blank.
                if (entity == null)
                    return;
                // Only a status of "1" is handled. Any other status, including null, leaves the
                // screen blank with no message.
                if ("1".equals(entity.getStatus())) {
                    // The data field is decrypted first and then parsed as JSON into the tracking
                    // model.
                    String json = EncryptUtil.httpdecrypt(entity.getData());
                    mWuLiu = JSONObject.parseObject(json, WuLiu.class);
                    if (mWuLiu != null && mWuLiu.getWuliu() != null) {
                        wuliuStatusTv.setText(mWuLiu.getWuliu().getDeliverynames());//配送状态
                        // A colon is added after the company name so the waybill number can follow
                        // it on the screen.
                        companyNameTv.setText(mWuLiu.getWuliu().getExpName()+":");//物流公司
                        oidTv.setText(mWuLiu.getWuliu().getNumber());//运单号
                        phoneTv.setText(mWuLiu.getWuliu().getExpPhone());//电话
                        // With a missing or empty step list the header stays filled and the
                        // timeline stays empty.
                        if (mWuLiu.getWuliu()==null||mWuLiu.getWuliu().getList()==null||mWuLiu.getWuliu().getList().size()==0){
                            return;
                        }
                        // Steps are appended, not replaced, so every successful load adds to
                        // whatever mList already holds.
                        mList.addAll(mWuLiu.getWuliu().getList());
                        // Passes the same mList instance back, so this call only triggers a
                        // redraw.
                        mWuLiuAdapter.setData(mList);
                    }
                }
            }

            @Override
            public void onError(Response<NewServiceModel> response) {
                super.onError(response);
                // On failure the base class's loading dialog is dismissed after the superclass has
                // handled the error.
                loadingDialog.dismiss();

            }

        });

    }

    /**
     * Shows the tracking steps as a vertical timeline, with one row per step in list order.
     */
    class WuLiuAdapter extends BaseAdapter{
        ArrayList<WuLiu.WuliuBean.ListBean> data;

        public WuLiuAdapter(ArrayList<WuLiu.WuliuBean.ListBean> data) {
            this.data = data;
        }

        /**
         * Replaces the list reference and then tells the ListView to rebuild its visible rows.
         */
        public void setData(ArrayList<WuLiu.WuliuBean.ListBean> newData){
            data=newData;
            notifyDataSetChanged();

        }
        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int i) {
            return data.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position serves as the id, so ids are not stable if the list changes.
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // A new row is inflated only when no recycled view is offered, and its child lookups
            // are cached in the tag.
            ChildViewHolder holder = null;
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_wuliu_layout, null);
                holder = new ChildViewHolder();
                holder.option_icon_img = convertView.findViewById(R.id.option_icon_img);
                holder.line1 = convertView.findViewById(R.id.line1);
                holder.line2 = convertView.findViewById(R.id.line2);
                holder.info_tv = convertView.findViewById(R.id.info_tv);
                holder.time_tv = convertView.findViewById(R.id.time_tv);
                convertView.setTag(holder);
            } else {
                holder = (ChildViewHolder) convertView.getTag();
            }

            // Every branch sets all of the styling because rows are recycled. Skipping a property
            // would show a stale value left from another position. For a single-item list the i ==
            // 0 branch wins and hides line2 too.
            if (i == 0) {
                holder.option_icon_img.setImageDrawable(getResources().getDrawable(R.drawable.option_icon_s));
                holder.line1.setVisibility(View.GONE);
                holder.line2.setVisibility(data.size() == 1 ? View.GONE : View.VISIBLE);
                holder.info_tv.setTextColor(Color.parseColor("#EB652A"));
                holder.time_tv.setTextColor(Color.parseColor("#999999"));
            } else if (i == data.size() - 1) {
                holder.option_icon_img.setImageDrawable(getResources().getDrawable(R.drawable.option_icon_n));
                holder.line1.setVisibility(View.VISIBLE);
                holder.line2.setVisibility(View.GONE);
                holder.info_tv.setTextColor(Color.parseColor("#999999"));
                holder.time_tv.setTextColor(Color.parseColor("#999999"));
            } else {
                holder.option_icon_img.setImageDrawable(getResources().getDrawable(R.drawable.option_icon_n));
                holder.line1.setVisibility(View.VISIBLE);
                holder.line2.setVisibility(View.VISIBLE);
                holder.info_tv.setTextColor(Color.parseColor("#999999"));
                holder.time_tv.setTextColor(Color.parseColor("#999999"));
            }
            // Text is set for every row, including recycled ones, so no stale step is shown.
            holder.info_tv.setText(data.get(i).getStatus());
            holder.time_tv.setText(data.get(i).getTime());
            return convertView;
        }
        /**
         * Caches a row's child views so that recycling skips repeated findViewById calls.
         */
        class ChildViewHolder {
            ImageView option_icon_img;
            View line1;
            View line2;
            TextView info_tv;
            TextView time_tv;

        }
    }
}

/*
 * Plain RecyclerView adapter that renders WuliuModel.LWuliuBean entries as item_pdjh rows, each
 * with a status line, delivery names and a product picture. getItemCount and onBindViewHolder work
 * as a pair: in looping mode the reported count is Integer.MAX_VALUE, and each bind folds the
 * position back into the real list with a modulo. The stored context is used only for Glide image
 * loads.
 */
package com.priroro.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.priroro.com.model.WuliuModel;
import com.toping.com.R;

import java.util.HashMap;
import java.util.List;

/**
 * Can repeat its items endlessly when loop is true, for an auto-scrolling ticker.
 */
public class PdjhzslistAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<WuliuModel.LWuliuBean> listBeans;

    HashMap map = new HashMap();
    private boolean loop; //是否轮播标志位

    public PdjhzslistAdapter(Context context, List<WuliuModel.LWuliuBean> list, boolean loop) {
        this.context = context;
        this.loop = loop;
        this.listBeans = list;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pdjh, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The modulo maps any position onto the list; for example, size 3 and position 7 give
        // index 1. In non-looping mode the position is already below the size, so it is unchanged.
        // An empty list reports zero items in either mode, so this line never runs with size 0.
        WuliuModel.LWuliuBean bean = listBeans.get(position % listBeans.size());
        ViewHolder viewHolder = ((ViewHolder) holder);
        viewHolder.tv_content.setText(bean.getStatus());
        viewHolder.tv_name.setText(bean.getDeliverynames());
        Glide.with(context).load(bean.getProd_pic()).into(viewHolder.iv_shop);
    }
    @Override
    public int getItemCount() {
        // Looping mode needs at least one item to cycle through
        if (this.loop && !listBeans.isEmpty()) {
            return Integer.MAX_VALUE;
        } else return listBeans.size();

    }

    /**
     * Holds the three child views, looked up once when a row is inflated, so later binds skip
     * findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_content;
        ImageView iv_shop;


        public ViewHolder(View view) {
            super(view);

            tv_name = view.findViewById(R.id.tv_name);
            iv_shop = view.findViewById(R.id.iv_shop);
            tv_content = view.findViewById(R.id.tv_content);

        }


    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}

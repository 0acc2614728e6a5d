/*
 * Renders an expandable list of ProblemModel entries. isOpen picks the arrow icon and shows either
 * the description text or the divider view, and each row is numbered from its adapter position.
 */
package com.priroro.com.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priroro.com.model.ProblemModel;
import com.toping.com.R;

import java.util.List;

public class ProblemAdapter extends BaseQuickAdapter<ProblemModel, BaseViewHolder> {
    public ProblemAdapter(@Nullable List<ProblemModel> data) {
        super(R.layout.problem_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProblemModel item) {
        if (item.isOpen()) {
            helper.setImageResource(R.id.iv, R.drawable.up_black);
            helper.setGone(R.id.view, false);
            helper.setVisible(R.id.tv_content, true);
        } else {
            helper.setImageResource(R.id.iv, R.drawable.down_black);
            helper.setVisible(R.id.view, true);
            helper.setGone(R.id.tv_content, false);
        }
        helper.setText(R.id.tv_content, item.getDescribe());
        // Numbering is one-based: the first row shows 1, the second 2.
        helper.setText(R.id.tv_num, (helper.getAdapterPosition()+1)+"");
        helper.setText(R.id.tv_title, item.getTitle());
        // The model is stored as the ll view's tag and ll registers a child click, so the click
        // handler can read the item back from the tapped view.
        helper.setTag(R.id.ll,item);
        helper.addOnClickListener(R.id.ll);
    }
}

/*
 * Builds a two-tab notices screen: two fragments are placed in a pager, and the tab strip is tied
 * to that pager so tabs and pages stay in step.
 */
package com.priroro.com.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.widget.TextView;

import com.priroro.com.adapter.BankFragPagerAdapter;
import com.priroro.com.base.BaseActivity;
import com.priroro.com.fragment.NoticeShopFragment;
import com.priroro.com.fragment.NoticeSysFragment;
import com.toping.com.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Notices in two tabs over a pager: system messages (NoticeShopFragment, GetSystemMsg) and
 * announcements (NoticeSysFragment, GetNoticeList).
 */
public class NoticeActivity extends BaseActivity {

    @Override
    public int initLayout() {
        return R.layout.activity_notice;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText("消息中心");
        List<Fragment> pages = new ArrayList<>();
        pages.add(NoticeShopFragment.newInstance());
        pages.add(NoticeSysFragment.newInstance());
        // Keys are page positions: title 0 labels the first fragment added above and title 1 the
        // second, so reordering the pages needs matching keys here.
        SparseArray<String> titles = new SparseArray<>();
        titles.put(0, "系统通知");
        titles.put(1, "公告");
        BankFragPagerAdapter adapter = new BankFragPagerAdapter(getSupportFragmentManager(), pages);
        adapter.setTitleArray(titles);
        ViewPager pager = findViewById(R.id.vp_content);
        pager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.tl_tab)).setupWithViewPager(pager);
    }
}

package com.priroro.com.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import com.priroro.com.base.BaseActivity;
import com.priroro.com.fragment.NoticeShopFragment;
import com.priroro.com.fragment.NoticeSysFragment;
import com.toping.com.R;

/**
 * Notices in two tabs: system messages (NoticeShopFragment, GetSystemMsg) and announcements
 * (NoticeSysFragment, GetNoticeList), shown and hidden in one container.
 */
public class NoticeActivity extends BaseActivity {

    private static final String[] TITLES = {"系统通知", "公告"};

    private int current = -1;

    @Override
    public int initLayout() {
        return R.layout.activity_notice;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText("消息中心");
        TabLayout tlTab = (TabLayout) findViewById(R.id.tl_tab);
        for (String title : TITLES) {
            tlTab.addTab(tlTab.newTab().setText(title));
        }
        tlTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        showTab(tlTab.getSelectedTabPosition() < 0 ? 0 : tlTab.getSelectedTabPosition());
    }

    /** Shows page index and hides the other; each page is added once, on its first selection. */
    private void showTab(int index) {
        if (index == current) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < TITLES.length; i++) {
            Fragment fragment = fm.findFragmentByTag("notice" + i);
            if (i == index) {
                if (fragment == null) {
                    ft.add(R.id.fl_content, i == 0 ? NoticeShopFragment.newInstance() : NoticeSysFragment.newInstance(), "notice" + i);
                } else {
                    ft.show(fragment);
                }
            } else if (fragment != null) {
                ft.hide(fragment);
            }
        }
        ft.commitNowAllowingStateLoss();
        current = index;
    }
}

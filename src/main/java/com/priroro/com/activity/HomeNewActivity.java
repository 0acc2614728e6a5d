/*
 * Builds the four bottom-bar labels, wires each one to showTab with its index, and opens tab 0.
 * showTab finds pages by the tag "tab" plus the index and creates a missing page through newTab.
 * The same loop also recolours the labels.
 */
package com.priroro.com.activity;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.priroro.com.base.BaseActivity;
import com.priroro.com.fragment.BusinessFragment;
import com.priroro.com.fragment.MainFragment;
import com.priroro.com.fragment.MineFragment;
import com.priroro.com.fragment.ShopFragment;
import com.toping.com.R;

/**
 * Main screen: the four tab pages (home, shop, group buying, mine) in one container, switched by
 * the bottom bar. Each page is added once, on its first selection, then shown and hidden.
 */
public class HomeNewActivity extends BaseActivity {

    private static final int COLOR_SELECTED = Color.parseColor("#F7422E");
    private static final int COLOR_NORMAL = Color.parseColor("#666666");

    private TextView[] tabs;
    /**
     * -1 means no page is shown yet, so the first showTab(0) is never skipped.
     */
    private int current = -1;

    @Override
    public int initLayout() {
        return R.layout.activity_home_new;
    }

    @Override
    public void initData() {
        tabs = new TextView[]{
                findViewById(R.id.tv_tab_home),
                findViewById(R.id.tv_tab_shop),
                findViewById(R.id.tv_tab_group),
                findViewById(R.id.tv_tab_mine)
        };
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
        showTab(0);
    }

    /**
     * Index 0 and any unknown index fall through to the home page.
     */
    private Fragment newTab(int index) {
        switch (index) {
            case 1:
                return new ShopFragment();
            case 2:
                return new BusinessFragment();
            case 3:
                return new MineFragment();
            default:
                return new MainFragment();
        }
    }

    /** Shows page index and hides the others; a page kept by the fragment manager is reused. */
    private void showTab(int index) {
        // Tapping the current tab again does nothing, which avoids an empty transaction.
        if (index == current) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            // Looking pages up by tag lets the fragment manager find pages it restored, e.g.
            // "tab2" for the group page.
            Fragment fragment = fm.findFragmentByTag("tab" + i);
            if (i == index) {
                if (fragment == null) {
                    ft.add(R.id.fl_content, newTab(i), "tab" + i);
                } else {
                    ft.show(fragment);
                }
            } else if (fragment != null) {
                ft.hide(fragment);
            }
            // Exactly one label gets the selected colour; e.g. showTab(3) colours only the mine
            // tab.
            tabs[i].setTextColor(i == index ? COLOR_SELECTED : COLOR_NORMAL);
        }
        // Commits synchronously, so the next findFragmentByTag sees the added page. The commit is
        // also allowed after the activity's state was saved.
        ft.commitNowAllowingStateLoss();
        // Updated only after the commit, so a repeat call for the same index returns early.
        current = index;
    }
}

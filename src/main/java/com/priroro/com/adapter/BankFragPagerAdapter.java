/*
 * Serves a fixed list of fragments to a pager by position, with page titles looked up in a
 * SparseArray supplied separately. getCount falls back to zero when the list is null.
 */
package com.priroro.com.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.SparseArray;

import java.util.List;

public class BankFragPagerAdapter extends MineFragmentPagerAdapter {
    private List<Fragment> fragmentList;
    private SparseArray<String> titleArray;

    public BankFragPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
        this.fragmentList = fragments;
    }

    /**
     * Must be called before the pager asks for titles, since getPageTitle reads this array without
     * a null check; a position with no entry yields a null title.
     */
    public void setTitleArray(SparseArray<String> titleArray) {
        this.titleArray = titleArray;
    }

    @Override
    public int getCount() { return fragmentList != null ? fragmentList.size(): 0; }

    @Override
    public Fragment getItem(int i) {
        return fragmentList.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleArray.get(position);
    }

    public Fragment getFragment(int index) {
        return fragmentList.get(index);
    }

}

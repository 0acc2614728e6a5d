/*
 * Gives a ViewPager its pages from a list of fragments that the caller builds beforehand, one page
 * per list entry and in list order, so the first fragment in the list becomes page 0.
 */
package com.priroro.com.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * A pager over a fixed list of fragments, one page each.
 */
public class MineFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Held by reference, not copied. getItem and getCount read this same list, so it must not
     * change while the pager uses it.
     */
    private final List<Fragment> fragments;

    public MineFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment for the position is attached yet.
        // A position outside 0..size-1 throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}

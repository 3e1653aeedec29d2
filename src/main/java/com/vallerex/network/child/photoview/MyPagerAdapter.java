/*
 * Backs the image pager with a list of PhotoFragment pages supplied by the caller. Position
 * indexes that list directly and the page count is its size, so the list must not change without
 * notifying the adapter.
 */
package com.vallerex.network.child.photoview;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 大图一页一张
 */
public class MyPagerAdapter extends FragmentStatePagerAdapter {
    private final List<PhotoFragment> fragments;

    public MyPagerAdapter(FragmentManager fm, List<PhotoFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}

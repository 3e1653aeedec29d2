/*
 * Serves a caller-supplied list of fragments to a ViewPager by position; the page count is the
 * list's size.
 */
package lmy.com.utilslib.huselist;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 页签页的 Fragment 适配器
 */
public class HouseListAdapter extends FragmentPagerAdapter {
    private final ArrayList<Fragment> fragments;

    /**
     * The list is kept by reference, so getCount and getItem read whatever the caller's list holds
     * at the time.
     */
    public HouseListAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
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

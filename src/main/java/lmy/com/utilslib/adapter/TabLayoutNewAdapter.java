/*
 * Pager adapter whose pages and titles are added in pairs; the page count is the number of
 * fragments added.
 */
package lmy.com.utilslib.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 带标题的页签适配器
 */
public class TabLayoutNewAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TabLayoutNewAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Appends title and fragment together, so both lists stay aligned by index and getPageTitle(i)
     * names getItem(i).
     */
    public void addFragment(String title, Fragment fragment) {
        titles.add(title);
        fragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}

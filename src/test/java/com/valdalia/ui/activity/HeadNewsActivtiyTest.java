/*
 * Checks that the news screen builds five tabs and that each tab's page, once selected, lists its
 * own count of news items for city 1. rows finds a page by the tag FragmentPagerAdapter gives its
 * fragments and reads its adapter's data size.
 */
package com.valdalia.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.valdalia.R;
import com.valdalia.adapter.RmdHeadItemAdapter;
import com.vallerex.network.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import lmy.com.utilslib.app.InitApplication;

import static org.junit.Assert.assertEquals;

public class HeadNewsActivtiyTest extends AppTestCase {

    private static int rows(HeadNewsActivtiy activity, int tab) {
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so the
        // page for a tab can be looked up by position.
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.head_news_vp + ":" + tab);
        if (page == null || page.getView() == null) {
            // -1 until the page and its view exist, so waitFor keeps polling instead of failing on
            // null.
            return -1;
        }
        RecyclerView list = page.getView().findViewById(R.id.recycle_view);
        return ((RmdHeadItemAdapter) list.getAdapter()).getData().size();
    }

    @Test
    public void eachTabListsItsNews() {
        // The static city id decides which city's news is loaded.
        InitApplication.cityId = 1;
        HeadNewsActivtiy activity = Robolectric.buildActivity(HeadNewsActivtiy.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.head_news_tab);
        assertEquals(5, tabs.getTabCount());
        assertEquals("全部", tabs.getTabAt(0).getText().toString());

        waitFor("全部", () -> rows(activity, 0) == 12);
        // Indexed by tab position, so expected[0] repeats the 12 already awaited for the first
        // tab.
        int[] expected = {12, 5, 6, 4, 3};
        for (int tab = 1; tab < 5; tab++) {
            final int t = tab;
            // Selecting a tab makes the pager create that page; until then rows returns -1.
            tabs.getTabAt(tab).select();
            waitFor(tabs.getTabAt(tab).getText().toString(), () -> rows(activity, t) == expected[t]);
        }
    }
}

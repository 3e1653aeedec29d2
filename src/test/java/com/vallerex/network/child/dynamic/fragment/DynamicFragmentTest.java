/*
 * Tests DynamicFragment hosted in a bare FragmentActivity: district and type filters, paging, a
 * city chosen through InitApplication's static fields, the refresh broadcast, and dropping that
 * receiver once the fragment is removed. openTab fixes the city statics and adds the fragment
 * before each test, and forgetTheCity clears the chosen city afterwards, because static fields
 * outlive a test. rows, find, filter, indexOf and scrollToEnd read the fragment's list and drive
 * its menus.
 */
package com.vallerex.network.child.dynamic.fragment;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.vallerex.network.app.AppTestCase;
import com.vallerex.network.child.R;
import com.vallerex.network.child.dynamic.adapter.DynamicAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

import lmy.com.utilslib.app.InitApplication;
import lmy.com.utilslib.bean.child.DynamicBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class DynamicFragmentTest extends AppTestCase {
    private ActivityController<FragmentActivity> host;
    private DynamicFragment fragment;

    @Before
    public void openTab() {
        loggedInAs(1);
        // City 1 is set with no chosen dynamic city, so each test starts from the same city's
        // list.
        InitApplication.cityId = 1;
        InitApplication.currentCityName = "杭州";
        InitApplication.dynamicCId = 0;
        InitApplication.dynamicName = null;
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        fragment = new DynamicFragment();
        // commitNow attaches the fragment synchronously, so getView is ready when the test body
        // starts.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @After
    public void forgetTheCity() {
        InitApplication.dynamicCId = 0;
        InitApplication.dynamicName = null;
    }

    private List<DynamicBean.DynamicList.UserDynamics> rows() {
        RecyclerView list = fragment.getView().findViewById(R.id.child_parent_recycler_view);
        // An empty list is returned while the recycler is not in the view yet, so waitForRows
        // keeps polling instead of failing on null.
        return list == null ? java.util.Collections.emptyList() : ((DynamicAdapter) list.getAdapter()).getData();
    }

    private void waitForRows(int n) {
        waitFor(n + " rows", () -> rows().size() == n);
    }

    /**
     * A depth-first search that returns the first view, in child order, that the predicate
     * accepts, or null if none does.
     */
    static View find(View view, Predicate<View> what) {
        if (what.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), what);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens a menu tab, then picks the items named in its lists. */
    private void filter(String tab, String... items) {
        // Menu tabs are matched by their label followed by " ▾".
        find(fragment.getView(), v -> v instanceof TextView && (tab + " ▾").equals(((TextView) v).getText().toString())).performClick();
        for (String item : items) {
            // The visible ListView holding each item is looked up again per item, since a pick can
            // show the next level's list; isShown keeps hidden lists from matching.
            ListView list = (ListView) find(fragment.getView(), v -> v instanceof ListView && v.isShown() && indexOf((ListView) v, item) >= 0);
            int pos = indexOf(list, item);
            list.performItemClick(null, pos, pos);
        }
    }

    private static int indexOf(ListView list, String item) {
        // Items are compared with equals against the string, and -1 is returned when no position
        // holds it.
        for (int i = 0; i < list.getCount(); i++) {
            if (item.equals(list.getItemAtPosition(i))) {
                return i;
            }
        }
        return -1;
    }

    private void scrollToEnd() {
        // The list is scrolled to its last item and the main looper runs 20 steps of 100 ms, so
        // the scroll ends and a next page can be requested.
        RecyclerView list = fragment.getView().findViewById(R.id.child_dynamic_ly);
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void listFollowsDistrictAndTypeAndPagesOn() {
        waitForRows(10);
        // The scroll is repeated inside the wait until all 12 of the city's rows are present, 10
        // of them from the first page.
        waitFor("12 rows after scrolling to the end", () -> {
            scrollToEnd();
            return rows().size() == 12;
        });

        // A district and then 全部 within it narrows the list to 5 rows, and the 写字楼 type narrows it
        // to 2, all in 天汇广场.
        filter("区域", "上城区", "全部");
        waitForRows(5);
        filter("类型", "写字楼");
        waitForRows(2);
        for (DynamicBean.DynamicList.UserDynamics row : rows()) {
            assertEquals("天汇广场", row.getBuildingGroupName());
        }
        ListView types = (ListView) find(fragment.getView(), v -> v instanceof ListView && indexOf((ListView) v, "写字楼") >= 0);
        // Position 3 being checked shows that the type list keeps the selection made.
        assertEquals(3, types.getCheckedItemPosition());
    }

    @Test
    public void chosenCityClearsTheAreaAndKeepsTheType() {
        waitForRows(10);
        filter("区域", "上城区", "全部");
        waitForRows(5);

        // The chosen city is set in the statics, and pausing then resuming the host makes the
        // fragment read it. The area filter is gone, leaving one row for 上海, and the title shows
        // the city.
        InitApplication.dynamicCId = 2;
        InitApplication.dynamicName = "上海";
        host.pause().resume();
        waitFor("上海's dynamics", () -> rows().size() == 1 && "陆家嘴中心".equals(rows().get(0).getBuildingGroupName()));
        assertEquals("上海", ((TextView) fragment.getView().findViewById(R.id.my_title_left_button)).getText().toString());

        filter("类型", "写字楼");
        waitForRows(1);
    }

    @Test
    public void tabClickBroadcastReloadsTheCityFromPageOne() {
        waitForRows(10);
        waitFor("12 rows after scrolling to the end", () -> {
            scrollToEnd();
            return rows().size() == 12;
        });
        filter("区域", "拱墅区", "全部");
        waitForRows(3);

        // After the broadcast the list holds 10 rows again: the district filter is dropped and
        // paging restarts. 写字楼 then gives the 2 rows of the whole city.
        host.get().sendBroadcast(new Intent("fjj.net.dynamic.refresh"));
        waitForRows(10);
        filter("类型", "写字楼");
        waitForRows(2);
    }

    @Test
    public void aClosedTabNoLongerHearsTheRefreshBroadcast() {
        waitForRows(10);
        // Once the fragment is removed, the looper is idled after the broadcast, and no receiver
        // for the action may remain registered.
        host.get().getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        host.get().sendBroadcast(new Intent("fjj.net.dynamic.refresh"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent("fjj.net.dynamic.refresh")));
    }
}

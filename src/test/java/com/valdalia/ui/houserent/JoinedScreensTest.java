/*
 * Checks that screens reached through ARouter routes build and work against the stub server
 * started by AppTestCase. The host helper wraps a routed fragment in a bare AppCompatActivity.
 * Each test then drives clicks, search, scrolling or a city pick, and polls with waitFor until
 * adapter data from the server arrives. Some tests first widen the seed by inserting renamed
 * copies of an existing record, so the number of rows and pages is known in advance.
 */
package com.valdalia.ui.houserent;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.valdalia.HomeTests;
import com.valdalia.R;
import com.valdalia.ui.activity.DemoActivity;
import com.valdalia.ui.activity.HomeCityActivity;
import com.vallerex.network.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import lmy.com.utilslib.app.InitApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens nothing in the first commit reached: their routes give them and they run. */
public class JoinedScreensTest extends AppTestCase {

    /**
     * Builds a bare activity and adds the fragment the route resolves to as its content; the route
     * must produce a Fragment for the cast to hold.
     */
    private static AppCompatActivity host(String route) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment page = (Fragment) ARouter.getInstance().build(route).navigation();
        // commitNow attaches the fragment's view before returning, so callers can look up its
        // views on the host straight away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return host;
    }

    @Test
    public void rentFormPicksACommunityFromTheSearch() {
        AppCompatActivity host = host("/homeddd/house_rent/first");
        host.findViewById(R.id.llXiaoQuMingZi).performClick();
        // The click starts SelectNameActivity only in the shadow, so the test builds it from that
        // intent to keep its extras.
        Intent next = shadowOf(host).getNextStartedActivity();
        SelectNameActivity select = Robolectric.buildActivity(SelectNameActivity.class, next).setup().get();
        RecyclerView list = select.findViewById(R.id.de_activity_house_screen_rv);
        // The seed holds four communities; the list fills only after the server answers on another
        // thread.
        waitFor("communities", () -> ((SecondHouseListShowAdapter) list.getAdapter()).getData().size() == 4);

        EditText search = select.findViewById(R.id.de_activity_house_screen_et);
        search.setText("阳光");
        // Sending IME_ACTION_SEARCH acts like the keyboard's search key, which should narrow the
        // list to the one matching entry.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor("one community", () -> ((SecondHouseListShowAdapter) list.getAdapter()).getData().size() == 1);
        HomeTests.row(list, 0).performClick();
        waitForToast("阳光小区");
        // Picking a row shows its name in a toast and closes the picker.
        assertTrue(select.isFinishing());
    }

    @Test
    public void anEmptyLaterPageEndsTheCommunityList() {
        // 15 communities: a full first page, then an empty one
        for (int i = 0; i < 11; i++) {
            // Copying estate 1 eleven times adds to the four seeded ones: 4 + 11 = 15 rows, one
            // full page. The copy keeps the insert from sharing the stored JsonObject.
            JsonObject estate = server.store.find("estate", "id", 1).deepCopy();
            estate.addProperty("name", "小区" + i);
            server.store.insert("estate", estate);
        }
        SelectNameActivity select = Robolectric.buildActivity(SelectNameActivity.class).setup().get();
        RecyclerView list = select.findViewById(R.id.de_activity_house_screen_rv);
        waitFor("a full page", () -> ((SecondHouseListShowAdapter) list.getAdapter()).getData().size() == 15);
        // After a full page the footer stays visible, since more rows may follow.
        assertEquals(View.VISIBLE, select.footerView.getVisibility());
        // Each poll scrolls to the last row and advances the main looper 20 × 100 ms, two seconds
        // in all, so the smooth scroll and the load-more call can run. The poll passes once the
        // empty next page hides the footer.
        waitFor("the end of the list", () -> {
            list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            return select.footerView.getVisibility() == View.GONE;
        });
        // The empty page added no rows, so the count stays at 15.
        assertEquals(15, ((SecondHouseListShowAdapter) list.getAdapter()).getData().size());
    }

    @Test
    public void theOlderHomePageAsksForOnePageAtATime() throws Exception {
        // 杭州 gets three full pages of buildings
        for (int i = 0; i < 11; i++) {
            JsonObject building = server.store.find("building", "id", 18).deepCopy();
            building.addProperty("name", "楼盘" + i);
            server.store.insert("building", building);
        }
        AppCompatActivity host = host("/homeddd/home/page");
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        // The one-element array lets the lambda hand out the captured request; the home page asks
        // for a city before it lists anything.
        waitFor("the city picker", () -> (request[0] = shadowOf(host).getNextStartedActivityForResult()) != null);
        HomeCityActivity city = Robolectric.buildActivity(HomeCityActivity.class, request[0].intent).setup().get();
        HomeTests.pickCity(city, "杭州");
        // Feeds the picker's result back to the host, as the system would on return, so the home
        // page loads that city.
        shadowOf(host).receiveResult(request[0].intent, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        RecyclerView list = host.findViewById(R.id.home_page_recommend_recycle_view);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        waitFor("the first page", () -> adapter.getData().size() == 10);

        // the end is reached twice before the second page has come
        ScrollView scroll = host.findViewById(R.id.home_page_scrollView);
        // Measuring and laying out at 720 × 200 gives the ScrollView a size, so it can scroll at
        // all; end is the child's height less the 200-pixel viewport, the largest offset.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 720, 200);
        int end = scroll.getChildAt(0).getMeasuredHeight() - 200;
        // Reaching the end, leaving by one pixel and returning fires the end condition twice while
        // the second page is still on its way.
        scroll.scrollTo(0, end);
        scroll.scrollTo(0, end - 1);
        scroll.scrollTo(0, end);
        waitFor("the second page", () -> adapter.getData().size() >= 20);
        // Waiting and idling lets any duplicate request arrive, so exactly 20 rows proves only one
        // more page was asked for.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20, adapter.getData().size());
    }

    @Test
    public void olderHomePagesAndTheDemoOpen() {
        // AppTestCase resets this static to 0 before each test, so the city is set here directly.
        InitApplication.cityId = 1;
        assertTrue(ARouter.getInstance().build("/homeddd/home/page").navigation() instanceof Fragment);
        AppCompatActivity host = host("/homeddd/home/page_tab");
        TabLayout tabs = host.findViewById(R.id.home_page_tab);
        assertEquals("新房", tabs.getTabAt(0).getText());
        Fragment home = host.getSupportFragmentManager().getFragments().get(0);
        // The tab page adds its two child pages only after loading, hence the wait.
        waitFor("the pages", () -> home.getChildFragmentManager().getFragments().size() == 2);
        tabs.getTabAt(1).select();
        // the 二手房 page lists the buildings with second-hand houses
        Fragment tab = home.getChildFragmentManager().getFragments().get(1);
        RecyclerView list = tab.getView().findViewById(R.id.todayRecycleView);
        waitFor("二手房", () -> list.getAdapter().getItemCount() == 1);
        // Only setting up the demo activity is checked; the test fails if that throws.
        Robolectric.buildActivity(DemoActivity.class).setup();
    }
}

package com.valdalia.ui.houserent;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valdalia.HomeTests;
import com.valdalia.R;
import com.valdalia.ui.activity.DemoActivity;
import com.vallerex.network.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import lmy.com.utilslib.app.InitApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens nothing in the first commit reached: their routes give them and they run. */
public class JoinedScreensTest extends AppTestCase {

    private static AppCompatActivity host(String route) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment page = (Fragment) ARouter.getInstance().build(route).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return host;
    }

    @Test
    public void rentFormPicksACommunityFromTheSearch() {
        AppCompatActivity host = host("/homeddd/house_rent/first");
        host.findViewById(R.id.llXiaoQuMingZi).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        SelectNameActivity select = Robolectric.buildActivity(SelectNameActivity.class, next).setup().get();
        RecyclerView list = select.findViewById(R.id.de_activity_house_screen_rv);
        waitFor("communities", () -> ((SecondHouseListShowAdapter) list.getAdapter()).getData().size() == 4);

        EditText search = select.findViewById(R.id.de_activity_house_screen_et);
        search.setText("阳光");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor("one community", () -> ((SecondHouseListShowAdapter) list.getAdapter()).getData().size() == 1);
        HomeTests.row(list, 0).performClick();
        waitForToast("阳光小区");
        assertTrue(select.isFinishing());
    }

    @Test
    public void olderHomePagesAndTheDemoOpen() {
        InitApplication.cityId = 1;
        assertTrue(ARouter.getInstance().build("/homeddd/home/page").navigation() instanceof Fragment);
        AppCompatActivity host = host("/homeddd/home/page_tab");
        TabLayout tabs = host.findViewById(R.id.home_page_tab);
        assertEquals("新房", tabs.getTabAt(0).getText());
        Fragment home = host.getSupportFragmentManager().getFragments().get(0);
        waitFor("the pages", () -> home.getChildFragmentManager().getFragments().size() == 2);
        tabs.getTabAt(1).select();
        // the 二手房 page lists the buildings with second-hand houses
        Fragment tab = home.getChildFragmentManager().getFragments().get(1);
        RecyclerView list = tab.getView().findViewById(R.id.todayRecycleView);
        waitFor("二手房", () -> list.getAdapter().getItemCount() == 1);
        Robolectric.buildActivity(DemoActivity.class).setup();
    }
}

/*
 * Robolectric tests of the home fragment, hosted in a bare AppCompatActivity with no city chosen,
 * so the fragment first starts the city picker for a result. pickCity plays that picker through
 * HomeTests and hands its result back to the host, and items reads the list's adapter data. The
 * tests cover paging by pulling up, opening detail pages from rows, a menu link that opens
 * nothing, a city change being persisted, a load that takes its city id from the city name, and
 * refusing to refresh before any city is set.
 */
package com.valdalia.ui.fragment;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.valdalia.HomeTests;
import com.valdalia.R;
import com.valdalia.adapter.HomePageNewAdapter;
import com.valdalia.ui.activity.HomeCityActivity;
import com.vallerex.network.app.AppTestCase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import details.ui.DetailsTestCase;
import details.ui.activity.second.BusinessHouseShowActivity;
import lmy.com.utilslib.app.InitApplication;
import lmy.com.utilslib.bean.kotlin.home.HousingHomeBean;
import lmy.com.utilslib.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class HomeNewFragmentTest extends AppTestCase {
    /**
     * The bare activity that holds the fragment under test; assigned anew before each test.
     */
    private AppCompatActivity host;

    @Before
    public void noCityYet() {
        // With no city set, the fragment asks for the picker, which pickCity then answers.
        InitApplication.cityId = 0;
        InitApplication.currentCityName = null;
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment at once, so its views exist when the tests start looking
        // them up.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeNewFragment()).commitNow();
    }

    private List<HousingHomeBean.CommendListBean> items() {
        RecyclerView list = host.findViewById(R.id.home_page_list_recycler_view);
        // An empty list until the adapter is set, so size waits keep polling.
        return list.getAdapter() == null ? new ArrayList<>() : ((HomePageNewAdapter) list.getAdapter()).getData();
    }

    /** Waits for the home page to open the city picker, picks the city there and hands the choice back. */
    private void pickCity(String name) {
        ShadowActivity shadow = shadowOf(host);
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        // The array carries the request out of the lambda, since a lambda can only write to
        // elements of an effectively final local.
        waitFor("the city picker", () -> (request[0] = shadow.getNextStartedActivityForResult()) != null);
        assertEquals(HomeCityActivity.class.getName(), request[0].intent.getComponent().getClassName());
        HomeCityActivity city = Robolectric.buildActivity(HomeCityActivity.class, request[0].intent).setup().get();
        HomeTests.pickCity(city, name);
        // Hands the picker's own result code and intent back to the host, as the system would on
        // return.
        shadow.receiveResult(request[0].intent, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
    }

    private String buildingName(int i) {
        return items().get(i).getBuildGroupVo().getName();
    }

    /** Taps the row and gives the page it starts. */
    private Intent tap(int position) {
        RecyclerView list = host.findViewById(R.id.home_page_list_recycler_view);
        // Scrolls first so the layout in HomeTests.row binds a holder for that position.
        list.scrollToPosition(position);
        HomeTests.row(list, position).performClick();
        return DetailsTestCase.nextStarted();
    }

    @Test
    public void listsTheChosenCitysBuildingsAndPagesOnLoadMore() {
        pickCity("杭州");
        // Pages hold 10 rows: 10, 20 and 30, then a last page of 6 makes 36.
        waitFor("first page", () -> items().size() == 10);
        assertEquals("西湖名苑", buildingName(0));
        // Type 1 rows are buildings, like the two opened below.
        assertEquals(1, items().get(0).getType());

        SmartRefreshLayout swipe = host.findViewById(R.id.home_swipe);
        HomeTests.pullUp(swipe);
        waitFor("second page", () -> items().size() == 20);
        assertEquals("九堡东方郡", buildingName(11));
        // Row 19 has type 2 and opens a house page.
        assertEquals(2, items().get(19).getType());
        HomeTests.pullUp(swipe);
        waitFor("third page", () -> items().size() == 30);
        HomeTests.pullUp(swipe);
        waitFor("last page", () -> items().size() == 36);
        assertEquals(3, items().get(35).getType());

        // each row opens its own page: two buildings and a house
        assertEquals("西湖名苑 均价 42000 元/㎡", DetailsTestCase.banner(DetailsTestCase.open(tap(0))));
        assertEquals("钱江湾壹号 均价 56000 元/㎡", DetailsTestCase.banner(DetailsTestCase.open(tap(1))));
        // The house page is built from the intent that tapping row 19 started.
        BusinessHouseShowActivity house = Robolectric.buildActivity(BusinessHouseShowActivity.class, tap(19)).setup().get();
        TextView name = house.findViewById(com.model_housing_details.R.id.business_house_details_content);
        waitFor("the house", () -> "阳光小区 西湖区 文三路188号".equals(name.getText().toString()));
        assertEquals("133.5万元", ((TextView) house.findViewById(com.model_housing_details.R.id.business_house_details_total_price)).getText().toString());
    }

    @Test
    public void aHouseMenuLinkWithOnlyAnIdOpensNothing() {
        // Rewrites the first menu icon's link in the store before the fragment loads, so the menu
        // shows a houseDetail link carrying only an id.
        server.store.find("homeIcon", "id", 1).addProperty("linkUrl", "jrfw://houseDetail?id=88");
        pickCity("杭州");
        waitFor("first page", () -> items().size() == 10);
        // Clears the picker start, so the null check below sees only what the menu tap started.
        shadowOf(host.getApplication()).clearNextStartedActivities();
        HomeTests.row(host.findViewById(R.id.home_page_menu_recycle_view), 0).performClick();
        assertNull(shadowOf(host.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anotherCityIsStoredAndTheListFollowsIt() {
        pickCity("杭州");
        waitFor("杭州", () -> items().size() == 10);
        // The left button reopens the city picker.
        host.findViewById(R.id.search_left_button).performClick();
        pickCity("上海");

        waitFor("上海", () -> items().size() == 8);
        assertEquals("浦江华府", buildingName(0));
        // Changing city updates preferences, InitApplication, the button label and a Hawk entry
        // keyed by the city name.
        assertEquals("2", SPUtils.getCityId());
        assertEquals("上海", SPUtils.getCityName());
        assertEquals(2, InitApplication.cityId);
        assertEquals("上海", ((TextView) host.findViewById(R.id.search_left_button)).getText().toString());
        assertEquals(2, (int) Hawk.get("上海", 0));
    }

    @Test
    public void aLoadWithoutNearbyBuildingStillAdoptsTheCityId() {
        // A name with cityId still 0; the refresh has to supply the id from the loaded data.
        InitApplication.currentCityName = "北京";
        ((SmartRefreshLayout) host.findViewById(R.id.home_swipe)).autoRefresh();
        waitFor("北京's id", () -> InitApplication.cityId == 3);
        assertEquals("望京金茂府", buildingName(0));
    }

    @Test
    public void refreshBeforeAnyCityIsRefused() {
        SmartRefreshLayout swipe = host.findViewById(R.id.home_swipe);
        swipe.autoRefresh();
        // The refresh is refused with a toast and the list stays empty.
        waitForToast("请先选择城市");
        assertEquals(0, items().size());
        // the pull ends, so the page can be pulled again
        waitFor("the pull to end", () -> swipe.getState() == RefreshState.None);
    }
}

/*
 * Drives the second-hand and rent house lists against the stub server's store. Extra listings are
 * copied into the store before each list activity is built. Waits then poll the list's size as
 * each page arrives. Paging on is forced by laying the list out very tall. A filter is chosen by
 * clicking an entry in the latest dialog's list, after which the list must shrink to the matching
 * homes.
 */
package details.ui.activity.second;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.model_housing_details.R;
import com.vallerex.network.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import details.ui.activity.rent.RentHouseListActivity;
import lmy.com.utilslib.utils.SPUtils;

import static org.junit.Assert.assertEquals;

public class HouseListsTest extends AppTestCase {

    /**
     * Each copy is a deep copy of listing 104 for rent or 101 for sale, so every insert is a
     * separate object. The refreshTime of -1 is set on each copy before it is stored.
     */
    private static void addListings(boolean rent, int count) {
        for (int i = 0; i < count; i++) {
            JsonObject house = server.store.find("house", "id", rent ? 104 : 101).deepCopy();
            house.addProperty("refreshTime", -1);
            server.store.insert("house", house);
        }
    }

    private static int rows(SecondHouseListActivity activity) {
        return activity.estateList.size();
    }

    /**
     * Clicks the first entry whose text equals the option. An option that is absent fails the
     * test, rather than leaving the filter unchanged.
     */
    private static void pick(String option) {
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list_lv);
        for (int i = 0; i < options.getCount(); i++) {
            if (option.equals(options.getItemAtPosition(i))) {
                options.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no option " + option);
    }

    /**
     * Measuring with zero specs and laying out 100000 pixels tall puts every loaded row on screen,
     * which brings the load-more row into view. The wait's condition holds at once.
     */
    private static void pageOn(SecondHouseListActivity activity) {
        RecyclerView list = activity.mRvList;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 100000);
        waitFor("load-more row", () -> true);
    }

    /** The second-hand list pages on by 10 and follows an area filter. */
    @Test
    public void secondHandListPagesOnAndFollowsAFilter() {
        SPUtils.putString("city_id", "1");
        addListings(false, 10);
        SecondHouseListActivity activity = Robolectric.buildActivity(SecondHouseListActivity.class,
                new Intent().putExtra("showType", 1)).setup().get();
        // The ten copies fill the first page. The rest arrive only after the list is paged on.
        waitFor("first page", () -> rows(activity) == 10);
        pageOn(activity);
        // 14 released second-hand homes in city 1: 101, 106, 107, 110 and the 10 copies of 101
        waitFor("second page", () -> rows(activity) == 14);

        // The area menu is opened by calling the listener method directly, not through a view
        // click.
        activity.areaScreenListener();
        waitFor("area menu", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        pick("滨江区");
        // The filter replaces the content as well as shrinking it, so the wait checks that the one
        // row left is listing 107.
        waitFor("滨江区 homes", () -> rows(activity) == 1 && activity.estateList.get(0).getId() == 107);
        assertEquals("滨江区", activity.mAreaScreenTv.getText().toString());
    }

    /** The rent list asks its presenter for each page and follows a rent-type filter. */
    @Test
    public void rentListPagesOnAndFollowsAFilter() {
        addListings(true, 10);
        RentHouseListActivity activity = Robolectric.buildActivity(RentHouseListActivity.class,
                new Intent().putExtra("showType", 3)).setup().get();
        waitFor("first page", () -> rows(activity) == 10);
        pageOn(activity);
        // Thirteen rows are the ten copies and three rent listings already in the store.
        waitFor("second page", () -> rows(activity) == 13);

        activity.doorModelScreenListener();
        waitFor("rent types", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        pick("合租");
        // the only 合租 listing (105) is not promoted
        waitFor("no 合租 listing", () -> rows(activity) == 0);
    }
}

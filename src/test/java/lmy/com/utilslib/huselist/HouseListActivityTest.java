/*
 * Opens the house management screen with a tag or num extra and checks its three tabs and its
 * building picker against the stub store. Each tab's view is found by fragment type. Expected row
 * counts include any header and footer rows the adapters add. A search is started through the IME
 * search action, and a new adapter instance marks the arrival of a new answer. In picker mode, the
 * chosen buildings are read back through a subscriber on the default EventBus.
 */
package lmy.com.utilslib.huselist;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.vallerex.network.app.AppTestCase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import details.adapter.HouseManageListAdapter;
import details.ui.DetailsTestCase;
import fragment.NewHouseListFragment;
import fragment.OldHouseListFragment;
import fragment.RentHouseListFragment;
import lmy.com.utilslib.R;
import lmy.com.utilslib.bean.HouseManageListBean;
import lmy.com.utilslib.bean.XinFangBean;
import lmy.com.utilslib.utils.SPUtils;

import static org.junit.Assert.assertEquals;

public class HouseListActivityTest extends AppTestCase {

    /**
     * Login and city are set before the activity is built, so its first requests already carry
     * them.
     */
    private static HouseListActivity open(Intent intent) {
        loggedInAs(1);
        SPUtils.putString("city_id", "1");
        return Robolectric.buildActivity(HouseListActivity.class, intent).setup().get();
    }

    /**
     * Returns the view of the first attached fragment of the given type. If none is attached it
     * fails with that type's simple name.
     */
    private static View page(HouseListActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Returns -1 while no adapter is set, so a count wait cannot pass before the first answer.
     */
    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Each tab lists the account's stub listings; a search narrows them. */
    @Test
    public void tabsListTheAccountsListingsAndSearchNarrows() {
        HouseListActivity activity = open(new Intent().putExtra("tag", 1));
        View page = page(activity, OldHouseListFragment.class);
        RecyclerView list = page.findViewById(R.id.house_manage_house_list_rv);
        // 推广: the account's promoted second-hand listings 101 and 103 (+ the footer)
        waitFor("promoted listings", () -> rows(list) == 3);
        page.findViewById(R.id.house_manage_mine_ll).performClick();
        // The mine filter widens the second-hand list from three rows to four.
        waitFor("my listings", () -> rows(list) == 4);
        EditText search = page.findViewById(R.id.house_manage_screen_et);
        search.setText("阳光");
        // Setting the text alone does not search. The editor action with IME_ACTION_SEARCH starts
        // the query.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("search result", () -> rows(list) == 2);

        View rent = page(activity, RentHouseListFragment.class);
        RecyclerView rentList = rent.findViewById(R.id.house_manage_house_list_rv);
        waitFor("promoted rent listing", () -> rows(rentList) == 2);

        View newHouse = page(activity, NewHouseListFragment.class);
        RecyclerView buildings = newHouse.findViewById(R.id.mRecyclerview);
        // the company's contracted buildings in city 1 (+ header and footer rows)
        waitFor("contracted buildings", () -> rows(buildings) == 4);
        // a row opens its own building's details
        buildings.measure(0, 0);
        buildings.layout(0, 0, 1000, 2000);
        buildings.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The details page opened by that click must show this building's name and average price
        // in its banner.
        assertEquals("锦绣江南 均价 13800 元/㎡", DetailsTestCase.banner(DetailsTestCase.open(DetailsTestCase.nextStarted())));
        // each tab switch or search builds a new adapter when its answer arrives
        Object contracted = buildings.getAdapter();
        newHouse.findViewById(R.id.tv2).performClick();
        // a first page of 杭州's other buildings
        waitFor("uncontracted buildings", () -> buildings.getAdapter() != contracted && rows(buildings) == 12);
        Object uncontracted = buildings.getAdapter();
        EditText name = newHouse.findViewById(R.id.et_home_search);
        name.setText("万科");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("named building", () -> buildings.getAdapter() != uncontracted && rows(buildings) == 3);
    }

    /**
     * Casts the adapter to HouseManageListAdapter and reads its data list by index. It throws if
     * another adapter is set or the position is out of range.
     */
    private static HouseManageListBean listing(RecyclerView list, int position) {
        return ((HouseManageListAdapter) list.getAdapter()).getData().get(position);
    }

    /**
     * Lays the list out at 1000 by 2000 before each lookup so that a holder exists. A position
     * outside that area has no holder, and itemView then throws a NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Rows loaded again for listings that lost their features or rent type show none of the old ones. */
    @Test
    public void reloadedRowsShowNoOldTagsOrRentType() {
        loggedInAs(1);
        SPUtils.putString("city_id", "1");
        ActivityController<HouseListActivity> screen = Robolectric.buildActivity(HouseListActivity.class, new Intent().putExtra("tag", 1)).setup();
        RecyclerView sale = page(screen.get(), OldHouseListFragment.class).findViewById(R.id.house_manage_house_list_rv);
        RecyclerView rent = page(screen.get(), RentHouseListFragment.class).findViewById(R.id.house_manage_house_list_rv);
        waitFor("promoted listings", () -> rows(sale) == 3 && rows(rent) == 2);
        // The label count equals the number of dash-separated features, so "a-b-c" gives three
        // labels.
        assertEquals(listing(sale, 0).getCharacteristic().split("-").length, ((RecyclerView) row(sale, 0).findViewById(R.id.mLabelRecyclerView)).getAdapter().getItemCount());
        assertEquals("整租", ((TextView) row(rent, 0).findViewById(R.id.mTvLBLabel)).getText().toString());
        // Clearing the features of 101 and 103 and the rent type of 104 in the store, then pausing
        // and resuming, makes both tabs load again.
        server.store.find("house", "id", 101).addProperty("characteristic", "");
        server.store.find("house", "id", 103).addProperty("characteristic", "");
        server.store.find("house", "id", 104).addProperty("rentType", "");
        screen.pause().resume();
        // The wait needs the empty values as well as the counts, so it passes only once the
        // reloaded data is in the adapters.
        waitFor("reloaded", () -> rows(sale) == 3 && listing(sale, 0).getCharacteristic().isEmpty() && rows(rent) == 2 && listing(rent, 0).rentType.isEmpty());
        // A row with no features gets no label adapter at all, so none of the old labels remain.
        assertEquals(null, ((RecyclerView) row(sale, 0).findViewById(R.id.mLabelRecyclerView)).getAdapter());
        assertEquals(null, ((RecyclerView) row(sale, 1).findViewById(R.id.mLabelRecyclerView)).getAdapter());
        assertEquals(View.GONE, row(rent, 0).findViewById(R.id.mTvLBLabel).getVisibility());
    }

    public static class Receiver {
        ArrayList<XinFangBean.ContentBean> chosen;

        @Subscribe
        public void onChosen(ArrayList<XinFangBean.ContentBean> list) {
            chosen = list;
        }
    }

    /** Started with "num" it is the building picker of the news page: the chosen buildings come back on EventBus. */
    @Test
    public void pickerHandsTheChosenBuildingsBack() {
        HouseListActivity activity = open(new Intent().putExtra("num", 0));
        RecyclerView list = activity.findViewById(R.id.house_list_pick_rv);
        waitFor("buildings", () -> rows(list) == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        Receiver receiver = new Receiver();
        EventBus.getDefault().register(receiver);
        try {
            // Confirming with nothing selected must post nothing, which is why chosen is still
            // null.
            activity.findViewById(R.id.house_list_pick_sure).performClick();
            assertEquals(null, receiver.chosen);
            // Selecting the row at position 1 and confirming posts a list holding only building
            // 102.
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            activity.findViewById(R.id.house_list_pick_sure).performClick();
            assertEquals(1, receiver.chosen.size());
            assertEquals(102, receiver.chosen.get(0).getId());
        } finally {
            EventBus.getDefault().unregister(receiver);
        }
    }
}

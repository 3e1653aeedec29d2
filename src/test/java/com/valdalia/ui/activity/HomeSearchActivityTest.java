/*
 * Robolectric tests of the home search page: typing text and tapping right_tv opens a results page
 * and stores the text in SearchHistory, whose rows the adapter lists below a single hot-search
 * header. Setup opens the page for city 1 and waits for that header, so rows afterwards sit at
 * header count plus index. The tests cover search and storage, deleting one history row or all of
 * them, and the refusal of a blank search.
 */
package com.valdalia.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.base_dao.dao.SearchHistory;
import com.base_dao.table.SearchhistoryTable;
import com.valdalia.HomeTests;
import com.valdalia.R;
import com.valdalia.adapter.HomeSearchAdapter;
import com.valdalia.adapter.ReHomeAdapter;
import com.vallerex.network.app.AppTestCase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import lmy.com.utilslib.app.InitApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeSearchActivityTest extends AppTestCase {
    /**
     * Kept so a test can pause and resume the page to make it reload the history.
     */
    private ActivityController<HomeSearchActivity> controller;
    private HomeSearchActivity activity;
    private HomeSearchAdapter adapter;

    @Before
    public void openSearch() {
        InitApplication.cityId = 1;
        controller = Robolectric.buildActivity(HomeSearchActivity.class).setup();
        activity = controller.get();
        adapter = (HomeSearchAdapter) ((RecyclerView) activity.findViewById(R.id.home_search_recycle)).getAdapter();
        // The header count turns to 1 once the hot searches are in.
        waitFor("hot searches", () -> adapter.getHeaderLayoutCount() == 1);
    }

    /** Types the text and taps 搜索; returns the page the search opened. */
    private Intent search(String text) {
        ((EditText) activity.findViewById(R.id.et_home_search)).setText(text);
        waitFor("clicks enabled", () -> true);
        activity.findViewById(R.id.right_tv).performClick();
        Intent[] next = new Intent[1];
        // The array carries the intent out of the lambda, since a lambda can only write to
        // elements of an effectively final local.
        waitFor("the results page", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    private static List<String> stored() {
        List<String> contents = new ArrayList<>();
        // Kept in the order queryAll returns, so toString comparisons check order too.
        for (SearchhistoryTable row : SearchHistory.queryAll()) {
            contents.add(row.getContent());
        }
        return contents;
    }

    @Test
    public void searchFindsBuildingByPartOfItsNameAndKeepsIt() {
        Intent results = search("云庐");
        assertEquals(BuildingSearchActivity.class.getName(), results.getComponent().getClassName());
        // The search text is stored once in the history.
        assertEquals("[云庐]", stored().toString());

        BuildingSearchActivity page = Robolectric.buildActivity(BuildingSearchActivity.class, results).setup().get();
        RecyclerView list = page.findViewById(R.id.recycle_view);
        // The partial name matches exactly one building on the results page.
        waitFor("results", () -> ((ReHomeAdapter) list.getAdapter()).getData().size() == 1);
        assertEquals("湖畔云庐", ((ReHomeAdapter) list.getAdapter()).getData().get(0).getName());
        // The results page title shows the search text.
        assertEquals("云庐", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void deletingAHistoryRowDeletesThatRow() {
        search("钱江");
        search("湖");
        search("天街");
        // Pausing and resuming makes the page reload the history into the adapter.
        controller.pause().resume();
        assertEquals(3, adapter.getData().size());
        // Rows come newest first: 天街, 湖, 钱江.
        assertEquals("湖", adapter.getData().get(1).getContent());

        // One plus the header count is the row for 湖, the middle history entry.
        HomeTests.row((RecyclerView) activity.findViewById(R.id.home_search_recycle), 1 + adapter.getHeaderLayoutCount())
                .findViewById(R.id.item_delete).performClick();
        // Storage and adapter both lose only that row and keep the others' order.
        assertEquals("[天街, 钱江]", stored().toString());
        assertEquals("天街", adapter.getData().get(0).getContent());
        assertEquals("钱江", adapter.getData().get(1).getContent());

        // The clear control empties both storage and the list.
        activity.findViewById(R.id.home_search_clear).performClick();
        assertTrue(stored().isEmpty());
        assertTrue(adapter.getData().isEmpty());
    }

    @Test
    public void blankSearchIsRefusedAndNotStored() {
        ((EditText) activity.findViewById(R.id.et_home_search)).setText("  ");
        activity.findViewById(R.id.right_tv).performClick();
        waitForToast("请输入搜索内容");
        assertTrue(stored().isEmpty());
    }
}

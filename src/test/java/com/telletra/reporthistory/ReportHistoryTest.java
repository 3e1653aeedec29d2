/*
 * Robolectric tests of the report history screen, whose three tabs (new-house, second-hand and
 * rent reports) are fragments found by class in the activity's fragment manager. rows reads a
 * tab's adapter count minus its two hint rows, and text flattens a view tree into "|"-separated
 * strings so that one contains check can match several fields of a row in order. The tests cover
 * per-account listing, search narrowing, the rent tab's side picker, opening a report from a row,
 * and a refresh that fails on the server and still ends.
 */
package com.telletra.reporthistory;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.telletra.reporthistory.newhouse.NewHouseReportListFragment;
import com.telletra.reporthistory.oldhouse.OldHouseReportListFragment;
import com.telletra.reporthistory.renthouse.RentHouseReportListFragment;
import com.vallerex.network.app.AppTestCase;
import com.vallerex.network.child.notice.activity.ReportedDetailsActivity;

import lmy.com.utilslib.view.refreshrecyclerview.pulltorefresh.PullToRefreshRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReportHistoryTest extends AppTestCase {

    /**
     * Logs in before setup, so the tabs' first loads run as account 1.
     */
    private static ReportHistory open() {
        loggedInAs(1);
        return Robolectric.buildActivity(ReportHistory.class).setup().get();
    }

    /**
     * Compares exact classes, so a subclass would not match; a missing tab throws AssertionError
     * and fails the test instead of returning null.
     */
    private static Fragment page(ReportHistory activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == type) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.mRecyclerview);
    }

    /** Rows of the list (its first and last rows are the refresh and load-more hints). */
    private static int rows(Fragment page) {
        // An adapter with 4 items gives 2 report rows; -1 while no adapter is set, which no
        // awaited count equals, so waitFor keeps polling.
        return list(page).getAdapter() == null ? -1 : list(page).getAdapter().getItemCount() - 2;
    }

    /**
     * Depth-first, so a row holding texts A and B yields "A|B|"; a contains check can therefore
     * match neighbouring fields and their order.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder text = new StringBuilder();
        // A view that is neither a TextView nor a ViewGroup stops the loop at once and adds
        // nothing.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    private static void search(Fragment page, String content) {
        EditText edit = page.getView().findViewById(R.id.report_record_search_content_edt);
        edit.setText(content);
        // Fires the keyboard's search action straight on the field, as pressing search on the soft
        // keyboard would.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void eachTabListsTheAccountsReportsAndASearchNarrowsTheRentTab() {
        ReportHistory activity = open();
        Fragment newHouse = page(activity, NewHouseReportListFragment.class);
        Fragment oldHouse = page(activity, OldHouseReportListFragment.class);
        Fragment rent = page(activity, RentHouseReportListFragment.class);
        waitFor("new-house reports", () -> rows(newHouse) == 2);
        waitFor("second-hand reports", () -> rows(oldHouse) == 1);
        // The counts come from the server's data for account 1, one awaited per tab.
        waitFor("rent appointments", () -> rows(rent) == 2);
        assertTrue(text(list(newHouse)).contains("云栖花园|已认筹|客户：周女士"));
        // The absence checks show each tab keeps to its own account and its own kind of report.
        assertFalse("another account's report", text(list(newHouse)).contains("孙女士"));
        assertTrue(text(list(oldHouse)).contains("城北新苑|已带看"));
        assertFalse("a second-hand appointment", text(list(rent)).contains("滨江壹号"));

        search(rent, "万科");
        waitFor("rent search", () -> rows(rent) == 1);
        assertTrue(text(list(rent)).contains("万科城 两室一厅 整租|客源预约看房"));
    }

    @Test
    public void rentHouseSideListsTheAccountsHousesAppointments() {
        Fragment rent = page(open(), RentHouseReportListFragment.class);
        waitFor("rent appointments", () -> rows(rent) == 2);
        // report_record_search_tv opens the side picker; its label later shows the chosen side.
        rent.getView().findViewById(R.id.report_record_search_tv).performClick();
        RecyclerView sides = rent.getView().findViewById(R.id.recycle_view);
        // Waits until position 1 of the picker is bound before tapping it.
        waitFor("side picker", () -> sides.findViewHolderForAdapterPosition(1) != null);
        sides.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor("house side", () -> rows(rent) == 1);
        assertTrue(text(list(rent)).contains("翠湖天地 三室 整租|确认看房|客户：孙女士"));
        // After the pick, the label shows the chosen side.
        assertEquals("房源方", ((TextView) rent.getView().findViewById(R.id.report_record_search_tv)).getText().toString());
    }

    @Test
    public void newHouseSearchNarrowsAndARowOpensTheReport() {
        Fragment newHouse = page(open(), NewHouseReportListFragment.class);
        waitFor("new-house reports", () -> rows(newHouse) == 2);
        search(newHouse, "王先生");
        waitFor("search", () -> rows(newHouse) == 1);
        // Position 0 is the refresh hint, so position 1 is the one matching report.
        list(newHouse).findViewHolderForAdapterPosition(1).itemView.performClick();
        // The details start is read from the application's shadow, where it is recorded.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReportedDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The "reportId" extra is 1, the id of the matched report.
        assertEquals(1, next.getIntExtra("reportId", 0));
    }

    /** The server answers the rent list's refresh with an error: the refresh ends all the same. */
    @Test
    public void aFailedRefreshOfTheRentTabEnds() throws Exception {
        Fragment rent = page(open(), RentHouseReportListFragment.class);
        waitFor("rent appointments", () -> rows(rent) == 2);
        // Reflection reaches the test server's private endpoints map; removing the rent list's
        // endpoint makes the refresh come back with an error.
        Field field = server.getClass().getDeclaredField("endpoints");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, Object> endpoints = (Map<String, Object>) field.get(server);
        Object endpoint = endpoints.remove("getNewCheckFroespeakList");
        try {
            PullToRefreshRecyclerView list = (PullToRefreshRecyclerView) list(rent);
            list.refresh();
            waitForToast("网络异常，请稍后重试");
            // After the error toast, the list must have left its refreshing state.
            assertFalse(list.isRefreshing());
        } finally {
            // Restored in finally, so later requests through this server find the endpoint again
            // even when an assertion above fails.
            endpoints.put("getNewCheckFroespeakList", endpoint);
        }
    }
}

/*
 * Robolectric tests of the city picker: the list sorted by initial letter with a side-bar section
 * index, filtering from the search box, a pick made for the find page, and key handling. The setup
 * method clears InitApplication's static city fields before each test, because static state
 * carries over from earlier tests in the same run.
 */
package com.valdalia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;

import com.base_dao.dao.DaoCityHistory;
import com.valdalia.HomeTests;
import com.valdalia.R;
import com.valdalia.adapter.CitySortAdapter;
import com.vallerex.network.app.AppTestCase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import lmy.com.utilslib.app.InitApplication;
import lmy.com.utilslib.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeCityActivityTest extends AppTestCase {

    @Before
    public void noCityYet() {
        // Zero and null mean no city has been chosen yet, so each test starts from that state.
        InitApplication.cityId = 0;
        InitApplication.currentCityName = null;
        InitApplication.dynamicCId = 0;
    }

    @Test
    public void citiesAreSortedByLetterAndFilteredByTheSearchBox() {
        HomeCityActivity activity = Robolectric.buildActivity(HomeCityActivity.class).setup().get();
        CitySortAdapter adapter = (CitySortAdapter) ((RecyclerView) activity.findViewById(R.id.home_search_recycle)).getAdapter();
        // Ten cities come from the server; the first and last checks show the sorted order.
        waitFor("cities", () -> adapter.getData().size() == 10);
        assertEquals("北京", adapter.getData().get(0).getName());
        assertEquals("武汉", adapter.getData().get(9).getName());
        // the side bar's letter lands on the first city of that letter, below the header row
        assertEquals(adapter.getHeaderLayoutCount() + 6, adapter.getPositionForSection('S'));
        // A letter with no city gives -1.
        assertEquals(-1, adapter.getPositionForSection('Z'));

        ((EditText) activity.findViewById(R.id.et_home_search)).setText("州");
        // Three of the ten cities match this character.
        assertEquals(3, adapter.getData().size());
        ((EditText) activity.findViewById(R.id.et_home_search)).setText("");
        // Clearing the box brings back all ten.
        assertEquals(10, adapter.getData().size());
    }

    @Test
    public void theFindPagesPickSetsOnlyItsOwnCity() {
        // The "dynamic" tag marks a pick made for the find page, which fills dynamicCId and
        // dynamicName and leaves cityId at 0.
        Intent intent = new Intent().putExtra("tag", "dynamic");
        HomeCityActivity activity = Robolectric.buildActivity(HomeCityActivity.class, intent).setup().get();
        HomeTests.pickCity(activity, "成都");

        assertTrue(activity.isFinishing());
        // The picker finishes without setting a result, so the code stays RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(6, InitApplication.dynamicCId);
        assertEquals("成都", InitApplication.dynamicName);
        assertEquals(0, InitApplication.cityId);
        // The pick is still written to preferences as "6" and recorded in the city history.
        assertEquals("6", SPUtils.getCityId());
        assertEquals("成都", DaoCityHistory.queryAll().get(0).getCityHistoryName());
    }

    @Test
    public void onlyBackIsTakenByThePicker() {
        HomeCityActivity activity = Robolectric.buildActivity(HomeCityActivity.class).setup().get();
        // a volume key goes on to the system
        assertFalse(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertFalse(activity.isFinishing());
        // Back is consumed and closes the picker.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(activity.isFinishing());
    }
}

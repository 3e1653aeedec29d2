/*
 * Refreshes all listings on the second-hand tab and checks that the stored city id stays as picked
 * while a current date is stored. It then stops and restarts the activity and checks that the
 * new-house tab lists city 1's buildings. The second-hand tab's view is found by fragment type in
 * the activity's fragment manager.
 */
package fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telletra.housemodel.R;
import com.vallerex.network.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import lmy.com.utilslib.huselist.HouseListActivity;
import lmy.com.utilslib.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class CityIdTest extends AppTestCase {

    /** The one-button refresh stores its date apart: the picked city stays and the new-house tab still lists its buildings. */
    @Test
    public void cityIdStaysThePickedCityAfterTheListsOpen() {
        loggedInAs(1);
        SPUtils.putString("city_id", "1");
        ActivityController<HouseListActivity> controller = Robolectric.buildActivity(HouseListActivity.class, new Intent().putExtra("tag", 1)).setup();
        HouseListActivity activity = controller.get();
        // If no OldHouseListFragment is attached, old stays null and the view lookup below throws
        // a NullPointerException.
        View old = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof OldHouseListFragment) {
                old = f.getView();
            }
        }
        RecyclerView list = old.findViewById(R.id.house_manage_house_list_rv);
        waitFor("promoted listings", () -> list.getAdapter().getItemCount() == 3);
        old.findViewById(R.id.house_manage_house_one_button_refresh).performClick();
        // A refreshTime above zero on house 101 shows that the refresh reached the store.
        waitFor("listings refreshed", () -> server.store.find("house", "id", 101).get("refreshTime").getAsLong() > 0);
        assertEquals("1", SPUtils.getCityId());
        assertNotEquals("", SPUtils.getCurrentDate());

        // back on the screen the new-house tab reloads with the stored city
        server.store.find("building", "id", 103).addProperty("contractCompanyId", 1);
        // The full pause, stop, restart, start and resume cycle makes the new-house tab load again
        // with the city id that was stored.
        controller.pause().stop().restart().start().resume();
        RecyclerView buildings = activity.findViewById(R.id.mRecyclerview);
        waitFor("city 1 buildings", () -> buildings.getAdapter().getItemCount() == 5);
    }
}

/*
 * Opens the house detail activity for a stored house id and checks what the stub server's data
 * puts on screen: title, price, facilities, similar houses, the like button and the title bar
 * while scrolling. Activities are built with Robolectric, passing the showType, releaseId and
 * houseId extras. Asynchronous parts are awaited by polling a view or the store. Favourites are
 * checked end to end by opening the favourites list after the like is clicked.
 */
package details.ui.activity.second;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.model_housing_details.R;
import com.vallerex.network.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import lmy.com.utilslib.huselist.CollectHouseListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HousePageTest extends AppTestCase {

    /**
     * Returns -1 while the list has no adapter, so a wait for a row count cannot pass before the
     * first answer has set one.
     */
    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static BusinessHouseShowActivity open(int showType, long houseId) {
        return page(showType, houseId).get();
    }

    /**
     * The id is passed twice: releaseId as an int, where the cast keeps only the low 32 bits, and
     * houseId as a long. setup runs the whole create-to-visible sequence.
     */
    private static ActivityController<BusinessHouseShowActivity> page(int showType, long houseId) {
        return Robolectric.buildActivity(BusinessHouseShowActivity.class, new Intent()
                .putExtra("showType", showType).putExtra("releaseId", (int) houseId).putExtra("houseId", houseId)).setup();
    }

    /** A house page shows the stub's house, its facilities and the similar houses. */
    @Test
    public void housePageShowsTheHouseWithFacilitiesAndSimilarHouses() {
        loggedInAs(2);
        BusinessHouseShowActivity shop = open(2, 103);
        // showType 2 with house 103 opens a shop, so the wait keys on the shop's title text.
        waitFor("the shop", () -> "人流密集 稳定收益".equals(((TextView) shop.findViewById(R.id.business_house_details_title)).getText().toString()));
        assertEquals("360万元", ((TextView) shop.findViewById(R.id.business_house_details_total_price)).getText().toString());
        RecyclerView facilities = shop.findViewById(R.id.shops_assort_recyclerView);
        // The facility count is read without a wait, relying on it arriving with the title that
        // was just awaited.
        assertEquals(3, rows(facilities));

        BusinessHouseShowActivity home = open(1, 101);
        RecyclerView similar = home.findViewById(R.id.guess_you_like_rv);
        // the other promoted second-hand homes: 106, 107 and 110
        waitFor("similar houses", () -> rows(similar) == 3);
        assertEquals("张明", ((TextView) home.findViewById(R.id.business_house_detail_user_name)).getText().toString());
    }

    /** The like button puts the house among the account's favourites (我的收藏). */
    @Test
    public void likedHouseShowsInMyFavourites() {
        loggedInAs(2);
        BusinessHouseShowActivity home = open(1, 101);
        waitFor("the broker", () -> "张明".equals(((TextView) home.findViewById(R.id.business_house_detail_user_name)).getText().toString()));
        // The like is clicked only after the page has loaded. Success is judged by exactly one
        // favorite record for house 101 in the store.
        home.findViewById(R.id.business_house_bottom_like_img).performClick();
        waitFor("favourite stored", () -> server.store.where("favorite", "houseId", 101).size() == 1);

        CollectHouseListActivity favourites = Robolectric.buildActivity(CollectHouseListActivity.class).setup().get();
        RecyclerView list = favourites.findViewById(R.id.de_community_list_recyclerview);
        waitFor("my favourite", () -> rows(list) == 1);
    }

    /** A tap on the loan row before the house has arrived does nothing. */
    @Test
    public void loanRowBeforeTheHouseArrivesDoesNothing() {
        loggedInAs(2);
        // The activity is built only to resume, so the loan row is clicked before the house data
        // has arrived. The following wait shows the page still loads normally after that click.
        BusinessHouseShowActivity home = Robolectric.buildActivity(BusinessHouseShowActivity.class, new Intent()
                .putExtra("showType", 1).putExtra("releaseId", 101).putExtra("houseId", 101L)).create().start().resume().get();
        home.mLoansItemLl.performClick();
        waitFor("the broker", () -> "张明".equals(((TextView) home.findViewById(R.id.business_house_detail_user_name)).getText().toString()));
    }

    /** The title bar fades in from the first pixel with dark status text, and a reload keeps the dark like icon. */
    @Test
    public void scrolledTitleBarStaysReadableThroughAReload() {
        loggedInAs(2);
        ActivityController<BusinessHouseShowActivity> page = page(1, 101);
        BusinessHouseShowActivity home = page.get();
        waitFor("the broker", () -> "张明".equals(((TextView) home.findViewById(R.id.business_house_detail_user_name)).getText().toString()));
        // A scroll of a single pixel must already make the title background partly transparent and
        // set the light-status-bar flag, which gives dark status text.
        home.mScrollView.scrollTo(0, 1);
        assertTrue(home.mTitleRl.getBackground().getAlpha() < 255);
        assertTrue((home.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);

        // Pausing and resuming the same controller reloads the page. The wait treats a closed
        // latest dialog as the end of that reload.
        page.pause().resume();
        waitFor("the reload", () -> !ShadowDialog.getLatestDialog().isShowing());
        // After the reload the like icon must still be the dark variant, checked by the resource
        // it was created from.
        assertEquals(R.drawable.circle_play_zan_min_nor, shadowOf(home.mImgLike.getDrawable()).getCreatedFromResId());
    }
}

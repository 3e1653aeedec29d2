/*
 * Robolectric tests of publishing, listing, promoting and taking house listings off the market,
 * driven through the app's screens and checked against the test server's store. Form fields are
 * filled in the fragment view that form finds, option dialogs are answered by pick, and published
 * finds the new listing by its contact name. Most steps tap a view, wait for a toast, then read
 * the store row the tap changed.
 */
package details.ui.activity.house_manage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.model_housing_details.R;
import com.vallerex.network.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;

import details.adapter.RentHouseManageListAdapter;
import lmy.com.utilslib.bean.HouseManageListBean;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HouseManageTest extends AppTestCase {

    /**
     * Sets the text directly; no key events are sent.
     */
    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /**
     * Returns the view of the first fragment the manager lists that has a view; the test fails if
     * none has one.
     */
    private static View form(UploadHouseInfoActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no form");
    }

    /**
     * Clicks the entry equal to option in the latest dialog's list, passing its position as the
     * id; fails the test when no entry matches.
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

    private static JsonObject published() {
        // Looked up by the contact name the form is filled with, so the two must change together.
        return server.store.find("house", "linkName", "王先生");
    }

    /** A listing published with its form shows in the 我的 tab, and its edit keeps the change. */
    @Test
    public void publishedListingShowsInMineAndItsEditKeepsTheChange() throws Exception {
        loggedInAs(1);
        UploadHouseInfoActivity publish = Robolectric.buildActivity(UploadHouseInfoActivity.class).setup().get();
        View form = form(publish);
        type(form, R.id.sell_houses_name_tv, "滨江花园");
        type(form, R.id.sell_houses_covered_area_edt, "100");
        type(form, R.id.sell_houses_price_edt, "150");
        type(form, R.id.sell_houses_named_tv, "王先生");
        type(form, R.id.sell_houses_phone_number_tv, "13900000009");
        // a photo picked from the device is uploaded and shown
        RecyclerView photos = form.findViewById(R.id.sell_property_fragment_photo_recycler);
        // Measure and layout create the photo cells, so the add cell can be found and its parent
        // clicked.
        photos.measure(0, 0);
        photos.layout(0, 0, 1000, 1000);
        ((View) photos.findViewById(R.id.publish_photo_add).getParent()).performClick();
        // The picker is answered by hand: a content uri registered with three bytes is returned as
        // the result of the last activity started for result.
        Uri picked = Uri.parse("content://media/external/images/media/1");
        shadowOf(publish.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        // The count reaches 2 once the uploaded photo joins the list.
        waitFor("the uploaded photo", () -> photos.getAdapter().getItemCount() == 2);
        waitFor("clicks", () -> true);
        form.findViewById(R.id.add_store_bank_card_bg).performClick();
        waitForToast("发布成功");
        JsonObject house = published();
        assertEquals("1", house.get("accountId").getAsString());
        // the listing's picture, as its row loads it, is the upload
        try (InputStream logo = new URL(house.get("logo").getAsString()).openStream()) {
            assertArrayEquals(new byte[]{1, 2, 3}, okio.Okio.buffer(okio.Okio.source(logo)).readByteArray());
        }

        HouseManageListActivity list = Robolectric.buildActivity(HouseManageListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.house_manage_house_list_rv);
        // the 推广 tab loads first, then the 我的 tab
        waitFor("promoted listings", () -> rows.getAdapter().getItemCount() == 2);
        list.findViewById(R.id.house_manage_mine_ll).performClick();
        // 101, 102, 103 and the new one
        waitFor("my listings", () -> rows.getAdapter().getItemCount() == 4);

        UploadHouseInfoActivity edit = Robolectric.buildActivity(UploadHouseInfoActivity.class,
                new Intent().putExtra("id", house.get("id").getAsInt()).putExtra("type", 2)).setup().get();
        waitFor("the listing", () -> "150".equals(((TextView) form(edit).findViewById(R.id.sell_houses_price_edt)).getText().toString()));
        type(form(edit), R.id.sell_houses_price_edt, "139");
        waitFor("clicks", () -> true);
        form(edit).findViewById(R.id.add_store_bank_card_bg).performClick();
        waitForToast("保存成功");
        assertEquals("139", published().get("totalPrice").getAsString());
        // The unit price changes along with the new total, so it is derived from the total rather
        // than kept.
        assertEquals("13900", published().get("price").getAsString());
    }

    /** A form with a required field empty is refused before anything is sent. */
    @Test
    public void formWithARequiredFieldEmptyIsRefused() {
        loggedInAs(1);
        UploadHouseInfoActivity publish = Robolectric.buildActivity(UploadHouseInfoActivity.class).setup().get();
        // Switches the form to the second type, whose fields use the sell_store ids.
        publish.findViewById(R.id.upload_type_2).performClick();
        View form = form(publish);
        type(form, R.id.sell_store_name_tv, "国金中心");
        type(form, R.id.sell_store_expect_price_edt, "300");
        type(form, R.id.sell_store_named_tv, "王先生");
        type(form, R.id.sell_store_phone_number_tv, "13900000009");
        waitFor("clicks", () -> true);
        form.findViewById(R.id.add_store_bank_card_bg).performClick();
        // The area was left empty, so the form is refused locally.
        assertEquals("请填写面积", ShadowToast.getTextOfLatestToast());
        // The house table still holds its 11 rows, so nothing was created.
        assertEquals(11, server.store.table("house").size());
    }

    /** Promote and sold out act on the listing id the list sends (not on id 0). */
    @Test
    public void promoteAndSoldOutChangeThatListing() {
        loggedInAs(1);
        PromoteHouseActivity promote = Robolectric.buildActivity(PromoteHouseActivity.class, new Intent()
                .putExtra("id", 102).putExtra("type", 1).putExtra("saying", "小户型 总价低").putExtra("remark", "南向两房")).setup().get();
        promote.findViewById(R.id.promote_house_promote_time_tv).performClick();
        // The promotion time is chosen first; without a cooperation choice the first submit is
        // refused.
        pick("30");
        waitFor("clicks", () -> true);
        promote.findViewById(R.id.promote_house_sure_tv).performClick();
        // no cooperation choice yet
        assertEquals("请选择合作房源", ShadowToast.getTextOfLatestToast());
        promote.findViewById(R.id.promote_house_is_cooperation_rb).performClick();
        waitFor("clicks", () -> true);
        promote.findViewById(R.id.promote_house_commission_tv).performClick();
        // After choosing cooperation, the commission type is picked and then a ratio of 40.
        pick("佣金比例分配");
        waitFor("clicks", () -> true);
        promote.findViewById(R.id.promote_house_ratio_tv).performClick();
        pick("40");
        waitFor("clicks", () -> true);
        promote.findViewById(R.id.promote_house_sure_tv).performClick();
        waitForToast("发布成功");
        JsonObject house = server.store.find("house", "id", 102);
        // The stored listing is released with the chosen rate of 40.
        assertTrue(house.get("isRelease").getAsBoolean());
        assertEquals(40, house.get("cooperationRate").getAsInt());

        HouseSoldOutActivity soldOut = Robolectric.buildActivity(HouseSoldOutActivity.class, new Intent().putExtra("id", 101)).setup().get();
        soldOut.findViewById(R.id.house_sold_out_be_sold).performClick();
        waitFor("clicks", () -> true);
        // The sold reason gives status "2" and takes the listing out of release.
        soldOut.findViewById(R.id.house_sold_out_add_tv).performClick();
        waitForToast("提交成功");
        assertEquals("2", server.store.find("house", "id", 101).get("status").getAsString());
        assertFalse(server.store.find("house", "id", 101).get("isRelease").getAsBoolean());
    }

    /** Another company's listing can't be taken off the market. */
    @Test
    public void soldOutOfAnotherCompanysListingIsRefused() {
        loggedInAs(1);
        // Listing 107 belongs to another company, so the refusal leaves its status at "1".
        HouseSoldOutActivity soldOut = Robolectric.buildActivity(HouseSoldOutActivity.class, new Intent().putExtra("id", 107)).setup().get();
        soldOut.findViewById(R.id.house_sold_out_other_cause).performClick();
        waitFor("clicks", () -> true);
        soldOut.findViewById(R.id.house_sold_out_add_tv).performClick();
        waitForToast("只能管理本公司的房源");
        assertEquals("1", server.store.find("house", "id", 107).get("status").getAsString());
    }

    /** A rent row bound again for a listing without features shows none of the tags it showed. */
    @Test
    public void rentRowReboundForAListingWithoutFeaturesShowsNoTags() {
        loggedInAs(1);
        HouseManageListActivity list = Robolectric.buildActivity(HouseManageListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.house_manage_house_list_rv);
        // A deep copy, so the stored listing 105 is not changed for the server.
        JsonObject plain = server.store.find("house", "id", 105).deepCopy();
        plain.addProperty("characteristic", "");
        RentHouseManageListAdapter rent = new RentHouseManageListAdapter(new ArrayList<>(Arrays.asList(
                new Gson().fromJson(server.store.find("house", "id", 104), HouseManageListBean.class))));
        rows.setAdapter(rent);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        RecyclerView tags = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mLabelRecyclerView);
        // Listing 104 has two feature tags.
        assertEquals(2, tags.getAdapter().getItemCount());
        // Rebinding the same holder to the copy of 105 with empty features.
        rent.setNewData(new ArrayList<>(Arrays.asList(new Gson().fromJson(plain, HouseManageListBean.class))));
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // The name shows the row now displays 105; its tag list must have no adapter left from
        // 104.
        assertEquals("金色家园", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mTvName)).getText().toString());
        assertEquals(null, ((RecyclerView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mLabelRecyclerView)).getAdapter());
    }
}

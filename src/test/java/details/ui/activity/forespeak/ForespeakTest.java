/*
 * One end-to-end Robolectric test of house viewing appointments: account 2 books from a house
 * page, the appointment list counts it, and account 1, the listing's side, confirms it. Each
 * screen's start is read from the application's recorded starts and built by hand, and the test
 * server's store is read to check the written rows.
 */
package details.ui.activity.forespeak;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.model_housing_details.R;
import com.vallerex.network.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import details.ui.activity.second.BusinessHouseShowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ForespeakTest extends AppTestCase {

    /**
     * ARouter keeps the application it was first initialised with (the first test's) and starts
     * activities from it; point it at this test's application so the start can be read.
     */
    private static void routeFromThisApplication() {
        try {
            // Any lookup or access failure is rethrown as AssertionError, so the test fails here
            // rather than later on a missing start.
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** An appointment made from a house page shows in the appointment list; the listing's broker confirms it. */
    @Test
    public void appointmentMadeFromAHousePageShowsInTheList() {
        loggedInAs(2);
        // Must run before the book button routes, or its start would not be recorded on this
        // test's application.
        routeFromThisApplication();
        BusinessHouseShowActivity page = Robolectric.buildActivity(BusinessHouseShowActivity.class, new Intent()
                .putExtra("showType", 1).putExtra("releaseId", 101).putExtra("houseId", 101L)).setup().get();
        TextView book = page.findViewById(R.id.business_house_bottom_right_tv);
        // The broker's name appearing shows the house data has loaded before booking.
        waitFor("the house", () -> "张明".equals(((TextView) page.findViewById(R.id.business_house_detail_user_name)).getText().toString()));
        book.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HouseForespeakActivity.class.getName(), intent.getComponent().getClassName());

        HouseForespeakActivity forespeak = Robolectric.buildActivity(HouseForespeakActivity.class, intent).setup().get();
        assertEquals("阳光小区", forespeak.mTvName.getText().toString());
        // Fields are set straight on the screen's views, bypassing the time and place pickers.
        forespeak.mTvForespeakTime.setText("2030-05-01 10:00");
        forespeak.mTvLocation.setText("小区门口");
        forespeak.mEtPersonNum.setText("2");
        forespeak.mTvBottomSure.performClick();
        waitForToast("预约成功");

        ForespeakListActivity list = Robolectric.buildActivity(ForespeakListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.de_community_list_recyclerview);
        java.util.List<com.google.gson.JsonObject> all = server.store.table("forespeak");
        // The last forespeak row is the one just made; the expected list size counts every row
        // where account 2 is booker or owner.
        int id = all.get(all.size() - 1).get("id").getAsInt();
        long mine = all.stream().filter(f -> f.get("accountId").getAsInt() == 2 || f.get("ownerId").getAsInt() == 2).count();
        waitFor("my appointments", () -> rows.getAdapter().getItemCount() == mine);

        loggedInAs(1);
        // Opened by forespeakId alone, the screen loads the appointment; the booker's name shows
        // once it has.
        HouseForespeakActivity owner = Robolectric.buildActivity(HouseForespeakActivity.class, new Intent().putExtra("forespeakId", id)).setup().get();
        waitFor("the appointment", () -> "李娜".equals(owner.mTvPersonName.getText().toString()));
        owner.mTvSendOrder.performClick();
        waitForToast("已确认");
        // Confirming sets the stored status to 房源确认.
        assertEquals("房源确认", server.store.find("forespeak", "id", id).get("status").getAsString());
    }
}

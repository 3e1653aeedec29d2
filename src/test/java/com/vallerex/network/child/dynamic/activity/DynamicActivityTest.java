/*
 * Tests the house dynamics page: reaching it from a house page, newest-first order and author,
 * liking and unliking, failed loads, and paging after a failed page. open drives
 * BusinessHouseShowActivity to DynamicActivity and returns it with rows bound, and adapter, row,
 * likeButton and waitForLikeText read that list. routeInThisTest redirects ARouter's stored
 * context, and open calls it before any navigation. Some tests insert or remove rows in
 * server.store to shape what the page loads.
 */
package com.vallerex.network.child.dynamic.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.vallerex.network.app.AppTestCase;
import com.vallerex.network.child.R;
import com.vallerex.network.child.dynamic.adapter.DynamicAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import details.ui.activity.house_manage.PublishDynamicActivity;
import details.ui.activity.second.BusinessHouseShowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class DynamicActivityTest extends AppTestCase {

    /**
     * ARouter keeps the Application of the JVM's first test (its init runs once): navigations of a
     * later test would start activities there. Points it at this test's Application.
     */
    public static void routeInThisTest() {
        try {
            // _ARouter is loaded by name and its static mContext is set with a null target, since
            // the field belongs to the class and not to an instance.
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            // A missing class or field fails the test at once, instead of letting a later
            // navigation start in another test's Application.
            throw new AssertionError(e);
        }
    }

    /** A house's dynamics as its page opens them from its 房源动态 row, with their rows loaded. */
    public static DynamicActivity open(long houseId) {
        // Called first so the activity the house row starts is recorded by this test's
        // Application, where getNextStartedActivity below looks for it.
        routeInThisTest();
        BusinessHouseShowActivity house = Robolectric.buildActivity(BusinessHouseShowActivity.class, new Intent()
                .putExtra("showType", 1).putExtra("releaseId", (int) houseId).putExtra("houseId", houseId)).setup().get();
        TextView latest = house.findViewById(com.model_housing_details.R.id.business_house_details_house_new_title);
        // The row is clicked only after the latest-dynamic title has text, which shows the house's
        // data has arrived.
        waitFor("the house's latest dynamic", () -> latest.getText().length() > 0);
        house.findViewById(com.model_housing_details.R.id.business_house_details_house_new_ll).performClick();
        // A one-element array holds the intent because the lambda can only capture effectively
        // final locals; each poll both fetches and tests it.
        Intent[] intent = new Intent[1];
        waitFor("the dynamics page", () -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // Robolectric records the started intent instead of launching it, so the intent is
        // replayed into a freshly built DynamicActivity.
        DynamicActivity activity = Robolectric.buildActivity(DynamicActivity.class, intent[0]).setup().get();
        // Both data and a bound holder at position 0 are required, because row returns null until
        // the list has laid out.
        waitFor("the rows", () -> adapter(activity).getData().size() > 0 && row(activity, 0) != null);
        return activity;
    }

    static DynamicAdapter adapter(DynamicActivity activity) {
        return (DynamicAdapter) ((RecyclerView) activity.findViewById(R.id.recycle_view)).getAdapter();
    }

    static RecyclerView.ViewHolder row(DynamicActivity activity, int position) {
        return ((RecyclerView) activity.findViewById(R.id.recycle_view)).findViewHolderForAdapterPosition(position);
    }

    private static TextView likeButton(DynamicActivity activity) {
        // Only position 0 is used, so the like tests act on the newest dynamic.
        return row(activity, 0).itemView.findViewById(R.id.dynamic_item_praise_number);
    }

    private static void waitForLikeText(DynamicActivity activity, String text) {
        // The null check comes first because the holder at position 0 can be missing while the
        // list rebinds.
        waitFor(text, () -> row(activity, 0) != null && text.equals(likeButton(activity).getText().toString()));
    }

    @Test
    public void showsWhatWasPublishedForTheHouseNewestFirst() {
        loggedInAs(1);
        // A text dynamic is published for house 101 first, so open(101) should list it above the
        // dynamic the house already had.
        PublishDynamicActivity publish = Robolectric.buildActivity(PublishDynamicActivity.class, new Intent().putExtra("ids", 101)).setup().get();
        ((EditText) publish.findViewById(com.model_housing_details.R.id.house_text_form_et)).setText("新增两把钥匙，随时看房");
        publish.findViewById(com.model_housing_details.R.id.house_text_form_sure).performClick();
        waitForToast("发布成功");
        DynamicActivity activity = open(101);
        // Two rows, with the new text at index 0 and the older text at index 1, is what shows
        // newest-first order.
        assertEquals(2, adapter(activity).getData().size());
        assertEquals("新增两把钥匙，随时看房", adapter(activity).getData().get(0).getDynamicContent());
        assertEquals("业主诚心出售，本周末可随时看房。", adapter(activity).getData().get(1).getDynamicContent());
        TextView user = row(activity, 0).itemView.findViewById(R.id.dynamic_item_user_identity);
        assertEquals("张明", user.getText().toString());
    }

    @Test
    public void likeRaisesTheCountAndASecondLikeLowersIt() {
        loggedInAs(1);
        DynamicActivity activity = open(101);
        // Starting from a count of 2, the first tap shows 3 as liked and the second tap shows 2
        // again. The stored likeNum of 2 shows that the unlike reached the server, not only the
        // label.
        waitForLikeText(activity, "点赞(2)");
        likeButton(activity).performClick();
        waitForLikeText(activity, "已点赞(3)");
        likeButton(activity).performClick();
        waitForLikeText(activity, "点赞(2)");
        assertEquals(2, server.store.find("dynamic", "houseId", 101).get("likeNum").getAsInt());
    }

    @Test
    public void likeWithoutLoginIsRefused() {
        // Without a login the like request fails, and the label keeps its count of 2.
        DynamicActivity activity = open(101);
        likeButton(activity).performClick();
        waitForToast("请求数据失败，请稍后再试");
        assertEquals("点赞(2)", likeButton(activity).getText().toString());
    }

    @Test
    public void failedLoadStopsTheSpinnerAndSaysSo() throws Exception {
        // Only infoType is given, with no building id, so the first load fails. Its toast is
        // awaited and toasts are reset before the refresh.
        Intent intent = new Intent().putExtra("infoType", 2);
        DynamicActivity activity = Robolectric.buildActivity(DynamicActivity.class, intent).setup().get();
        waitForToast("获取数据失败，请稍后再试");
        ShadowToast.reset();

        SwipeRefreshLayout spinner = activity.findViewById(R.id.swipe_refresh);
        // The refresh listener is read from SwipeRefreshLayout's private mListener and called
        // directly, with the spinner switched on beforehand.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        spinner.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(spinner)).onRefresh();
        waitForToast("获取数据失败，请稍后再试");
        assertFalse(spinner.isRefreshing());
    }

    @Test
    public void aFailedPageIsAskedForAgainAndOnlyOnceWhileOnItsWay() throws Exception {
        // 21 copies of house 101's dynamic are added, copy i being i milliseconds older and named
        // 动态i. With the original this gives 22 rows, of which the first page holds 10 and two full
        // pages hold 20.
        JsonObject first = server.store.find("dynamic", "houseId", 101);
        for (int i = 1; i <= 21; i++) {
            JsonObject row = first.deepCopy();
            row.addProperty("createTime", first.get("createTime").getAsLong() - i);
            row.addProperty("dynamicContent", "动态" + i);
            server.store.insert("dynamic", row);
        }
        Intent intent = new Intent().putExtra("infoType", 2).putExtra("buildingGroupId", "101");
        DynamicActivity activity = Robolectric.buildActivity(DynamicActivity.class, intent).setup().get();
        waitFor("the first page", () -> adapter(activity).getData().size() == 10);

        // Taking the house out of the store makes the next page request fail, as the toast below
        // confirms.
        JsonObject house = server.store.find("house", "releaseId", 101);
        server.store.table("house").remove(house);
        RecyclerView list = activity.findViewById(R.id.recycle_view);
        // Twenty 100 ms steps of the main looper let the smooth scroll finish, so the list reaches
        // its end and asks for page two.
        list.smoothScrollToPosition(adapter(activity).getItemCount() - 1);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        waitForToast("获取数据失败，请稍后再试");
        // The house is put back so that the retry can succeed.
        server.store.table("house").add(house);

        // the user stops at the bottom twice before the page comes
        Field listeners = RecyclerView.class.getDeclaredField("mScrollListeners");
        listeners.setAccessible(true);
        // The first registered scroll listener is taken to be the paging one, and two idle events
        // are sent before the answer comes.
        RecyclerView.OnScrollListener paging = ((List<RecyclerView.OnScrollListener>) listeners.get(list)).get(0);
        paging.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        paging.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        // The wait accepts 20 or more rows, so a duplicated page would still get past it and then
        // fail the exact count below.
        waitFor("the second page", () -> adapter(activity).getData().size() >= 20);
        // A further 500 ms of looper time lets any late second answer arrive before counting.
        // Exactly 20 rows shows page two was asked for once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor("any late page", () -> true);
        assertEquals(20, adapter(activity).getData().size());
        // Index 0 is the original row and index i is copy 动态i, so index 19 must be 动态19, the last
        // row of page two.
        assertEquals("动态19", adapter(activity).getData().get(19).getDynamicContent());
    }
}

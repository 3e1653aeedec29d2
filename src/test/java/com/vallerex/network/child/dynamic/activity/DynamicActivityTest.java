package com.vallerex.network.child.dynamic.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.vallerex.network.app.AppTestCase;
import com.vallerex.network.child.R;
import com.vallerex.network.child.dynamic.adapter.DynamicAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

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
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A building's dynamics as BusinessHouseShowActivity opens them, with their rows loaded. */
    public static DynamicActivity open(String buildingGroupId) {
        routeInThisTest();
        ARouter.getInstance().build("/child/new/dynamic").withString("buildingGroupId", buildingGroupId).withInt("infoType", 2).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DynamicActivity activity = Robolectric.buildActivity(DynamicActivity.class, intent).setup().get();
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
        return row(activity, 0).itemView.findViewById(R.id.dynamic_item_praise_number);
    }

    private static void waitForLikeText(DynamicActivity activity, String text) {
        waitFor(text, () -> row(activity, 0) != null && text.equals(likeButton(activity).getText().toString()));
    }

    @Test
    public void showsTheBuildingsDynamicsNewestFirst() {
        DynamicActivity activity = open("101");
        assertEquals(3, adapter(activity).getData().size());
        assertEquals("周末暖场活动：亲子手工课，带客户到场有礼。", adapter(activity).getData().get(0).getDynamicContent());
        assertEquals("珠江豪庭三期今日开盘，首批推出 120 套江景住宅，到访即送购房优惠券。", adapter(activity).getData().get(2).getDynamicContent());
        TextView user = row(activity, 0).itemView.findViewById(R.id.dynamic_item_user_identity);
        assertEquals("陈静", user.getText().toString());
    }

    @Test
    public void likeRaisesTheCountAndASecondLikeLowersIt() {
        loggedInAs(1);
        DynamicActivity activity = open("101");
        waitForLikeText(activity, "点赞(5)");
        likeButton(activity).performClick();
        waitForLikeText(activity, "已点赞(6)");
        likeButton(activity).performClick();
        waitForLikeText(activity, "点赞(5)");
        assertEquals(5, server.store.find("dynamic", "id", 3).get("likeNum").getAsInt());
    }

    @Test
    public void likeWithoutLoginIsRefused() {
        DynamicActivity activity = open("101");
        likeButton(activity).performClick();
        waitForToast("请求数据失败，请稍后再试");
        assertEquals("点赞(5)", likeButton(activity).getText().toString());
    }

    @Test
    public void failedLoadStopsTheSpinnerAndSaysSo() throws Exception {
        Intent intent = new Intent().putExtra("infoType", 2);
        DynamicActivity activity = Robolectric.buildActivity(DynamicActivity.class, intent).setup().get();
        waitForToast("获取数据失败，请稍后再试");
        ShadowToast.reset();

        SwipeRefreshLayout spinner = activity.findViewById(R.id.swipe_refresh);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        spinner.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(spinner)).onRefresh();
        waitForToast("获取数据失败，请稍后再试");
        assertFalse(spinner.isRefreshing());
    }
}

/*
 * Tests MainActivity's bottom tabs, push links, the login gate on the last tab, the quick menu and
 * arc dialog entries, and the home-town region picker on the personal data screen. main builds
 * MainActivity, optionally with a push payload in its extras. started consumes the application's
 * queue of started activities until one of the wanted class appears, since others may be started
 * first. rows reads a region wheel's row count through reflection on WheelView's private adapter.
 */
package com.vallerex.network.broker;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.example.findmodule.MyFindFragment;
import com.valdalia.ui.fragment.HomeNewFragment;
import com.vallerex.network.app.AppTestCase;
import com.vallerex.network.app.R;
import com.vallerex.network.broker.dialog.ArcDialog;
import com.vallerex.network.broker.view.ArcMenu;
import com.vallerex.network.child.dynamic.fragment.DynamicFragment;
import com.vallerex.network.child.mine.activity.PersonalDataActivity;
import com.vallerex.network.child.mine.fragment.MineFragment;
import com.vallerex.network.child.notice.fragment.NoticeMegFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import lmy.com.utilslib.base.ui.view.BottomTabView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestCase {

    private static MainActivity main(String pushUrl) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (pushUrl != null) {
            // The payload is built by string concatenation, so the URL must not contain quotes or
            // backslashes.
            intent.putExtra("stringType", "{\"url\":\"" + pushUrl + "\"}");
        }
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Waits until the app has started the activity (others, such as the city picker, may come first). */
    private static Intent started(String activity) {
        // The one-element array lets the lambda hand back the matching intent.
        Intent[] found = new Intent[1];
        waitFor(activity, () -> {
            // Each poll drains the queue; intents of other activities are dropped and cannot be
            // found by a later call.
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && activity.equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The rows a wheel of the region picker holds. */
    private static int rows(View picker, int wheel) {
        try {
            java.lang.reflect.Field adapter = lmy.com.utilslib.wheelview.WheelView.class.getDeclaredField("adapter");
            adapter.setAccessible(true);
            Object rows = adapter.get(picker.findViewById(wheel));
            // A wheel without an adapter counts as 0 rows; otherwise the adapter must be a
            // FindProvinceAdapter.
            return rows == null ? 0 : ((lmy.com.utilslib.wheelview.adapter.FindProvinceAdapter) rows).getItemsCount();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The visible tab is taken to be the first fragment that is not hidden; null if all are
     * hidden.
     */
    private static Fragment shown(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void eachTabShowsItsFragment() {
        // With a stored login the last tab shows MineFragment instead of starting the login
        // screen.
        loggedInAs(1);
        MainActivity activity = main(null);
        assertTrue(shown(activity) instanceof HomeNewFragment);
        List<Class<?>> tabs = Arrays.asList(HomeNewFragment.class, DynamicFragment.class, MyFindFragment.class,
                NoticeMegFragment.class, MineFragment.class);
        BottomTabView bar = activity.findViewById(R.id.bottom_tab_view);
        int tab = 0;
        // The bar also holds views that are not tabs; only TabItemView children advance the tab
        // index, so the nth tab item is matched with the nth class.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof BottomTabView.TabItemView) {
                bar.getChildAt(i).performClick();
                assertEquals(tabs.get(tab++), shown(activity).getClass());
            }
        }
        // Posting this string on EventBus switches to the find tab.
        EventBus.getDefault().post("去发现");
        assertTrue(shown(activity) instanceof MyFindFragment);
    }

    @Test
    public void pushLinksOpenTheirScreens() {
        loggedInAs(1);
        // Each pair is a push link and the class name of the activity it must open.
        String[][] links = {
                {"jrfw://report?id=1", "com.vallerex.network.child.notice.activity.ReportedDetailsActivity"},
                {"jrfw://buildingGroup?id=1", "details.ui.HousingDetailsActivity2"},
                {"jrfw://friend?id=", "details.ui.activity.InviteCompantActivity"},
                {"jrfw://shareRecord", "lmy.com.utilslib.web.ui.X5WebViewActivity"},
                {"jrfw://buildingComment?id=1&buildingGroupName=云庐", "lmy.com.utilslib.luntan.LunTanActivity"},
                {"jrfw://comment?id=1", "details.ui.activity.ReplyDetailsActivity"},
                {"jrfw://houseInspection?id=8", "lmy.com.utilslib.web.ui.X5WebViewActivity"},
                {"jrfw://group?id=1", "com.taltanor.ui.activity.GroupChatMessageActivity"}};
        for (String[] link : links) {
            // A new MainActivity is built for each link, so each push is handled on start.
            main(link[0]);
            Intent opened = started(link[1]);
            // The group link's id arrives as an int extra of 1; the friend link, with an empty id,
            // opens the invite screen with its title.
            if (link[0].startsWith("jrfw://group")) {
                assertEquals(1, opened.getIntExtra("id", 0));
            } else if (link[0].startsWith("jrfw://friend")) {
                assertEquals("邀请好友", opened.getStringExtra("title"));
            }
        }
    }

    @Test
    public void mineTabWithoutLoginOpensTheLoginScreen() {
        MainActivity activity = main(null);
        BottomTabView bar = activity.findViewById(R.id.bottom_tab_view);
        // The last child of the bar is the mine tab; without a login it starts the login screen.
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        started(V3LoginRegisterActivity.class.getName());
    }

    @Test
    public void quickMenuEntryReachesItsScreen() {
        loggedInAs(1);
        MainActivity activity = main(null);
        BottomTabView bar = activity.findViewById(R.id.bottom_tab_view);
        // The middle bar item opens a pop-up menu rather than a tab.
        bar.getChildAt(2).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        ArcMenu arc = menu.getContentView().findViewById(R.id.activity_main_arcmenu);
        // The third arc entry closes the menu and starts the building cooperation screen, which is
        // then built from that intent and must list more than one row.
        arc.getChildAt(2).performClick();
        assertTrue(!menu.isShowing());
        Intent intent = started(BuildingCooperationActivity.class.getName());
        BuildingCooperationActivity buildings = Robolectric.buildActivity(BuildingCooperationActivity.class, intent).setup().get();
        android.support.v7.widget.RecyclerView list = buildings.findViewById(R.id.recycle_view);
        waitFor("the contracted buildings", () -> list.getAdapter().getItemCount() > 1);
    }

    @Test
    public void arcDialogNewCustomerEntryOpensTheForm() {
        loggedInAs(1);
        Activity activity = main(null);
        // Constructing the dialog shows it, so it becomes the latest dialog.
        new ArcDialog(activity);
        ArcMenu arc = ShadowDialog.getLatestDialog().findViewById(R.id.activity_main_arcmenu);
        // The fourth arc entry starts the new-client form and dismisses the dialog.
        arc.getChildAt(3).performClick();
        started("com.vallerex.network.child.client.activity.AddClientPersonActivity");
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void homeTownPickerReturnsThePickedRegion() {
        loggedInAs(1);
        PersonalDataActivity page = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        page.findViewById(R.id.personal_data_home_ly).performClick();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = picker.getContentView();
        // The first region's street wheel holds two rows once the regions have loaded.
        waitFor("the regions", () -> rows(content, R.id.wv_street) == 2);
        lmy.com.utilslib.wheelview.WheelView province = content.findViewById(R.id.wv_province);
        // Scrolling the province wheel by one item selects 北京, whose street wheel holds one row.
        province.scroll(1, 0);
        waitFor("北京's streets", () -> rows(content, R.id.wv_street) == 1);
        content.findViewById(R.id.btn_myinfo_sure).performClick();
        // Confirming sends the picked province, city, district and street joined into one string
        // to the server; until the stored account has a home value the check compares against an
        // empty string.
        waitFor("the stored home town", () -> "北京市北京市朝阳区三里屯街道".equals(
                server.store.find("account", "id", 1).has("home") ? server.store.find("account", "id", 1).get("home").getAsString() : ""));
    }
}

/*
 * Drives the customer screens against the server's store. One test adds a customer through
 * AddClientPersonActivity, using its text fields and pickers, then reads the customer back from
 * ClientActivity's private tab, the detail page and the stored row. Other tests check that a
 * search on the public tab restarts from page one, that invalid input and a duplicate phone are
 * refused, and that a failed pull-to-refresh stops the spinner. The helper tab finds a tab's
 * fragment inside ClientActivity, and pick operates the popup behind a form row. Every test calls
 * loggedInAs first, except the refresh test, which needs the logged-out failure.
 */
package com.vallerex.network.child.client.fragment;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.vallerex.network.child.MineTestCase;
import com.vallerex.network.child.R;
import com.vallerex.network.child.client.activity.AddClientPersonActivity;
import com.vallerex.network.child.client.activity.ClientActivity;
import com.vallerex.network.child.client.activity.ClientPersonDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ClientTest extends MineTestCase {

    /**
     * Returns the first attached support fragment of the given class, casting it only after
     * isInstance has matched. If no such tab was added, it fails the test with an AssertionError
     * that names the class.
     */
    private static <T extends Fragment> T tab(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Opens the picker of a row and confirms its choice at the given position. */
    private static void pick(Activity activity, int row, int choice) {
        click(activity, row);
        View popup = popup();
        // A choice of 0 or more taps that position in the popup's list, and -2 taps the woman
        // button of the sex popup. Any other negative value, such as -1, taps nothing, so the
        // popup's preselected value is confirmed.
        if (choice >= 0) {
            RecyclerView list = popup.findViewById(R.id.btn_identity_rv);
            // The list is measured and laid out at 720 by 800 by hand so that
            // findViewHolderForAdapterPosition has bound holders to return. A RecyclerView that
            // has never been laid out returns null there.
            list.measure(0, 0);
            list.layout(0, 0, 720, 800);
            click(list.findViewHolderForAdapterPosition(choice).itemView);
        } else if (choice == -2) {
            click(popup.findViewById(R.id.btn_sex_woman));
        }
        // The sex popup and the list popups use different confirm buttons, so the sex button is
        // used when the popup has one, and the identity button otherwise.
        click(popup.findViewById(popup.findViewById(R.id.btn_sex_sure) != null ? R.id.btn_sex_sure : R.id.btn_identity_sure));
    }

    @Test
    public void customerAddedWithPickersShowsInThePrivateListAndItsDetail() {
        loggedInAs(1);
        // The add screen is opened through its route, and startedOf then supplies the intent the
        // router produced, so the activity starts with the same extras a user would give it.
        ARouter.getInstance().build("/child/new/client").navigation();
        Activity add = start(AddClientPersonActivity.class, startedOf(AddClientPersonActivity.class));
        type(add, R.id.add_client_name_edt, "孙丽");
        type(add, R.id.add_client_phone_edt, "13600000009");
        // -2 picks the woman and -1 confirms the marital picker's preselected value; the detail
        // page later shows these as 女 and 已婚.
        pick(add, R.id.add_client_sex_ly, -2);
        pick(add, R.id.add_client_marital_ly, -1);
        pick(add, R.id.add_client_type_ly, 1);
        pick(add, R.id.add_client_grade_ly, 0);
        // Position 3 of the motives list is checked at the end against the motives field stored on
        // the server, not against the page.
        pick(add, R.id.add_client_motives_ly, 3);
        assertEquals("改善置业", text(add.getWindow().getDecorView(), R.id.add_client_type_tv));
        click(add, R.id.add_client_submit_edt);
        // Submitting is asynchronous, and the activity finishing is the sign that the server
        // accepted the new customer.
        waitFor("the customer added", add::isFinishing);

        ClientActivity clients = start(ClientActivity.class);
        RecyclerView list = tab(clients, ClientPrivateFragment.class).recyclerView;
        // The new customer must be the first row of the private tab, with name and phone joined by
        // two spaces in the title.
        assertEquals("孙丽  13600000009", rows(list, 2, R.id.mine_item_title)[0]);
        click(row(list, 0));
        View detail = start(ClientPersonDetailActivity.class, startedOf(ClientPersonDetailActivity.class)).findViewById(R.id.client_detail_ly);
        // The first seven children of the detail layout each hold a client_detail_value text, and
        // they are read in order so the array compares row by row.
        String[] values = new String[7];
        for (int i = 0; i < values.length; i++) {
            values[i] = text(((android.view.ViewGroup) detail).getChildAt(i), R.id.client_detail_value);
        }
        assertArrayEquals(new String[]{"孙丽", "13600000009", "女", "已婚", "改善置业", "A级", "-"}, values);
        assertEquals("学区", server.store.find("customer", "name", "孙丽").get("motives").getAsString());
    }

    @Test
    public void searchNarrowsThePublicListFromItsFirstPage() {
        loggedInAs(1);
        ClientActivity clients = start(ClientActivity.class);
        ClientPublicFragment pub = tab(clients, ClientPublicFragment.class);
        assertEquals(3, rows(pub.recyclerView, 3, R.id.mine_item_title).length);
        // pageNo is set to 2 before searching, so the later result shows that a search fetches the
        // first page rather than continuing from the current one.
        pub.pageNo = 2;
        pub.contentEdt.setText("王");
        click(clients, R.id.customer_search_tv);
        String[] names = rows(pub.recyclerView, 2, R.id.mine_item_title);
        assertEquals(Arrays.asList("王丽  13700000002", "王强  13700000001"), Arrays.asList(names));
    }

    @Test
    public void failedRefreshOfThePublicListStopsTheSpinner() throws Exception {
        // Without a login the first load fails with the login toast. The toast is awaited and
        // toasts are reset, so the wait below needs a new toast from the refresh.
        ClientPublicFragment pub = host(new ClientPublicFragment());
        waitForToast("请先登录");
        ShadowToast.reset();
        // SwipeRefreshLayout keeps its listener in the private field mListener. Reading it by
        // reflection lets the test call onRefresh directly, as a pull gesture would, without
        // simulating touches.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is switched on first, so the final assertion shows that the failure path is
        // what turns it off.
        pub.swipeRefreshLayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pub.swipeRefreshLayout)).onRefresh();
        waitForToast("请先登录");
        assertFalse(pub.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void emptyCustomerNameOrBadPhoneIsRefused() {
        loggedInAs(1);
        // The row count is taken before submitting, so the end of the test can show that neither
        // refused submission reached the store.
        int before = server.store.table("customer").size();
        Activity add = start(AddClientPersonActivity.class);
        // Only the phone is filled, so the empty-name check is the one that fires.
        type(add, R.id.add_client_phone_edt, "13600000009");
        click(add, R.id.add_client_submit_edt);
        waitForToast("请输入客户姓名");
        type(add, R.id.add_client_name_edt, "孙丽");
        // A seven-digit phone fails the phone check once the name passes.
        type(add, R.id.add_client_phone_edt, "1360000");
        click(add, R.id.add_client_submit_edt);
        waitForToast("请输入正确的手机号");
        assertFalse(add.isFinishing());
        assertEquals(before, server.store.table("customer").size());
    }

    @Test
    public void aSecondCustomerWithTheSamePhoneIsRefusedByTheStub() {
        loggedInAs(1);
        Activity add = start(AddClientPersonActivity.class);
        type(add, R.id.add_client_name_edt, "钱涛");
        // This phone already belongs to a customer in the store, so the server refuses it and the
        // page stays open.
        type(add, R.id.add_client_phone_edt, "13700000004");
        click(add, R.id.add_client_submit_edt);
        waitForToast("该客户已存在");
        assertTrue(!add.isFinishing());
    }
}

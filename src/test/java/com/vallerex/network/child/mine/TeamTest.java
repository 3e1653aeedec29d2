/*
 * Robolectric tests of the "mine" screens run against a stub server whose store the tests seed,
 * edit and read back. The screens covered are project staff, commission tabs, visitor tabs and
 * unbinding from an inviter. Each test logs in as a numbered account, drives the screens by clicks
 * and typing, waits for their asynchronous loads, then compares the rows shown with the records
 * the stub kept. A screen opened by a click is built from the intent that click sent, so the click
 * must come before start(..., startedOf(...)).
 */
package com.vallerex.network.child.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Matrix;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.vallerex.network.child.MineTestCase;
import com.vallerex.network.child.R;
import com.vallerex.network.child.mine.activity.AddPersonnelActivity;
import com.vallerex.network.child.mine.activity.BelongsInviteActivity;
import com.vallerex.network.child.mine.activity.NoteInformationActivity;
import com.vallerex.network.child.mine.activity.PersonalDataActivity;
import com.vallerex.network.child.mine.activity.ProjectCommissionActivity;
import com.vallerex.network.child.mine.activity.ProjectPersonnelActivity;
import com.vallerex.network.child.mine.activity.VisitorListsActivity;
import com.vallerex.network.child.mine.fragment.MakeBargainragment;
import com.vallerex.network.child.mine.fragment.ProjectCommissionFragment;
import com.vallerex.network.child.mine.fragment.VisitorFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class TeamTest extends MineTestCase {

    /**
     * Every tab fragment used here keeps its rows in mine_list_recycler. getView() is null until
     * the fragment's view exists, so this is only called on fragments already attached and laid
     * out.
     */
    private static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.mine_list_recycler);
    }

    /**
     * Fills the add-staff form in the order the screen asks for it. The identity and sex popups
     * are confirmed as they open, so the new member takes whatever each picker starts on. The last
     * click submits the form.
     */
    private static void addStaff(Activity add, String name, String phone) {
        click(add, R.id.add_personnel_identity_ly);
        click(popup().findViewById(R.id.btn_identity_sure));
        type(add, R.id.add_personnel_name_tv, name);
        click(add, R.id.add_personnel_sex_ly);
        click(popup().findViewById(R.id.btn_sex_sure));
        type(add, R.id.add_personnel_phone_edt, phone);
        click(add, R.id.agree_add_person_tv);
    }

    @Test
    public void staffMemberAddedShowsInTheProjectsList() {
        loggedInAs(2);
        // A controller is kept rather than a plain activity so the list screen can later be paused
        // and resumed in place.
        ActivityController<ProjectPersonnelActivity> staff = controller(ProjectPersonnelActivity.class, new Intent());
        assertEquals("周杰", rows(staff.get().findViewById(R.id.project_personnel_recycler), 1, R.id.mine_item_title)[0]);
        click(staff.get(), R.id.right_tv);
        // The add screen is built from the intent the right_tv click sent, so it is the screen the
        // list launched.
        Activity add = start(AddPersonnelActivity.class, startedOf(AddPersonnelActivity.class));
        addStaff(add, "吴磊", "13900000022");
        waitFor("the member added", add::isFinishing);
        // Pausing and resuming the list screen makes it load its members again, so the new row
        // shows without recreating the activity.
        staff.pause().resume();
        String[] names = rows(staff.get().findViewById(R.id.project_personnel_recycler), 2, R.id.mine_item_title);
        assertArrayEquals(new String[]{"周杰", "吴磊"}, names);
        // Row 1 is the member just added, and its tag is the identity the popup started on.
        assertEquals("案场经理", text(row(staff.get().findViewById(R.id.project_personnel_recycler), 1), R.id.mine_item_tag));
    }

    @Test
    public void staffWithABadPhoneIsRefusedByTheStub() {
        loggedInAs(2);
        // This add screen is started on its own, with no list screen behind it.
        Activity add = start(AddPersonnelActivity.class);
        // The number here has ten digits, against eleven in the accepted number used above.
        addStaff(add, "吴磊", "1234567890");
        waitForToast("请输入正确的联系方式");
        assertFalse(add.isFinishing());
        // The member table still holds exactly one row after the refusal, so nothing was inserted.
        assertEquals(1, server.store.table("member").size());
    }

    @Test
    public void commissionTabsListTheStubsCommissions() {
        loggedInAs(1);
        ProjectCommissionActivity activity = start(ProjectCommissionActivity.class);
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        // The order of the two tabs in getFragments() is not relied on, so each tab is picked by
        // its type. With two tabs, whichever one is not at index 0 is at index 1.
        Fragment projects = tabs.get(0) instanceof ProjectCommissionFragment ? tabs.get(0) : tabs.get(1);
        Fragment deals = tabs.get(0) instanceof MakeBargainragment ? tabs.get(0) : tabs.get(1);
        assertArrayEquals(new String[]{"滨江花园", "城西雅苑"}, rows(list(projects), 2, R.id.today_ce_fra_collect_name));
        assertArrayEquals(new String[]{"滨江悦府", "云栖花园"}, rows(list(deals), 2, R.id.mine_item_title));
        click(row(list(deals), 0));
        // Tapping the first deal row sends the intent this note screen is built from.
        Activity note = start(NoteInformationActivity.class, startedOf(NoteInformationActivity.class));
        assertEquals("工商银行滨江支行", text(note.getWindow().getDecorView(), R.id.openingBank));
    }

    @Test
    public void aCommissionWithoutTagsShowsNoneAfterARefresh() throws Exception {
        loggedInAs(1);
        ProjectCommissionActivity activity = start(ProjectCommissionActivity.class);
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        Fragment projects = tabs.get(0) instanceof ProjectCommissionFragment ? tabs.get(0) : tabs.get(1);
        // The returned rows are ignored. The call only makes sure the two project rows are bound
        // before the tag label is read.
        rows(list(projects), 2, R.id.today_ce_fra_collect_name);
        assertEquals("近地铁 精装", text(row(list(projects), 0), R.id.today_shop_fra_collect_name));
        // Blanking the first commission's tags and then refreshing checks that an empty tag string
        // clears the label instead of leaving the old text.
        server.store.find("project_commission", "id", 1).addProperty("tags", "");
        refresh(projects.getView());
        rows(list(projects), 2, R.id.today_ce_fra_collect_name);
        assertEquals("", text(row(list(projects), 0), R.id.today_shop_fra_collect_name));
    }

    /** The line under the tabs leaves the first tab from where it stands. */
    @Test
    public void theVisitorTabLineSlidesFromTheFirstTab() {
        loggedInAs(1);
        VisitorListsActivity activity = start(VisitorListsActivity.class);
        click(activity, R.id.today_visitors_tv);
        // Clicking the tab that is already selected still leaves an animation on the line, and
        // that animation starts at x 0.
        assertEquals(0f, slideStart(activity), 0.01f);
        click(activity, R.id.all_the_visitors_tv);
        click(activity, R.id.other_visitors_tv);
        assertEquals(0f, slideStart(activity), 0.01f);
    }

    /**
     * Reads where the tab line's current animation begins. It initializes the animation with zero
     * sizes, samples its transformation at its start time and returns the matrix's x translation.
     * getStartTime() is -1 before the first frame, so it is clamped to 0.
     */
    private static float slideStart(Activity activity) {
        Animation slide = activity.findViewById(R.id.iv_bottom_line).getAnimation();
        slide.initialize(0, 0, 0, 0);
        Transformation from = new Transformation();
        slide.getTransformation(Math.max(slide.getStartTime(), 0), from);
        float[] values = new float[9];
        from.getMatrix().getValues(values);
        return values[Matrix.MTRANS_X];
    }

    @Test
    public void visitorTabsSplitTheStubsVisitsByDate() {
        long now = System.currentTimeMillis();
        // Seeds two visits for account 1, one stamped now and one 3 × 86,400,000 ms, that is three
        // days, earlier.
        for (long ago : new long[]{0, 3 * 86400000L}) {
            JsonObject visit = new JsonObject();
            visit.addProperty("accountId", 1);
            visit.addProperty("visitorName", ago == 0 ? "今天" : "三天前");
            visit.addProperty("visitTime", now - ago);
            server.store.insert("visit", visit);
        }
        loggedInAs(1);
        ActivityController<VisitorListsActivity> controller = controller(VisitorListsActivity.class, new Intent());
        VisitorListsActivity activity = controller.get();
        ((ViewPager) activity.findViewById(R.id.visitors_viewPager)).setCurrentItem(2);
        waitFor("the pages", () -> activity.getSupportFragmentManager().getFragments().size() == 3);
        int[] counts = new int[3];
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Each fragment's "tag" argument is its tab index. It indexes both counts and the
            // expected row counts {4, 1, 2}.
            int tag = f.getArguments().getInt("tag");
            counts[tag] = rows(list(f), new int[]{4, 1, 2}[tag], R.id.mine_item_title).length;
        }
        // The today tab holds one row, the visit stamped now. The 7-day tab holds two, both seeded
        // visits.
        assertArrayEquals(new int[]{4, 1, 2}, counts);
        // The tab titles carry the same counts in parentheses.
        waitFor("the tab counts", () -> "7日访客(2)".equals(text(activity.getWindow().getDecorView(), R.id.other_visitors_tv)));
        assertEquals("今日访客(1)", text(activity.getWindow().getDecorView(), R.id.today_visitors_tv));

        // After the full teardown, no receiver for the visitor refresh action may remain
        // registered.
        controller.pause().stop().destroy();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent("fjj.net.visitor.refresh")));
    }

    @Test
    public void anUnbindIsAskedWithTheInvitersPhone() {
        loggedInAs(1);
        Activity data = start(PersonalDataActivity.class);
        // The inviter's name loads asynchronously and has to be shown before the row is tapped.
        waitFor("the inviter", () -> "李娜".equals(text(data.getWindow().getDecorView(), R.id.belongs_invite_name)));
        click(data, R.id.belongs_invite_ly);
        Activity invite = start(BelongsInviteActivity.class, startedOf(BelongsInviteActivity.class));
        // The first number does not match the inviter and only gets a toast. The second number is
        // accepted. endsWith("9") picks out the first attempt.
        for (String phone : new String[]{"13800000009", "13800000002"}) {
            click(invite, R.id.apply_relieve_tv);
            Dialog ask = dialog();
            ((TextView) ask.findViewById(R.id.dialog_input_edt)).setText(phone);
            click(ask.findViewById(R.id.dialog_input_ok));
            if (phone.endsWith("9")) {
                waitForToast("手机号与邀请人不符");
            }
        }
        waitFor("the request", () -> "剩余24小时".equals(text(invite.getWindow().getDecorView(), R.id.belongs_invite_time)));
        // One friend_unbind row shows that only the matching phone made a request.
        assertEquals(1, server.store.table("friend_unbind").size());
    }
}

/*
 * Tests the report-details screen against the stub server. It covers showing a report, adding
 * follow-ups through an input dialog, confirming a visit, refusing a bad visit time, and hiding
 * the actions when isShow is false. open logs in as account 1, builds the activity with the
 * reportId and isShow extras, and waits until the building name is filled, so every check runs on
 * loaded data. Each action opens an AlertDialog, which answer fills in and confirms.
 */
package com.vallerex.network.child.notice.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.vallerex.network.app.AppTestCase;
import com.vallerex.network.child.R;
import com.vallerex.network.child.notice.adapter.ReportRecordAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ReportedDetailsActivityTest extends AppTestCase {

    private static ReportedDetailsActivity open(int reportId, boolean isShow) {
        loggedInAs(1);
        Intent intent = new Intent().putExtra("reportId", reportId).putExtra("isShow", isShow);
        ReportedDetailsActivity activity = Robolectric.buildActivity(ReportedDetailsActivity.class, intent).setup().get();
        waitFor("the report", () -> activity.buildName.getText().length() > 0);
        return activity;
    }

    /**
     * Passes an always-true condition to waitFor, so whatever waitFor does before checking runs
     * once before the click, without waiting on any state.
     */
    private static void click(View view) {
        waitFor("clicks enabled", () -> true);
        view.performClick();
    }

    /**
     * Depth-first search that returns the first EditText under view, or null when there is none.
     * For a view that is not a ViewGroup the loop never runs.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Types into the input dialog the action opened and confirms it. */
    private static void answer(String text) {
        // Assumes the latest dialog is an AlertDialog holding an EditText. Any other dialog fails
        // with a cast error or a null pointer.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Pins the screen size so every follow-up row is laid out. The row-count check at the end
     * relies on this.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // the start's screen, on which the list's rows fit below the report
    public void showsTheStubsReportAndFollowUpsAreStoredAndShownOnReload() {
        ReportedDetailsActivity activity = open(1, true);
        assertEquals("滨江悦府", activity.buildName.getText().toString());
        assertEquals("王先生  139****1234", activity.userName.getText().toString());
        assertEquals("张明", activity.reportedName.getText().toString());
        assertEquals("2人", activity.numberVisit.getText().toString());
        assertEquals("报备审核通过", activity.reportedAuditTv.getText().toString());
        assertEquals(View.VISIBLE, activity.couponLy.getVisibility());
        // The reported step has the highlight colour and the looked step the plain grey.
        assertEquals(0xFFE86A16, activity.reportedTv.getCurrentTextColor());
        assertEquals(0xFF999999, activity.lookTv.getCurrentTextColor());

        click(activity.followUpTv);
        answer("客户周末再来看样板间");
        waitForToast("提交成功");
        click(activity.followUpTv);
        answer("客户已交定金");
        // Two follow-ups plus the stub's seeded record make three entries in the list.
        waitFor("the second follow-up", () -> activity.recyclerView.getAdapter().getItemCount() == 3);

        ReportedDetailsActivity reopened = open(1, true);
        ReportRecordAdapter records = (ReportRecordAdapter) reopened.recyclerView.getAdapter();
        assertEquals(3, records.getData().size());
        // Index 1 is the first follow-up, stored under the reporter's name.
        assertEquals("客户周末再来看样板间", records.getData().get(1).getContent());
        assertEquals("张明", records.getData().get(1).getUserName());
        assertEquals("every record is a row", 3, reopened.recyclerView.getChildCount());
    }

    @Test
    public void confirmingTheVisitMovesTheReportToLooked() {
        ReportedDetailsActivity activity = open(1, true);
        click(activity.takeReportTv);
        // The confirm button disappears once the screen reloads. The store then holds status 2 for
        // the report.
        waitFor("reload", () -> activity.takeReportTv.getVisibility() == View.GONE);
        assertEquals(0xFFE86A16, activity.lookTv.getCurrentTextColor());
        assertEquals(2, server.store.find("report", "id", 1).get("status").getAsInt());
    }

    @Test
    public void aBadVisitTimeIsRefused() {
        ReportedDetailsActivity activity = open(1, true);
        click(activity.findViewById(R.id.reported_details_visit_time_ly));
        answer("明天上午");
        waitForToast("到访时间格式不正确");
        // The stored visit time is unchanged after the refused input.
        assertEquals("2024-06-01 10:00", server.store.find("report", "id", 1).get("visitTime").getAsString());
    }

    @Test
    public void phoneDialsTheReporterAndActionsHideWithoutIsShow() {
        // Report 2 is opened with isShow false, so the action bar and the coupon row are hidden.
        ReportedDetailsActivity activity = open(2, false);
        assertEquals(View.GONE, activity.findViewById(R.id.report_action_ly).getVisibility());
        assertEquals(View.GONE, activity.couponLy.getVisibility());
        click(activity.reportedPhone);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Tapping the phone only opens the dialer with the reporter's number; it does not place a
        // call.
        assertEquals("tel:13800000001", dial.getDataString());
    }
}

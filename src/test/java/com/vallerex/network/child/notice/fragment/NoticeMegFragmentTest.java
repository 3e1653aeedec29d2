/*
 * Tests the notice list fragment hosted in a bare FragmentActivity against the stub server:
 * listing account 1's notices, opening the report of one, and reloading on a broadcast. open
 * commits the fragment synchronously and waits until the adapter holds three notices. Clicks go to
 * the laid-out row views of the fragment's recycler.
 */
package com.vallerex.network.child.notice.fragment;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.vallerex.network.app.AppTestCase;
import com.vallerex.network.child.notice.activity.ReportedDetailsActivity;
import com.vallerex.network.child.notice.adapter.NoticeAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NoticeMegFragmentTest extends AppTestCase {

    private static NoticeMegFragment open() {
        loggedInAs(1);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NoticeMegFragment fragment = new NoticeMegFragment();
        // commitNow creates the fragment's view at once, so its recycler and adapter exist before
        // the wait starts.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor("notices", () -> adapter(fragment).getData().size() == 3);
        return fragment;
    }

    private static NoticeAdapter adapter(NoticeMegFragment fragment) {
        return (NoticeAdapter) fragment.recycleView.getAdapter();
    }

    private static void clickRow(NoticeMegFragment fragment, int position) {
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so only rows
        // on screen can be clicked this way.
        fragment.recycleView.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void listsTheAccountsNoticesAndOpensTheReportOfOne() {
        NoticeMegFragment fragment = open();
        // newest first; account 2's notice is not listed
        assertEquals("认筹提醒", adapter(fragment).getData().get(0).getTitle());
        assertEquals("报备成功", adapter(fragment).getData().get(2).getTitle());

        // Row 1 is clicked first and row 0 second. The first started intent then belongs to row 0,
        // and an empty queue afterwards shows that row 1 started nothing.
        clickRow(fragment, 1);
        clickRow(fragment, 0);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReportedDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Row 0 carries report 2 and opens it with isShow true.
        assertEquals(2, next.getIntExtra("reportId", 0));
        assertTrue(next.getBooleanExtra("isShow", false));
        assertNull("a notice without a report opens nothing", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void tappingTheTabReloadsTheList() {
        NoticeMegFragment fragment = open();
        JsonObject notice = new JsonObject();
        notice.addProperty("accountId", 1);
        notice.addProperty("title", "带看提醒");
        notice.addProperty("content", "客户 王先生 明天到访");
        notice.addProperty("time", "2024-06-02 08:00");
        notice.addProperty("reportId", 1);
        server.store.insert("notice", notice);

        // The refresh broadcast alone makes the fragment reload. The inserted notice then comes
        // first in the list.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("fjj.net.notice.refresh"));
        waitFor("the new notice", () -> adapter(fragment).getData().size() == 4);
        assertEquals("带看提醒", adapter(fragment).getData().get(0).getTitle());
    }
}

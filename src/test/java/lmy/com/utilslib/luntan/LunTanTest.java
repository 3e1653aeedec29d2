/*
 * Robolectric tests for the forum board (LunTanActivity) and the reply page
 * (ReplyDetailsActivity), checked on screen and in the server.store tables those pages read and
 * write. A test logs in and builds an activity from an Intent. It then reads rows from the
 * activity's RecyclerViews, sends text through the ReplyDialog that the comment button opens, and
 * checks the store. Robolectric does not start activities, so a test takes the recorded Intent and
 * builds the next page from it itself. Paging is driven by scrolling to the end of the list.
 */
package lmy.com.utilslib.luntan;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.model_housing_details.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import details.ui.DetailsTestCase;
import details.ui.activity.ReplyDetailsActivity;
import lmy.com.utilslib.dialog.ReplyDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class LunTanTest extends DetailsTestCase {

    private static RecyclerView board(Intent intent) {
        LunTanActivity activity = Robolectric.buildActivity(LunTanActivity.class, intent).setup().get();
        return activity.findViewById(R.id.luntan_recycler);
    }

    /**
     * Counts the adapter's data items, not its rows, because getItemCount would also count a
     * header, footer or load-more row.
     */
    private static int rows(RecyclerView list) {
        return ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }

    /** Scrolls to the list's end and lets it settle there, as a finger does. */
    private static void toTheEnd(RecyclerView list) {
        // getItemCount includes the load-more row when paging is on, so last is that row, and
        // binding it is what makes BaseQuickAdapter ask for the next page.
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        waitFor("the end of the list", () -> ((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition() == last);
        // scrollToPosition leaves the scroll state idle without a change, so no listener hears of
        // it; the listeners are read from RecyclerView's private field and told by hand that
        // scrolling settled.
        List<RecyclerView.OnScrollListener> listeners = ReflectionHelpers.getField(list, "mScrollListeners");
        // Loops over a copy, so a listener that removes itself while being told does not break the
        // loop.
        for (RecyclerView.OnScrollListener listener : new ArrayList<>(listeners)) {
            listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        }
    }

    private static void write(String content) {
        ReplyDialog dialog = dialog(ReplyDialog.class);
        ((EditText) dialog.findViewById(R.id.reply_content_et)).setText(content);
        dialog.findViewById(R.id.reply_send_tv).performClick();
    }

    @Test
    public void boardListsCommentsAndAReplyShowsWithTheRepliedToName() {
        loggedInAs(1);
        RecyclerView comments = board(new Intent().putExtra("title", "滨江悦府").putExtra("bulidingGroupId", 1));
        assertEquals("周末带客户看过，样板间不错", text(item(comments, 0), R.id.reply_details_content));
        assertEquals("这个楼盘离地铁多远？", text(item(comments, 1), R.id.reply_details_content));
        click(item(comments, 1));
        // The tap on row 1 only records an Intent; its id extra is that comment's id, 1, and the
        // reply page is built from it below.
        Intent replyPage = nextStarted();
        assertEquals(1, replyPage.getIntExtra("id", 0));

        ReplyDetailsActivity activity = Robolectric.buildActivity(ReplyDetailsActivity.class, replyPage).setup().get();
        RecyclerView replies = activity.findViewById(R.id.recycle_view);
        // A reply shows as 回复@ followed by the replied-to name and then its text; for example, 李娜
        // and 周六可以带看 give 回复@李娜周六可以带看.
        assertEquals("回复@李娜步行五分钟就到", text(item(replies, 0), R.id.reply_details_content));
        assertEquals("李娜", text(activity.getWindow().getDecorView(), R.id.reply_detail_user_name));
        click(activity.findViewById(R.id.reply_detail_comment_tv));
        write("周六可以带看");
        waitFor("the reply", () -> rows(replies) == 2);
        assertEquals("回复@李娜周六可以带看", text(item(replies, 0), R.id.reply_details_content));
    }

    @Test
    public void aNewsArticleHasItsOwnComments() {
        loggedInAs(2);
        RecyclerView comments = board(new Intent().putExtra("newsid", "7").putExtra("tittle", "楼市资讯"));
        waitFor("empty page", () -> true);
        assertEquals(0, rows(comments));
        // board() returns only the list, so the comment button is reached through the list's
        // grandparent view.
        click(((android.view.View) comments.getParent().getParent()).findViewById(R.id.luntan_comment_tv));
        write("政策利好");
        waitFor("the comment", () -> rows(comments) == 1);
        // The news comment is stored as NEWS and the BUILDING count is still 2, so the comment did
        // not land on a building board.
        assertEquals("NEWS", server.store.find("comment", "content", "政策利好").get("targetAppCategory").getAsString());
        assertEquals(2, server.store.where("comment", "targetAppCategory", "BUILDING").size());
    }

    @Test
    public void failedPagesAreAskedAgainAndAReplyReloadsTheFirstPage() {
        loggedInAs(1);
        // Ten more replies are copied from comment 2 with new text, which makes eleven with the
        // reply already there. The first page therefore stops at 10 rows, and the second page adds
        // the 11th.
        for (int i = 1; i <= 10; i++) {
            JsonObject reply = server.store.find("comment", "id", 2).deepCopy();
            reply.addProperty("content", "第" + i + "条");
            server.store.insert("comment", reply);
        }
        ReplyDetailsActivity activity = Robolectric.buildActivity(ReplyDetailsActivity.class,
                new Intent().putExtra("id", 1)).setup().get();
        RecyclerView replies = activity.findViewById(R.id.recycle_view);
        waitFor("the first page", () -> rows(replies) == 10);

        // while the comment is gone, a refresh and the next page fail
        JsonObject comment = server.store.find("comment", "id", 1);
        server.store.table("comment").remove(comment);
        SwipeRefreshLayout spinner = activity.findViewById(R.id.swipe_refresh);
        // setRefreshing(true) alone never calls the refresh listener, so the spinner is shown and
        // the listener is taken from SwipeRefreshLayout's private field and called as a pull would
        // call it.
        spinner.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(spinner, "mListener")).onRefresh();
        waitForToast("评论不存在");
        assertFalse(spinner.isRefreshing());
        // Clears the toasts shown so far, so the next wait needs a new toast from the failed page
        // request, not the one from the refresh.
        ShadowToast.reset();
        toTheEnd(replies);
        waitForToast("评论不存在");
        server.store.table("comment").add(comment);
        toTheEnd(replies);
        waitFor("the second page", () -> rows(replies) == 11);

        click(activity.findViewById(R.id.reply_detail_comment_tv));
        write("周六可以带看");
        // Sending the reply reloads the first page, so the count drops from 11 back to 10.
        waitFor("the first page again", () -> rows(replies) == 10);
        replies.scrollToPosition(0);
        assertEquals("回复@李娜周六可以带看", text(item(replies, 0), R.id.reply_details_content));
    }

    @Test
    public void anEmptyReplyIsRefused() {
        loggedInAs(1);
        ReplyDetailsActivity activity = Robolectric.buildActivity(ReplyDetailsActivity.class,
                new Intent().putExtra("id", 1)).setup().get();
        click(activity.findViewById(R.id.reply_detail_comment_tv));
        write("");
        waitForToast("请输入内容");
        assertEquals(3, server.store.table("comment").size());
    }

    @Test
    public void aLikeOnAReplyIsTakenBackBySecondTap() {
        loggedInAs(2);
        ReplyDetailsActivity activity = Robolectric.buildActivity(ReplyDetailsActivity.class,
                new Intent().putExtra("id", 1)).setup().get();
        RecyclerView replies = activity.findViewById(R.id.recycle_view);
        click(item(replies, 0).findViewById(R.id.reply_details_like_ly));
        waitFor("liked", () -> text(replies.findViewHolderForAdapterPosition(0).itemView, R.id.reply_details_like_num).equals("1"));
        assertEquals(1, server.store.table("likes").size());
        click(item(replies, 0).findViewById(R.id.reply_details_like_ly));
        waitFor("unliked", () -> text(replies.findViewHolderForAdapterPosition(0).itemView, R.id.reply_details_like_num).equals("0"));
        assertEquals(0, server.store.table("likes").size());
    }
}

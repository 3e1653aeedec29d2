/*
 * Robolectric tests of the chat screens against the test server's store, switching the signed-in
 * account with loggedInAs to see one member's actions from another's side. They cover the chat
 * list and its row navigation, sending text, a picked listing and a recorded video, paging earlier
 * messages with a pull, rejecting blank input, opening a private chat by account, and each
 * company's board. Helpers wait on the adapters' data, since loads and sends finish
 * asynchronously, and count stored rows directly in the server's chatMessage table.
 */
package com.taltanor.ui.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taltanor.R;
import com.taltanor.adapter.ChatItemAdapter;
import com.taltanor.adapter.ChatMessageAdapter;
import com.taltanor.bean.ChatMessageBean;
import com.vallerex.network.app.AppTestCase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;

import lmy.com.utilslib.bean.RxBusReleaseVideo;
import lmy.com.utilslib.huselist.HouseListActivity;
import lmy.com.utilslib.net.rx.RxBus;
import lmy.com.utilslib.utils.CommonManger;
import lmy.com.utilslib.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChatTest extends AppTestCase {

    /** ARouter keeps the Application of its first init; later tests' navigations must reach theirs. */
    @Before
    public void routeFromThisApplication() throws Exception {
        // The field is static, so set is called with a null target.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    static void click(View view) {
        waitFor("clicks enabled", () -> true);
        view.performClick();
    }

    private static ActivityController<GroupChatMessageActivity> chat(int id, int messages) {
        // The id extra selects which chat opens; chat returns only once exactly the expected
        // number of messages has loaded.
        ActivityController<GroupChatMessageActivity> controller = Robolectric.buildActivity(GroupChatMessageActivity.class,
                new Intent().putExtra("id", id)).setup();
        waitFor("the chat's messages", () -> messages(controller.get()).size() == messages);
        return controller;
    }

    private static List<ChatMessageBean> messages(GroupChatMessageActivity activity) {
        // Reads the adapter's backing list, so counts reflect data rather than laid-out rows.
        return ((ChatMessageAdapter) activity.recycleView.getAdapter()).getData();
    }

    private static String title(GroupChatMessageActivity activity) {
        return ((TextView) activity.findViewById(R.id.title_tv)).getText().toString();
    }

    private static void send(GroupChatMessageActivity activity, String text) {
        // Counting before the click lets the wait pass on exactly one new message, however many
        // were already there.
        int before = messages(activity).size();
        activity.msgEd.setText(text);
        click(activity.msgSend);
        waitFor("the message shows", () -> messages(activity).size() == before + 1);
    }

    private static int stored(int msgType) {
        int n = 0;
        // Counts rows of one message type across all chats; the video test uses type 5 to count
        // its video messages.
        for (JsonObject row : server.store.table("chatMessage")) {
            n += row.get("msgType").getAsInt() == msgType ? 1 : 0;
        }
        return n;
    }

    @Test
    public void myChatsListTheStubsChatsNewestFirstAndARowOpensItsChat() {
        loggedInAs(1);
        ChatItemActivity activity = Robolectric.buildActivity(ChatItemActivity.class).setup().get();
        ChatItemAdapter adapter = (ChatItemAdapter) activity.recycleView.getAdapter();
        // Waits for both the three chats and at least one laid-out row, which the click below
        // needs.
        waitFor("my chats", () -> adapter.getData().size() == 3 && activity.recycleView.getChildCount() > 0);
        // The expected order is the private chat with its last message shown, then chat 1's group,
        // then the company board.
        assertEquals("李娜", adapter.getData().get(0).getName());
        assertEquals("您好，这套房子还在吗？", adapter.getData().get(0).getContent());
        assertEquals("楼盘合作群", adapter.getData().get(1).getName());
        assertEquals("链城房产经纪有限公司论坛", adapter.getData().get(2).getName());

        // Clicking row 0 should start GroupChatMessageActivity with that chat's id, 2; Robolectric
        // records the intent instead of launching it.
        activity.recycleView.getChildAt(0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GroupChatMessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("id", 0));
    }

    @Test
    public void aTextSentShowsInTheChatAndInTheOtherMembersRead() {
        loggedInAs(1);
        // Chat 1 holds 2 messages at the start.
        GroupChatMessageActivity mine = chat(1, 2).get();
        assertEquals("楼盘合作群", title(mine));
        send(mine, "周六上午十点看房");
        // A successful send clears the input box.
        assertEquals("", mine.msgEd.getText().toString());

        loggedInAs(2);
        // Account 2 now sees 3 messages, the new one last and attributed to account 1.
        GroupChatMessageActivity theirs = chat(1, 3).get();
        ChatMessageBean last = messages(theirs).get(2);
        assertEquals("周六上午十点看房", last.getContent());
        assertEquals(1, last.getAccountId());
    }

    @Test
    public void aListingPickedFromTheMorePanelIsSentAndTheOtherMemberSeesIt() {
        JsonObject building = server.store.find("building", "id", 101);
        loggedInAs(1);
        // The picker lists buildings of the stored city, so it is set to building 101's city so
        // that building appears.
        SPUtils.putString("city_id", building.get("cityId").getAsString());
        ActivityController<GroupChatMessageActivity> controller = chat(1, 2);
        GroupChatMessageActivity mine = controller.get();
        click(mine.msgaddMore);
        click(mine.chatReleaseLl.findViewById(R.id.chat_click_housing));
        // The intent the panel started is built into a real activity here, since Robolectric only
        // records starts.
        HouseListActivity picker = Robolectric.buildActivity(HouseListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView list = picker.findViewById(R.id.house_list_pick_rv);
        waitFor("the buildings", () -> list.getAdapter().getItemCount() > 0);
        // Measuring and laying out at 1000 by 2000 pixels creates the row views, which a
        // RecyclerView does not have until it is laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Picks the row whose checkbox label starts with the building's name.
            if (((CheckBox) list.getChildAt(i).findViewById(R.id.house_pick_cb)).getText().toString().startsWith("锦绣江南")) {
                list.getChildAt(i).performClick();
            }
        }
        click(picker.findViewById(R.id.house_list_pick_sure));
        waitFor("the listing in my chat", () -> messages(mine).size() == 3);
        // The sender's chat is closed before the other account opens the same chat.
        controller.pause().stop().destroy();

        loggedInAs(2);
        GroupChatMessageActivity theirs = chat(1, 3).get();
        ChatMessageBean listing = messages(theirs).get(2);
        // A listing message's content is the building name, a newline and its areaAddress, and its
        // cover is the building's logo; the row shows that text and an image.
        assertEquals("锦绣江南\n" + building.get("areaAddress").getAsString(), listing.getContent());
        assertEquals(building.get("logo").getAsString(), listing.getCover());
        waitFor("its row", () -> theirs.recycleView.findViewHolderForAdapterPosition(2) != null);
        View row = theirs.recycleView.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(listing.getContent(), ((TextView) row.findViewById(R.id.chat_msg_text)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.chat_msg_image).getVisibility());
    }

    @Test
    public void aChatShowsItsLatestTwentyAndAPullLoadsTheEarlierOnes() throws Exception {
        // Adds 23 messages from account 2 to chat 1, with createTime rising by 1 per index so
        // later ones are newer.
        for (int i = 0; i < 23; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("chatId", 1);
            row.addProperty("accountId", 2);
            row.addProperty("msgType", 1);
            row.addProperty("content", "消息" + i);
            row.addProperty("createTime", 1718000000000L + i);
            server.store.insert("chatMessage", row);
        }
        loggedInAs(1);
        // Chat 1 now has 25 messages, 2 seeded plus 23; the first page holds the newest 20, oldest
        // first, so inserted indexes 3 to 22 appear.
        GroupChatMessageActivity activity = chat(1, 20).get();
        assertEquals("消息3", messages(activity).get(0).getContent());
        assertEquals("消息22", messages(activity).get(19).getContent());

        // The refresh listener is read from SwipeRefreshLayout's private field and called directly
        // instead of simulating a swipe.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.swipeRefresh)).onRefresh();
        // The pull adds the remaining 5, giving 25, with the oldest seeded message first and the
        // newest still last.
        waitFor("the earlier messages", () -> messages(activity).size() == 25);
        assertEquals("大家好，新盘本周开放看房", messages(activity).get(0).getContent());
        assertEquals("消息22", messages(activity).get(24).getContent());
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        loggedInAs(1);
        GroupChatMessageActivity activity = chat(1, 2).get();
        // Text made only of spaces counts as blank.
        activity.msgEd.setText("   ");
        click(activity.msgSend);
        waitForToast("不能发送空白消息");
        // Neither the server nor the list gains a message.
        assertEquals(2, server.store.where("chatMessage", "chatId", 1).size());
        assertEquals(2, messages(activity).size());
    }

    @Test
    public void withChatId1TheIdIsTheOtherAccountAndTheirPrivateChatOpens() {
        loggedInAs(1);
        // With CHATID set to 1, the id extra is read as the other account's id, so chat(2, 1)
        // opens the private chat with account 2, titled with that account's name, and it holds one
        // message.
        CommonManger.CHATID = 1;
        GroupChatMessageActivity activity = chat(2, 1).get();
        assertEquals("李娜", title(activity));
        // The activity resets CHATID to 0 once it is read.
        assertEquals(0, CommonManger.CHATID);
        send(activity, "在的，随时可以看");
        // The sent message is stored under chatId 2, bringing that chat to 2 rows.
        assertEquals(2, server.store.where("chatMessage", "chatId", 2).size());
    }

    @Test
    public void theBoardIsMyCompanysWithItsNotices() {
        loggedInAs(1);
        BBSActivity board = Robolectric.buildActivity(BBSActivity.class).setup().get();
        // Waits for both the title of account 1's company board and its one message.
        waitFor("the board", () -> "链城房产经纪有限公司论坛".equals(title(board)) && messages(board).size() == 1);
        // Account 1's board shows its notice panel with one notice.
        assertEquals(View.VISIBLE, board.mNoticeLL.getVisibility());
        assertEquals(1, board.mNoticeRecyclerView.getAdapter().getItemCount());
        send(board, "本周例会取消");

        loggedInAs(2);
        BBSActivity other = Robolectric.buildActivity(BBSActivity.class).setup().get();
        // Account 2 belongs to a different company, whose board has its own title and none of the
        // message sent above.
        waitFor("the other company's board", () -> "安居置业论坛".equals(title(other)));
        assertTrue(messages(other).isEmpty());
    }

    @Test
    public void aRecordedVideoIsSentOnceAfterTheMorePanelOpenedTwiceAndNotAfterTheChatCloses() throws Exception {
        loggedInAs(1);
        ActivityController<GroupChatMessageActivity> controller = chat(1, 2);
        GroupChatMessageActivity activity = controller.get();
        // Three clicks on the more button open the panel twice, and it ends visible.
        activity.msgaddMore.performClick();
        activity.msgaddMore.performClick();
        activity.msgaddMore.performClick();
        assertEquals(View.VISIBLE, activity.chatReleaseLl.getVisibility());

        File video = file("video.mp4");
        File cover = file("cover.jpg");
        // The video event is posted on the RxBus as the recorder would post it, with files that
        // exist.
        RxBus.getInstanceBus().post(new RxBusReleaseVideo(video.getPath(), cover.getPath()));
        waitFor("the video message", () -> stored(5) == 1);
        // settle gives a second upload time to arrive, so a count still at 1 shows the event was
        // handled once even though the panel opened twice.
        settle();
        assertEquals(1, stored(5));
        assertEquals(3, messages(activity).size());

        controller.pause().stop().destroy();
        // After the activity is destroyed, the same event must not add another stored video.
        RxBus.getInstanceBus().post(new RxBusReleaseVideo(video.getPath(), cover.getPath()));
        settle();
        assertEquals(1, stored(5));
    }

    private static File file(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes three bytes so each file exists and is not empty.
            out.write(new byte[]{1, 2, 3});
        }
        return file;
    }

    /** Lets a second upload, if one was started, reach the server. */
    private static void settle() throws InterruptedException {
        // 50 rounds of idling the main looper, each followed by a 20 ms sleep, add up to about one
        // second plus the looper's own work.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}

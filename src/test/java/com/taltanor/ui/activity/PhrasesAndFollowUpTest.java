/*
 * Robolectric tests of the saved-phrase list, its add/edit screen, the chat's phrase panel and the
 * customer follow-up form, each run as a logged-in account against the test server from
 * AppTestCase. The helpers chain in a fixed order: myPhrases builds the list and waits for its
 * rows, save fills and confirms the editor from whatever intent it is given, and rowAction taps a
 * laid-out row and then a button in the dialog that row opens. Each test checks both what the
 * screen shows and the rows left in server.store, so screen and server are judged together.
 */
package com.taltanor.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.google.gson.JsonObject;
import com.taltanor.R;
import com.taltanor.adapter.UsefulExpressionsAdapter;
import com.vallerex.network.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import lmy.com.utilslib.bean.child.UsefulExpressionsBean;

import static com.taltanor.ui.activity.ChatTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class PhrasesAndFollowUpTest extends AppTestCase {

    /**
     * getData is read again on every call, so each poll inside waitFor sees whatever the adapter
     * holds at that moment, including after a reload.
     */
    private static List<UsefulExpressionsBean> phrases(UsefulExpressionsActivity activity) {
        return activity.usefulExpressionsAdapter.getData();
    }

    /**
     * Blocks until the adapter holds exactly count phrases, because the rows arrive after setup
     * returns and a read made at once could see an empty list.
     */
    private static ActivityController<UsefulExpressionsActivity> myPhrases(int count) {
        ActivityController<UsefulExpressionsActivity> controller = Robolectric.buildActivity(UsefulExpressionsActivity.class).setup();
        waitFor(count + " phrases", () -> phrases(controller.get()).size() == count);
        return controller;
    }

    /** Types the text into the editor opened by the intent and confirms it. */
    private static AddUsefulExpressionsActivity save(Intent intent, String text) {
        // The caller supplies the intent, either the one the list started or a hand-built one, so
        // the same steps cover adding and editing.
        AddUsefulExpressionsActivity editor = Robolectric.buildActivity(AddUsefulExpressionsActivity.class, intent).setup().get();
        editor.inputEdt.setText(text);
        // right_tv is the editor's confirm control; the tap sends the text and, on success,
        // finishes the editor.
        click(editor.findViewById(R.id.right_tv));
        return editor;
    }

    /** Taps the row and picks the action of the dialog it opens. */
    private static void rowAction(UsefulExpressionsActivity list, int row, int action) {
        // getChildAt(row) returns a view only once more than row children are laid out, so this
        // wait keeps the click below from landing on null.
        waitFor("rows laid out", () -> list.recyclerView.getChildCount() > row);
        list.recyclerView.getChildAt(row).performClick();
        // The latest dialog is the one this row tap just opened; action is the id of a button
        // inside it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(action).performClick();
    }

    @Test
    public void aSavedPhraseAddedEditedAndDeletedShowsEachChange() {
        // Account 1 starts with two saved phrases, which is what myPhrases(2) waits for.
        loggedInAs(1);
        ActivityController<UsefulExpressionsActivity> controller = myPhrases(2);
        UsefulExpressionsActivity list = controller.get();

        click(list.findViewById(R.id.add_useful_express_tv));
        // The add tap launches the editor, and its intent is taken from the list's shadow and
        // handed to save.
        AddUsefulExpressionsActivity adder = save(shadowOf(list).getNextStartedActivity(), "明天上午有空看房吗？");
        waitFor("added", adder::isFinishing);
        // Cycling pause and resume makes the list load again, which is why three rows can be
        // awaited next.
        controller.pause().resume();
        waitFor("the new phrase shows", () -> phrases(list).size() == 3);
        // The new phrase is appended after the two existing ones, so it sits at index 2.
        assertEquals("明天上午有空看房吗？", phrases(list).get(2).getContent());

        rowAction(list, 2, R.id.useful_dialog_edit);
        Intent edit = shadowOf(list).getNextStartedActivity();
        // An edit intent carries "1" under "tag", which sets it apart from the add path.
        assertEquals("1", edit.getStringExtra("tag"));
        AddUsefulExpressionsActivity editor = save(edit, "明天下午有空看房吗？");
        waitFor("edited", editor::isFinishing);
        controller.pause().resume();
        waitFor("the edit shows", () -> "明天下午有空看房吗？".equals(phrases(list).get(2).getContent()));

        rowAction(list, 2, R.id.useful_dialog_delete);
        waitFor("the phrase is gone", () -> phrases(list).size() == 2);
        // Checks the server as well: after the delete, account 1 is back to its two original rows.
        assertEquals(2, server.store.where("groupTemp", "accountId", 1).size());
    }

    @Test
    public void aSixthPhraseIsRefusedByTheListAndByTheServer() {
        loggedInAs(1);
        // Three more rows on top of the account's two make five, the limit named in the toast.
        for (int i = 0; i < 3; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("accountId", 1);
            row.addProperty("content", "常用语" + i);
            server.store.insert("groupTemp", row);
        }
        UsefulExpressionsActivity list = myPhrases(5).get();
        click(list.findViewById(R.id.add_useful_express_tv));
        // The add tap is refused before any editor starts, so nothing is queued as the next
        // started activity.
        waitForToast("最多5条，不能再添加了哦");
        assertNull(shadowOf(list).getNextStartedActivity());

        // Clearing old toasts means the next waitForToast can only match a toast raised by the
        // editor.
        ShadowToast.reset();
        // Opens the editor directly with an empty "tag", bypassing the list's own check, so the
        // refusal seen here comes from the save itself: the editor stays open and the store keeps
        // five rows.
        AddUsefulExpressionsActivity adder = save(new Intent().putExtra("tag", ""), "第六条");
        waitForToast("最多5条，不能再添加了哦");
        assertFalse(adder.isFinishing());
        assertEquals(5, server.store.where("groupTemp", "accountId", 1).size());
    }

    @Test
    public void theChatsPhrasePanelListsMyPhrasesFillsTheInputAndOpensTheirEditor() {
        loggedInAs(1);
        // Extra "id" 1 selects the group chat that is opened.
        GroupChatMessageActivity chat = Robolectric.buildActivity(GroupChatMessageActivity.class, new Intent().putExtra("id", 1)).setup().get();
        click(chat.findViewById(R.id.msg_add_face));
        // The msg_add_face tap shows the phrase panel.
        assertEquals(View.VISIBLE, chat.usefulExpressionsLl.getVisibility());
        UsefulExpressionsAdapter adapter = (UsefulExpressionsAdapter) chat.usefulRecycleView.getAdapter();
        // Waits on both the data and the laid-out children, because the click below needs row
        // views, not only data.
        waitFor("my phrases", () -> adapter.getData().size() == 2 && chat.usefulRecycleView.getChildCount() == 2);
        chat.usefulRecycleView.getChildAt(1).performClick();
        // Tapping the second phrase copies its text into the message box.
        assertEquals("房源信息已发您，请查收", chat.msgEd.getText().toString());

        click(chat.findViewById(R.id.user_defined_tv));
        // user_defined_tv leads from the chat panel to the full phrase list.
        assertEquals(UsefulExpressionsActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFollowUpWithAPictureIsStoredWithIt() throws Exception {
        loggedInAs(1);
        // Extra "id" 7 is the customer; the other follow-up test reads it back as customerId.
        FollowCustomerActivity activity = Robolectric.buildActivity(FollowCustomerActivity.class, new Intent().putExtra("id", 7)).setup().get();
        File picture = new File(activity.getCacheDir(), "room.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes a real 40 by 30 PNG, so the upload has actual bytes to compare against.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The placeholder drawable is kept so the wait below can tell the picked picture from it.
        Object add = activity.icon.getDrawable();
        click(activity.icon);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Answers the pick request the way a gallery would, with the file's Uri as the result
        // data.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals(View.VISIBLE, activity.iconClear.getVisibility());
        // The clear button shows at once, but the picture loads later, so it is awaited.
        waitFor("the picture shows", () -> activity.icon.getDrawable() != null && activity.icon.getDrawable() != add);

        activity.inputEdt.setText("客户看了样板间");
        click(activity.findViewById(R.id.follow_up_affirm));
        waitFor("stored", activity::isFinishing);
        // The stored "image" value is an openable URL; the length of the bytes read from it is
        // compared with the file's length.
        String image = server.store.table("followUp").get(0).get("image").getAsString();
        try (InputStream uploaded = new URL(image).openStream()) {
            assertEquals(picture.length(), okio.Okio.buffer(okio.Okio.source(uploaded)).readByteArray().length);
        }
    }

    @Test
    public void aFollowUpIsStoredAndAnEmptyOneRefused() {
        loggedInAs(1);
        FollowCustomerActivity activity = Robolectric.buildActivity(FollowCustomerActivity.class, new Intent().putExtra("id", 7)).setup().get();
        click(activity.findViewById(R.id.follow_up_affirm));
        // Confirming with nothing typed is refused with a toast and stores nothing.
        waitForToast("请填写跟进内容");

        activity.inputEdt.setText("客户周末带家人再看一次");
        // The counter shows characters typed out of 200; this 11-character text gives "11/200".
        assertEquals("11/200", activity.inputNubTv.getText().toString());
        // Tapping sceneTv picks the follow type that is stored as 2 below.
        click(activity.sceneTv);
        click(activity.findViewById(R.id.follow_up_affirm));
        waitFor("stored", activity::isFinishing);
        assertEquals("跟进成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> rows = server.store.table("followUp");
        assertEquals(1, rows.size());
        // customerId comes from the "id" extra the activity was started with.
        assertEquals(7, rows.get(0).get("customerId").getAsInt());
        assertEquals(2, rows.get(0).get("followType").getAsInt());
        assertEquals("客户周末带家人再看一次", rows.get(0).get("content").getAsString());
    }
}

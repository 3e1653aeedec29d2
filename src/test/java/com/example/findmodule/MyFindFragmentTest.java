/*
 * A Robolectric test that signs in as account 2, attaches MyFindFragment to a bare
 * FragmentActivity and checks the rendered post rows against the test server's data. It waits for
 * the list to load and reads the top row. It then scrolls to position 2 and checks a post's
 * author, tag, like state and count, comment count and first reply.
 */
package com.example.findmodule;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.vallerex.network.app.AppTestCase;
import com.vallerex.network.child.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class MyFindFragmentTest extends AppTestCase {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsThePostsNewestFirstWithLikesAndComments() {
        loggedInAs(2);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyFindFragment fragment = new MyFindFragment();
        // commitNow attaches the fragment synchronously, so getView is non-null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.find_recycler_view);
        // Posts load asynchronously, so this waits until the adapter reports four rows and row 0
        // has a view holder.
        waitFor("the posts", () -> list.findViewHolderForAdapterPosition(0) != null && list.getAdapter().getItemCount() == 4);
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("陈静", text(newest, R.id.dynamic_item_user_identity));
        assertEquals("点赞(0)", text(newest, R.id.dynamic_item_praise_number));

        // Scrolling first makes the list lay out position 2, whose holder may not exist before
        // that.
        list.scrollToPosition(2);
        waitFor("the first post", () -> list.findViewHolderForAdapterPosition(2) != null);
        View first = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("张明", text(first, R.id.dynamic_item_user_identity));
        assertEquals("万科城", text(first, R.id.dynamic_item_user_tag));
        // The liked form of the label shows that account 2 has liked this post, with one like in
        // total.
        assertEquals("已点赞(1)", text(first, R.id.dynamic_item_praise_number));
        assertEquals("评论(2)", text(first, R.id.dynamic_item_comment));
        assertEquals("王磊：已私信发给你了", text(first, R.id.dynamic_item_reply));
    }
}

/*
 * Follows a photo tap from the dynamics list into the full-screen viewer. The test opens dynamic
 * 101, taps the second of the three photos in the first item's grid, and builds the viewer from
 * the intent that tap sent. The counter shows page index plus one over the total and follows the
 * pager as it moves.
 */
package com.vallerex.network.child.photoview;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.vallerex.network.app.AppTestCase;
import com.vallerex.network.child.R;
import com.vallerex.network.child.dynamic.activity.DynamicActivity;
import com.vallerex.network.child.dynamic.activity.DynamicActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class LargerImageActivityTest extends AppTestCase {

    @Test
    public void tappedPhotoOpensFullScreenShowingNOfTotalAndSwipes() {
        DynamicActivity dynamics = DynamicActivityTest.open(101);
        RecyclerView list = dynamics.findViewById(R.id.recycle_view);
        RecyclerView grid = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.dynamic_item_user_rv);
        // The grid's photo views are created asynchronously, so the test waits for all three
        // before tapping one.
        waitFor("3 photos", () -> grid.getChildCount() == 3);
        // Tapping child 1 makes the viewer start at index 1.
        grid.getChildAt(1).performClick();

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // the seed's photos are given as addresses on the server
        assertEquals(server.url() + "img/dyn_17_2.jpg", intent.getStringArrayListExtra("imgPath").get(1));
        LargerImageActivity viewer = Robolectric.buildActivity(LargerImageActivity.class, intent).setup().get();
        TextView number = viewer.findViewById(R.id.tv_num);
        ViewPager pager = viewer.findViewById(R.id.viewpager);
        // Index 1 plus one over 3 photos gives "2/3".
        assertEquals("2/3", number.getText().toString());
        assertEquals(1, pager.getCurrentItem());

        // Each page change updates the counter at once, for example index 2 gives "3/3".
        pager.setCurrentItem(2);
        assertEquals("3/3", number.getText().toString());
        pager.setCurrentItem(0);
        assertEquals("1/3", number.getText().toString());
    }
}

package details.ui;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.model_housing_details.R;
import com.vallerex.network.app.AppTestCase;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the details page's tests.
 */
public abstract class DetailsTestCase extends AppTestCase {

    /** ARouter keeps the application of the first test it ran in; it starts screens from this test's. */
    @Before
    public void routeFromThisApplication() throws Exception {
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"),
                "mContext", RuntimeEnvironment.getApplication());
    }

    protected static HousingDetailsActivity2 open(int id) {
        return open(new Intent().putExtra("id", id).putExtra("housesTitle", ""));
    }

    /** The details page started with this intent (as a list's row starts it), with its rows shown. */
    public static HousingDetailsActivity2 open(Intent intent) {
        HousingDetailsActivity2 activity = Robolectric.buildActivity(HousingDetailsActivity2.class, intent).setup().get();
        waitFor("the rows", () -> rows(activity).getChildCount() == 16);
        return activity;
    }

    /** The building's name and price at the top of the page. */
    public static String banner(HousingDetailsActivity2 activity) {
        View top = rows(activity).getChildAt(0);
        return text(top, R.id.de_banner_name) + " " + text(top, R.id.de_banner_price);
    }

    protected static LinearLayout rows(HousingDetailsActivity2 activity) {
        return activity.findViewById(R.id.add_lin);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void click(View view) {
        waitFor("clicks enabled", () -> true);
        view.performClick();
    }

    /** Taps the action of row i (订阅, 领取, 查看 ...). */
    protected static void rowAction(HousingDetailsActivity2 activity, int i) {
        click(rows(activity).getChildAt(i).findViewById(R.id.de_row_more));
    }

    protected static <T extends Dialog> T dialog(Class<T> type) {
        waitFor(type.getSimpleName(), () -> type.isInstance(ShadowDialog.getLatestDialog()));
        return type.cast(ShadowDialog.getLatestDialog());
    }

    protected static View item(RecyclerView list, int position) {
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The activity the app started next (ARouter starts it after its interceptors, on another thread). */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        waitFor("an activity to start", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

}

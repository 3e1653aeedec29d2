package com.valdalia;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.valdalia.adapter.CitySortAdapter;
import com.valdalia.ui.activity.HomeCityActivity;

import static com.vallerex.network.app.AppTestCase.waitFor;

/** Steps the home tests share. */
public final class HomeTests {
    private HomeTests() {
    }

    /** The row at this adapter position, after laying the list out. */
    public static View row(RecyclerView list, int position) {
        int w = View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY);
        list.measure(w, View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the city of that name in the city list once it has loaded. */
    public static void pickCity(HomeCityActivity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.home_search_recycle);
        CitySortAdapter adapter = (CitySortAdapter) list.getAdapter();
        waitFor("cities", () -> !adapter.getData().isEmpty());
        int i = 0;
        while (!adapter.getData().get(i).getName().equals(name)) {
            i++;
        }
        row(list, i + adapter.getHeaderLayoutCount()).performClick();
    }

    /** A finger drawn up the view, far enough to load more. */
    public static void pullUp(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 100, 0));
    }
}

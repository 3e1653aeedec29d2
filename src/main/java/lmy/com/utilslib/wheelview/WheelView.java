/*
 * Draws a vertical list of labels from a FindProvinceAdapter, with the selected row in the middle
 * and dividers around it. A drag moves the labels by the finger's offset. On release the offset is
 * rounded to whole rows and passed to scroll. scroll tells listeners it has started, moves the
 * selection with clamping, then tells them it has finished, all synchronously and without
 * animation.
 */
package lmy.com.utilslib.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import lmy.com.utilslib.wheelview.adapter.FindProvinceAdapter;

/**
 * 滚轮选择器：五行可见，中间一行为选中项；拖动后停在最近的一行
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private FindProvinceAdapter adapter;
    private int currentItem;
    /**
     * Vertical drag distance in pixels since the press, added to every label's y while drawing; a
     * positive value means the finger moved down.
     */
    private float offset;
    private float lastY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setViewAdapter(FindProvinceAdapter adapter) {
        this.adapter = adapter;
        // Keeps the selection within the new adapter: with currentItem 7 and 3 items it becomes
        // min(7, 2) = 2; with no items it becomes 0.
        currentItem = Math.min(currentItem, Math.max(count() - 1, 0));
        invalidate();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        // Clamped to the range 0 to count-1; with no items, count()-1 is -1 and the result is 0.
        currentItem = Math.max(0, Math.min(index, count() - 1));
        offset = 0;
        invalidate();
    }

    /** 滚动 itemsToScroll 行并通知滚动结束 */
    public void scroll(int itemsToScroll, int time) {
        for (OnWheelScrollListener listener : scrollingListeners) {
            listener.onScrollingStarted(this);
        }
        setCurrentItem(currentItem + itemsToScroll);
        for (OnWheelScrollListener listener : scrollingListeners) {
            listener.onScrollingFinished(this);
        }
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        // In a view 500 pixels tall, each row is 100 pixels.
        return getHeight() / (float) VISIBLE_ITEMS;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Returning true on DOWN is what makes the view receive the MOVE and UP events
                // that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Dragging up moves to later items: with rows 100 pixels tall, an offset of -160
                // gives round(1.6) = 2, so the selection moves 2 rows down the list; a drag under
                // half a row rounds to 0 and snaps back.
                int rows = Math.round(-offset / itemHeight());
                offset = 0;
                scroll(rows, 0);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        paint.setTextSize(h * 0.45f);
        // VISIBLE_ITEMS / 2 is 2, so i runs from -3 to 3: the five visible rows plus one beyond
        // each edge, which a drag can slide into view.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= count()) {
                continue;
            }
            // The middle row, where i == 0, is the selected item and is drawn darker.
            paint.setColor(i == 0 ? Color.parseColor("#333333") : Color.parseColor("#AAAAAA"));
            // Baseline of row i is the view centre plus i rows plus the drag offset; the extra
            // 0.15 of a row lowers the baseline so text 0.45 of a row tall sits near the middle of
            // its row.
            float y = getHeight() / 2f + i * h + offset + h * 0.15f;
            canvas.drawText(String.valueOf(adapter.getItemText(index)), getWidth() / 2f, y, paint);
        }
        paint.setColor(Color.parseColor("#EEEEEE"));
        // The two lines bound the middle row, half a row above and half a row below the centre.
        canvas.drawLine(0, getHeight() / 2f - h / 2, getWidth(), getHeight() / 2f - h / 2, paint);
        canvas.drawLine(0, getHeight() / 2f + h / 2, getWidth(), getHeight() / 2f + h / 2, paint);
    }
}

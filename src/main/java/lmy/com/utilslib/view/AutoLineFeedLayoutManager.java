/*
 * Lays RecyclerView items out left to right and starts a new row when the next item would cross
 * the right padding edge, like a flow of tags. Each layout pass detaches all views and places
 * every item from the first one. Auto-measure is on, so the RecyclerView sizes itself by running
 * this layout, and its height wraps the rows.
 */
package lmy.com.utilslib.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 自动换行的 LayoutManager（标签流式排列）
 */
public class AutoLineFeedLayoutManager extends RecyclerView.LayoutManager {

    public AutoLineFeedLayoutManager(Context context, boolean isAutoMeasure) {
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrapping first means each pass starts from an empty layout, and the views for all
        // positions come back from the recycler.
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            // The x > 0 check keeps an item wider than the row on a row of its own instead of
            // wrapping before it. With width 300 and items of 120, 120 and 100, the third starts
            // at x=240. Since 340 > 300, it moves to x=0 on the next row.
            if (x > 0 && x + w > width) {
                x = 0;
                y += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(view, getPaddingLeft() + x, getPaddingTop() + y,
                    getPaddingLeft() + x + w, getPaddingTop() + y + h);
            x += w;
            // A row is as tall as its tallest item, so the next row starts below that item.
            lineHeight = Math.max(lineHeight, h);
        }
    }
}

/*
 * Gives every item the same fixed insets on all four sides, taken as pixels.
 */
package lmy.com.utilslib.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项四周留白（左、上、右、下）
 */
public class SpaceItemFourDecoration extends RecyclerView.ItemDecoration {
    private final int left, top, right, bottom;

    public SpaceItemFourDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The same insets go to every item, so offsets add up between neighbours. With top 10 and
        // bottom 10, two stacked items sit 20 px apart.
        outRect.set(left, top, right, bottom);
    }
}

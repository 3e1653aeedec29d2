/*
 * A RecyclerView whose own touch handling is switched off while a flag set by setOpenClose is on.
 * While the flag is on, it neither intercepts nor consumes gestures, so events stay with its
 * children.
 */
package lmy.com.utilslib.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 列表：其中的筛选菜单展开时（setOpenClose(1)）列表不滚动，手势留给菜单的选项
 */
public class MyRecyclerView extends RecyclerView {
    private boolean open;

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** 1 展开，-1 收起 */
    public void setOpenClose(int state) {
        // Only 1 turns blocking on; any other value turns it off, not just -1.
        open = state == 1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Returning false here leaves the gesture with the child views instead of letting the list
        // take it for a scroll.
        return !open && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return !open && super.onTouchEvent(e);
    }
}

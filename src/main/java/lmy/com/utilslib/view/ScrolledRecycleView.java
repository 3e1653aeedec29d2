/*
 * Moves its content 2 px left every 30 ms through a Runnable that reposts itself on the view's
 * handler while moving is true. It jumps back to the first item once it cannot scroll further.
 * startMove, pauseMove and destroy each remove any queued run before doing anything else.
 */
package lmy.com.utilslib.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 自动横向滚动的列表（热门活动）：startMove 开始，pauseMove 暂停，滚到头后回到开头
 */
public class ScrolledRecycleView extends RecyclerView {
    private static final long INTERVAL = 30;
    private boolean moving;
    /**
     * moving is checked first, so a run already queued when pauseMove was called stops without
     * posting again.
     */
    private final Runnable move = new Runnable() {
        @Override
        public void run() {
            if (!moving) {
                return;
            }
            // canScrollHorizontally(1) is false at the right end, or when the content fits, and
            // the list then jumps to position 0. At 2 px every 30 ms this is about 67 px per
            // second.
            if (canScrollHorizontally(1)) {
                scrollBy(2, 0);
            } else {
                scrollToPosition(0);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public ScrolledRecycleView(Context context) {
        super(context);
    }

    public ScrolledRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void startMove() {
        // Removing any queued run first means two startMove calls in a row still drive only one
        // loop, not one at double speed.
        pauseMove();
        moving = true;
        postDelayed(move, INTERVAL);
    }

    public void pauseMove() {
        moving = false;
        removeCallbacks(move);
    }

    public void destroy() {
        pauseMove();
        setAdapter(null);
    }
}

/*
 * Tells one optional listener when vertical scrolling reaches the top or the bottom, checked on
 * every scroll change.
 */
package lmy.com.utilslib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 滚到顶部、底部时回调的 ScrollView
 */
public class CustomScrollView extends ScrollView {
    private OnScrollChangeListener listener;

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Changes with no vertical movement are ignored, such as purely horizontal ones.
        if (listener == null || t == oldt) {
            return;
        }
        // At the top t is 0. The bottom is reached when t plus the visible height covers the
        // child's measured height: a 2000 px child in an 800 px view is at the end when t is 1200.
        if (t == 0) {
            listener.onScrollToStart();
        } else if (getChildCount() > 0 && t + getHeight() >= getChildAt(0).getMeasuredHeight()) {
            listener.onScrollToEnd();
        }
    }

    public interface OnScrollChangeListener {
        void onScrollToStart();

        void onScrollToEnd();
    }
}

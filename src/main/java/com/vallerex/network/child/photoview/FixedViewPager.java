/*
 * A ViewPager for the image viewer that swallows IllegalArgumentException while deciding whether
 * to intercept a touch.
 */
package com.vallerex.network.child.photoview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 看大图的 ViewPager：多指缩放时 ViewPager 会抛 IllegalArgumentException，这里忽略它
 */
public class FixedViewPager extends ViewPager {
    public FixedViewPager(Context context) {
        super(context);
    }

    public FixedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false means the pager does not intercept this event, so it goes on to the
            // child view, such as a zooming photo.
            return false;
        }
    }
}

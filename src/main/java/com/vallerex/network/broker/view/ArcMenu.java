/*
 * Lays out child 0 as a button near the bottom center and places the other children on a half
 * circle above it. Button taps toggle the other children between shown and hidden. addView gives
 * each child a click listener, and onLayout places the children. toggle flips the shared open
 * flag, sets each item's visibility and notifies every change listener. Layout treats child 0 as
 * the button, so it expects at least one child.
 */
package com.vallerex.network.broker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Quick menu: the first child is the round button at the bottom, the other children stand on an arc
 * above it. The menu opens with its items shown; the button closes it. An item tap reports the
 * item's child index.
 */
public class ArcMenu extends ViewGroup {
    private final List<OnChangeListener> changeListeners = new ArrayList<>();
    private OnItemClicklistener onItemClickListener;
    /**
     * Starts as true to match children, which are visible when added, so the first button tap
     * hides the items.
     */
    private boolean open = true;

    public ArcMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addChangeClick(OnChangeListener listener) {
        changeListeners.add(listener);
    }

    public void setOnItemClickListener(OnItemClicklistener listener) {
        onItemClickListener = listener;
    }

    private void toggle() {
        open = !open;
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(open ? VISIBLE : GONE);
        }
        for (OnChangeListener listener : changeListeners) {
            listener.onChange(open);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured unconstrained, so each one lays out at its own wanted size.
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int centerX = (r - l) / 2;
        View button = getChildAt(0);
        // The button's top sits one and a half button heights above the bottom, which leaves half
        // a button of space below it.
        int buttonTop = b - t - button.getMeasuredHeight() - button.getMeasuredHeight() / 2;
        button.layout(centerX - button.getMeasuredWidth() / 2, buttonTop, centerX + button.getMeasuredWidth() / 2, buttonTop + button.getMeasuredHeight());
        int items = getChildCount() - 1;
        // Example: with width 600, height 800 and a 100x100 button, centerX is 300, buttonTop is
        // 650 and the radius is min(300, 650) * 0.8 = 240.
        double radius = Math.min(centerX, buttonTop) * 0.8;
        for (int i = 1; i <= items; i++) {
            View child = getChildAt(i);
            // Items spread evenly from angle 0 on the left to pi on the right. With three items
            // and the numbers above, their centers land at (60, 650), (300, 410) and (540, 650). A
            // single item goes straight up.
            double angle = items == 1 ? Math.PI / 2 : Math.PI * (i - 1) / (items - 1);
            int x = (int) (centerX - radius * Math.cos(angle));
            int y = (int) (buttonTop - radius * Math.sin(angle));
            child.layout(x - child.getMeasuredWidth() / 2, y - child.getMeasuredHeight() / 2,
                    x + child.getMeasuredWidth() / 2, y + child.getMeasuredHeight() / 2);
        }
    }

    @Override
    public void addView(View child, int index, LayoutParams params) {
        // The other addView overloads and XML inflation all reach this method, so every child gets
        // this listener. It replaces any click listener the child had before.
        super.addView(child, index, params);
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is looked up at click time, so it stays correct if children move.
                int pos = indexOfChild(v);
                if (pos == 0) {
                    toggle();
                } else if (onItemClickListener != null) {
                    onItemClickListener.onClick(v, pos);
                }
            }
        });
    }

    public interface OnChangeListener {
        void onChange(boolean open);
    }

    public interface OnItemClicklistener {
        void onClick(View view, int pos);
    }
}

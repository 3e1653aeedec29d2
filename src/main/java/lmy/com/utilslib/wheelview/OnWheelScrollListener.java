/*
 * Callbacks that WheelView.scroll makes before and after it changes the selected row.
 */
package lmy.com.utilslib.wheelview;

public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}

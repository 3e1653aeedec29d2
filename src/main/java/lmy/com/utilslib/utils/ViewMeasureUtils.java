/*
 * Gives one shared instance that measures a view's natural height on demand.
 */
package lmy.com.utilslib.utils;

import android.view.View;

/**
 * 在布局之前量出控件的高度
 */
public class ViewMeasureUtils {
    private static final ViewMeasureUtils INSTANCE = new ViewMeasureUtils();

    public static ViewMeasureUtils getInstance() {
        return INSTANCE;
    }

    public int getViewHeight(View view) {
        // UNSPECIFIED in both directions lets the view take its content size with no parent limit.
        // The measured size stays until the next layout pass measures it again.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredHeight();
    }
}

/*
 * Reads the status bar height in pixels from the platform's own dimension resource.
 */
package lmy.com.utilslib.utils;

import android.app.Activity;

/**
 * 状态栏高度
 */
public class StatusBarUtil {
    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is not found, so the method then reports 0 and
        // does not throw.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}

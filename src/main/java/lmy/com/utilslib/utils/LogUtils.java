/*
 * Thin wrappers over android.util.Log under one fixed tag. d logs at debug level; e and el both
 * log at error level.
 */
package lmy.com.utilslib.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "broker";

    public static void d(String msg) {
        // String.valueOf turns a null message into the text "null".
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void el(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}

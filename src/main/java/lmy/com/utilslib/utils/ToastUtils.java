/*
 * Shows short or long toasts through the context that InitApplication.getContext returns, so
 * callers need no Activity. Both public methods go through show.
 */
package lmy.com.utilslib.utils;

import android.text.TextUtils;
import android.widget.Toast;

import lmy.com.utilslib.app.InitApplication;

public class ToastUtils {
    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(String msg, int duration) {
        // A null or empty message is dropped silently and no toast appears.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(InitApplication.getContext(), msg, duration).show();
        }
    }
}

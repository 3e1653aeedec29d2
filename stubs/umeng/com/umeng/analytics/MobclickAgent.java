// Stand-in for UMeng's analytics SDK (com.umeng.analytics), which is not served: page statistics go to
// another machine's service, so nothing is recorded.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}

// Stand-in for the JPush SDK (cn.jpush.android), which is not served. Push is a service of other
// machines that this device does not reach: setting an alias does nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private JPushInterface() {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }
}

// Stand-in for the Getui push SDK (com.igexin.sdk), which is not served. Push is a service of other
// machines that this device does not reach: nothing is registered or bound, and no message arrives.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public <T extends Service> void initialize(Context context, Class<T> userServiceClass) {
    }

    public <T extends GTIntentService> void registerPushIntentService(Context context, Class<T> userIntentService) {
    }

    // false: no alias was bound, there is no push service to bind it with
    public boolean bindAlias(Context context, String alias) {
        return false;
    }
}

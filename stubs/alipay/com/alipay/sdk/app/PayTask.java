// Stand-in for the Alipay SDK (com.alipay.sdk), which is not served. Payment is a service of other
// machines, and no Alipay client is on this device: every payment answers unpaid, as cancelled (6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "支付宝客户端未安装");
        result.put("result", "");
        return result;
    }
}

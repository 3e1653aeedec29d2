/*
 * Parsed order response: an order number, the order string passed to Alipay, and the WeChat Pay
 * request fields exposed through getters.
 */
package lmy.com.utilslib.listener.pay;

import com.google.gson.annotations.SerializedName;

/**
 * 下单结果：微信支付参数或支付宝订单串
 */
public class PayBean {
    private String orderNo;
    /**
     * Public with no getter, unlike the other fields; read directly by callers.
     */
    public String zfbResultStr;
    private String appid;
    /**
     * The JSON key "package" is a Java keyword, so Gson maps it onto package_.
     */
    @SerializedName("package")
    private String package_;
    private String mch_id;
    private String prepay_id;
    private String timestamp;
    private String nonce_str;
    private String sign;

    public String getOrderNo() {
        return orderNo;
    }

    public String getAppid() {
        return appid;
    }

    public String getPackage_() {
        return package_;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getSign() {
        return sign;
    }
}

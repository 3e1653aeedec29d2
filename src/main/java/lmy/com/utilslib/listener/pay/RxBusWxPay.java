/*
 * Event carrying only whether a WeChat payment succeeded.
 */
package lmy.com.utilslib.listener.pay;

/**
 * 微信支付结果，由 wxapi.WXPayEntryActivity 发出
 */
public class RxBusWxPay {
    public boolean isPaySuccess;

    public RxBusWxPay(boolean isPaySuccess) {
        this.isPaySuccess = isPaySuccess;
    }
}

/*
 * Starts a WeChat Pay request. wxPay takes the app id and signed order fields from the listener,
 * registers the app with the WeChat API and sends a PayReq to the installed client. A missing
 * client or a rejected send shows a toast. The payment result does not come back through this
 * class.
 */
package lmy.com.utilslib.listener.pay;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import lmy.com.utilslib.utils.ToastUtils;

/**
 * 微信支付：把下单参数交给微信客户端，结果由 wxapi.WXPayEntryActivity 以 RxBusWxPay 发出
 */
public class PublicWatchPay {
    /** 最近一次支付使用的微信 appId，回调页用它接收结果 */
    public static String appId;

    public void wxPay(OnPublicWatchPayListener listener) {
        // Stored statically before any check, so the result screen can read the same app id for
        // this attempt.
        appId = listener.getAppId();
        IWXAPI api = WXAPIFactory.createWXAPI(listener.context(), appId);
        api.registerApp(appId);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShortToast("请先安装微信客户端");
            return;
        }
        PayReq req = new PayReq();
        req.appId = appId;
        // WeChat's partnerId field is filled from the merchant id.
        req.partnerId = listener.getMch_id();
        req.prepayId = listener.getPrepay_id();
        req.packageValue = listener.getPackage_();
        req.nonceStr = listener.getNonce_str();
        req.timeStamp = listener.getTimestamp();
        req.sign = listener.getSign();
        // A true result only means the request was handed to the client, not that payment
        // succeeded.
        if (!api.sendReq(req)) {
            ToastUtils.showShortToast("微信支付启动失败");
        }
    }

    public interface OnPublicWatchPayListener {
        Context context();

        String getAppId();

        String getPackage_();

        String getMch_id();

        String getPrepay_id();

        String getTimestamp();

        String getNonce_str();

        String getSign();
    }
}

/*
 * Callback for HttpUtil.toSubscribe. Subclasses must handle success; failures are logged and shown
 * as a generic toast unless onError is overridden.
 */
package lmy.com.utilslib.net.other;

import lmy.com.utilslib.utils.LogUtils;
import lmy.com.utilslib.utils.ToastUtils;

/**
 * 不带进度框的请求回调，收到完整的返回结构
 */
public abstract class CallRequest<T> {
    public abstract void onSuccess(T t);

    public void onError(Throwable e) {
        LogUtils.e("request error: " + e);
        ToastUtils.showShortToast("网络异常，请稍后重试");
    }
}

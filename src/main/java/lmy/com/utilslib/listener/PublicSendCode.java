/*
 * Requests an SMS verification code for a phone number. code builds a JSON body with the phone, an
 * MD5 signature of the fixed prefix plus the phone, and an app type, then posts it through
 * Api.getSmsCodeByKey and subscribes via HttpUtil. The caller's listener hears only about failure,
 * either a result code other than 1 or a transport error, while success just shows a toast.
 */
package lmy.com.utilslib.listener;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.net.other.CallRequest;
import lmy.com.utilslib.utils.LogUtils;
import lmy.com.utilslib.utils.MD5Util;
import lmy.com.utilslib.utils.ToastUtils;

//发送验证码
public class PublicSendCode {
    public void code(final PublicSendCode.OnPublicSendCodeListener onPublicSendCodeListener, String mobileNo, String name) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone", mobileNo);
        //md5(Jrfw+手机号)
        paramsMap.put("verificationCode", MD5Util.encrypt("Jrfw" + mobileNo));
        paramsMap.put("appType", "1");
        Gson gson = new Gson();
        // Gson writes the map in HashMap iteration order, so key order in the JSON need not match
        // the put order above.
        String strEntity = gson.toJson(paramsMap);
        Observable<BaseHttpResult> observable = Api.getDefault().getSmsCodeByKey(Api.postJson(strEntity));
        LogUtils.d("json=" + strEntity);
        HttpUtil.getInstance().toSubscribe(observable, new CallRequest<BaseHttpResult>() {
            @Override
            public void onSuccess(BaseHttpResult baseHttpResult) {
                // A code of 1 counts as sent; any other value, e.g. 0, shows the server's msg and
                // fires onCodeErr.
                if (baseHttpResult.code == 1) {
                    ToastUtils.showLongToast("发送成功");
                } else {
                    ToastUtils.showShortToast(baseHttpResult.msg);
                    onPublicSendCodeListener.onCodeErr();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The listener is notified before super.onError runs the shared CallRequest error
                // handling.
                onPublicSendCodeListener.onCodeErr();
                super.onError(e);
            }
        });
    }

    public interface OnPublicSendCodeListener {
        void onCodeErr();
    }
}

/*
 * Runs Alipay's blocking payV2 call on an IO thread and handles the result map on the main thread.
 * It calls onPaySuccess when resultStatus is "9000" and onPayCancel for any other or missing
 * status. setOnPublicZhiPayListener must be called before zhiPay.
 */
package lmy.com.utilslib.listener.pay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * 支付宝支付：在子线程调起支付宝，resultStatus 9000 为支付成功，结果回到主线程
 */
public class PublicZhiPay {
    private OnPublicZhiPayListener listener;

    public void setOnPublicZhiPayListener(OnPublicZhiPayListener listener) {
        this.listener = listener;
    }

    public void zhiPay() {
        // The activity and order string are read on the calling thread before the background call
        // starts.
        final Activity activity = listener.context();
        final String orderInfo = listener.zfbResultStr();
        Observable.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() {
                // payV2 blocks until the Alipay flow returns, so it runs off the main thread; true
                // asks it to show its loading indicator.
                return new PayTask(activity).payV2(orderInfo, true);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> result) {
                        // A missing resultStatus compares unequal to "9000", so it also goes to
                        // onPayCancel.
                        if ("9000".equals(result.get("resultStatus"))) {
                            listener.onPaySuccess();
                        } else {
                            listener.onPayCancel();
                        }
                    }
                });
    }

    public interface OnPublicZhiPayListener {
        void onPaySuccess();

        void onPayCancel();

        Activity context();

        String zfbResultStr();
    }
}

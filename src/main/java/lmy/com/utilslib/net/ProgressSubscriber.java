/*
 * Observer that HttpUtil.Builder.subscriber attaches. The dialog it may show is closed by
 * whichever callback arrives first, and subclasses supply only onLoadSuccess and onLoadError.
 */
package lmy.com.utilslib.net;

import android.app.ProgressDialog;
import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.utils.LogUtils;
import lmy.com.utilslib.utils.ToastUtils;

/**
 * 请求回调：code 为 1 时交出 content，否则提示服务器的 msg 并回调 onLoadError
 */
public abstract class ProgressSubscriber<T> implements Observer<BaseHttpResult<T>> {
    private ProgressDialog dialog;

    /**
     * Package-private, so only HttpUtil.Builder in this package opens the dialog;
     * setCancelable(false) stops the back key from closing it before a callback does.
     */
    void showProgress(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseHttpResult<T> result) {
        dismiss();
        if (result.isSuccess()) {
            onLoadSuccess(result.content);
        } else {
            ToastUtils.showShortToast(result.msg);
            onLoadError(result.msg);
        }
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        LogUtils.e("request error: " + e);
        ToastUtils.showShortToast("网络异常，请稍后重试");
        // A transport or parsing failure also ends in onLoadError, passing the exception message,
        // which may be null.
        onLoadError(e.getMessage());
    }

    @Override
    public void onComplete() {
        dismiss();
    }

    /**
     * Clearing the field makes repeated calls harmless, e.g. onNext followed by onComplete for one
     * response.
     */
    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    protected abstract void onLoadSuccess(T t);

    protected abstract void onLoadError(String msg);
}

/*
 * Runs server calls off the main thread and delivers their results on it, in two ways. toSubscribe
 * hands each emitted value or error straight to a CallRequest. The Builder, taken fresh from the
 * shared instance, collects an observable, an optional lifecycle transformer and an optional
 * progress dialog setting. subscriber then applies them in that order and attaches a
 * ProgressSubscriber, which checks the server code. create must be called before subscriber,
 * because subscriber reads the stored observable.
 */
package lmy.com.utilslib.net;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.net.other.CallRequest;

/**
 * 网络请求：在 io 线程请求，主线程回调
 */
public class HttpUtil {
    private static final HttpUtil INSTANCE = new HttpUtil();

    public static HttpUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Each call makes a new Builder, so settings from one request never carry into the next.
     */
    public Builder getBuilder() {
        return new Builder();
    }

    /** 不经过 code 判断，直接收到完整返回结构 */
    public <T> void toSubscribe(Observable<T> observable, final CallRequest<T> callRequest) {
        // Unlike Builder.subscriber, this path applies no lifecycle transformer or progress dialog
        // and does not check the code field; errors go to CallRequest.onError, which by default
        // logs and shows a toast.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) {
                        callRequest.onSuccess(t);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        callRequest.onError(throwable);
                    }
                });
    }

    public static class Builder {
        /**
         * Held raw. subscriber casts it to emit BaseHttpResult<T> without a check, so it must come
         * from an Api method whose content type matches the subscriber's T.
         */
        private Observable observable;
        private LifecycleTransformer lifecycle;
        private boolean showProgress;
        private Context context;

        public Builder create(Observable observable) {
            this.observable = observable;
            return this;
        }

        public Builder bindLifecycle(LifecycleTransformer lifecycle) {
            this.lifecycle = lifecycle;
            return this;
        }

        /**
         * The dialog is shown only when showProgress is true and context is non-null; false or a
         * null context skips the dialog without error.
         */
        public Builder showProgress(boolean showProgress, Context context) {
            this.showProgress = showProgress;
            this.context = context;
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T> void subscriber(ProgressSubscriber<T> subscriber) {
            // Schedulers are set before compose, so the lifecycle transformer sits between the
            // main-thread delivery and the subscriber.
            Observable<BaseHttpResult<T>> request = observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            if (lifecycle != null) {
                request = request.compose(lifecycle);
            }
            // The dialog goes up before subscribe, so it already exists when the first callback
            // calls dismiss.
            if (showProgress && context != null) {
                subscriber.showProgress(context);
            }
            request.subscribe(subscriber);
        }
    }
}

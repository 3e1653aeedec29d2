/*
 * One shared, serialized PublishSubject carries every posted event, and doSubscribe filters it by
 * class. Callers can store each returned Disposable under a key with addSubscription and later
 * cancel all of that key's subscriptions at once with unSubscribe. Because the subject is a
 * PublishSubject, a subscriber receives only events posted after it subscribed.
 */
package lmy.com.utilslib.net.rx;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线：post 发送，doSubscribe 在主线程接收，订阅按 key 归组以便统一取消
 */
public class RxBus {
    private static volatile RxBus instance;
    /**
     * toSerialized lets post be called from several threads at once while the subject still
     * delivers events one at a time.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private final Map<Object, CompositeDisposable> subscriptions = new HashMap<>();

    /**
     * The volatile field and the second null check inside the lock together ensure a single
     * instance even when threads race on first access.
     */
    public static RxBus getInstanceBus() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * ofType also matches subclasses of type; for example, subscribing with Object.class receives
     * every posted event.
     */
    public <T> Disposable doSubscribe(Class<T> type, Consumer<T> next) {
        return bus.ofType(type).observeOn(AndroidSchedulers.mainThread()).subscribe(next);
    }

    public <T> Disposable doSubscribe(Class<T> type, Consumer<T> next, Consumer<Throwable> error) {
        return bus.ofType(type).observeOn(AndroidSchedulers.mainThread()).subscribe(next, error);
    }

    public void addSubscription(Object key, Disposable disposable) {
        CompositeDisposable composite = subscriptions.get(key);
        if (composite == null) {
            composite = new CompositeDisposable();
            subscriptions.put(key, composite);
        }
        composite.add(disposable);
    }

    /**
     * The key is removed and every Disposable added under it is cancelled; an unknown key does
     * nothing.
     */
    public void unSubscribe(Object key) {
        CompositeDisposable composite = subscriptions.remove(key);
        if (composite != null) {
            composite.dispose();
        }
    }
}

/*
 * Gives a presenter a Context, a LifecycleTransformer to pass to HttpUtil.Builder.bindLifecycle,
 * and an onLoadError hook for failed loads.
 */
package lmy.com.utilslib.mvp.base.view;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * 各页面视图接口共有的部分
 */
public interface BaseView {
    Context onContext();

    LifecycleTransformer bindLifecycle();

    void onLoadError();
}

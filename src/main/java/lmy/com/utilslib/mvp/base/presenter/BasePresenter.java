/*
 * Declares one abstract hook, requestData, which each presenter subclass implements to start its
 * loading.
 */
package lmy.com.utilslib.mvp.base.presenter;

/**
 * 各页面 Presenter 的基类，视图由子类在构造时保存
 */
public abstract class BasePresenter<V> {
    public abstract void requestData();
}

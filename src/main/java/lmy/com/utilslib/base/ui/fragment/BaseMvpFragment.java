/*
 * Fragment base whose presenter is created in onBound during onCreateView, before BaseFragment
 * calls initView and initData.
 */
package lmy.com.utilslib.base.ui.fragment;

import lmy.com.utilslib.mvp.base.presenter.BasePresenter;

/**
 * 带 Presenter 的 Fragment：Presenter 在控件绑定之后、initView 之前创建
 */
public abstract class BaseMvpFragment<V, P extends BasePresenter<V>> extends BaseFragment {
    protected P mPresent;

    @Override
    void onBound() {
        mPresent = createPresent();
    }

    protected abstract P createPresent();
}

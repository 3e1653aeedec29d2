/*
 * Pager fragment with a presenter: onBound creates it during onCreateView, so mPresent exists by
 * the time initView and initData run.
 */
package lmy.com.utilslib.base.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import lmy.com.utilslib.mvp.base.presenter.BasePresenter;

/**
 * 页签中带 Presenter 的 Fragment：Presenter 在控件绑定之后创建，再依次调用 initView 与 initData
 */
public abstract class BaseItemMvpFragment<V, P extends BasePresenter<V>> extends BaseItemFragment {
    protected P mPresent;

    @Override
    void onBound() {
        mPresent = createPresent();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // initView and initData run before super.onViewCreated, so they finish before any
        // visibility callback fires.
        initView();
        initData();
        super.onViewCreated(view, savedInstanceState);
    }

    protected abstract P createPresent();

    protected abstract void initView();

    protected abstract void initData();
}

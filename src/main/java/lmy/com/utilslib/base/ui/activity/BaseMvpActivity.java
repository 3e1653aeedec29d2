/*
 * Activity base that creates its presenter in onBound, so mPresent is ready and the views are
 * already bound when init and initData run.
 */
package lmy.com.utilslib.base.ui.activity;

import lmy.com.utilslib.mvp.base.presenter.BasePresenter;

/**
 * 带 Presenter 的页面：Presenter 在控件绑定之后、init 之前创建
 */
public abstract class BaseMvpActivity<V, P extends BasePresenter<V>> extends BaseActivity {
    protected P mPresent;

    @Override
    void onBound() {
        mPresent = createPresent();
        super.onBound();
    }

    protected abstract P createPresent();
}

/*
 * Title-bar variant of the presenter base: the presenter is created first, then
 * BaseTitleActivity.onBound sets the title and title bar, all before init.
 */
package lmy.com.utilslib.base.ui.activity;

import lmy.com.utilslib.mvp.base.presenter.BasePresenter;

/**
 * 带标题栏和 Presenter 的页面：Presenter 在控件绑定之后、init 之前创建
 */
public abstract class BaseMvpTitleActivity<V, P extends BasePresenter<V>> extends BaseTitleActivity {
    protected P mPresent;

    @Override
    void onBound() {
        mPresent = createPresent();
        super.onBound();
    }

    protected abstract P createPresent();
}

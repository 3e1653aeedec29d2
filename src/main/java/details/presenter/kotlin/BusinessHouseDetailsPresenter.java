/*
 * Holds the view given at construction and performs no requests; requestData does nothing.
 */
package details.presenter.kotlin;

import lmy.com.utilslib.mvp.base.presenter.BasePresenter;

/**
 * 商铺详情（样板页）：尚无数据请求
 */
public class BusinessHouseDetailsPresenter<V> extends BasePresenter<V> {
    private final V mView;

    public BusinessHouseDetailsPresenter(V view) {
        mView = view;
    }

    @Override
    public void requestData() {
    }
}

/*
 * Keeps only a view reference. requestData does nothing, so calling it never starts a network
 * request.
 */
package com.valdalia.presenter;

import com.valdalia.view.IHeadNewsView;

import lmy.com.utilslib.mvp.base.presenter.BasePresenter;

/**
 * 头条页：各页签的资讯由页签自己请求
 */
public class HeadNewsPresenter<V> extends BasePresenter<IHeadNewsView> {
    private final IHeadNewsView mView;

    public HeadNewsPresenter(IHeadNewsView mView) {
        this.mView = mView;
    }

    @Override
    public void requestData() {
    }
}

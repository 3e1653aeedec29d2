/*
 * Holds the visitor screen's view without loading anything; the constructor only stores the view
 * and requestData is empty.
 */
package com.vallerex.network.child.presenter;

import com.vallerex.network.child.view.VisitorListView;

import lmy.com.utilslib.mvp.base.presenter.BasePresenter;

/**
 * 我的访客：列表由各页签的 VisitorFragment 加载
 */
public class VisitorListPresenter<T> extends BasePresenter<VisitorListView> {
    VisitorListView mView;

    public VisitorListPresenter(VisitorListView view) {
        mView = view;
    }

    @Override
    public void requestData() {

    }
}

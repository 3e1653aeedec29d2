/*
 * Holds the client screen's view and makes no requests; requestData is empty.
 */
package com.vallerex.network.child.presenter;

import com.vallerex.network.child.view.IClientView;

import lmy.com.utilslib.mvp.base.presenter.BasePresenter;

/**
 * 我的客户：列表由公客、私客页签加载
 */
public class ClientPresenter<T> extends BasePresenter<IClientView> {
    IClientView mView;

    public ClientPresenter(IClientView view) {
        mView = view;
    }

    @Override
    public void requestData() {

    }
}

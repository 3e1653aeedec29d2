/*
 * Sends the phrase requests for the add/edit screen. Each request body starts from the accountId
 * and loginToken map returned by UsefulExpressionsPresenter.account(), adds the request's own
 * fields, and is serialized by Gson and posted as JSON. Every call is bound to the view's
 * lifecycle and reports success through one AddUsefulExpressionsView callback.
 */
package com.taltanor.mvp.presenter;

import com.google.gson.Gson;
import com.taltanor.mvp.view.AddUsefulExpressionsView;

import java.util.List;
import java.util.Map;

import lmy.com.utilslib.bean.child.UsefulExpressionsBean;
import lmy.com.utilslib.mvp.base.presenter.BasePresenter;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;

/**
 * 添加、修改常用语，以及可选用的系统常用语
 */
public class AddUsefulExpressionsPresenter<T> extends BasePresenter<AddUsefulExpressionsView> {
    /**
     * Set once in the constructor and used by every request and callback.
     */
    AddUsefulExpressionsView mView;

    public AddUsefulExpressionsPresenter(AddUsefulExpressionsView view) {
        mView = view;
    }

    @Override
    public void requestData() {

    }

    public void getSystemTempList() {
        // Loads the system phrase list without a progress dialog and calls the view's onLoadError
        // on failure.
        HttpUtil.getInstance().getBuilder().create(Api.getDefault().getSystemTempList(Api.postJson(new Gson().toJson(UsefulExpressionsPresenter.account()))))
                .bindLifecycle(mView.bindLifecycle())
                .showProgress(false, mView.onContext())
                .subscriber(new ProgressSubscriber<List<UsefulExpressionsBean>>() {
                    @Override
                    protected void onLoadSuccess(List<UsefulExpressionsBean> result) {
                        mView.getSystemTempSuc(result);
                    }

                    @Override
                    protected void onLoadError(String msg) {
                        mView.onLoadError();
                    }
                });
    }

    public void addGroupTemp(String content) {
        // account() returns a new map on each call, so adding content here does not leak into
        // other requests.
        Map<String, Object> map = UsefulExpressionsPresenter.account();
        map.put("content", content);
        // Shows a progress dialog while the phrase is saved; success calls
        // addUsefulExpressionsSuc.
        HttpUtil.getInstance().getBuilder().create(Api.getDefault().addGroupTemp(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(mView.bindLifecycle())
                .showProgress(true, mView.onContext())
                .subscriber(new ProgressSubscriber<Object>() {
                    @Override
                    protected void onLoadSuccess(Object result) {
                        mView.addUsefulExpressionsSuc();
                    }

                    @Override
                    protected void onLoadError(String msg) {
                    }
                });
    }

    public void updateGroupTemp(String content, String tagId) {
        Map<String, Object> map = UsefulExpressionsPresenter.account();
        map.put("content", content);
        // tagId goes out as a string under the "id" key, next to the new content.
        map.put("id", tagId);
        // Shows a progress dialog during the request; success calls updateGroupTempSuc.
        HttpUtil.getInstance().getBuilder().create(Api.getDefault().updateGroupTemp(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(mView.bindLifecycle())
                .showProgress(true, mView.onContext())
                .subscriber(new ProgressSubscriber<Object>() {
                    @Override
                    protected void onLoadSuccess(Object result) {
                        mView.updateGroupTempSuc();
                    }

                    @Override
                    protected void onLoadError(String msg) {
                    }
                });
    }
}

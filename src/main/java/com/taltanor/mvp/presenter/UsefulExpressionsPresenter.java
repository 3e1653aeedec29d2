/*
 * Loads and deletes the user's saved phrases. Both requests post a Gson-serialized JSON body built
 * from account(), are bound to the view's lifecycle, and report success through
 * UsefulExpressionsView. account() is also used by AddUsefulExpressionsPresenter in the same
 * package.
 */
package com.taltanor.mvp.presenter;

import com.google.gson.Gson;
import com.taltanor.mvp.view.UsefulExpressionsView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lmy.com.utilslib.bean.child.UsefulExpressionsBean;
import lmy.com.utilslib.mvp.base.presenter.BasePresenter;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;

/**
 * 我的常用语：列表与删除
 */
public class UsefulExpressionsPresenter<T> extends BasePresenter<UsefulExpressionsView> {
    /**
     * Set in the constructor and used by every request and callback.
     */
    UsefulExpressionsView mView;

    public UsefulExpressionsPresenter(UsefulExpressionsView view) {
        mView = view;
    }

    @Override
    public void requestData() {

    }

    public void getGroupTempList() {
        // Loads without a progress dialog and calls onLoadError on failure.
        HttpUtil.getInstance().getBuilder().create(Api.getDefault().getGroupTempList(Api.postJson(new Gson().toJson(account()))))
                .bindLifecycle(mView.bindLifecycle())
                .showProgress(false, mView.onContext())
                .subscriber(new ProgressSubscriber<List<UsefulExpressionsBean>>() {
                    @Override
                    protected void onLoadSuccess(List<UsefulExpressionsBean> result) {
                        mView.usefulExpressionsSuc(result);
                    }

                    @Override
                    protected void onLoadError(String msg) {
                        mView.onLoadError();
                    }
                });
    }

    public void deleteGroupTemp(String id) {
        Map<String, Object> map = account();
        // The phrase id is sent as a string under "id". A progress dialog shows while the delete
        // runs, and success calls deleteGroupTempSuc.
        map.put("id", id);
        HttpUtil.getInstance().getBuilder().create(Api.getDefault().deleteGroupTemp(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(mView.bindLifecycle())
                .showProgress(true, mView.onContext())
                .subscriber(new ProgressSubscriber<Object>() {
                    @Override
                    protected void onLoadSuccess(Object result) {
                        mView.deleteGroupTempSuc();
                    }

                    @Override
                    protected void onLoadError(String msg) {
                    }
                });
    }

    /**
     * Builds a new mutable HashMap holding the stored accountId and loginToken on each call, so
     * callers may add keys to it. It is package-private so both presenters can use it.
     */
    static Map<String, Object> account() {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        map.put("loginToken", SPUtils.getLoginToKen());
        return map;
    }
}

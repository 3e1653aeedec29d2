/*
 * Loads one page of the account's customers, filtered by name and type, and hands the list to the
 * view. The page number is read from the view's pageNum when the call is made. isFirst is passed
 * through untouched so the view can tell a first load from a later page. requestData is empty;
 * callers use getCustomerList.
 */
package com.vallerex.network.child.presenter;

import com.google.gson.Gson;
import com.vallerex.network.child.view.IClientPrivateView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.child.PrivateWorkStaffBean;
import lmy.com.utilslib.mvp.base.presenter.BasePresenter;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;

/**
 * 客户列表：type 1 公客，2 私客；每页 10 条，页码由页面给出
 */
public class IClientPrivatePresenter<T> extends BasePresenter<IClientPrivateView> {
    IClientPrivateView mView;

    public IClientPrivatePresenter(IClientPrivateView view) {
        mView = view;
    }

    @Override
    public void requestData() {

    }

    public void getCustomerList(String name, final boolean isFirst, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        map.put("name", name);
        map.put("type", type);
        // Read when the request is built, so the view must advance its page before asking for the
        // next one.
        map.put("pageNo", mView.pageNum());
        // Fixed at 10 rows per page.
        map.put("pageSize", 10);
        Observable<BaseHttpResult<List<PrivateWorkStaffBean>>> observable = Api.getDefault().getCustomerList(Api.postJson(new Gson().toJson(map)));
        HttpUtil.getInstance().getBuilder().create(observable)
                .bindLifecycle(mView.bindLifecycle())
                .subscriber(new ProgressSubscriber<List<PrivateWorkStaffBean>>() {
                    @Override
                    protected void onLoadSuccess(List<PrivateWorkStaffBean> list) {
                        // A null list becomes an empty one, so the view never receives null.
                        mView.customerList(list == null ? new ArrayList<PrivateWorkStaffBean>() : list, isFirst);
                    }

                    @Override
                    protected void onLoadError(String msg) {
                        // The message is dropped; the view only learns that loading failed.
                        mView.onLoadError();
                    }
                });
    }
}

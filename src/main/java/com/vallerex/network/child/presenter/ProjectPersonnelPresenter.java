/*
 * Loads the company's member list for the stored account and deletes members, reporting each
 * result to the view. requestData fetches the list through a ProgressSubscriber and hands over an
 * empty list instead of null. deleteMember posts the member id and, on success, returns the list
 * position it was given so the view can drop that row. Both requests are bound to the view's
 * lifecycle.
 */
package com.vallerex.network.child.presenter;

import com.google.gson.Gson;
import com.vallerex.network.child.view.ProjectPersonnelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.child.WorkerBean;
import lmy.com.utilslib.mvp.base.presenter.BasePresenter;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.net.other.CallRequest;
import lmy.com.utilslib.utils.SPUtils;

/**
 * 工作人员：公司成员列表与删除
 */
public class ProjectPersonnelPresenter<T> extends BasePresenter<ProjectPersonnelView> {
    ProjectPersonnelView mView;

    public ProjectPersonnelPresenter(ProjectPersonnelView view) {
        mView = view;
    }

    @Override
    public void requestData() {
        Map<String, String> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        Observable<BaseHttpResult<List<WorkerBean>>> observable = Api.getDefault().getMemberList(Api.postJson(new Gson().toJson(map)));
        HttpUtil.getInstance().getBuilder().create(observable)
                .bindLifecycle(mView.bindLifecycle())
                .subscriber(new ProgressSubscriber<List<WorkerBean>>() {
                    @Override
                    protected void onLoadSuccess(List<WorkerBean> list) {
                        mView.getMemberSuc(list == null ? new ArrayList<WorkerBean>() : list);
                    }

                    @Override
                    protected void onLoadError(String msg) {
                        mView.getMemberError(msg);
                    }
                });
    }

    /**
     * The index is not sent to the server; it is only echoed to deleteMemberSuc, so it must be the
     * row's position in the view's list at call time.
     */
    public void deleteMember(String id, final int index) {
        Map<String, String> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        map.put("id", id);
        Observable<BaseHttpResult<Object>> observable = Api.getDefault().deleteMember(Api.postJson(new Gson().toJson(map)));
        HttpUtil.getInstance().toSubscribe(observable.compose(mView.bindLifecycle()), new CallRequest<BaseHttpResult<Object>>() {
            @Override
            public void onSuccess(BaseHttpResult<Object> result) {
                // A reply with isSuccess false passes the server's msg to deleteMemberError
                // instead of reporting the index.
                if (result.isSuccess()) {
                    mView.deleteMemberSuc(index);
                } else {
                    mView.deleteMemberError(result.msg);
                }
            }
        });
    }
}

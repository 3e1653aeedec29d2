/*
 * Presenter for adding a staff member: requestData loads the member types for the stored account,
 * and insertMember submits a new member. Both requests are bound to the view's lifecycle through
 * bindLifecycle. The type list goes through a ProgressSubscriber whose success and error hooks map
 * to personListSuc and personListError. insertMember uses a plain callback and checks the result's
 * success flag itself.
 */
package com.vallerex.network.child.presenter;

import com.google.gson.Gson;
import com.vallerex.network.child.view.IAddPersonnelView;

import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.home.PersonBean;
import lmy.com.utilslib.mvp.base.presenter.BasePresenter;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.net.other.CallRequest;
import lmy.com.utilslib.utils.SPUtils;

/**
 * 添加工作人员：身份列表与提交
 */
public class AddPersonnelPresenter<T> extends BasePresenter<IAddPersonnelView> {
    /**
     * The view given to the constructor; every callback in this class goes to it.
     */
    IAddPersonnelView mView;

    public AddPersonnelPresenter(IAddPersonnelView view) {
        mView = view;
    }

    //身份列表
    @Override
    public void requestData() {
        // The request body is a one-key JSON object built from the stored account id.
        String json = new Gson().toJson(Collections.singletonMap("accountId", SPUtils.getAccountId()));
        Observable<BaseHttpResult<List<PersonBean>>> observable = Api.getDefault().getMemberTypes(Api.postJson(json));
        HttpUtil.getInstance().getBuilder().create(observable)
                .bindLifecycle(mView.bindLifecycle())
                .subscriber(new ProgressSubscriber<List<PersonBean>>() {
                    @Override
                    protected void onLoadSuccess(List<PersonBean> list) {
                        mView.personListSuc(list);
                    }

                    @Override
                    protected void onLoadError(String msg) {
                        mView.personListError(msg);
                    }
                });
    }

    /**
     * The json is sent as the body unchanged, so the caller builds the whole member object; a
     * reply with isSuccess false passes its msg to insertMemberError.
     */
    public void insertMember(String json) {
        Observable<BaseHttpResult<Object>> observable = Api.getDefault().insertMember(Api.postJson(json));
        HttpUtil.getInstance().toSubscribe(observable.compose(mView.bindLifecycle()), new CallRequest<BaseHttpResult<Object>>() {
            @Override
            public void onSuccess(BaseHttpResult<Object> result) {
                if (result.isSuccess()) {
                    mView.insertMemberSuc();
                } else {
                    mView.insertMemberError(result.msg);
                }
            }
        });
    }
}

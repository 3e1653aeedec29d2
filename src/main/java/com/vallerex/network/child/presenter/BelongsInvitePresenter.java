/*
 * Presenter for ending the link with an inviter. friendUnbind files a request naming the inviter's
 * phone, and friendUnbindOperate later confirms it with an SMS code or cancels it, using the id
 * the first call returned. Both calls add the stored account id, show a progress dialog on the
 * view's context and are bound to the view's lifecycle. requestData does nothing, so nothing loads
 * when the screen opens.
 */
package com.vallerex.network.child.presenter;

import com.google.gson.Gson;
import com.vallerex.network.child.view.BelongsInviteView;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.mvp.base.presenter.BasePresenter;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;

/**
 * 解除与邀请人的关系：申请，24 小时后凭短信验证码确认，或撤销申请
 */
public class BelongsInvitePresenter<T> extends BasePresenter<BelongsInviteView> {
    BelongsInviteView mView;

    public BelongsInvitePresenter(BelongsInviteView view) {
        mView = view;
    }

    @Override
    public void requestData() {

    }

    //申请解除，number 为邀请人手机号
    public void friendUnbind(String number) {
        Map<String, String> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        map.put("phone", number);
        Observable<BaseHttpResult<Object>> observable = Api.getDefault().friendUnbind(Api.postJson(new Gson().toJson(map)));
        HttpUtil.getInstance().getBuilder().create(observable)
                .bindLifecycle(mView.bindLifecycle())
                .showProgress(true, mView.onContext())
                .subscriber(new ProgressSubscriber<Object>() {
                    @Override
                    protected void onLoadSuccess(Object id) {
                        // The returned data is passed on as text; this is the request id that
                        // friendUnbindOperate needs later, and a null result becomes "null".
                        mView.friendUnbindSuc(String.valueOf(id));
                    }

                    @Override
                    protected void onLoadError(String msg) {
                    }
                });
    }

    //type 2 确认解除，3 撤销申请
    public void friendUnbindOperate(String code, String id, final String type) {
        Map<String, String> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        map.put("code", code);
        map.put("id", id);
        map.put("type", type);
        Observable<BaseHttpResult<Object>> observable = Api.getDefault().friendUnbindOperate(Api.postJson(new Gson().toJson(map)));
        HttpUtil.getInstance().getBuilder().create(observable)
                .bindLifecycle(mView.bindLifecycle())
                .showProgress(true, mView.onContext())
                .subscriber(new ProgressSubscriber<Object>() {
                    @Override
                    protected void onLoadSuccess(Object o) {
                        mView.friendUnbindOperateSuc(type);
                    }

                    @Override
                    protected void onLoadError(String msg) {
                    }
                });
    }
}

/*
 * Updates the user's profile. certification keeps only the nickname, sex and birthday values that
 * are non-empty and hands them to update. update adds the account id and posts the map as JSON.
 * The outcome goes to updateSuc or updateError by the result's success flag, with the request
 * bound to the view's lifecycle.
 */
package com.vallerex.network.child.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.vallerex.network.child.view.NickNameView;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.mvp.base.presenter.BasePresenter;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.net.other.CallRequest;
import lmy.com.utilslib.utils.SPUtils;

/**
 * 修改个人资料：只提交不为空的项
 */
public class NickNamePersonter<T> extends BasePresenter<NickNameView> {
    NickNameView mView;

    public NickNamePersonter(NickNameView view) {
        mView = view;
    }

    @Override
    public void requestData() {

    }

    //昵称、性别、生日
    public void certification(String userName, String sex, String birthday) {
        Map<String, String> map = new HashMap<>();
        // TextUtils.isEmpty treats null and empty alike, so a blank field is simply not sent; if
        // all three are blank, only accountId goes.
        if (!TextUtils.isEmpty(userName)) map.put("userName", userName);
        if (!TextUtils.isEmpty(sex)) map.put("sex", sex);
        if (!TextUtils.isEmpty(birthday)) map.put("birthday", birthday);
        update(map);
    }

    /**
     * Writes accountId into the caller's map, so the map must be mutable and is changed by this
     * call.
     */
    public void update(Map<String, String> map) {
        map.put("accountId", SPUtils.getAccountId());
        Observable<BaseHttpResult<Object>> observable = Api.getDefault().updateUserInfo(Api.postJson(new Gson().toJson(map)));
        HttpUtil.getInstance().toSubscribe(observable.compose(mView.bindLifecycle()), new CallRequest<BaseHttpResult<Object>>() {
            @Override
            public void onSuccess(BaseHttpResult<Object> result) {
                if (result.isSuccess()) {
                    mView.updateSuc();
                } else {
                    mView.updateError(result.msg);
                }
            }
        });
    }
}

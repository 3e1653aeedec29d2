/*
 * Binds a new phone number to the logged-in account, and separately checks whether a number is
 * already bound. Each call posts a JSON body carrying the stored login token and account id. Both
 * calls show a progress indicator on the view's context and report success back to the view. After
 * a successful bind, the number is also saved locally under "user_phone".
 */
package com.vallerex.network.child.presenter;

import com.google.gson.Gson;
import com.vallerex.network.child.view.ChangePhoneNumberView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.mvp.base.presenter.BasePresenter;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.LogUtils;
import lmy.com.utilslib.utils.SPUtils;

public class ChangePhoneNumberPresenter<T> extends BasePresenter<ChangePhoneNumberView> {
    ChangePhoneNumberView mView;
    public ChangePhoneNumberPresenter(ChangePhoneNumberView view) {
        mView=view;
    }

    @Override
    public void requestData() {

    }
    //绑定手机号
    public void bindPhone(final String inputPhone, String verificationCode) {
        Map map=new HashMap();
        map.put("loginToken",SPUtils.getLoginToKen());
        map.put("phone",inputPhone);
        map.put("id",SPUtils.getAccountId());
        map.put("verificationCode",verificationCode);
        String json=new Gson().toJson(map);
        // token and verification code are kept out of the log
        Map logMap=new HashMap(map);
        logMap.remove("loginToken");
        logMap.remove("verificationCode");
        LogUtils.d("绑定手机json:"+new Gson().toJson(logMap));
        Observable<BaseHttpResult<Object>> observable=Api.getDefault().bindPhone(Api.postJson(json));
        HttpUtil.getInstance().getBuilder().create(observable)
                .bindLifecycle(mView.bindLifecycle())
                .showProgress(true,mView.onContext())
                .subscriber(new ProgressSubscriber() {
                    @Override
                    protected void onLoadSuccess(Object result) {
                        mView.bindPhoneSuc();
                        // The number is saved only after bindPhoneSuc returns, so during that
                        // callback the stored value is still the previous one.
                        SPUtils.putString("user_phone",inputPhone);
                    }
                    @Override
                    protected void onLoadError(String message) {
                    }
                });
    }


    /**
     * 判断手机号是否已经绑定过
     * @param phone
     */
    public void checkPhone(String phone) {
        Map map=new HashMap();
        map.put("loginToken",SPUtils.getLoginToKen());
        map.put("phone",phone);
        map.put("id",SPUtils.getAccountId());
        // Unlike bindPhone, this request also carries appType "1".
        map.put("appType", "1");
        String json=new Gson().toJson(map);
        // token is kept out of the log
        Map logMap=new HashMap(map);
        logMap.remove("loginToken");
        LogUtils.d("checkPhonejson:"+new Gson().toJson(logMap));
        Observable<BaseHttpResult> observable=Api.getDefault().checkPhone(Api.postJson(json));
        HttpUtil.getInstance().getBuilder().create(observable)
                .bindLifecycle(mView.bindLifecycle())
                .showProgress(true,mView.onContext())
                .subscriber(new ProgressSubscriber() {
                    @Override
                    protected void onLoadSuccess(Object result) {
                        // The raw result is passed through unchanged, and the view interprets
                        // whether the number is already bound.
                        mView.checkPhoneSuc(result);
                    }
                    @Override
                    protected void onLoadError(String message) {
                    }
                });
    }
}

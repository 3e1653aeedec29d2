/*
 * Pages through the dynamics attached to one id, optionally narrowed to an info type, and sends
 * likes for single dynamics. Both requests post JSON built with the stored account id and report
 * back to the view. The list comes back with its refresh flag, and a like result comes back with
 * the row position it belongs to.
 */
package com.vallerex.network.child.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.vallerex.network.child.view.DynamicBudingView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.child.DynamicBean;
import lmy.com.utilslib.mvp.base.presenter.BasePresenter;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;

public class DynamicBudingPresenter<T> extends BasePresenter<DynamicBudingView> {
    DynamicBudingView mView;
    public DynamicBudingPresenter(DynamicBudingView view) {
        mView=view;
    }

    @Override
    public void requestData() {

    }
    /**
     *动态列表数据
     * @param id
     * @param infoType
     * @param isFreah
     */
    public void getPublicDynamics(String id, int infoType,final boolean isFreah) {
        Map map=new HashMap();
         map.put("accountId", SPUtils.getAccountId());
         map.put("id",id);
         map.put("appType","1");
         // The key is left out when infoType is zero or negative, so those values mean no type
         // filter is sent.
         if(infoType>0){
             map.put("infoType",infoType);
         }

         // The page number is read from the view at call time, so the paging state lives in the
         // view.
         map.put("pageNo",mView.onPagerNum());
         map.put("pageSize",10);
         Log.e("获取动态列表数据",new Gson().toJson(map));
         Observable<BaseHttpResult<DynamicBean.DynamicList>> observable=Api.getDefault().getDynamicById(Api.postJson(new Gson().toJson(map)));
         HttpUtil.getInstance().getBuilder().create(observable)
                 .bindLifecycle(mView.bindLifecycle())
                 .subscriber(new ProgressSubscriber<DynamicBean.DynamicList>() {
                     @Override
                     protected void onLoadSuccess(DynamicBean.DynamicList result) {
                         mView.dynamicSuc(result,isFreah);
                     }
                     @Override
                     protected void onLoadError(String message) {
                         mView.onLoadError();
                     }
                 });
    }



    /**
     * 点赞接口
     * @param targetId
     */
    public void giveALike(final int targetId,final int pos) {
        Map map=new HashMap();
        map.put("accountId", SPUtils.getAccountId());
        map.put("targetId",targetId);
        map.put("targetType","1");
        String json=new Gson().toJson(map);
        Observable<BaseHttpResult> observable=Api.getDefault().addLikes(Api.postJson(json));
        HttpUtil.getInstance().getBuilder().create(observable)
                .bindLifecycle(mView.bindLifecycle())
                .subscriber(new ProgressSubscriber() {
                    @Override
                    protected void onLoadSuccess(Object result) {
                        mView.dynamicLike(result,pos);
                    }
                    @Override
                    protected void onLoadError(String message) {
                        // A failure calls dynamicLikeError without passing the message.
                        mView.dynamicLikeError();
                    }
                });
    }
}

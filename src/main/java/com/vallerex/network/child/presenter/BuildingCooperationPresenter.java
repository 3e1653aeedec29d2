/*
 * Builds a paged search request for cooperation buildings and posts it as JSON. The request
 * carries the stored account id, the view's page number and an optional name filter. The returned
 * list goes back to the view together with the refresh flag. The view supplies both the page
 * number and the lifecycle binding, so it has to be in place before getContractBuildings is
 * called.
 */
package com.vallerex.network.child.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.vallerex.network.child.view.BuildingCooperationView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.kotlin.home.CollectBean;
import lmy.com.utilslib.mvp.base.presenter.BasePresenter;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;

public class BuildingCooperationPresenter<T> extends BasePresenter<BuildingCooperationView> {
    BuildingCooperationView mView;
    public BuildingCooperationPresenter(BuildingCooperationView view) {
        mView=view;
    }

    @Override
    public void requestData() {

    }
    /**
     * isFresh is not sent in the request. It is only passed on to respondBuildingListSuc, so the
     * view decides whether to replace or append the list.
     */
    public void getContractBuildings(final boolean isFresh, String name) {
        Map map=new HashMap();
        map.put("accountId", SPUtils.getAccountId());
        map.put("pageNo",mView.pageNum());
        map.put("app",2);
        // The page size here is the integer 10, while the dynamics requests elsewhere send the
        // string "10".
        map.put("pageSize",10);
        // The name goes out under the key "content", and only when it is non-empty.
        if(!TextUtils.isEmpty(name)){
            map.put("content",name);
        }
        String json=new Gson().toJson(map);
        Log.e("合作楼盘请求json",json);
        Observable<BaseHttpResult<List<CollectBean>>> observable=Api.getDefault().getContractBuildings(Api.postJson(json));
        HttpUtil.getInstance().getBuilder().create(observable)
                .bindLifecycle(mView.bindLifecycle())
                .subscriber(new ProgressSubscriber<List<CollectBean>>() {
                    @Override
                    protected void onLoadSuccess(List<CollectBean> result) {
                        mView.respondBuildingListSuc(result,isFresh);
                    }
                    @Override
                    protected void onLoadError(String message) {

                    }
                });
    }
}

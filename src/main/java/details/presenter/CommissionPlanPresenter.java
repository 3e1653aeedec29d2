/*
 * Loads a building group's commission plan for the logged-in account and hands the result to the
 * view. getBuildingBouns builds a JSON body of account id and building group id and posts it with
 * a progress indicator bound to the view's lifecycle. It then calls the view's success or error
 * callback.
 */
package details.presenter;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

import details.view.CommissionPlanView;
import lmy.com.utilslib.bean.child.ComPlanBean;
import lmy.com.utilslib.mvp.base.presenter.BasePresenter;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;

/**
 * 楼盘佣金方案
 */
public class CommissionPlanPresenter<V extends CommissionPlanView> extends BasePresenter<V> {
    private V mView;

    public CommissionPlanPresenter(V view) {
        mView = view;
    }

    /**
     * Left empty; loading starts only when getBuildingBouns is called with a building group id.
     */
    @Override
    public void requestData() {
    }

    public void getBuildingBouns(String buildingGroupId) {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        map.put("buildingGroupId", buildingGroupId);
        HttpUtil.getInstance().getBuilder()
                .create(Api.getDefault().getBuildingBouns(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(mView.bindLifecycle())
                .showProgress(true, mView.onContext())
                .subscriber(new ProgressSubscriber<ComPlanBean>() {
                    @Override
                    protected void onLoadSuccess(ComPlanBean comPlanBean) {
                        mView.getBuildingBounsSuc(comPlanBean);
                    }

                    @Override
                    protected void onLoadError(String msg) {
                        // The error message is not passed on; the view gets a bare error callback.
                        mView.getBuildingBounsError();
                    }
                });
    }
}

/*
 * Fetches the member list of a project's companies for one building group and passes it to the
 * view. companyGetMember posts account id, building group id and fid as JSON and binds the call to
 * the view's lifecycle. It forwards either the list or the error message.
 */
package details.presenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import details.view.TotalCompanyView;
import lmy.com.utilslib.bean.child.WorkerBean;
import lmy.com.utilslib.mvp.base.presenter.BasePresenter;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;

/**
 * 楼盘的项目联系人：总代公司与分销公司的成员
 */
public class TotalCompanyPresenter<V extends TotalCompanyView> extends BasePresenter<V> {
    private V mView;

    public TotalCompanyPresenter(V view) {
        mView = view;
    }

    @Override
    public void requestData() {
    }

    public void companyGetMember(String buildingGroupId, String fid) {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        map.put("buildingGroupId", buildingGroupId);
        map.put("fid", fid);
        // There is no showProgress step in this chain, so the builder is not asked for a progress
        // indicator.
        HttpUtil.getInstance().getBuilder()
                .create(Api.getDefault().companyGetMember(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(mView.bindLifecycle())
                .subscriber(new ProgressSubscriber<List<WorkerBean>>() {
                    @Override
                    protected void onLoadSuccess(List<WorkerBean> list) {
                        mView.getMemberSuc(list);
                    }

                    @Override
                    protected void onLoadError(String msg) {
                        // Here the error message is handed to the view instead of being dropped.
                        mView.getMemberError(msg);
                    }
                });
    }
}

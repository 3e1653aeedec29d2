/*
 * Loads the commission settlement rules of a building group for the logged-in account.
 * getBounsRule posts account id and building group id as JSON and binds the call to the view's
 * lifecycle. It routes the result to bounsRuleSuc or bounsRuleError.
 */
package details.presenter;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

import details.view.CommissionRulesView;
import lmy.com.utilslib.bean.child.ComRuleBean;
import lmy.com.utilslib.mvp.base.presenter.BasePresenter;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;

/**
 * 楼盘结佣规则
 */
public class CommissionRulesPresenter<V extends CommissionRulesView> extends BasePresenter<V> {
    private V mView;

    public CommissionRulesPresenter(V view) {
        mView = view;
    }

    @Override
    public void requestData() {
    }

    public void getBounsRule(String buildingGroupId) {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        map.put("buildingGroupId", buildingGroupId);
        // This chain has no showProgress step, unlike the commission plan request, so it does not
        // ask the builder for a progress indicator.
        HttpUtil.getInstance().getBuilder()
                .create(Api.getDefault().getBounsRule(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(mView.bindLifecycle())
                .subscriber(new ProgressSubscriber<ComRuleBean>() {
                    @Override
                    protected void onLoadSuccess(ComRuleBean comRuleBean) {
                        mView.bounsRuleSuc(comRuleBean);
                    }

                    @Override
                    protected void onLoadError(String msg) {
                        // Only the fact of failure reaches the view; the message is dropped.
                        mView.bounsRuleError();
                    }
                });
    }
}

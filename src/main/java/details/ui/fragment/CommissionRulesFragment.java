/*
 * Shows the commission rules of one building group as HTML in a web view. initData asks the
 * presenter for the rule of the buildingGroupId argument. bounsRuleSuc renders the returned
 * markup, and bounsRuleError shows a toast. onCreateView binds the annotated views to the inflated
 * view and onDestroyView releases them, so webView is usable only between those two calls.
 */
package details.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.model_housing_details.R;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import details.presenter.CommissionRulesPresenter;
import details.view.CommissionRulesView;

import lmy.com.utilslib.base.ui.fragment.BaseItemMvpFragment;
import lmy.com.utilslib.bean.child.ComRuleBean;
import lmy.com.utilslib.utils.ToastUtils;
import lmy.com.utilslib.web.ui.X5WebView;

public class CommissionRulesFragment extends BaseItemMvpFragment<CommissionRulesView, CommissionRulesPresenter<CommissionRulesView>>
implements CommissionRulesView{

    @BindView(2131493360)
    X5WebView webView;

    /**
     * Returned by ButterKnife.bind in onCreateView and used once, in onDestroyView, to clear the
     * bound fields.
     */
    Unbinder unbinder;

    @Override
    protected CommissionRulesPresenter<CommissionRulesView> createPresent() {
        return new CommissionRulesPresenter<CommissionRulesView>(this);
    }

    @Override
    protected void initData() {
        mPresent.getBounsRule((String) getArguments().get("buildingGroupId"));
    }

    @Override
    protected int getFragmentView() {
        return R.layout.de_commission_rules;
    }

    @Override
    public Context onContext() {
        return mContext;
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }

    @Override
    public void onLoadError() {

    }

    @Override
    public void bounsRuleSuc(ComRuleBean comRuleBean) {

        // A null or empty rule leaves the web view as it was. Otherwise the string is loaded as
        // UTF-8 HTML with no base URL and no history URL, so relative links inside it have nothing
        // to resolve against.
        if(!TextUtils.isEmpty(comRuleBean.getRule()))
            webView.loadDataWithBaseURL(null,comRuleBean.getRule(),"text/html","UTF-8",null);
    }

    @Override
    public void bounsRuleError() {
        ToastUtils.showShortToast("获取数据失败，请稍后再试");
    }

    /**
     * Left empty; the view setup happens in onCreateView and the request is made in initData.
     */
    @Override
    protected void initView() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binds against the view returned by super, so that layout must already contain the id
        // that webView is bound to.
        unbinder =  ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView, and leaves the bound field null afterwards.
        unbinder.unbind();
    }
}

/*
 * Callbacks for loading bonus rules: a ComRuleBean on success, nothing on failure.
 */
package details.view;

import lmy.com.utilslib.bean.child.ComRuleBean;
import lmy.com.utilslib.mvp.base.view.BaseView;

public interface CommissionRulesView extends BaseView {
    void bounsRuleSuc(ComRuleBean comRuleBean);

    void bounsRuleError();
}

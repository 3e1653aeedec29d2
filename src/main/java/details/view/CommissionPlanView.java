/*
 * Callbacks for loading a commission plan: a ComPlanBean on success, no detail on failure.
 */
package details.view;

import lmy.com.utilslib.bean.child.ComPlanBean;
import lmy.com.utilslib.mvp.base.view.BaseView;

public interface CommissionPlanView extends BaseView {
    void getBuildingBounsSuc(ComPlanBean comPlanBean);

    void getBuildingBounsError();
}

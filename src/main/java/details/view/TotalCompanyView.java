/*
 * Callbacks for loading company members: the worker list on success, a message on failure.
 */
package details.view;

import java.util.List;

import lmy.com.utilslib.bean.child.WorkerBean;
import lmy.com.utilslib.mvp.base.view.BaseView;

public interface TotalCompanyView extends BaseView {
    void getMemberSuc(List<WorkerBean> list);

    void getMemberError(String msg);
}

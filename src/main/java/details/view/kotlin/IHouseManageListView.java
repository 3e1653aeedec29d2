/*
 * Callbacks for the paged house management list: supplies the page number, receives each page with
 * a refresh flag.
 */
package details.view.kotlin;

import java.util.List;

import lmy.com.utilslib.bean.HouseManageListBean;
import lmy.com.utilslib.mvp.base.view.BaseView;

/**
 * 房源管理列表
 */
public interface IHouseManageListView extends BaseView {
    int pageNum();

    void getPromoteList(List<? extends HouseManageListBean> list, int currentPage, boolean refresh);

    void refreshHouse();

    void cancelCooperationSuc();
}

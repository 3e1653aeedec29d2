package details.view.kotlin;

import lmy.com.utilslib.mvp.base.view.BaseView;

/**
 * 商铺详情（样板页）
 */
public interface IBusinessHouseDetailsView extends BaseView {
}

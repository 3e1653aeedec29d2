/*
 * Contract for the dynamic list page: it supplies the page number, receives loaded data, follows
 * the filter menu opening and closing, and receives the chosen filters.
 */
package com.vallerex.network.child.view;

import lmy.com.utilslib.bean.child.DynamicBean;
import lmy.com.utilslib.mvp.base.view.BaseView;

/**
 * 楼盘动态列表页
 */
public interface DynamicView extends BaseView {
    int onPagerNum();

    /** 筛选菜单展开、收起 */
    void onOpen();

    void onClose();

    void dynamicSuc(DynamicBean dynamicBean, boolean isHead);

    /** 选了区域、街道或类型 */
    void filtrate(String districtId, String streetId, String buildingType, int buildingPos);
}

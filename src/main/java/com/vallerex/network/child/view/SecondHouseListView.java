/*
 * Contract for a filtered listing page: it supplies the page number and context, and receives
 * listing pages with a refresh flag plus the filter options.
 */
package com.vallerex.network.child.view;

import android.content.Context;

import java.util.List;

import lmy.com.utilslib.bean.EstateListBean;
import lmy.com.utilslib.bean.find.FindSachaMoreBean;

/**
 * 带筛选的房源列表
 */
public interface SecondHouseListView {
    int getPageNum();

    Context onContext();

    void getInitListDate(List<EstateListBean> list, boolean isFresh);

    void getScreenDate(List<FindSachaMoreBean> list);
}

/*
 * View contract for building search. It receives search results, stored search history, a
 * hot-search text and the signal that all history was deleted.
 */
package com.valdalia.view;

import com.base_dao.table.SearchhistoryTable;

import java.util.List;

import lmy.com.utilslib.bean.child.BuildingTagBean;
import lmy.com.utilslib.mvp.base.view.BaseView;

/**
 * 楼盘搜索
 */
public interface IhomeSearchView extends BaseView {
    void homeSearchSuc(List<BuildingTagBean> data);

    void homeSearchHisSuc(List<SearchhistoryTable> data);

    void homeHotBot(String content);

    void homeDeleteAllHis();
}

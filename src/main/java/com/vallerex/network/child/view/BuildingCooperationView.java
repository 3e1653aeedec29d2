/*
 * Contract for the cooperating-buildings list: it supplies the page number and lifecycle binding
 * and receives each loaded page with a refresh flag.
 */
package com.vallerex.network.child.view;

import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.List;

import lmy.com.utilslib.bean.kotlin.home.CollectBean;

/**
 * 合作楼盘列表
 */
public interface BuildingCooperationView {
    int pageNum();

    LifecycleTransformer bindLifecycle();

    void respondBuildingListSuc(List<CollectBean> list, boolean isFresh);
}

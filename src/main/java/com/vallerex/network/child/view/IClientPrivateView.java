/*
 * Contract for a customer list tab: it supplies the page number and receives each page with a
 * first-page flag.
 */
package com.vallerex.network.child.view;

import java.util.List;

import lmy.com.utilslib.bean.child.PrivateWorkStaffBean;
import lmy.com.utilslib.mvp.base.view.BaseView;

/**
 * 公客、私客列表
 */
public interface IClientPrivateView extends BaseView {
    void customerList(List<PrivateWorkStaffBean> list, boolean isFirst);

    int pageNum();
}

/*
 * Callbacks that AddUsefulExpressionsPresenter calls after saving, updating or loading system
 * phrases.
 */
package com.taltanor.mvp.view;

import java.util.List;

import lmy.com.utilslib.bean.child.UsefulExpressionsBean;
import lmy.com.utilslib.mvp.base.view.BaseView;

public interface AddUsefulExpressionsView extends BaseView {
    void addUsefulExpressionsSuc();

    void updateGroupTempSuc();

    void getSystemTempSuc(List<UsefulExpressionsBean> usefulExpressionsBeans);
}

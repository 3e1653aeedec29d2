/*
 * Callbacks that UsefulExpressionsPresenter calls after loading the phrase list or deleting one
 * phrase.
 */
package com.taltanor.mvp.view;

import java.util.List;

import lmy.com.utilslib.bean.child.UsefulExpressionsBean;
import lmy.com.utilslib.mvp.base.view.BaseView;

public interface UsefulExpressionsView extends BaseView {
    void usefulExpressionsSuc(List<UsefulExpressionsBean> usefulExpressionsBeans);

    void deleteGroupTempSuc();
}

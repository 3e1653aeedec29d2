package com.vallerex.network.child.view;

import lmy.com.utilslib.mvp.base.view.BaseView;

/**
 * 我的访客
 */
public interface VisitorListView extends BaseView {
}

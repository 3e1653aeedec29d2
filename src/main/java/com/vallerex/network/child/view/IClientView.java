package com.vallerex.network.child.view;

import lmy.com.utilslib.mvp.base.view.BaseView;

/**
 * 我的客户
 */
public interface IClientView extends BaseView {
}

/*
 * Callbacks for the inviter unbinding screen: one for filing the request and one for confirming or
 * cancelling it.
 */
package com.vallerex.network.child.view;

import lmy.com.utilslib.mvp.base.view.BaseView;

/**
 * 所属公司（邀请人）
 */
public interface BelongsInviteView extends BaseView {
    void friendUnbindSuc(String id);

    void friendUnbindOperateSuc(String type);
}

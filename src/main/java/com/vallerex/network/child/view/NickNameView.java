/*
 * Callbacks for the profile update: success, or failure with the server message.
 */
package com.vallerex.network.child.view;

import lmy.com.utilslib.mvp.base.view.BaseView;

/**
 * 修改昵称
 */
public interface NickNameView extends BaseView {
    void updateSuc();

    void updateError(String e);
}

/*
 * Callbacks for the add-staff screen: member types loaded or failed, and the new member saved or
 * rejected with a message.
 */
package com.vallerex.network.child.view;

import java.util.List;

import lmy.com.utilslib.bean.home.PersonBean;
import lmy.com.utilslib.mvp.base.view.BaseView;

/**
 * 添加工作人员
 */
public interface IAddPersonnelView extends BaseView {
    void personListSuc(List<PersonBean> list);

    void personListError(String msg);

    void insertMemberSuc();

    void insertMemberError(String msg);
}

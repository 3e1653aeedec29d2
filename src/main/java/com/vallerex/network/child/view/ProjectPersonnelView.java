/*
 * Callbacks for the staff list: members loaded or failed, and a delete that succeeded for a list
 * index or failed with a message.
 */
package com.vallerex.network.child.view;

import java.util.List;

import lmy.com.utilslib.bean.child.WorkerBean;
import lmy.com.utilslib.mvp.base.view.BaseView;

/**
 * 工作人员列表
 */
public interface ProjectPersonnelView extends BaseView {
    void getMemberSuc(List<WorkerBean> list);

    void getMemberError(String msg);

    void deleteMemberSuc(int index);

    void deleteMemberError(String msg);
}

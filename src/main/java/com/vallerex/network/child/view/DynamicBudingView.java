/*
 * Contract for one building's dynamic feed: it supplies the page number, receives pages with a
 * clear flag, and receives like results by row position.
 */
package com.vallerex.network.child.view;

import lmy.com.utilslib.bean.child.DynamicBean;
import lmy.com.utilslib.mvp.base.view.BaseView;

/**
 * 一个楼盘的动态
 */
public interface DynamicBudingView extends BaseView {
    void dynamicSuc(DynamicBean.DynamicList data, boolean isClean);

    /** 点赞结果：1 已点赞，其他为取消 */
    void dynamicLike(Object result, int position);

    void dynamicLikeError();

    int onPagerNum();
}

/*
 * Binds each NoticeBean to a child_notice_item row, putting its title, time and content into three
 * text views. The owner of the adapter, such as the notice fragment, sets the click handling.
 */
package com.vallerex.network.child.notice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallerex.network.child.R;

import java.util.List;

import lmy.com.utilslib.bean.child.NoticeBean;

/**
 * 消息列表
 */
public class NoticeAdapter extends BaseQuickAdapter<NoticeBean, BaseViewHolder> {

    public NoticeAdapter(List<NoticeBean> data) {
        super(R.layout.child_notice_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean item) {
        helper.setText(R.id.notice_item_title, item.getTitle())
                .setText(R.id.notice_item_time, item.getTime())
                .setText(R.id.notice_item_content, item.getContent());
    }
}

/*
 * Binds each company notice to a row with its title, content and formatted creation time.
 */
package com.taltanor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taltanor.R;
import com.taltanor.bean.ChatBean;

import java.util.List;

import lmy.com.utilslib.utils.Utils;

/**
 * 公司论坛的公告
 */
public class NoticeAdapter extends BaseQuickAdapter<ChatBean.NoticeBean, BaseViewHolder> {
    public NoticeAdapter(List<ChatBean.NoticeBean> data) {
        super(R.layout.chat_item_notice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatBean.NoticeBean item) {
        helper.setText(R.id.notice_item_title, item.getTitle())
                .setText(R.id.notice_item_content, item.getContent())
                .setText(R.id.notice_item_time, Utils.getTime(item.getCreateTime()));
        // The content line is shown only when content is non-null and non-empty; otherwise it is
        // gone and takes no space.
        helper.setGone(R.id.notice_item_content, item.getContent() != null && !item.getContent().isEmpty());
    }
}

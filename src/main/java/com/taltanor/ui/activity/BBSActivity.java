/*
 * Reuses the group chat screen with its own layout and adds a notice list above the messages. The
 * list is filled when the parent passes notices to showNotices.
 */
package com.taltanor.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.taltanor.R;
import com.taltanor.adapter.NoticeAdapter;
import com.taltanor.bean.ChatBean;

import java.util.List;

/**
 * 公司论坛：我所在公司全体成员的聊天，上方显示公司公告
 */
@Route(path = "/chat/notice/bbs")
public class BBSActivity extends GroupChatMessageActivity {
    LinearLayout mNoticeLL;
    RecyclerView mNoticeRecyclerView;
    private NoticeAdapter noticeAdapter;

    @Override
    protected int getContentView() {
        return R.layout.chat_bbs_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Sets the inherited board flag after the parent's init has run.
        board = true;
        mNoticeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; showNotices supplies the list later.
        noticeAdapter = new NoticeAdapter(null);
        mNoticeRecyclerView.setAdapter(noticeAdapter);
    }

    @Override
    void showNotices(List<ChatBean.NoticeBean> notices) {
        noticeAdapter.setNewData(notices);
        // The whole notice area is hidden when the list is null or empty.
        mNoticeLL.setVisibility(notices == null || notices.isEmpty() ? View.GONE : View.VISIBLE);
    }
}

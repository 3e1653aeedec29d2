/*
 * Plain data holder for one chat, with getters only. NoticeBean carries the title, content and
 * creation time of each notice that NoticeAdapter shows.
 */
package com.taltanor.bean;

import java.util.List;

/**
 * 一个聊天：名称、公告（公司论坛才有）和一页消息（按时间先后）
 */
public class ChatBean {
    private int id;
    private String name;
    private List<NoticeBean> notices;
    private List<ChatMessageBean> list;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<NoticeBean> getNotices() {
        return notices;
    }

    public List<ChatMessageBean> getList() {
        return list;
    }

    public static class NoticeBean {
        private String title;
        private String content;
        /**
         * A long that is passed to Utils.getTime for display.
         */
        private long createTime;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}

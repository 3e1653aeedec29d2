/*
 * Read-only holder for one message. ChatMessageAdapter reads msgType to pick an image, a label or
 * text, and compares accountId with the signed-in account.
 */
package com.taltanor.bean;

/**
 * 一条聊天消息。msgType：1 文字 2 图片 3 位置 4 房源（content 为名称和地址，cover 为图片） 5 视频（cover 为封面） 6 语音（duration 为秒数）
 */
public class ChatMessageBean {
    private int id;
    /**
     * Compared as a string with the stored account id to decide which side the message sits on.
     */
    private int accountId;
    private String userName;
    private int msgType;
    private String content;
    private String cover;
    private int duration;
    private long createTime;

    public int getId() {
        return id;
    }

    public int getAccountId() {
        return accountId;
    }

    public String getUserName() {
        return userName;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public int getDuration() {
        return duration;
    }

    public long getCreateTime() {
        return createTime;
    }
}

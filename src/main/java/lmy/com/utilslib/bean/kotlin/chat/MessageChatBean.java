/*
 * One chat list entry with an id, name, avatar and last message text.
 */
package lmy.com.utilslib.bean.kotlin.chat;

/**
 * 我的聊天列表的一项：聊天名称、头像、最后一条消息及其时间
 */
public class MessageChatBean {
    private int id;
    private String name;
    private String avatar;
    private String content;
    /**
     * A raw long rather than the string times used elsewhere, so formatting happens outside this
     * class.
     */
    private long time;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }
}

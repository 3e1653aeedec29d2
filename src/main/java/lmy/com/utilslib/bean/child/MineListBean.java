/*
 * One row with an int id and title, content, tag and time strings, all read through getters.
 */
package lmy.com.utilslib.bean.child;

/**
 * “我的”各列表的一行：标题、内容、标签与时间
 */
public class MineListBean {
    private int id;
    private String title;
    private String content;
    private String tag;
    /**
     * Preformatted text; no parsing happens here.
     */
    private String time;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTag() {
        return tag;
    }

    public String getTime() {
        return time;
    }
}

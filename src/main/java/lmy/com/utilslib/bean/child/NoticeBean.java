/*
 * One notice with an id, title, content, time text and a report id.
 */
package lmy.com.utilslib.bean.child;

/**
 * 一条消息；reportId 大于 0 时是某个报备的消息
 */
public class NoticeBean {
    private int id;
    private String title;
    private String content;
    private String time;
    /**
     * An int that stays 0 when not filled, so a notice with no report field fails the
     * greater-than-zero test.
     */
    private int reportId;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public int getReportId() {
        return reportId;
    }
}

/*
 * Read-only headline entry: an int id plus headline text, source and time, all three kept as plain
 * strings with no parsing.
 */
package lmy.com.utilslib.bean.rmd;

/**
 * 头条资讯
 */
public class RmdHeadItemBean {
    private int id;
    private String headline;
    private String source;
    private String time;

    public int getId() {
        return id;
    }

    public String getHeadline() {
        return headline;
    }

    public String getSource() {
        return source;
    }

    public String getTime() {
        return time;
    }
}

/*
 * One saved phrase, an int id with its text, read-only through getters.
 */
package lmy.com.utilslib.bean.child;

/**
 * 常用语
 */
public class UsefulExpressionsBean {
    private int id;
    private String content;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}

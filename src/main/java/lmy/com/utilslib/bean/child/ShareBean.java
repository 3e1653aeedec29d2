/*
 * One sharing setting pair: an int sort order and its string value.
 */
package lmy.com.utilslib.bean.child;

/**
 * 分享配置（shareUrl）的一项
 */
public class ShareBean {
    private int sort;
    private String value;

    public int getSort() {
        return sort;
    }

    public String getValue() {
        return value;
    }
}

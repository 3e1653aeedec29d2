/*
 * Request body for getHtmlContent with write-only fields; any setter that is not called leaves its
 * field null.
 */
package lmy.com.utilslib.bean;

/**
 * getHtmlContent 的请求体
 */
public class HtmlParmsBean {
    private String accountId;
    private String app;
    private String id;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public void setId(String id) {
        this.id = id;
    }
}

/*
 * Holds the four share fields that Gson fills from the page's JSON by matching key names; keys the
 * JSON leaves out stay null, and there are no setters.
 */
package lmy.com.utilslib.web.js.bean;

/**
 * 网页通过 JS 要求分享的内容
 */
public class H5ShareBean {
    private String url;
    private String title;
    private String description;
    private String imageUrl;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}

/*
 * Holds a banner entry's picture path and link URL, with a toString that prints both.
 */
package lmy.com.utilslib.bean;

/**
 * 广告位
 */
public class BannerBean {
    public static class ContentBean {
        public String picPath;
        public String linkUrl;

        @Override
        public String toString() {
            return "ContentBean{picPath='" + picPath + "', linkUrl='" + linkUrl + "'}";
        }
    }
}

/*
 * Nested data holder for the getHtmlContent response. ContentBean groups the article, share info,
 * like and favorite flags and a list of related articles, each exposed only through getters.
 */
package lmy.com.utilslib.bean;

import java.util.List;

/**
 * 资讯详情（getHtmlContent）：正文、分享信息、点赞收藏状态与相关资讯
 */
public class HtmlBean {

    public static class ContentBean {
        /**
         * There are no setters; fields stay null, false or 0 when absent.
         */
        private NewsBean news;
        private ShareInfoBean shareInfo;
        private boolean likeStatus;
        private boolean isFavorite;
        /**
         * newsList can be null rather than empty when absent, so callers need a null check before
         * iterating.
         */
        private List<NewsListBean> newsList;

        public NewsBean getNews() {
            return news;
        }

        public ShareInfoBean getShareInfo() {
            return shareInfo;
        }

        public boolean isLikeStatus() {
            return likeStatus;
        }

        /**
         * Named isIsFavorite for the isFavorite field; likeStatus and isFavorite both default to
         * false.
         */
        public boolean isIsFavorite() {
            return isFavorite;
        }

        public List<NewsListBean> getNewsList() {
            return newsList;
        }

        public static class NewsBean {
            private int id;
            private String headline;
            /**
             * content is returned as the raw string it was given, without any parsing here.
             */
            private String content;

            public int getId() {
                return id;
            }

            public String getHeadline() {
                return headline;
            }

            public String getContent() {
                return content;
            }
        }

        public static class ShareInfoBean {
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

        /**
         * Related-article entry with only an id and a headline, fewer fields than NewsBean.
         */
        public static class NewsListBean {
            private int id;
            private String headline;

            public int getId() {
                return id;
            }

            public String getHeadline() {
                return headline;
            }
        }
    }
}

/*
 * Models the building dynamics page as four parts: banner ads, district filters that nest their
 * streets, building type filters, and a wrapper around the list of user posts. Ads and filters are
 * read-only. Each post also has setters for its like count, like state and expanded flag, so a
 * list screen can update one row in place. A post carries both photo entries and video URL and
 * cover fields, and its dynamic type tells which of them applies; it also links to one building
 * group by id and name.
 */
package lmy.com.utilslib.bean.child;

import java.util.List;

/**
 * 楼盘动态页：轮播图、区域与类型筛选项、动态列表
 */
public class DynamicBean {
    /**
     * Each ad pairs an image path with a link target; the list stays null if never filled.
     */
    private List<AdsList> adsList;
    private List<Districts> districts;
    private List<BuildTypes> buildTypes;
    /**
     * A single object rather than a list that wraps the posts one level deeper, so callers go
     * through getDynamicList().getUserDynamics().
     */
    private DynamicList dynamicList;

    public List<AdsList> getAdsList() {
        return adsList;
    }

    public List<Districts> getDistricts() {
        return districts;
    }

    public List<BuildTypes> getBuildTypes() {
        return buildTypes;
    }

    public DynamicList getDynamicList() {
        return dynamicList;
    }

    public static class AdsList {
        private String picPath;
        private String linkUrl;

        public String getPicPath() {
            return picPath;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }

    /** 区域及其街道 */
    public static class Districts {
        /**
         * Ids are strings here, unlike the long ids of the posts.
         */
        private String id;
        private String name;
        /**
         * Reuses the same type, so each street has an id, a name and its own street list. For
         * example, a district with two streets has a streets list of size 2, and each street's
         * getStreets() returns whatever was filled for it, or null.
         */
        private List<Districts> streets;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<Districts> getStreets() {
            return streets;
        }
    }

    /** 楼盘类型 */
    public static class BuildTypes {
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * Adds one nesting level around the post list and nothing else.
     */
    public static class DynamicList {
        private List<UserDynamics> userDynamics;

        public List<UserDynamics> getUserDynamics() {
            return userDynamics;
        }

        public static class UserDynamics {
            /**
             * Post id and creation time are longs; createTime is kept as a raw number, with no
             * unit conversion in this class.
             */
            private long id;
            private String userName;
            private String userPhoto;
            /**
             * Raw number with no formatting here; turning it into readable text happens outside
             * this class.
             */
            private long createTime;
            /** 1 图片，2 视频 */
            private int dynamicType;
            private String dynamicContent;
            private String dynamicVideoUrl;
            private String dynamicVideoCover;
            /**
             * Mutable together with likeStatus so one row can reflect a like toggle locally. For
             * example, after liking a post that showed 12, a caller can call setLikeStatus(1) and
             * setLikeNum(13).
             */
            private int likeNum;
            /** 1 已点赞 */
            private int likeStatus;
            /**
             * Photo entries for picture posts; each entry exposes its url.
             */
            private List<DynamicPhotos> dynamicPhotos;
            private long buildingGroupId;
            private String buildingGroupName;
            /** 展开全文（仅本地） */
            private boolean full;

            public long getId() {
                return id;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserPhoto() {
                return userPhoto;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getDynamicType() {
                return dynamicType;
            }

            public String getDynamicContent() {
                return dynamicContent;
            }

            public String getDynamicVideoUrl() {
                return dynamicVideoUrl;
            }

            public String getDynamicVideoCover() {
                return dynamicVideoCover;
            }

            public int getLikeNum() {
                return likeNum;
            }

            /**
             * Writes only this object; nothing in this class sends the change anywhere.
             */
            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }

            public int getLikeStatus() {
                return likeStatus;
            }

            public void setLikeStatus(int likeStatus) {
                this.likeStatus = likeStatus;
            }

            public List<DynamicPhotos> getDynamicPhotos() {
                return dynamicPhotos;
            }

            public long getBuildingGroupId() {
                return buildingGroupId;
            }

            public String getBuildingGroupName() {
                return buildingGroupName;
            }

            public boolean isFull() {
                return full;
            }

            /**
             * Purely local display state; it starts as false unless something sets it.
             */
            public void setFull(boolean full) {
                this.full = full;
            }

            /**
             * A photo entry with a long id and a url string, both settable.
             */
            public static class DynamicPhotos {
                private long id;
                private String url;

                public void setId(long id) {
                    this.id = id;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}

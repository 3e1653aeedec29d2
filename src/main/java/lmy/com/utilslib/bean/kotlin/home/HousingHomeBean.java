/*
 * Carries everything the home screen shows in one object: a city id, one poster ad, lists of top
 * ads, menu icons, headlines, middle ads and activities, one nearby-building block, and two
 * recommendation lists. Ad-like entries share one base type that holds an image path and a link,
 * and menu icons add a name to it. Recommendation rows extend the today-recommendation building
 * type, so a row can be read as a building directly or through one of four wrapped objects chosen
 * by its type. All fields are read-only through getters.
 */
package lmy.com.utilslib.bean.kotlin.home;

import java.util.List;

/**
 * 首页数据：广告、菜单、头条、活动、附近楼盘、今日推荐与推荐列表（分页）
 */
public class HousingHomeBean {
    /**
     * An int city id; 0 when never filled.
     */
    private int cityId;
    /**
     * A single ad, not a list, unlike topAds and middleAds.
     */
    private PosterAds posterAds;
    private List<TopAdsBean> topAds;
    private List<IconLinkBean> iconLink;
    private List<NewsBean> news;
    private List<MiddleAdsBean> middleAds;
    private List<ActivityListBean> activityList;
    /**
     * A single object whose type extends HousingNearyBean without adding fields.
     */
    private NearBuildingBean nearBuilding;
    private List<TodayCommendListBean> todayCommendList;
    /**
     * Each element may carry its own building fields or a typed wrapper, as CommendListBean
     * allows.
     */
    private List<CommendListBean> commendList;

    public int getCityId() {
        return cityId;
    }

    public PosterAds getPosterAds() {
        return posterAds;
    }

    public List<TopAdsBean> getTopAds() {
        return topAds;
    }

    public List<IconLinkBean> getIconLink() {
        return iconLink;
    }

    public List<NewsBean> getNews() {
        return news;
    }

    public List<MiddleAdsBean> getMiddleAds() {
        return middleAds;
    }

    public List<ActivityListBean> getActivityList() {
        return activityList;
    }

    public NearBuildingBean getNearBuilding() {
        return nearBuilding;
    }

    public List<TodayCommendListBean> getTodayCommendList() {
        return todayCommendList;
    }

    public List<CommendListBean> getCommendList() {
        return commendList;
    }

    /** 广告图：图片与链接 */
    public static class TopAdsBean {
        private String picPath;
        private String linkUrl;

        public String getPicPath() {
            return picPath;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }

    /**
     * Adds nothing to its parent; the separate type only names which slot the ad fills, so any
     * TopAdsBean handling also works on it.
     */
    public static class PosterAds extends TopAdsBean {
    }

    /**
     * Same shape as TopAdsBean, named for the middle slot.
     */
    public static class MiddleAdsBean extends TopAdsBean {
    }

    /** 菜单：名称、图标与链接 */
    public static class IconLinkBean extends TopAdsBean {
        /**
         * The only added field; the image path and link come from TopAdsBean.
         */
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * Headline entry, also reused by the newsVo wrapper of a recommendation row.
     */
    public static class NewsBean {
        private int id;
        private String headline;

        public int getId() {
            return id;
        }

        public String getHeadline() {
            return headline;
        }
    }

    /**
     * Activity entry, also reused as the activity wrapper of a recommendation row.
     */
    public static class ActivityListBean {
        private int id;
        private String title;
        private String logo;
        private String time;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getLogo() {
            return logo;
        }

        public String getTime() {
            return time;
        }
    }

    /** 楼盘 */
    public static class TodayCommendListBean {
        private int id;
        private String name;
        private String logo;
        /**
         * Price is text here, while CollectBean keeps price as a double.
         */
        private String price;
        private String roomArea;
        private String areaAddress;
        private String distance;
        private String tags;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getPrice() {
            return price;
        }

        public String getRoomArea() {
            return roomArea;
        }

        public String getAreaAddress() {
            return areaAddress;
        }

        public String getDistance() {
            return distance;
        }

        public String getTags() {
            return tags;
        }
    }

    /**
     * Empty subclass, so the home payload gives its nearby block a type of its own.
     */
    public static class NearBuildingBean extends HousingNearyBean {
    }

    /** 推荐：旧接口为楼盘本身；新接口按 type 带 1 楼盘、2 房源、3 资讯、4 活动 */
    public static class CommendListBean extends TodayCommendListBean {
        /**
         * A row whose type stays 0 matches none of the four wrapped kinds, which leaves only the
         * inherited building getters to describe it.
         */
        private int type;
        /**
         * Same type as the parent, so a wrapped building exposes the same getters as a row that
         * carries its own building fields.
         */
        private TodayCommendListBean buildGroupVo;
        /**
         * House wrapper; its own type field separates second-hand listings from rentals.
         */
        private HouseListVo houseListVo;
        private NewsBean newsVo;
        private ActivityListBean buildingGroupActivityVo;

        public int getType() {
            return type;
        }

        public TodayCommendListBean getBuildGroupVo() {
            return buildGroupVo;
        }

        public HouseListVo getHouseListVo() {
            return houseListVo;
        }

        public NewsBean getNewsVo() {
            return newsVo;
        }

        public ActivityListBean getBuildingGroupActivityVo() {
            return buildingGroupActivityVo;
        }
    }

    /** 房源：type 1 二手房 2 出租 */
    public static class HouseListVo {
        /**
         * A long id plus a separate int releaseId; the two are distinct values and neither is
         * derived from the other here.
         */
        private long id;
        private int type;
        private int releaseId;
        private String title;
        /**
         * Room type, area and total price are display strings.
         */
        private String roomType;
        private String roomArea;
        private String totalPrice;

        public long getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public int getReleaseId() {
            return releaseId;
        }

        public String getTitle() {
            return title;
        }

        public String getRoomType() {
            return roomType;
        }

        public String getRoomArea() {
            return roomArea;
        }

        public String getTotalPrice() {
            return totalPrice;
        }
    }
}

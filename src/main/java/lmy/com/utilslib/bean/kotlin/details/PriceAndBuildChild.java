/*
 * Holds one building card shown in lists: id, logo, activity badge image, name, content, price and
 * total price, distance, a news headline, sale type, attach type, tags and building type. It is a
 * plain, non-final Java class, so the Kotlin same-price and nearby types extend it without adding
 * anything.
 */
package lmy.com.utilslib.bean.kotlin.details;

/**
 * 楼盘卡片
 */
public class PriceAndBuildChild {
    private int id;
    private String logo;
    private String activityTypePic;
    private String name;
    private String content;
    /**
     * Price, total price and distance are display strings, not numbers.
     */
    private String price;
    private String distance;
    private String totalPrice;
    private String newsTitle;
    private String saleType;
    /**
     * A long rather than a string like saleType; 0 when never filled.
     */
    private long attachType;
    private String tags;
    private String buildingType;

    public int getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getActivityTypePic() {
        return activityTypePic;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getPrice() {
        return price;
    }

    public String getDistance() {
        return distance;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getSaleType() {
        return saleType;
    }

    public long getAttachType() {
        return attachType;
    }

    public String getTags() {
        return tags;
    }

    public String getBuildingType() {
        return buildingType;
    }
}

/*
 * Holds one building as shown in several building lists. It has the same card fields as the detail
 * card plus a company id, room area and type, and an area address. All fields are read-only
 * through getters.
 */
package lmy.com.utilslib.bean.kotlin.home;

/**
 * 楼盘列表项（收藏、合作楼盘、我的新房）
 */
public class CollectBean {
    /**
     * A long id, unlike the int id of the detail card, so passing it where an int id is expected
     * needs a cast that can truncate.
     */
    private long id;
    private String name;
    private String logo;
    /**
     * Company id is a string, not a number.
     */
    private String companyId;
    private String roomArea;
    private String roomType;
    /**
     * Price is a double here while totalPrice is text, so only price can be used directly in
     * arithmetic.
     */
    private double price;
    private String totalPrice;
    private String areaAddress;
    private String distance;
    private String buildingType;
    private String activityTypePic;
    private String tags;
    /**
     * Long attach type, matching the detail card's field of the same name.
     */
    private long attachType;
    private String saleType;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getRoomArea() {
        return roomArea;
    }

    public String getRoomType() {
        return roomType;
    }

    public double getPrice() {
        return price;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getAreaAddress() {
        return areaAddress;
    }

    public String getDistance() {
        return distance;
    }

    public String getBuildingType() {
        return buildingType;
    }

    public String getActivityTypePic() {
        return activityTypePic;
    }

    public String getTags() {
        return tags;
    }

    public long getAttachType() {
        return attachType;
    }

    public String getSaleType() {
        return saleType;
    }
}

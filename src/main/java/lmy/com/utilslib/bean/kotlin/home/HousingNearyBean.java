/*
 * Read-only record of one nearby building: each private field has a getter but no setter or
 * constructor argument, so values arrive only through reflection-based filling such as
 * deserialisation.
 */
package lmy.com.utilslib.bean.kotlin.home;

/**
 * 附近楼盘
 */
public class HousingNearyBean {
    /**
     * An absent id reads as 0, any absent text field as null.
     */
    private int id;
    private String name;
    private String buildingType;
    private String roomArea;
    private String roomType;
    private String totalPrice;
    private String price;
    private String distance;
    private String tags;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBuildingType() {
        return buildingType;
    }

    public String getRoomArea() {
        return roomArea;
    }

    public String getRoomType() {
        return roomType;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getDistance() {
        return distance;
    }

    public String getTags() {
        return tags;
    }
}

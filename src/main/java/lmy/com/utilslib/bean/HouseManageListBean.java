/*
 * Data holder for one row of the house management list, read through getters with no setters.
 */
package lmy.com.utilslib.bean;

/**
 * 房源管理列表项（二手房、商铺、写字楼、出租）
 */
public class HouseManageListBean {
    private int id;
    private int type;
    private int releaseId;
    private boolean isRelease;
    private String saying;
    private String remark;
    private String buildingType;
    private String estateName;
    private String content;
    private String logo;
    private String characteristic;
    /**
     * totalPrice is kept as text, so any arithmetic needs parsing first.
     */
    private String totalPrice;
    /**
     * rentType and rentPrice are public fields with no getters, unlike the rest.
     */
    public String rentType;
    public String rentPrice;

    /**
     * Getters return fields unchanged: strings missing from the data stay null, and numbers stay
     * 0.
     */
    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getReleaseId() {
        return releaseId;
    }

    /**
     * The boolean isRelease reads false when it was never filled.
     */
    public boolean getIsRelease() {
        return isRelease;
    }

    public String getSaying() {
        return saying;
    }

    public String getRemark() {
        return remark;
    }

    public String getBuildingType() {
        return buildingType;
    }

    public String getEstateName() {
        return estateName;
    }

    public String getContent() {
        return content;
    }

    public String getLogo() {
        return logo;
    }

    public String getCharacteristic() {
        return characteristic;
    }

    public String getTotalPrice() {
        return totalPrice;
    }
}

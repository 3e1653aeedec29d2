/*
 * Holds one listing record as a plain serializable value object. Private fields are read and
 * written through matching getters and setters, and six public fields are accessed directly. No
 * method checks or converts its input, so each setter stores exactly what it is given and each
 * getter returns it unchanged. toString renders the fields into a single line for debugging.
 * Because the class implements Serializable, the public and private fields alike are carried along
 * when an instance is serialized.
 */
package lmy.com.utilslib.bean;

import java.io.Serializable;

public class EstateListBean implements Serializable {

    /**
     * Numeric ids and codes default to 0 until set, so a stored 0 cannot be told apart from a
     * value that was never assigned.
     */
    private int id;
    private int releaseId;
    private int type;
    private int estateId;
    private String estateName;
    private String logo;
    /**
     * Kept as a String rather than a boolean, so callers compare its text, and it stays null until
     * set.
     */
    private String isRelease;
    private String content;
    private int attachType;
    /**
     * Both coordinates are stored as text, so they must be parsed before any numeric use.
     */
    private String lng;//经度
    private String lat;//  纬度

    private String characteristic;
    private String saying;
    private String grade;
    private String accountId;



    /**
     * Distance and the price fields below are Strings, so any unit or formatting in the stored
     * text is kept as is, and arithmetic needs parsing first.
     */
    private String distance;

    private String price;
    private String totalPrice;
    private String buildingType;//楼盘类型

    //======我的======
    private String logDate;
    private String logContent;
    /**
     * status is a String, so any state code it carries is compared as text rather than as a
     * number.
     */
    private String status;

    /**
     * These public fields have no getters or setters, so code reads and assigns them directly.
     * houseId is the only int among them and defaults to 0.
     */
    public  String activityTypeName;
    public  String address;
    public  int houseId;
    public  String name;
    public  String newsTitle;
    public  String tags;

    /**
     * Setters store the value as given, with no null or range check, so passing null simply
     * replaces the previous value.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setReleaseId(int releaseId) {
        this.releaseId = releaseId;
    }

    public int getReleaseId() {
        return releaseId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setEstateId(int estateId) {
        this.estateId = estateId;
    }

    public int getEstateId() {
        return estateId;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLogo() {
        return logo;
    }

    public void setIsRelease(String isRelease) {
        this.isRelease = isRelease;
    }

    public String getIsRelease() {
        return isRelease;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setAttachType(int attachType) {
        this.attachType = attachType;
    }

    public int getAttachType() {
        return attachType;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLng() {
        return lng;
    }


    @Override
    public String toString() {
        // Each String field is wrapped in single quotes, so an unset one prints as name='null'.
        // Int fields print bare, so an unset id shows as id=0.
        return "EstateListBean{" +
                "id=" + id +
                ", releaseId=" + releaseId +
                ", type=" + type +
                ", estateId=" + estateId +
                ", name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", newsTitle='" + newsTitle + '\'' +
                ", tags='" + tags + '\'' +
                ", activityTypeName='" + activityTypeName + '\'' +
                ", estateName='" + estateName + '\'' +
                ", logo='" + logo + '\'' +
                ", isRelease='" + isRelease + '\'' +
                ", content='" + content + '\'' +
                ", attachType=" + attachType +
                ", lng='" + lng + '\'' +
                ", lat='" + lat + '\'' +
                ", characteristic='" + characteristic + '\'' +
                ", saying='" + saying + '\'' +
                ", grade='" + grade + '\'' +
                ", accountId='" + accountId + '\'' +
                ", distance='" + distance + '\'' +
                ", price='" + price + '\'' +
                ", totalPrice='" + totalPrice + '\'' +
                ", buildingType='" + buildingType + '\'' +
                ", logDate='" + logDate + '\'' +
                ", logContent='" + logContent + '\'' +
                ", status='" + status + '\'' +
                '}';
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLat() {
        return lat;
    }

    public void setCharacteristic(String characteristic) {
        this.characteristic = characteristic;
    }

    public String getCharacteristic() {
        return characteristic;
    }

    public void setSaying(String saying) {
        this.saying = saying;
    }

    public String getSaying() {
        return saying;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getGrade() {
        return grade;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDistance() {
        return distance;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setBuildingType(String buildingType) {
        this.buildingType = buildingType;
    }

    public String getBuildingType() {
        return buildingType;
    }

    public String getLogDate() {
        return logDate;
    }

    public void setLogDate(String logDate) {
        this.logDate = logDate;
    }

    public String getLogContent() {
        return logContent;
    }

    public void setLogContent(String logContent) {
        this.logContent = logContent;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

/*
 * Detail data for a second-hand, shop, office or rental listing: the House fields plus pictures,
 * news, account, recommended estates, supporting facilities, share info and flags. Everything is
 * read through getters. Every class here implements Serializable, so the whole object can be
 * written by Java serialization, for example into a Bundle extra.
 */
package lmy.com.utilslib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 二手房、商铺、写字楼、出租房源的详情
 */
public class SecondHouseDetailBean implements Serializable {
    /**
     * Java serialization also needs the EstateListBean entries in commendList to be serializable;
     * otherwise writing the object throws NotSerializableException.
     */
    private House house;
    private List<HousePic> housePicList;
    private HouseNews houseNews;
    private Account account;
    private List<EstateListBean> commendList;
    private List<Supporting> supportingList;
    private HouseShareInfo shareInfo;
    /**
     * A primitive boolean, so an absent favorite flag reads as false.
     */
    private boolean favorite;
    /**
     * buttonType, cooperationRate and cooperationType are boxed Integer values that stay null when
     * absent; unboxing a null into int throws NullPointerException.
     */
    private Integer buttonType;
    /**
     * loan is kept as text, not as a number.
     */
    private String loan;
    private Integer cooperationRate;
    private Integer cooperationType;

    public House getHouse() {
        return house;
    }

    /**
     * Lists can be null when absent, so callers should check them before iterating.
     */
    public List<HousePic> getHousePicList() {
        return housePicList;
    }

    public HouseNews getHouseNews() {
        return houseNews;
    }

    public Account getAccount() {
        return account;
    }

    public List<EstateListBean> getCommendList() {
        return commendList;
    }

    public List<Supporting> getSupportingList() {
        return supportingList;
    }

    public HouseShareInfo getShareInfo() {
        return shareInfo;
    }

    public boolean getFavorite() {
        return favorite;
    }

    /**
     * Returns the boxed value, which can be null.
     */
    public Integer getButtonType() {
        return buttonType;
    }

    public String getLoan() {
        return loan;
    }

    public Integer getCooperationRate() {
        return cooperationRate;
    }

    public Integer getCooperationType() {
        return cooperationType;
    }

    /**
     * Must be Serializable because the outer object references it. Any field absent from the data
     * stays null, or false and 0 for division and lookType.
     */
    public static class House implements Serializable {
        private String releaseId;
        private String saying;
        private String estateName;
        private String areaAddress;
        private String buildingType;
        /**
         * Prices, area and floors are strings, so comparing or computing with them needs parsing
         * first.
         */
        private String price;
        private String totalPrice;
        private String houseArea;
        private String peripheryPic;
        private String remark;
        /**
         * The coordinates are strings too, so map use needs them parsed to double.
         */
        private String lng;
        private String lat;
        private String buildingModelType;
        private String renovationName;
        private String floor;
        /**
         * lookType is the only int field here and defaults to 0 when absent.
         */
        private int lookType;
        private String orientationName;
        private String houseYear;
        private String characteristic;
        private String propertyPrice;
        private String leaseMonth;
        private String width;
        private String deep;
        /**
         * division is a primitive boolean and defaults to false.
         */
        private boolean division;
        private String operation;
        private String returnRate;
        private String profitMonth;
        private String totalFloor;
        private String shopStatusName;
        private String grade;
        private String rentPrice;
        private String rentType;

        /**
         * releaseId is a String here, while HouseManageListBean keeps releaseId as an int.
         */
        public String getReleaseId() {
            return releaseId;
        }

        public String getSaying() {
            return saying;
        }

        public String getEstateName() {
            return estateName;
        }

        public String getAreaAddress() {
            return areaAddress;
        }

        public String getBuildingType() {
            return buildingType;
        }

        public String getPrice() {
            return price;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getHouseArea() {
            return houseArea;
        }

        public String getPeripheryPic() {
            return peripheryPic;
        }

        public String getRemark() {
            return remark;
        }

        public String getLng() {
            return lng;
        }

        public String getLat() {
            return lat;
        }

        public String getBuildingModelType() {
            return buildingModelType;
        }

        public String getRenovationName() {
            return renovationName;
        }

        public String getFloor() {
            return floor;
        }

        public int getLookType() {
            return lookType;
        }

        public String getOrientationName() {
            return orientationName;
        }

        public String getHouseYear() {
            return houseYear;
        }

        public String getCharacteristic() {
            return characteristic;
        }

        public String getPropertyPrice() {
            return propertyPrice;
        }

        public String getLeaseMonth() {
            return leaseMonth;
        }

        public String getWidth() {
            return width;
        }

        public String getDeep() {
            return deep;
        }

        public boolean getDivision() {
            return division;
        }

        public String getOperation() {
            return operation;
        }

        public String getReturnRate() {
            return returnRate;
        }

        public String getProfitMonth() {
            return profitMonth;
        }

        public String getTotalFloor() {
            return totalFloor;
        }

        public String getShopStatusName() {
            return shopStatusName;
        }

        public String getGrade() {
            return grade;
        }

        public String getRentPrice() {
            return rentPrice;
        }

        public String getRentType() {
            return rentType;
        }
    }

    /**
     * One picture path for each entry in housePicList.
     */
    public static class HousePic implements Serializable {
        private String picPath;

        public String getPicPath() {
            return picPath;
        }
    }

    /**
     * Holds the content and a creation date string that is already formatted; no date parsing
     * happens here.
     */
    public static class HouseNews implements Serializable {
        private String content;
        private String createDateFormat;

        public String getContent() {
            return content;
        }

        public String getCreateDateFormat() {
            return createDateFormat;
        }
    }

    /**
     * accountId and authenticationFlag are ints and read 0 when absent, while the string fields
     * read null.
     */
    public static class Account implements Serializable {
        private int accountId;
        private String avatar;
        private String userName;
        private String companyName;
        private int authenticationFlag;

        public int getAccountId() {
            return accountId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUserName() {
            return userName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public int getAuthenticationFlag() {
            return authenticationFlag;
        }
    }

    /**
     * Supporting entries carry only a name.
     */
    public static class Supporting implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * Same fields as HtmlBean's ShareInfoBean, but a separate Serializable class, so the two
     * cannot be used in place of each other.
     */
    public static class HouseShareInfo implements Serializable {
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
}

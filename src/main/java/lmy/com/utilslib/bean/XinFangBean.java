/*
 * Wraps a list of new-development entries under the field content. Each entry carries an id, name,
 * logo, area address, a numeric price, a building type and a tags string. Entries are read through
 * getters only.
 */
package lmy.com.utilslib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 新房楼盘列表（选择楼盘时回传所选楼盘）
 */
public class XinFangBean {
    /**
     * Public and without a getter, so callers read it directly; it stays null if never filled.
     */
    public List<ContentBean> content;

    /**
     * Only the entry type is Serializable, so one selected entry can be passed on by Java
     * serialization on its own; the wrapper itself is not Serializable.
     */
    public static class ContentBean implements Serializable {
        private int id;
        private String name;
        private String logo;
        private String areaAddress;
        private double price;
        private String buildingType;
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

        public String getAreaAddress() {
            return areaAddress;
        }

        public double getPrice() {
            return price;
        }

        public String getBuildingType() {
            return buildingType;
        }

        public String getTags() {
            return tags;
        }
    }
}

/*
 * Pairs a building's int id with its display name, read through getters only.
 */
package lmy.com.utilslib.bean.child;

/**
 * 热门搜索的楼盘
 */
public class BuildingTagBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

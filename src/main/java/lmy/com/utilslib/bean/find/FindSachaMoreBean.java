/*
 * One filter menu option as a string id and display name, read through getters.
 */
package lmy.com.utilslib.bean.find;

/**
 * 房源筛选菜单的一项（区域、户型、价格、更多、排序）
 */
public class FindSachaMoreBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

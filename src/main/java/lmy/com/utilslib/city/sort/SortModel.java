/*
 * Read-only city entry; without setters, the id, name and initial letter stay at their defaults
 * unless the fields are filled directly.
 */
package lmy.com.utilslib.city.sort;

/**
 * 城市列表项：名称、id 与首字母
 */
public class SortModel {
    private int cityId;
    private String name;
    private String letter;

    public int getCityId() {
        return cityId;
    }

    public String getName() {
        return name;
    }

    public String getLetter() {
        return letter;
    }
}

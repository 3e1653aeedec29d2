/*
 * One selectable option, an int id and a name; LevelBean reuses it by extension.
 */
package lmy.com.utilslib.bean.home;

/**
 * 可选的身份（工作人员身份、客户类型）
 */
public class PersonBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

package lmy.com.utilslib.bean.child;

/**
 * 客户资料的可选项（等级、行业、置业动机等）
 */
public class LevelBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

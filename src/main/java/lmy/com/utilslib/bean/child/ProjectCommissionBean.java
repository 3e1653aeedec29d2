/*
 * Summarizes one project's commission offer for a list card: id, name, logo, address, tag text and
 * an activity badge image.
 */
package lmy.com.utilslib.bean.child;

/**
 * 项目佣金
 */
public class ProjectCommissionBean {
    private long id;
    private String name;
    private String logo;
    /**
     * The bonus is held twice, as display text here and as an int count in bounsNum; nothing in
     * this class keeps the two in step.
     */
    private String bouns;
    private String address;
    private int bounsNum;
    private String activityTypePic;
    private String tags;

    /**
     * A long id, unlike the int ids of most list rows here.
     */
    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getBouns() {
        return bouns;
    }

    public String getAddress() {
        return address;
    }

    public int getBounsNum() {
        return bounsNum;
    }

    public String getActivityTypePic() {
        return activityTypePic;
    }

    public String getTags() {
        return tags;
    }
}

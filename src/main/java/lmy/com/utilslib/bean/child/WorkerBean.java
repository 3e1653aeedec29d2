/*
 * Describes one member with an int row id and a separate account id string, plus name, phone,
 * avatar, sex, role label and company name.
 */
package lmy.com.utilslib.bean.child;

/**
 * 项目或公司的成员
 */
public class WorkerBean {
    private int id;
    /**
     * Kept apart from id: id is an int while accountId is a string, so the two are not
     * interchangeable keys.
     */
    private String accountId;
    private String userName;
    private String phone;
    private String avatar;
    private String sex;
    private String typeName;
    private String companyName;

    public int getId() {
        return id;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSex() {
        return sex;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getCompanyName() {
        return companyName;
    }
}

/*
 * Holds one customer profile: contact details, personal attributes, purchase intent, referral and
 * brokerage info, and the creating account and time. It is Serializable and has only int and
 * String fields, so a whole record can be passed on by Java serialization. Every field is
 * read-only through getters.
 */
package lmy.com.utilslib.bean.child;

import java.io.Serializable;

/**
 * 客户（公客、私客）
 */
public class PrivateWorkStaffBean implements Serializable {
    private int id;
    private String name;
    private String phone;
    /**
     * Sex and the attribute fields after it are option values kept as strings. A choice arrives
     * exactly as stored, with no enum mapping here.
     */
    private String sex;
    private String marital;
    private String type;
    private String grade;
    private String industry;
    private String census;
    private String abode;
    private String working;
    private String motives;
    private String property;
    private String loans;
    private String houses;
    private String intention;
    private String referrer;
    /**
     * Brokerage is text, so any amount calculation needs parsing first.
     */
    private String brokerage;
    private String accountName;
    /**
     * Creation time is a string, so any ordering by it compares text unless it is parsed first.
     */
    private String createTime;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getSex() {
        return sex;
    }

    public String getMarital() {
        return marital;
    }

    public String getType() {
        return type;
    }

    public String getGrade() {
        return grade;
    }

    public String getIndustry() {
        return industry;
    }

    public String getCensus() {
        return census;
    }

    public String getAbode() {
        return abode;
    }

    public String getWorking() {
        return working;
    }

    public String getMotives() {
        return motives;
    }

    public String getProperty() {
        return property;
    }

    public String getLoans() {
        return loans;
    }

    public String getHouses() {
        return houses;
    }

    public String getIntention() {
        return intention;
    }

    public String getReferrer() {
        return referrer;
    }

    public String getBrokerage() {
        return brokerage;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getCreateTime() {
        return createTime;
    }
}

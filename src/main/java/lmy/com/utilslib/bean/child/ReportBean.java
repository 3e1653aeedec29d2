/*
 * Carries the full detail of one customer report. It holds the building, the planned visit, the
 * customer, the reporting agent and the assigned service contact, plus audit text, a coupon count,
 * a remark and a trail of actions. Progress is one int status. Each entry in the trail has a type,
 * content, actor name and time, all strings.
 */
package lmy.com.utilslib.bean.child;

import java.util.List;

/**
 * 报备详情：status 1 报备、2 带看、3 认筹、4 签约、5 结佣；records 是报备的操作记录
 */
public class ReportBean {
    private int id;
    private int buildingGroupId;
    private String buildingName;
    private String visitTime;
    /**
     * Number of visitors as an int; 0 when not filled.
     */
    private int visitNum;
    private String customerName;
    private String customerPhone;
    private String reporterName;
    private String reporterPhone;
    private String serviceName;
    private String servicePhone;
    /**
     * An int that is 0 when never filled, which lies outside the 1 to 5 stage range.
     */
    private int status;
    private String auditText;
    /**
     * Number of coupons tied to this report; 0 when absent.
     */
    private int couponCount;
    private String remark;
    /**
     * Stays null when not filled, so check it before iterating.
     */
    private List<Record> records;

    public int getId() {
        return id;
    }

    public int getBuildingGroupId() {
        return buildingGroupId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public int getVisitNum() {
        return visitNum;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getReporterName() {
        return reporterName;
    }

    public String getReporterPhone() {
        return reporterPhone;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public int getStatus() {
        return status;
    }

    public String getAuditText() {
        return auditText;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public String getRemark() {
        return remark;
    }

    public List<Record> getRecords() {
        return records;
    }

    /**
     * Every field, including type, is a string, so record kinds compare as text.
     */
    public static class Record {
        private String type;
        private String content;
        private String userName;
        private String time;

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getUserName() {
            return userName;
        }

        public String getTime() {
            return time;
        }
    }
}

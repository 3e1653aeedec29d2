/*
 * One row with an int id, a status string, a title, a customer name and time text, read-only
 * through getters.
 */
package lmy.com.utilslib.bean.child;

/**
 * 报备记录、预约看房记录列表的一行
 */
public class RecordListBean {
    private int id;
    /**
     * Status is text here, unlike the int status of the report detail.
     */
    private String status;
    private String title;
    private String customerName;
    private String time;

    public int getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getTime() {
        return time;
    }
}

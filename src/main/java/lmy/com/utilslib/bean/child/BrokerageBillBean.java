/*
 * Describes one commission bill for a closed deal: its building, customer, amount, status and deal
 * time, plus a nested invoicing record. Every field is private and has only a getter, so values
 * are filled from outside the class. Amount, status and time stay as raw strings for display.
 */
package lmy.com.utilslib.bean.child;

import java.io.Serializable;

/**
 * 成交佣金（佣金账单），cvo 为开票信息
 */
public class BrokerageBillBean {
    private int id;
    private String buildingName;
    private String customerName;
    /**
     * Kept as a string, so any arithmetic needs parsing first.
     */
    private String amount;
    private String status;
    private String dealTime;
    /**
     * Stays null when no invoicing block was filled; check it before reading its fields.
     */
    private Cvo cvo;

    public int getId() {
        return id;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getDealTime() {
        return dealTime;
    }

    public Cvo getCvo() {
        return cvo;
    }

    /**
     * Serializable on its own, unlike the enclosing bill, so the invoicing details can be handed
     * onward separately; all eight of its fields are strings.
     */
    public static class Cvo implements Serializable {
        private String fullname;
        private String companyNo;
        private String address;
        private String phone;
        private String bankName;
        private String openingBank;
        private String cardNo;
        private String invoiceTitle;

        public String getFullname() {
            return fullname;
        }

        public String getCompanyNo() {
            return companyNo;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getBankName() {
            return bankName;
        }

        public String getOpeningBank() {
            return openingBank;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }
    }
}

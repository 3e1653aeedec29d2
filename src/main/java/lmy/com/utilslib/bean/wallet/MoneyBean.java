/*
 * Read-only wallet record; payPwdSet is an int flag, so callers test it against 0 rather than
 * reading a boolean.
 */
package lmy.com.utilslib.bean.wallet;

/**
 * 钱包：余额，payPwdSet 为 0 表示未设置支付密码
 */
public class MoneyBean {
    private double balance;
    private int payPwdSet;

    public double getBalance() {
        return balance;
    }

    public int getPayPwdSet() {
        return payPwdSet;
    }
}

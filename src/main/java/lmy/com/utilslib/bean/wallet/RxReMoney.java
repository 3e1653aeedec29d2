/*
 * Event object whose single public flag is set at construction and stays writable afterwards.
 */
package lmy.com.utilslib.bean.wallet;

/**
 * 充值、提现完成后通知钱包刷新余额
 */
public class RxReMoney {
    public boolean isReSuccess;

    public RxReMoney(boolean isReSuccess) {
        this.isReSuccess = isReSuccess;
    }
}

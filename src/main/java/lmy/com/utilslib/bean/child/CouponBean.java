/*
 * Describes one coupon with an id, title, money text and content, plus a claimed flag.
 */
package lmy.com.utilslib.bean.child;

/**
 * 楼盘优惠券；receive 为当前账号是否已领取
 */
public class CouponBean {
    private int id;
    private String title;
    private String money;
    private String content;
    private boolean receive;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }

    public String getContent() {
        return content;
    }

    public boolean isReceive() {
        return receive;
    }

    /**
     * The only setter, so the claimed flag can be flipped locally after a claim without reloading
     * the coupon.
     */
    public void setReceive(boolean receive) {
        this.receive = receive;
    }
}

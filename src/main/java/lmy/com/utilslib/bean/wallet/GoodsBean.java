/*
 * Read-only product record; getGoodsType returns the raw int code, so callers compare it against 1
 * or 2 themselves.
 */
package lmy.com.utilslib.bean.wallet;

/**
 * 在售商品：goodsType 1 会员，2 充值
 */
public class GoodsBean {
    private int id;
    private int goodsType;
    private String goodsName;
    private double price;

    public int getId() {
        return id;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public double getPrice() {
        return price;
    }
}

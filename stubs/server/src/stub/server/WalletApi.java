// Part of stubs/server, the replacement of the app's backend (see StubServer.java).
package stub.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.UUID;

import static stub.server.Store.text;

/**
 * Wallet and payment: balance and payment password (table wallet), withdrawals, the goods on sale
 * (goods: goodsType 1 membership, 2 recharge) and their orders (payOrder). An order is paid only
 * when its row's status is 1, which nothing the app posts can set (the pay channels' notices don't
 * reach this server); the order query then gives the goods once.
 */
final class WalletApi {
    static final String WX_APP_ID = "wx5f2c7a0e13b94d61";
    private static final String MCH_ID = "1513900751";
    private static final String ZFB_APP_ID = "2019061865523408";

    private WalletApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.on("getMyList", body -> {
            JsonObject wallet = wallet(store, body);
            JsonObject money = new JsonObject();
            money.add("balance", wallet.get("balance"));
            money.addProperty("payPwdSet", text(wallet, "payPwd").isEmpty() ? 0 : 1);
            return money;
        });
        server.on("setPayPwd", body -> {
            JsonObject wallet = wallet(store, body);
            if (!text(wallet, "payPwd").isEmpty()) {
                throw new StubServer.Refused("支付密码已设置");
            }
            if (!text(body, "payPwd").matches("[0-9a-fA-F]{32}")) {
                throw new StubServer.Refused("请输入6位数字支付密码");
            }
            wallet.addProperty("payPwd", text(body, "payPwd"));
            return null;
        });
        server.on("putForward", body -> {
            JsonObject wallet = wallet(store, body);
            if (text(wallet, "payPwd").isEmpty()) {
                throw new StubServer.Refused("请先设置支付密码");
            }
            if (!text(wallet, "payPwd").equalsIgnoreCase(text(body, "payPwd"))) {
                throw new StubServer.Refused("支付密码错误");
            }
            BigDecimal amount;
            try {
                amount = new BigDecimal(text(body, "amount"));
            } catch (NumberFormatException e) {
                throw new StubServer.Refused("请输入提现金额");
            }
            BigDecimal balance = wallet.get("balance").getAsBigDecimal();
            if (amount.signum() <= 0) {
                throw new StubServer.Refused("请输入提现金额");
            }
            if (amount.compareTo(balance) > 0) {
                throw new StubServer.Refused("余额不足");
            }
            wallet.addProperty("balance", balance.subtract(amount));
            JsonObject row = new JsonObject();
            row.add("accountId", wallet.get("accountId"));
            row.addProperty("amount", amount);
            row.addProperty("time", System.currentTimeMillis());
            store.insert("withdrawal", row);
            return null;
        });
        server.on("getGoodsList", body -> store.where("goods", "goodsType", text(body, "goodsType")));
        server.on("wxUnifiedorder", body -> {
            JsonObject order = order(store, body, "WX");
            JsonObject pay = new JsonObject();
            pay.add("orderNo", order.get("orderNo"));
            pay.addProperty("appid", WX_APP_ID);
            pay.addProperty("mch_id", MCH_ID);
            pay.addProperty("prepay_id", "wx" + UUID.randomUUID().toString().replace("-", ""));
            pay.addProperty("package", "Sign=WXPay");
            pay.addProperty("nonce_str", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // WeChat Pay signs these app-pay fields by MD5 over them in key order with "&key=" and
            // the merchant's API key appended; this stub hashes the fields alone, with no key, and
            // makes up the prepay_id itself instead of getting it from WeChat Pay's unified order
            // call.
            pay.addProperty("sign", AccountApi.md5("appid=" + WX_APP_ID + "&noncestr=" + text(pay, "nonce_str")
                    + "&package=Sign=WXPay&partnerid=" + MCH_ID + "&prepayid=" + text(pay, "prepay_id")
                    + "&timestamp=" + text(pay, "timestamp")).toUpperCase());
            return pay;
        });
        server.on("zfbUnifiedorder", body -> {
            JsonObject order = order(store, body, "ZFB");
            JsonObject pay = new JsonObject();
            pay.add("orderNo", order.get("orderNo"));
            String content = "app_id=" + ZFB_APP_ID + "&biz_content={\"out_trade_no\":\"" + text(order, "orderNo")
                    + "\",\"total_amount\":\"" + text(order, "price") + "\",\"subject\":\"" + text(order, "goodsName")
                    + "\"}&method=alipay.trade.app.pay&charset=utf-8";
            // Alipay's app-pay order string also carries sign_type, timestamp and version, has its
            // values URL-encoded and is signed with the merchant's RSA or RSA2 private key; this
            // stub leaves those fields out and signs the plain string with MD5.
            pay.addProperty("zfbResultStr", content + "&sign=" + AccountApi.md5(content));
            return pay;
        });
        server.on("wxOrderQuery", body -> query(store, body, "WX"));
        server.on("zfbOrderQuery", body -> query(store, body, "ZFB"));
    }

    /** The account's wallet, made empty on first use. */
    private static JsonObject wallet(Store store, JsonObject body) throws StubServer.Refused {
        JsonObject account = AccountApi.account(store, body, "accountId");
        JsonObject wallet = store.find("wallet", "accountId", text(account, "id"));
        if (wallet == null) {
            wallet = new JsonObject();
            wallet.add("accountId", account.get("id"));
            wallet.addProperty("balance", 0);
            wallet.addProperty("payPwd", "");
            store.insert("wallet", wallet);
        }
        return wallet;
    }

    private static JsonObject order(Store store, JsonObject body, String payType) throws StubServer.Refused {
        JsonObject account = AccountApi.account(store, body, "accountId");
        JsonObject goods = store.find("goods", "id", text(body, "goodsId"));
        if (goods == null || !text(goods, "goodsType").equals(text(body, "goodsType"))) {
            throw new StubServer.Refused("商品不存在");
        }
        JsonObject order = new JsonObject();
        order.add("accountId", account.get("id"));
        order.add("goodsId", goods.get("id"));
        order.add("goodsType", goods.get("goodsType"));
        order.add("goodsName", goods.get("goodsName"));
        order.add("price", goods.get("price"));
        order.addProperty("payType", payType);
        order.addProperty("status", 0);
        order.addProperty("given", false);
        store.insert("payOrder", order);
        order.addProperty("orderNo", String.format("%d%06d", System.currentTimeMillis(), order.get("id").getAsInt()));
        return order;
    }

    /** 1 when the order is paid; a paid order's goods are given at the first query that sees it. */
    private static int query(Store store, JsonObject body, String payType) throws StubServer.Refused {
        JsonObject order = store.find("payOrder", "orderNo", text(body, "orderNo"));
        if (order == null || !text(order, "payType").equals(payType)) {
            throw new StubServer.Refused("订单不存在");
        }
        int status = order.get("status").getAsInt();
        if (status == 1 && !order.get("given").getAsBoolean()) {
            order.addProperty("given", true);
            JsonObject id = new JsonObject();
            id.add("accountId", order.get("accountId"));
            if ("2".equals(text(order, "goodsType"))) {
                JsonObject wallet = wallet(store, id);
                wallet.addProperty("balance", wallet.get("balance").getAsBigDecimal().add(order.get("price").getAsBigDecimal()));
            } else {
                JsonObject account = AccountApi.account(store, id, "accountId");
                JsonObject goods = store.find("goods", "id", text(order, "goodsId"));
                long from = Math.max(System.currentTimeMillis(), account.has("vipEndTime") ? account.get("vipEndTime").getAsLong() : 0);
                account.addProperty("isvip", true);
                account.addProperty("vipEndTime", from + goods.get("days").getAsLong() * 86400000L);
            }
        }
        return status;
    }
}

// Part of stubs/server, the replacement of the app's backend (see StubServer.java).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import static stub.server.Store.number;
import static stub.server.Store.page;
import static stub.server.Store.text;

/**
 * The 我的 tab: the account and its profile, banners, feedback, the mine lists (collections,
 * coupons, friends, targets, team ...), the inviter relation, company staff, visitors, customers
 * and commissions.
 */
final class MineApi {
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static final Random RANDOM = new Random();

    private MineApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.on("getByAccountId", body -> {
            JsonObject account = store.find("account", "id", text(body, "accountId"));
            return account == null ? null : accountBean(store, account);
        });
        server.on("getBannerList", body -> store.where("banner", "adType", text(body, "adType")));
        server.on("updateUserInfo", body -> {
            JsonObject account = AccountApi.account(store, body, "accountId");
            if (body.has("userName") && text(body, "userName").trim().isEmpty()) {
                throw new StubServer.Refused("请输入昵称");
            }
            if (body.has("sex") && !text(body, "sex").matches("[12]")) {
                throw new StubServer.Refused("性别有误");
            }
            for (String key : new String[]{"userName", "sex", "birthday", "home", "avatar"}) {
                if (body.has(key)) {
                    account.addProperty(key, text(body, key).trim());
                }
            }
            return null;
        });
        server.on("updateChatCode", body -> {
            JsonObject account = AccountApi.account(store, body, "accountId");
            String code = text(body, "chatCode");
            if (code.isEmpty()) {
                throw new StubServer.Refused("请输入聊天号");
            }
            JsonObject owner = store.find("account", "chatCode", code);
            if (owner != null && owner != account) {
                throw new StubServer.Refused("该聊天号已被使用");
            }
            account.addProperty("chatCode", code);
            return null;
        });
        server.on("addFeedback", body -> {
            JsonObject account = AccountApi.account(store, body, "accountId");
            if (text(body, "content").trim().isEmpty()) {
                throw new StubServer.Refused("请输入反馈内容");
            }
            JsonObject row = new JsonObject();
            row.add("accountId", account.get("id"));
            row.addProperty("content", text(body, "content").trim());
            row.addProperty("reportId", number(body, "reportId", 0));
            row.addProperty("createTime", System.currentTimeMillis());
            return store.insert("feedback", row).get("id");
        });
        server.on("cancelAccount", body -> {
            store.table("account").remove(AccountApi.account(store, body, "accountId"));
            return null;
        });

        // lists kept per account
        String[][] lists = {{"getTargetList", "my_target"}, {"getBrokerageBill", "brokerage"}};
        for (String[] list : lists) {
            server.on(list[0], body -> page(store.where(list[1], "accountId", text(body, "accountId")), body));
        }
        // what the account did, the latest first: buildings marked (收藏) and opened (足迹), subscriptions, coupons taken, reports
        server.on("getCollectList", body -> page(buildings(store, "favorite", text(body, "accountId")), body));
        server.on("getFootprintList", body -> page(buildings(store, "footprint", text(body, "accountId")), body));
        server.on("getSubscribeList", body -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject booking : store.where("booking", "accountId", text(body, "accountId"))) {
                String what = ("true".equals(text(booking, "discount")) ? " 优惠" : "") + ("true".equals(text(booking, "sale")) ? " 开盘" : "")
                        + ("true".equals(text(booking, "news")) ? " 动态" : "");
                JsonObject building = store.find("building", "id", text(booking, "buildGroupId"));
                if (building != null && !what.isEmpty()) {
                    rows.add(0, row(building.get("id"), text(building, "name"), "订阅：" + what.trim(), "",
                            format(booking.get("createTime").getAsLong())));
                }
            }
            return page(rows, body);
        });
        server.on("getMyCouponList", body -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject taken : store.where("couponTaken", "accountId", text(body, "accountId"))) {
                JsonObject coupon = store.find("coupon", "id", text(taken, "couponId"));
                JsonObject building = store.find("building", "id", text(coupon, "buildGroupId"));
                rows.add(0, row(coupon.get("id"), text(coupon, "title"), text(building, "name"), text(taken, "state"), ""));
            }
            return page(rows, body);
        });
        server.on("getReportedRecordList", body -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject report : MsgApi.newestFirst(store.where("report", "accountId", text(body, "accountId")))) {
                rows.add(row(report.get("id"), text(report, "customerName") + " " + text(report, "customerPhone"),
                        "报备楼盘：" + text(report, "buildingName"), MsgApi.STATUS[report.get("status").getAsInt()], text(report, "visitTime")));
            }
            return page(rows, body);
        });
        server.on("getProjectCommission", body -> page(store.table("project_commission"), body));
        server.on("getFriendList", body -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject friend : store.where("account", "inviterId", text(body, "accountId"))) {
                JsonObject company = store.find("company", "id", text(friend, "companyId"));
                rows.add(row(friend.get("id"), text(friend, "userName"), hidden(text(friend, "phone")),
                        company == null ? "" : text(company, "companyname"), ""));
            }
            return page(rows, body);
        });
        server.on("getTeamPerformance", body -> {
            JsonObject account = AccountApi.account(store, body, "accountId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject member : store.where("account", "companyId", text(account, "companyId"))) {
                double amount = 0;
                List<JsonObject> deals = store.where("brokerage", "accountId", text(member, "id"));
                for (JsonObject deal : deals) {
                    amount += Double.parseDouble(text(deal, "amount"));
                }
                JsonObject row = row(member.get("id"), text(member, "userName"), "成交 " + deals.size() + " 套",
                        "佣金 " + new java.math.BigDecimal(amount).stripTrailingZeros().toPlainString() + " 元", "");
                row.addProperty("deals", deals.size());
                rows.add(row);
            }
            rows.sort((a, b) -> b.get("deals").getAsInt() - a.get("deals").getAsInt());
            return page(rows, body);
        });

        // the inviter relation
        server.on("friendUnbind", body -> {
            JsonObject account = AccountApi.account(store, body, "accountId");
            JsonObject inviter = store.find("account", "id", text(account, "inviterId"));
            if (inviter == null) {
                throw new StubServer.Refused("暂无邀请人");
            }
            if (!text(inviter, "phone").equals(text(body, "phone"))) {
                throw new StubServer.Refused("手机号与邀请人不符");
            }
            if (store.find("friend_unbind", "accountId", text(account, "id")) != null) {
                throw new StubServer.Refused("已提交解除申请");
            }
            JsonObject row = new JsonObject();
            row.add("accountId", account.get("id"));
            row.addProperty("createTime", System.currentTimeMillis());
            return store.insert("friend_unbind", row).get("id");
        });
        server.on("friendUnbindOperate", body -> {
            JsonObject account = AccountApi.account(store, body, "accountId");
            JsonObject row = store.find("friend_unbind", "id", text(body, "id"));
            if (row == null || !text(row, "accountId").equals(text(account, "id"))) {
                throw new StubServer.Refused("解除申请不存在");
            }
            if ("2".equals(text(body, "type"))) {
                String phone = text(account, "phone");
                if (text(body, "code").isEmpty() || !text(body, "code").equals(store.smsCodes.get(phone))) {
                    throw new StubServer.Refused("验证码错误");
                }
                if (System.currentTimeMillis() - row.get("createTime").getAsLong() < DAY) {
                    throw new StubServer.Refused("申请未满24小时");
                }
                store.smsCodes.remove(phone);
                account.remove("inviterId");
            }
            store.table("friend_unbind").remove(row);
            return null;
        });
        server.on("sendUnbindCode", body -> {
            String phone = text(AccountApi.account(store, body, "accountId"), "phone");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            store.smsCodes.put(phone, code);
            System.out.println("stub server: SMS code for " + phone + " is " + code);
            return null;
        });

        // company staff
        server.on("getMemberTypes", body -> store.table("member_type"));
        server.on("getMemberList", body -> {
            JsonObject account = AccountApi.account(store, body, "accountId");
            JsonObject company = store.find("company", "id", text(account, "companyId"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject member : store.where("member", "companyId", text(account, "companyId"))) {
                JsonObject row = member.deepCopy();
                row.addProperty("companyName", company == null ? "" : text(company, "companyname"));
                rows.add(row);
            }
            return rows;
        });
        server.on("insertMember", body -> {
            JsonObject account = AccountApi.account(store, body, "accountId");
            if (store.find("company", "id", text(account, "companyId")) == null) {
                throw new StubServer.Refused("请先完成公司认证");
            }
            JsonObject type = store.find("member_type", "id", text(body, "typeId"));
            if (type == null) {
                throw new StubServer.Refused("请选择身份信息");
            }
            if (text(body, "userName").trim().isEmpty()) {
                throw new StubServer.Refused("请输入姓名");
            }
            String phone = text(body, "phone");
            if (!phone.matches("1\\d{10}")) {
                throw new StubServer.Refused("请输入正确的联系方式");
            }
            for (JsonObject member : store.where("member", "companyId", text(account, "companyId"))) {
                if (text(member, "phone").equals(phone)) {
                    throw new StubServer.Refused("该工作人员已添加");
                }
            }
            JsonObject member = new JsonObject();
            member.add("companyId", account.get("companyId"));
            member.addProperty("userName", text(body, "userName").trim());
            member.addProperty("phone", phone);
            member.addProperty("sex", "1".equals(text(body, "sex")) ? "1" : "2");
            member.add("typeName", type.get("name"));
            member.add("creatorId", account.get("id"));
            return store.insert("member", member).get("id");
        });
        server.on("deleteMember", body -> {
            JsonObject account = AccountApi.account(store, body, "accountId");
            JsonObject member = store.find("member", "id", text(body, "id"));
            if (member == null || !text(member, "companyId").equals(text(account, "companyId"))) {
                throw new StubServer.Refused("工作人员不存在");
            }
            store.table("member").remove(member);
            return null;
        });

        // visitors: 0 all, 1 today, 2 the last seven days
        server.on("getVisitorList", body -> {
            Calendar midnight = Calendar.getInstance();
            midnight.set(Calendar.HOUR_OF_DAY, 0);
            midnight.set(Calendar.MINUTE, 0);
            midnight.set(Calendar.SECOND, 0);
            midnight.set(Calendar.MILLISECOND, 0);
            long[] since = {0, midnight.getTimeInMillis(), System.currentTimeMillis() - 7 * DAY};
            int[] counts = new int[3];
            int type = number(body, "type", 0);
            List<JsonObject> visits = store.where("visit", "accountId", text(body, "accountId"));
            visits.sort((a, b) -> Long.compare(b.get("visitTime").getAsLong(), a.get("visitTime").getAsLong()));
            JsonArray list = new JsonArray();
            for (JsonObject visit : visits) {
                long time = visit.get("visitTime").getAsLong();
                for (int i = 0; i < 3; i++) {
                    counts[i] += time >= since[i] ? 1 : 0;
                }
                if (type >= 0 && type < 3 && time >= since[type]) {
                    list.add(row(visit.get("id"), text(visit, "visitorName"), text(visit, "content"), "", format(time)));
                }
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("allNum", counts[0]);
            bean.addProperty("todayNum", counts[1]);
            bean.addProperty("weekNum", counts[2]);
            bean.add("list", list);
            return bean;
        });

        // customers: type 1 the company's public pool, 2 my own
        server.on("getCustomerList", body -> {
            JsonObject account = AccountApi.account(store, body, "accountId");
            boolean pub = "1".equals(text(body, "type"));
            String name = text(body, "name");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject customer : store.table("customer")) {
                boolean mine = pub ? text(customer, "companyId").equals(text(account, "companyId"))
                        : text(customer, "accountId").equals(text(account, "id"));
                if (mine && text(customer, "type").equals(pub ? "1" : "2") && text(customer, "name").contains(name)) {
                    JsonObject row = customer.deepCopy();
                    JsonObject owner = store.find("account", "id", text(customer, "accountId"));
                    row.addProperty("accountName", owner == null ? "" : text(owner, "userName"));
                    row.addProperty("type", text(customer, "identity"));
                    rows.add(0, row);
                }
            }
            return page(rows, body);
        });
        server.on("getCustomerType", body -> options(store, "type"));
        server.on("getCustomerLevel", body -> options(store, text(body, "itemType")));
        server.on("addCustomer", body -> {
            JsonObject account = AccountApi.account(store, body, "accountId");
            if (text(body, "name").trim().isEmpty()) {
                throw new StubServer.Refused("请输入客户姓名");
            }
            String phone = text(body, "phone");
            if (!phone.matches("1\\d{10}")) {
                throw new StubServer.Refused("请输入正确的手机号");
            }
            for (JsonObject customer : store.where("customer", "accountId", text(account, "id"))) {
                if (text(customer, "phone").equals(phone)) {
                    throw new StubServer.Refused("该客户已存在");
                }
            }
            JsonObject customer = new JsonObject();
            for (String key : new String[]{"name", "phone", "sex", "marital", "grade", "industry", "census", "abode", "working",
                    "motives", "property", "loans", "houses", "intention", "referrer", "brokerage"}) {
                customer.addProperty(key, text(body, key).trim());
            }
            customer.addProperty("identity", text(body, "type"));
            customer.addProperty("type", "2");
            customer.add("accountId", account.get("id"));
            customer.add("companyId", account.get("companyId"));
            customer.addProperty("createTime", format(System.currentTimeMillis()));
            return store.insert("customer", customer).get("id");
        });
    }

    /** The account as getByAccountId answers it (AccountBean). */
    private static JsonObject accountBean(Store store, JsonObject account) {
        JsonObject bean = new JsonObject();
        JsonObject third = new JsonObject();
        third.add("wechatId", account.get("unionId"));
        bean.add("thirdInfo", third);
        JsonObject yyAccount = new JsonObject();
        for (String key : new String[]{"id", "roles", "type", "memberDate", "balance", "coupon", "isvip"}) {
            yyAccount.add(key, account.get(key));
        }
        yyAccount.addProperty("hiddenPhone", hidden(text(account, "phone")));
        yyAccount.add("company", store.find("company", "id", text(account, "companyId")));
        JsonObject user = new JsonObject();
        for (String key : new String[]{"userName", "avatar", "authenticationFlag", "sex", "birthday", "home", "chatCode"}) {
            user.add(key, account.get(key));
        }
        yyAccount.add("yyUser", user);
        JsonObject inviter = store.find("account", "id", text(account, "inviterId"));
        if (inviter != null) {
            JsonObject invite = new JsonObject();
            invite.add("userName", inviter.get("userName"));
            invite.add("avatar", inviter.get("avatar"));
            JsonObject unbind = store.find("friend_unbind", "accountId", text(account, "id"));
            if (unbind != null) {
                invite.add("unbindId", unbind.get("id"));
                invite.add("unbindTime", unbind.get("createTime"));
            }
            yyAccount.add("invite", invite);
        }
        bean.add("account", yyAccount);
        return bean;
    }

    /** The choices of a customer field, seeded as one row with its names joined by "-". */
    private static JsonArray options(Store store, String itemType) {
        JsonArray options = new JsonArray();
        JsonObject row = store.find("customer_option", "itemType", itemType);
        if (row != null) {
            String[] names = text(row, "names").split("-");
            for (int i = 0; i < names.length; i++) {
                JsonObject option = new JsonObject();
                option.addProperty("id", i + 1);
                option.addProperty("name", names[i]);
                options.add(option);
            }
        }
        return options;
    }

    /** The buildings that the account's rows of a table (favorite, footprint) name by targetId, the latest first. */
    private static List<JsonObject> buildings(Store store, String table, String accountId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.where(table, "accountId", accountId)) {
            JsonObject building = store.find("building", "id", text(row, "targetId"));
            if (building != null) {
                rows.add(0, building);
            }
        }
        return rows;
    }

    private static JsonObject row(JsonElement id, String title, String content, String tag, String time) {
        JsonObject row = new JsonObject();
        row.add("id", id);
        row.addProperty("title", title);
        row.addProperty("content", content);
        row.addProperty("tag", tag);
        row.addProperty("time", time);
        return row;
    }

    private static String hidden(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    private static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }
}

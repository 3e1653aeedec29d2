package stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static stub.server.Store.number;
import static stub.server.Store.page;
import static stub.server.Store.text;

/**
 * Houses: new-house buildings (contracted by the account's company or not), second-hand, shop,
 * office and rent listings ("house": type 1 住宅, 2 商铺, 3 写字楼; isRent), their management
 * (publish, promote, refresh, sold out, cooperation) and viewing appointments.
 */
final class HouseApi {
    private HouseApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.on("getContractBuildings", body -> buildings(store, body, true, "content"));
        server.on("getUnContractedBuildings", body -> buildings(store, body, false, "buildingGroupName"));
        server.on("getHouseManageList", body -> {
            JsonObject account = AccountApi.account(store, body, "accountId");
            int tab = number(body, "tabFlag", 2);
            String me = text(account, "id");
            List<JsonObject> rows = houses(store, body, h -> {
                switch (tab) {
                    case 1:
                        return text(h, "accountId").equals(me) && h.get("isRelease").getAsBoolean();
                    case 3:
                        return text(h, "companyId").equals(text(account, "companyId"));
                    case 4:
                        return !cooperations(store, h, me).isEmpty();
                    default:
                        return text(h, "accountId").equals(me);
                }
            });
            return page(rows, body);
        });
        server.on("refreshHouse", body -> {
            JsonObject account = AccountApi.account(store, body, "accountId");
            for (String id : text(body, "ids").split(",")) {
                JsonObject house = own(store, account, id);
                house.addProperty("refreshTime", System.currentTimeMillis());
            }
            return null;
        });
        server.on("cancelCooperation", body -> {
            JsonObject account = AccountApi.account(store, body, "accountId");
            List<JsonObject> rows = cooperations(store, house(store, text(body, "id")), text(account, "id"));
            if (rows.isEmpty()) {
                throw new StubServer.Refused("没有该合作");
            }
            store.table("cooperation").removeAll(rows);
            return null;
        });
        server.on("getHouseDetail", body -> {
            JsonObject house = store.find("house", "id", text(body, "houseId"));
            if (house == null) {
                house = store.find("house", "releaseId", text(body, "releaseId"));
            }
            if (house == null) {
                throw new StubServer.Refused("房源不存在");
            }
            JsonObject account = store.find("account", "id", text(body, "accountId"));
            String id = text(house, "id");
            JsonObject owner = store.find("account", "id", text(house, "accountId"));
            if (account != null) {
                store.table("history").removeAll(mine(store, "history", account, id));
                JsonObject seen = new JsonObject();
                seen.add("accountId", account.get("id"));
                seen.add("houseId", house.get("id"));
                seen.addProperty("time", System.currentTimeMillis());
                store.insert("history", seen);
            }
            JsonObject detail = new JsonObject();
            detail.add("house", house);
            com.google.gson.JsonArray pics = new com.google.gson.JsonArray();
            for (com.google.gson.JsonElement pic : house.getAsJsonArray("pics")) {
                JsonObject p = new JsonObject();
                p.add("picPath", pic);
                pics.add(p);
            }
            detail.add("housePicList", pics);
            List<JsonObject> news = store.where("houseNews", "houseId", id);
            detail.add("houseNews", news.isEmpty() ? null : news.get(news.size() - 1));
            JsonObject card = new JsonObject();
            card.add("accountId", owner.get("id"));
            card.add("avatar", owner.get("avatar"));
            card.add("userName", owner.get("userName"));
            JsonObject company = store.find("company", "id", text(owner, "companyId"));
            card.addProperty("companyName", company == null ? "" : text(company, "companyname"));
            card.add("authenticationFlag", owner.get("authenticationFlag"));
            detail.add("account", card);
            JsonObject self = house;
            List<JsonObject> like = houses(store, house.has("isRent") && house.get("isRent").getAsBoolean() ? rent() : new JsonObject(),
                    h -> h != self && h.get("isRelease").getAsBoolean() && number(h, "type", 0) == number(self, "type", 0));
            detail.add("commendList", StubServer.GSON.toJsonTree(listRows(like.subList(0, Math.min(5, like.size())))));
            com.google.gson.JsonArray supporting = new com.google.gson.JsonArray();
            for (com.google.gson.JsonElement name : house.getAsJsonArray("supporting")) {
                JsonObject item = new JsonObject();
                item.add("name", name);
                supporting.add(item);
            }
            detail.add("supportingList", supporting);
            JsonObject share = new JsonObject();
            share.addProperty("url", server.url() + "h5/house?id=" + id);
            share.addProperty("title", text(house, "estateName") + " " + text(house, "saying"));
            share.addProperty("description", text(house, "content"));
            share.add("imageUrl", house.get("logo"));
            detail.add("shareInfo", share);
            detail.addProperty("favorite", account != null && !mine(store, "favorite", account, id).isEmpty());
            String me = account == null ? "" : text(account, "id");
            detail.addProperty("buttonType", me.equals(text(house, "accountId")) ? 2
                    : account != null && text(account, "companyId").equals(text(house, "companyId")) ? 3 : 4);
            if (!house.get("isRent").getAsBoolean() && number(house, "type", 0) == 1) {
                double total = money(house);
                detail.addProperty("loan", String.format("首付%.1f万，月供约%d元", total * 0.3, Math.round(total * 0.7 * 10000 * 0.0053)));
            }
            detail.addProperty("cooperationRate", number(house, "cooperationRate", 0));
            detail.addProperty("cooperationType", number(house, "cooperationType", 0));
            return detail;
        });
        server.on("houseCollect", body -> {
            JsonObject account = AccountApi.account(store, body, "accountId");
            JsonObject house = store.find("house", "releaseId", text(body, "releaseId"));
            if (house == null) {
                throw new StubServer.Refused("房源不存在");
            }
            List<JsonObject> rows = mine(store, "favorite", account, text(house, "id"));
            if (rows.isEmpty()) {
                JsonObject row = new JsonObject();
                row.add("accountId", account.get("id"));
                row.add("houseId", house.get("id"));
                store.insert("favorite", row);
            } else {
                store.table("favorite").removeAll(rows);
            }
            return null;
        });
        server.on("getCollectHouseList", body -> marked(store, body, "favorite"));
        server.on("getHistoryHouseList", body -> marked(store, body, "history"));
        server.on("getHouseList", body -> {
            JsonObject same = text(body, "houseId").isEmpty() ? null : house(store, text(body, "houseId"));
            if (same != null) {
                body.add("isRent", same.get("isRent"));
            }
            String city = text(body, "cityIds");
            int type = number(body, "type", 0);
            String streets = "," + text(body, "streetIds") + ",";
            String[] price = (text(body, "eachPrice") + "-").split("-", -1);
            List<JsonObject> rows = houses(store, body, h -> h.get("isRelease").getAsBoolean()
                    && (same == null ? (city.isEmpty() || city.equals("0") || text(h, "cityId").equals(city)) && (type == 0 || number(h, "type", 0) == type)
                    : text(h, "estateId").equals(text(same, "estateId")) && h != same)
                    && text(h, "estateName").contains(text(body, "buildingGroupName"))
                    && matches(body, "districtId", h) && matches(body, "rentType", h)
                    && (streets.equals(",,") || streets.contains("," + text(h, "streetId") + ","))
                    && roomNum(text(h, "buildingModelType"), number(body, "roomNum", 0))
                    && between(money(h), price[0], price[1])
                    && text(h, "characteristic").contains(text(body, "moreIds")));
            switch (text(body, "orderBy")) {
                case "1":
                    rows.sort(Comparator.comparingInt((JsonObject h) -> -h.get("id").getAsInt()));
                    break;
                case "2":
                    rows.sort(Comparator.comparingDouble(HouseApi::money));
                    break;
                case "3":
                    rows.sort(Comparator.comparingDouble((JsonObject h) -> -money(h)));
                    break;
                case "4":
                    rows.sort(Comparator.comparingDouble((JsonObject h) -> -Double.parseDouble(text(h, "houseArea"))));
                    break;
                default:
            }
            return listRows(page(rows, body));
        });
        server.on("secondHouseScreenInfo", body -> {
            boolean rent = "true".equals(text(body, "isRent"));
            List<JsonObject> items = new ArrayList<>();
            switch (number(body, "type", 1)) {
                case 1:
                    String city = text(body, "cityIds");
                    for (JsonObject d : store.table("district")) {
                        if (city.isEmpty() || city.equals("0") || text(d, "cityId").equals(city)) {
                            items.add(item(text(d, "id"), text(d, "name")));
                        }
                    }
                    return items;
                case 2:
                    return rent ? items("1", "整租", "2", "合租")
                            : items("1", "一室", "2", "二室", "3", "三室", "4", "四室及以上");
                case 3:
                    return rent ? items("0-1500", "1500元以下", "1500-3000", "1500-3000元", "3000-", "3000元以上")
                            : items("0-100", "100万以下", "100-200", "100-200万", "200-", "200万以上");
                case 4:
                    java.util.Set<String> tags = new java.util.TreeSet<>();
                    for (JsonObject h : houses(store, body, h -> h.get("isRelease").getAsBoolean())) {
                        java.util.Collections.addAll(tags, text(h, "characteristic").split("-"));
                    }
                    for (String tag : tags) {
                        items.add(item(tag, tag));
                    }
                    return items;
                default:
                    return items("1", "最新发布", "2", "价格从低到高", "3", "价格从高到低", "4", "面积从大到小");
            }
        });
    }

    /** The houses an account marked in a table ("favorite", "history"), the latest first. */
    private static List<JsonObject> marked(Store store, JsonObject body, String table) throws StubServer.Refused {
        JsonObject account = AccountApi.account(store, body, "accountId");
        List<JsonObject> houses = new ArrayList<>();
        for (JsonObject row : store.where(table, "accountId", text(account, "id"))) {
            JsonObject house = store.find("house", "id", text(row, "houseId"));
            if (house != null) {
                houses.add(0, house);
            }
        }
        return listRows(page(houses, body));
    }

    /** Rows of a table ("favorite", "history") of the account about one house. */
    static List<JsonObject> mine(Store store, String table, JsonObject account, String houseId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.where(table, "houseId", houseId)) {
            if (text(row, "accountId").equals(text(account, "id"))) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static JsonObject rent() {
        JsonObject body = new JsonObject();
        body.addProperty("isRent", true);
        return body;
    }

    /** Listing rows as the lists show them: a rent's price is its monthly rent. */
    static List<JsonObject> listRows(List<JsonObject> houses) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject h : houses) {
            JsonObject row = h.deepCopy();
            if (row.get("isRent").getAsBoolean()) {
                row.add("price", h.get("rentPrice"));
            }
            rows.add(row);
        }
        return rows;
    }

    private static boolean matches(JsonObject body, String key, JsonObject row) {
        return text(body, key).isEmpty() || text(body, key).equals(text(row, key));
    }

    /** Rooms of a "3室2厅" model: n exactly, or n and more for 4. */
    private static boolean roomNum(String model, int n) {
        int rooms = model.indexOf('室') > 0 ? Integer.parseInt(model.substring(0, model.indexOf('室'))) : 0;
        return n == 0 || rooms == n || n == 4 && rooms > 4;
    }

    /** The total price (万) of a sale, the monthly rent (元) of a rent. */
    static double money(JsonObject h) {
        String value = text(h, h.get("isRent").getAsBoolean() ? "rentPrice" : "totalPrice");
        return value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    private static boolean between(double value, String from, String to) {
        return (from.isEmpty() || value >= Double.parseDouble(from)) && (to.isEmpty() || value < Double.parseDouble(to));
    }

    private static JsonObject item(String id, String name) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("name", name);
        return item;
    }

    private static List<JsonObject> items(String... idAndName) {
        List<JsonObject> items = new ArrayList<>();
        for (int i = 0; i < idAndName.length; i += 2) {
            items.add(item(idAndName[i], idAndName[i + 1]));
        }
        return items;
    }

    /** Buildings of the posted city, contracted by the account's company or not, by name. */
    private static List<JsonObject> buildings(Store store, JsonObject body, boolean contracted, String nameKey) {
        JsonObject account = store.find("account", "id", text(body, "accountId"));
        String company = account == null ? "" : text(account, "companyId");
        String city = text(body, "cityId");
        String name = text(body, nameKey);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : store.table("building")) {
            if ((city.isEmpty() || text(b, "cityId").equals(city))
                    && text(b, "contractCompanyId").equals(company) == contracted
                    && text(b, "name").contains(name)) {
                rows.add(b);
            }
        }
        return page(rows, body);
    }

    /** Listings on sale of the posted kind (isRent), whose community name holds "content", newest refresh first. */
    static List<JsonObject> houses(Store store, JsonObject body, Predicate<JsonObject> filter) {
        boolean rent = "true".equals(text(body, "isRent"));
        String content = text(body, "content");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject h : store.table("house")) {
            if (h.get("isRent").getAsBoolean() == rent && !"2".equals(text(h, "status"))
                    && text(h, "estateName").contains(content) && filter.test(h)) {
                rows.add(h);
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject h) -> -h.get("refreshTime").getAsLong()));
        return rows;
    }

    static JsonObject house(Store store, String id) throws StubServer.Refused {
        JsonObject house = store.find("house", "id", id);
        if (house == null) {
            throw new StubServer.Refused("房源不存在");
        }
        return house;
    }

    /** A listing of the account's own. */
    static JsonObject own(Store store, JsonObject account, String id) throws StubServer.Refused {
        JsonObject house = house(store, id);
        if (!text(house, "accountId").equals(text(account, "id"))) {
            throw new StubServer.Refused("只能操作自己的房源");
        }
        return house;
    }

    private static List<JsonObject> cooperations(Store store, JsonObject house, String accountId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : store.where("cooperation", "houseId", text(house, "id"))) {
            if (text(c, "accountId").equals(accountId)) {
                rows.add(c);
            }
        }
        return rows;
    }
}

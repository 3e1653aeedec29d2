// Part of stubs/server, the replacement of the app's backend (see StubServer.java).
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
            sort(rows, text(body, "orderBy"));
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
                house = byRelease(store, text(body, "releaseId"));
            }
            JsonObject account = store.find("account", "id", text(body, "accountId"));
            String id = text(house, "id");
            JsonObject owner = store.find("account", "id", text(house, "accountId"));
            if (account != null) {
                store.table("history").removeAll(mine(store, "history", account, id));
                store.insert("history", obj("accountId", account.get("id"), "houseId", house.get("id"), "time", System.currentTimeMillis()));
            }
            JsonObject detail = new JsonObject();
            detail.add("house", house);
            com.google.gson.JsonArray pics = new com.google.gson.JsonArray();
            for (com.google.gson.JsonElement pic : house.getAsJsonArray("pics")) {
                pics.add(obj("picPath", pic));
            }
            detail.add("housePicList", pics);
            List<JsonObject> news = store.where("dynamic", "houseId", id);
            JsonObject latest = news.isEmpty() ? null : news.get(news.size() - 1);
            detail.add("houseNews", latest == null ? null : obj("content", latest.get("dynamicContent"),
                    "createDateFormat", time(latest.get("createTime").getAsLong())));
            detail.add("account", obj("accountId", owner.get("id"), "avatar", owner.get("avatar"), "userName", owner.get("userName"),
                    "companyName", companyName(store, owner), "authenticationFlag", owner.get("authenticationFlag")));
            JsonObject self = house;
            List<JsonObject> like = houses(store, house.has("isRent") && house.get("isRent").getAsBoolean() ? rent() : new JsonObject(),
                    h -> h != self && h.get("isRelease").getAsBoolean() && number(h, "type", 0) == number(self, "type", 0));
            detail.add("commendList", StubServer.GSON.toJsonTree(listRows(like.subList(0, Math.min(5, like.size())))));
            com.google.gson.JsonArray supporting = new com.google.gson.JsonArray();
            for (com.google.gson.JsonElement name : house.getAsJsonArray("supporting")) {
                supporting.add(obj("name", name));
            }
            detail.add("supportingList", supporting);
            detail.add("shareInfo", obj("url", server.url() + "h5/house?id=" + id, "title", text(house, "estateName") + " " + text(house, "saying"),
                    "description", text(house, "content"), "imageUrl", house.get("logo")));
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
            JsonObject house = byRelease(store, text(body, "releaseId"));
            List<JsonObject> rows = mine(store, "favorite", account, text(house, "id"));
            if (rows.isEmpty()) {
                store.insert("favorite", obj("accountId", account.get("id"), "houseId", house.get("id")));
            } else {
                store.table("favorite").removeAll(rows);
            }
            return null;
        });
        server.on("getCollectHouseList", body -> marked(store, body, "favorite"));
        server.on("getHistoryHouseList", body -> marked(store, body, "history"));
        server.on("houseManageRelease", body -> {
            JsonObject account = AccountApi.account(store, body, "accountId");
            JsonObject house = managed(store, account, house(store, text(body, "id")));
            if (text(body, "saying").isEmpty()) {
                throw new StubServer.Refused("房源卖点不能为空");
            }
            if (number(body, "day", 0) <= 0) {
                throw new StubServer.Refused("推广时间不能为空");
            }
            for (String key : new String[]{"day", "saying", "remark", "cooperation", "cooperationType", "cooperationRate"}) {
                house.add(key, body.get(key));
            }
            house.addProperty("isRelease", true);
            house.addProperty("refreshTime", System.currentTimeMillis());
            return null;
        });
        server.on("houseSoldUp", body -> {
            JsonObject account = AccountApi.account(store, body, "accountId");
            JsonObject house = byRelease(store, text(body, "id"));
            if (text(body, "content").isEmpty()) {
                throw new StubServer.Refused("请选择下架原因");
            }
            managed(store, account, house);
            house.addProperty("status", "2");
            house.addProperty("isRelease", false);
            house.add("soldReason", body.get("content"));
            return null;
        });
        server.on("publishHouse", body -> {
            JsonObject account = AccountApi.account(store, body, "accountId");
            int type = number(body, "type", 1);
            require(body, "estateName", "请选择小区");
            if (number(body, "houseArea", 0) <= 0) {
                throw new StubServer.Refused("请填写面积");
            }
            require(body, "true".equals(text(body, "isRent")) ? "rentPrice" : "totalPrice", "请填写价格");
            require(body, "linkName", "请填写联系人");
            if (!text(body, "linkPhone").matches("1\\d{10}")) {
                throw new StubServer.Refused("请填写正确的手机号");
            }
            JsonObject house;
            if (text(body, "id").isEmpty()) {
                house = store.find("house", "id", 101).deepCopy();
                for (String key : new String[]{"characteristic", "saying", "remark", "rentPrice", "rentType", "buildingType", "grade", "width", "deep", "operation"}) {
                    house.addProperty(key, "");
                }
                house.add("supporting", new com.google.gson.JsonArray());
                house.add("accountId", account.get("id"));
                house.add("companyId", account.get("companyId"));
                house.addProperty("isRelease", false);
                house.addProperty("cityId", Math.max(number(body, "cityId", 1), 1));
                store.insert("house", house);
                house.add("releaseId", house.get("id"));
            } else {
                house = managed(store, account, house(store, text(body, "id")));
            }
            for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : body.entrySet()) {
                if (!e.getKey().matches("id|accountId|loginToken|cityId|lookType|supporting")) {
                    house.add(e.getKey(), e.getValue());
                }
            }
            house.addProperty("lookType", number(body, "lookType", 1));
            com.google.gson.JsonArray supporting = new com.google.gson.JsonArray();
            for (String name : text(body, "supporting").split("-")) {
                if (!name.isEmpty()) {
                    supporting.add(name);
                }
            }
            house.add("supporting", supporting);
            JsonObject estate = store.find("estate", "name", text(body, "estateName"));
            if (estate != null) {
                for (String key : new String[]{"districtId", "streetId"}) {
                    house.add(key, estate.get(key));
                }
                house.add("estateId", estate.get("id"));
                house.add("areaAddress", estate.get("address"));
            }
            if (text(house, "buildingType").isEmpty()) {
                house.addProperty("buildingType", new String[]{"住宅", "商铺", "写字楼"}[Math.min(Math.max(type, 1), 3) - 1]);
            }
            String model = text(body, type == 2 ? "shopType" : "buildingModelType");
            house.addProperty("content", (model.isEmpty() ? "" : model + " | ") + text(body, "houseArea") + "㎡"
                    + (text(body, "orientationName").isEmpty() ? "" : " | " + text(body, "orientationName")));
            if (!house.get("isRent").getAsBoolean()) {
                house.addProperty("price", "" + Math.round(money(house) * 10000 / Double.parseDouble(text(body, "houseArea"))));
            }
            com.google.gson.JsonArray pics = house.getAsJsonArray("pics");
            house.addProperty("logo", pics.size() == 0 ? "" : pics.get(0).getAsString());
            house.addProperty("refreshTime", System.currentTimeMillis());
            return house.get("id");
        });
        server.on("getPublishHouse", body ->
                managed(store, AccountApi.account(store, body, "accountId"), house(store, text(body, "id"))));
        server.on("saveHouseInfo", body -> {
            JsonObject house = managed(store, AccountApi.account(store, body, "accountId"), house(store, text(body, "id")));
            require(body, "houseState", "请选择房屋现状");
            require(body, "entrustWay", "请选择委托方式");
            for (String key : new String[]{"houseState", "houseKey", "houseFees", "sellPurpose", "entrustWay", "entrustStart", "entrustEnd",
                    "statusQuo", "mating", "floorPrice", "mortgagePrice", "recordId", "houseCardId", "propertyRights", "oldPrice", "carStall", "onlyHouse", "hasLoan"}) {
                house.add(key, body.get(key));
            }
            return null;
        });
        StubServer.Endpoint communities = body -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : store.table("estate")) {
                if (text(e, "name").contains(text(body, "content"))) {
                    rows.add(e);
                }
            }
            return page(rows, body);
        };
        server.on("getCommunityList", communities);
        server.on("getSecondHouseList", communities);
        server.on("addCommunity", body -> {
            require(body, "name", "请填写小区名称");
            require(body, "districtId", "请选择区域");
            require(body, "address", "请填写地址");
            if (store.find("estate", "name", text(body, "name").trim()) != null) {
                throw new StubServer.Refused("该小区已存在");
            }
            JsonObject estate = body.deepCopy();
            estate.remove("accountId");
            estate.addProperty("name", text(body, "name").trim());
            estate.addProperty("streetId", 0);
            return store.insert("estate", estate).get("id");
        });
        server.on("addForespeak", body -> {
            JsonObject account = AccountApi.account(store, body, "accountId");
            JsonObject house = byRelease(store, text(body, "houseId"));
            if (text(house, "accountId").equals(text(account, "id"))) {
                throw new StubServer.Refused("不能预约自己的房源");
            }
            JsonObject forespeak = new JsonObject();
            forespeak.add("accountId", account.get("id"));
            forespeak.add("houseId", house.get("id"));
            forespeak.add("ownerId", house.get("accountId"));
            forespeak.add("isRent", house.get("isRent"));
            forespeak.addProperty("houseName", text(house, "estateName") + " " + text(house, "buildingModelType"));
            forespeak.add("customerName", account.get("userName"));
            forespeak.add("records", new com.google.gson.JsonArray());
            appointment(forespeak, body);
            record(forespeak, "客源预约看房");
            return store.insert("forespeak", forespeak).get("id");
        });
        server.on("getForespeak", body -> {
            JsonObject account = AccountApi.account(store, body, "accountId");
            JsonObject forespeak = forespeak(store, account, text(body, "id"));
            boolean mine = text(forespeak, "accountId").equals(text(account, "id"));
            JsonObject other = store.find("account", "id", text(forespeak, mine ? "ownerId" : "accountId"));
            JsonObject house = store.find("house", "id", text(forespeak, "houseId")).deepCopy();
            house.addProperty("priceText", house.get("isRent").getAsBoolean() ? text(house, "rentPrice") + "元/月" : text(house, "totalPrice") + "万");
            JsonObject result = forespeak.deepCopy();
            result.add("house", house);
            result.add("linkId", other.get("id"));
            result.add("linkName", other.get("userName"));
            result.add("linkPhone", other.get("phone"));
            result.addProperty("mine", mine);
            result.addProperty("open", text(forespeak, "status").matches("客源预约看房|房源确认"));
            return result;
        });
        server.on("changeForespeak", body -> {
            JsonObject account = AccountApi.account(store, body, "accountId");
            JsonObject forespeak = forespeak(store, account, text(body, "id"));
            boolean mine = text(forespeak, "accountId").equals(text(account, "id"));
            if (!text(forespeak, "status").matches("客源预约看房|房源确认")) {
                throw new StubServer.Refused("预约已结束");
            }
            String status = text(body, "status");
            if (status.isEmpty() && mine) {
                appointment(forespeak, body);
                record(forespeak, "客源修改预约");
            } else if (status.equals("客源取消预约") && mine || status.equals("房源取消") && !mine
                    || status.equals("房源确认") && !mine && text(forespeak, "status").equals("客源预约看房")) {
                record(forespeak, status);
            } else {
                throw new StubServer.Refused("无法进行该操作");
            }
            return null;
        });
        server.on("getForespeakList", body -> {
            String me = text(AccountApi.account(store, body, "accountId"), "id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : store.table("forespeak")) {
                if (text(f, "accountId").equals(me) || text(f, "ownerId").equals(me)) {
                    JsonObject row = listRows(java.util.Collections.singletonList(store.find("house", "id", text(f, "houseId")))).get(0);
                    row.add("id", f.get("id"));
                    row.addProperty("content", "看房时间 " + text(f, "time") + "，" + text(f, "personNum") + "人");
                    row.add("saying", f.get("status"));
                    rows.add(0, row);
                }
            }
            return page(rows, body);
        });
        server.on("publishHouseDynamic", body -> {
            JsonObject account = AccountApi.account(store, body, "accountId");
            JsonObject house = managed(store, account, house(store, text(body, "houseId")));
            if (text(body, "content").isEmpty() && text(body, "videoUrl").isEmpty()) {
                throw new StubServer.Refused("请填写动态内容");
            }
            return store.insert("dynamic", obj("houseId", house.get("id"), "accountId", account.get("id"), "userName", account.get("userName"),
                    "userPhoto", account.get("avatar"), "createTime", System.currentTimeMillis(),
                    "dynamicType", text(body, "videoUrl").isEmpty() ? 1 : 2, "dynamicContent", body.get("content"),
                    "dynamicVideoUrl", body.get("videoUrl"), "dynamicPhotos", new com.google.gson.JsonArray(), "likeNum", 0)).get("id");
        });
        server.on("addIntention", body -> {
            JsonObject account = AccountApi.account(store, body, "accountId");
            require(body, "content", "请填写意向内容");
            return store.insert("intention", obj("accountId", account.get("id"), "content", body.get("content"))).get("id");
        });
        server.on("getCooperationList", body -> {
            JsonObject account = AccountApi.account(store, body, "accountId");
            JsonObject house = byRelease(store, text(body, "id"));
            managed(store, account, house);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : store.where("cooperation", "houseId", text(house, "id"))) {
                JsonObject broker = store.find("account", "id", text(c, "accountId"));
                rows.add(obj("accountId", broker.get("id"), "userName", broker.get("userName"), "phone", broker.get("phone"),
                        "companyName", companyName(store, broker)));
            }
            return rows;
        });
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
            sort(rows, text(body, "orderBy"));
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

    /** 1 newest first, 2 cheapest first, 3 dearest first, 4 largest first; else as given. */
    static void sort(List<JsonObject> rows, String orderBy) {
        switch (orderBy) {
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
        return obj("id", id, "name", name);
    }

    /** A row of key, value pairs. */
    static JsonObject obj(Object... keyValues) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            row.add((String) keyValues[i], StubServer.GSON.toJsonTree(keyValues[i + 1]));
        }
        return row;
    }

    private static String now() {
        return time(System.currentTimeMillis());
    }

    private static String time(long millis) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(millis));
    }

    private static String companyName(Store store, JsonObject account) {
        JsonObject company = store.find("company", "id", text(account, "companyId"));
        return company == null ? "" : text(company, "companyname");
    }

    static JsonObject byRelease(Store store, String releaseId) throws StubServer.Refused {
        JsonObject house = store.find("house", "releaseId", releaseId);
        if (house == null) {
            throw new StubServer.Refused("房源不存在");
        }
        return house;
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

    private static JsonObject forespeak(Store store, JsonObject account, String id) throws StubServer.Refused {
        JsonObject forespeak = store.find("forespeak", "id", id);
        if (forespeak == null) {
            throw new StubServer.Refused("预约不存在");
        }
        if (!text(forespeak, "accountId").equals(text(account, "id")) && !text(forespeak, "ownerId").equals(text(account, "id"))) {
            throw new StubServer.Refused("无权查看该预约");
        }
        return forespeak;
    }

    private static void appointment(JsonObject forespeak, JsonObject body) throws StubServer.Refused {
        require(body, "time", "请选择看房时间");
        require(body, "location", "请选择见面地点");
        if (number(body, "personNum", 0) <= 0) {
            throw new StubServer.Refused("请填写看房人数");
        }
        for (String key : new String[]{"time", "location", "personNum", "remark"}) {
            forespeak.add(key, body.get(key));
        }
    }

    /** Adds a line to the appointment's record; a status change also sets the status. */
    private static void record(JsonObject forespeak, String status) {
        if (!status.equals("客源修改预约")) {
            forespeak.addProperty("status", status);
        }
        forespeak.getAsJsonArray("records").add(obj("status", status, "time", now()));
    }

    static void require(JsonObject body, String key, String message) throws StubServer.Refused {
        if (text(body, key).trim().isEmpty()) {
            throw new StubServer.Refused(message);
        }
    }

    /** A listing the account may manage: its own or its company's. */
    static JsonObject managed(Store store, JsonObject account, JsonObject house) throws StubServer.Refused {
        if (!text(house, "accountId").equals(text(account, "id")) && !text(house, "companyId").equals(text(account, "companyId"))) {
            throw new StubServer.Refused("只能管理本公司的房源");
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

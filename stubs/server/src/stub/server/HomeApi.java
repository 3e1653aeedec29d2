// Part of stubs/server, the replacement of the app's backend (see StubServer.java).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static stub.server.Store.number;
import static stub.server.Store.page;
import static stub.server.Store.text;

/**
 * 首页: cities, the home page of a city (ads, menu, headlines, activities, nearby and recommended
 * buildings), building search, map, headline news and hot activities (the community picker reads
 * the house area's estates).
 */
final class HomeApi {
    private HomeApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.on("getCityList", body -> {
            List<JsonObject> cities = new ArrayList<>();
            for (JsonObject city : store.table("city")) {
                JsonObject model = new JsonObject();
                model.add("cityId", city.get("id"));
                model.add("name", city.get("name"));
                model.add("letter", city.get("letter"));
                cities.add(model);
            }
            cities.sort(Comparator.comparing(c -> text(c, "letter")));
            return cities;
        });
        server.on("getHomeNewData", body -> home(store, body, true));
        server.on("getHomeData", body -> home(store, body, false));
        server.on("getNearBuilding", body -> {
            List<JsonObject> near = near(store, body);
            if (near.isEmpty() || text(near.get(0), "distance").isEmpty()) {
                throw new StubServer.Refused("附近暂无楼盘");
            }
            return near.get(0);
        });
        server.on("getMapBuildings", body -> near(store, body));
        server.on("searchBuilding", body -> {
            String content = text(body, "content");
            int typeId = number(body, "typeId", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : inCity(store, "building", number(body, "cityId", 0))) {
                if (text(b, "name").contains(content) && (typeId == 0 || number(b, "typeId", 0) == typeId)) {
                    rows.add(b);
                }
            }
            return page(rows, body);
        });
        server.on("homePageSecondHouseData", body -> {
            JsonObject city = city(store, body);
            Set<String> ids = new LinkedHashSet<>();
            for (JsonObject house : store.where("house", "cityId", city.get("id").getAsInt())) {
                if (house.has("buildingId") && !house.get("isRent").getAsBoolean()) {
                    ids.add(text(house, "buildingId"));
                }
            }
            List<JsonObject> rows = new ArrayList<>();
            for (String id : ids) {
                rows.add(store.find("building", "id", id));
            }
            return page(rows, body);
        });
        server.on("getReNewsHeadData", body -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject news : store.table("news")) {
                if ((!body.has("cityId") || number(news, "cityId", 0) == number(body, "cityId", 0))
                        && (!body.has("typeId") || number(news, "typeId", 0) == number(body, "typeId", 0))) {
                    rows.add(news);
                }
            }
            return page(rows, body);
        });
        server.on("getHotSearch", body -> {
            List<JsonObject> tags = new ArrayList<>();
            for (JsonObject b : inCity(store, "building", number(body, "cityId", 0))) {
                if (b.has("hot") && b.get("hot").getAsBoolean()) {
                    JsonObject tag = new JsonObject();
                    tag.add("id", b.get("id"));
                    tag.add("name", b.get("name"));
                    tags.add(tag);
                }
            }
            return tags;
        });
        server.on("getHotActivityList", body -> {
            int typeId = number(body, "typeId", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : inCity(store, "homeActivity", number(body, "cityId", 0))) {
                if (typeId == 0 || number(a, "typeId", 0) == typeId) {
                    rows.add(a);
                }
            }
            return page(rows, body);
        });
    }

    /** The city of the request: by cityId, else by the located name. */
    private static JsonObject city(Store store, JsonObject body) throws StubServer.Refused {
        int id = number(body, "cityId", 0);
        JsonObject city = id > 0 ? store.find("city", "id", id) : store.find("city", "name", text(body, "cityName"));
        if (city == null) {
            throw new StubServer.Refused(id == 0 && text(body, "cityName").isEmpty() ? "请先选择城市" : "暂未开通该城市");
        }
        return city;
    }

    /** The rows of a city; cityId 0 gives the rows of all cities. */
    private static List<JsonObject> inCity(Store store, String table, int cityId) {
        return cityId == 0 ? store.table(table) : store.where(table, "cityId", cityId);
    }

    private static JsonObject home(Store store, JsonObject body, boolean typed) throws StubServer.Refused {
        int cityId = city(store, body).get("id").getAsInt();
        JsonObject home = new JsonObject();
        home.addProperty("cityId", cityId);
        JsonArray top = new JsonArray();
        JsonArray middle = new JsonArray();
        for (JsonObject ad : store.where("homeAd", "cityId", cityId)) {
            switch (text(ad, "kind")) {
                case "top":
                    top.add(ad);
                    break;
                case "middle":
                    middle.add(ad);
                    break;
                default:
                    home.add("posterAds", ad);
            }
        }
        home.add("topAds", top);
        home.add("middleAds", middle);
        home.add("iconLink", StubServer.GSON.toJsonTree(store.table("homeIcon")));
        List<JsonObject> news = store.where("news", "cityId", cityId);
        home.add("news", StubServer.GSON.toJsonTree(news.subList(0, Math.min(5, news.size()))));
        List<JsonObject> activities = store.where("homeActivity", "cityId", cityId);
        home.add("activityList", StubServer.GSON.toJsonTree(activities));
        List<JsonObject> near = near(store, body);
        if (!near.isEmpty() && !text(near.get(0), "distance").isEmpty()) {
            home.add("nearBuilding", near.get(0));
        }
        List<JsonObject> buildings = store.where("building", "cityId", cityId);
        List<JsonObject> today = new ArrayList<>();
        for (JsonObject b : buildings) {
            if (b.has("today") && b.get("today").getAsBoolean()) {
                today.add(b);
            }
        }
        home.add("todayCommendList", StubServer.GSON.toJsonTree(today));
        List<JsonObject> commend = typed ? new ArrayList<>() : buildings;
        if (typed) {
            addTyped(commend, buildings, 1, "buildGroupVo");
            List<JsonObject> houses = new ArrayList<>();
            for (JsonObject h : store.where("house", "cityId", cityId)) {
                if (h.get("isRelease").getAsBoolean() && !"2".equals(text(h, "status"))) {
                    houses.add(HouseApi.obj("id", h.get("id"), "type", h.get("type"), "releaseId", h.get("releaseId"),
                            "title", text(h, "estateName") + " " + text(h, "saying"), "roomType", h.get("buildingModelType"),
                            "roomArea", text(h, "houseArea") + "㎡", "totalPrice", h.get("isRent").getAsBoolean() ? text(h, "rentPrice") + "元/月" : text(h, "totalPrice") + "万"));
                }
            }
            addTyped(commend, houses, 2, "houseListVo");
            addTyped(commend, activities, 4, "buildingGroupActivityVo");
            addTyped(commend, news, 3, "newsVo");
        }
        home.add("commendList", StubServer.GSON.toJsonTree(page(commend, body)));
        return home;
    }

    private static void addTyped(List<JsonObject> commend, List<JsonObject> rows, int type, String key) {
        for (JsonObject row : rows) {
            JsonObject item = new JsonObject();
            item.addProperty("type", type);
            item.add(key, row);
            commend.add(item);
        }
    }

    /** The buildings of the request's city, nearest first, each with its distance from lat/lng (none without a position). */
    private static List<JsonObject> near(Store store, JsonObject body) {
        double lat = degrees(body, "lat"), lng = degrees(body, "lng");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : inCity(store, "building", number(body, "cityId", 0))) {
            JsonObject row = b.deepCopy();
            if (lat != 0 || lng != 0) {
                double km = distance(lat, lng, b.get("lat").getAsDouble(), b.get("lng").getAsDouble());
                row.addProperty("km", km);
                row.addProperty("distance", km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km));
            }
            rows.add(row);
        }
        rows.sort(Comparator.comparingDouble(r -> r.has("km") ? r.get("km").getAsDouble() : 0));
        return rows;
    }

    private static double degrees(JsonObject body, String key) {
        return text(body, key).isEmpty() ? 0 : Double.parseDouble(text(body, key));
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}

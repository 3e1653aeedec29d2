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

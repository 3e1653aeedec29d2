// Part of stubs/server, the replacement of the app's backend (see StubServer.java).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static stub.server.Store.number;
import static stub.server.Store.page;
import static stub.server.Store.text;

/**
 * The house details page: a building group's details, subscriptions, favourites, coupons, the
 * broker's online store, commission plan and rules, project contacts, and the comments (board,
 * news comments and replies) with their likes.
 */
final class DetailsApi {
    private DetailsApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.on("buildGroupDetails", body -> {
            JsonObject building = building(store, text(body, "id"));
            String accountId = text(body, "accountId");
            String id = text(building, "id");
            JsonObject account = store.find("account", "id", accountId);
            // the account's 足迹: each building once, the one opened last at the end
            if (account != null) {
                store.table("footprint").remove(first(store.where("footprint", "accountId", accountId), "targetId", id, null, null));
                JsonObject visit = new JsonObject();
                visit.addProperty("accountId", accountId);
                visit.addProperty("targetId", id);
                store.table("footprint").add(visit);
            }
            JsonObject details = new JsonObject();
            JsonObject info = building.deepCopy();
            info.add("address", building.get("areaAddress"));
            info.addProperty("roomArea", text(building, "roomArea").replace("㎡", ""));
            details.add("buildingInfo", info);
            JsonObject booking = booking(store, accountId, id);
            details.add("booking", booking != null ? booking : bookingRow(accountId, id, false, false, false));
            details.addProperty("isFavorite", favorite(store, accountId, id, "1") != null);
            details.addProperty("isShop", joined(store, accountId, id) != null);
            details.add("cooperation", building.get("cooperation"));
            details.add("buildTypeList", building.get("buildTypeList"));
            details.add("buildingModelType", building.get("buildingModelType"));
            details.addProperty("buildingModelTypeSize", building.getAsJsonArray("buildingModelType").size() + "");
            details.add("activity", building.get("activity"));
            details.add("buildScore", building.get("buildScore"));
            List<JsonObject> coupons = store.where("coupon", "buildGroupId", id);
            JsonObject coupon = new JsonObject();
            coupon.addProperty("title", coupons.isEmpty() ? "" : text(coupons.get(0), "title"));
            coupon.addProperty("num", coupons.size());
            details.add("coupon", coupon);
            List<JsonObject> news = store.where("buildingNews", "buildGroupId", id);
            details.add("buildingNews", news.isEmpty() ? null : news.get(news.size() - 1));
            details.addProperty("newsNum", news.size());
            JsonObject share = new JsonObject();
            share.addProperty("url", server.url() + "h5/building?id=" + id);
            share.add("title", building.get("name"));
            share.add("description", building.get("areaAddress"));
            share.add("imageUrl", building.get("logo"));
            details.add("shareInfo", share);
            details.addProperty("detailInfo", server.url() + "h5/building_info?id=" + id);
            details.add("accountRole", account == null ? null : account.get("roles"));
            // the same price: within 3000 元/㎡; nearby: the same district, both in the building's city
            JsonArray samePrice = new JsonArray();
            JsonArray near = new JsonArray();
            for (JsonObject other : store.where("building", "cityId", text(building, "cityId"))) {
                if (other != building) {
                    if (Math.abs(number(other, "price", 0) - number(building, "price", 0)) <= 3000) {
                        samePrice.add(card(store, other));
                    }
                    if (text(other, "districtId").equals(text(building, "districtId"))) {
                        near.add(card(store, other));
                    }
                }
            }
            details.add("samePriceList", samePrice);
            details.add("nearBuildingList", near);
            return details;
        });
        server.on("bookingBuilding", body -> {
            String accountId = account(store, body);
            String id = building(store, text(body, "buildGroupId")).get("id").getAsString();
            JsonObject booking = booking(store, accountId, id);
            if (booking != null) {
                store.table("booking").remove(booking);
            }
            JsonObject row = bookingRow(accountId, id, "true".equals(text(body, "discount")),
                    "true".equals(text(body, "sale")), "true".equals(text(body, "news")));
            row.addProperty("createTime", System.currentTimeMillis());
            store.table("booking").add(row);
            return 1;
        });
        // 1: now a favourite, 0: no longer
        server.on("buildGroupFavorite", body -> {
            String accountId = account(store, body);
            String targetType = text(body, "targetType");
            String id = building(store, text(body, "targetId")).get("id").getAsString();
            JsonObject favorite = favorite(store, accountId, id, targetType);
            if (favorite != null) {
                store.table("favorite").remove(favorite);
                return 0;
            }
            JsonObject row = new JsonObject();
            row.addProperty("accountId", accountId);
            row.addProperty("targetId", id);
            row.addProperty("targetType", targetType);
            store.insert("favorite", row);
            return 1;
        });
        server.on("getCouponList", body -> {
            String accountId = account(store, body);
            List<JsonObject> coupons = new ArrayList<>();
            for (JsonObject coupon : store.where("coupon", "buildGroupId", building(store, text(body, "id")).get("id").getAsString())) {
                JsonObject bean = coupon.deepCopy();
                bean.addProperty("receive", taken(store, accountId, text(coupon, "id")) != null);
                coupons.add(bean);
            }
            return page(coupons, body);
        });
        server.on("getCoupon", body -> {
            String accountId = account(store, body);
            JsonObject coupon = store.find("coupon", "id", text(body, "id"));
            if (coupon == null) {
                throw new StubServer.Refused("优惠券不存在");
            }
            if (taken(store, accountId, text(coupon, "id")) != null) {
                throw new StubServer.Refused("您已领取过该优惠券");
            }
            JsonObject row = new JsonObject();
            row.addProperty("accountId", accountId);
            row.add("couponId", coupon.get("id"));
            row.addProperty("state", "未使用");
            store.table("couponTaken").add(row);
            return 1;
        });
        server.on("buildJoinStore", body -> {
            String accountId = account(store, body);
            String id = building(store, text(body, "id")).get("id").getAsString();
            JsonObject account = store.find("account", "id", accountId);
            if (!account.has("haveShop") || !account.get("haveShop").getAsBoolean()) {
                throw new StubServer.Refused("请联系管理员开通网店");
            }
            if (joined(store, accountId, id) != null) {
                throw new StubServer.Refused("该楼盘已加入网店");
            }
            JsonObject row = new JsonObject();
            row.addProperty("accountId", accountId);
            row.addProperty("buildGroupId", id);
            store.table("shopBuilding").add(row);
            return 1;
        });
        server.on("getBuildingBouns", body -> {
            JsonObject plan = new JsonObject();
            plan.add("list", building(store, text(body, "buildingGroupId")).get("plan"));
            return plan;
        });
        server.on("getBounsRule", body -> {
            JsonObject rule = new JsonObject();
            rule.add("rule", building(store, text(body, "buildingGroupId")).get("rule"));
            return rule;
        });
        // with a building: the members of its distribution companies (not fid); without: the members of company fid
        server.on("companyGetMember", body -> {
            String fid = text(body, "fid");
            List<String> companies = new ArrayList<>();
            if (text(body, "buildingGroupId").isEmpty()) {
                companies.add(fid);
            } else {
                for (JsonElement company : building(store, text(body, "buildingGroupId")).getAsJsonArray("distributionCompanyIds")) {
                    if (!company.getAsString().equals(fid)) {
                        companies.add(company.getAsString());
                    }
                }
            }
            List<JsonObject> members = new ArrayList<>();
            for (String companyId : companies) {
                JsonObject company = store.find("company", "id", companyId);
                for (JsonObject account : store.where("account", "companyId", companyId)) {
                    JsonObject member = new JsonObject();
                    for (String key : new String[]{"id", "userName", "phone", "avatar"}) {
                        member.add(key, account.get(key));
                    }
                    member.add("accountId", account.get("id"));
                    member.addProperty("typeName", "2".equals(text(account, "roles")) ? "店长" : "经纪人");
                    member.add("companyName", company == null ? null : company.get("companyname"));
                    members.add(member);
                }
            }
            return members;
        });
        // the comments on a target (BUILDING, NEWS, or COMMENT for the replies to a comment), newest first
        server.on("replyPage", body -> {
            String accountId = text(body, "accountId");
            String category = text(body, "targetAppCategory");
            String targetId = text(body, "targetId");
            JsonObject page = new JsonObject();
            if ("COMMENT".equals(category)) {
                page.add("commentDetail", comment(store, store.find("comment", "id", targetId), accountId));
            }
            List<JsonObject> comments = new ArrayList<>();
            for (JsonObject comment : store.where("comment", "targetId", targetId)) {
                if (category.equals(text(comment, "targetAppCategory"))) {
                    comments.add(comment(store, comment, accountId));
                }
            }
            Collections.reverse(comments);
            page.add("replyList", StubServer.GSON.toJsonTree(page(comments, body)));
            return page;
        });
        server.on("replyComment", body -> {
            String accountId = account(store, body);
            String category = text(body, "targetAppCategory");
            String targetId = text(body, "targetId");
            if (text(body, "content").isEmpty()) {
                throw new StubServer.Refused("请输入内容");
            }
            if ("BUILDING".equals(category)) {
                building(store, targetId);
            } else if ("COMMENT".equals(category)) {
                comment(store, store.find("comment", "id", targetId), accountId);
            }
            JsonObject row = new JsonObject();
            row.addProperty("accountId", accountId);
            row.addProperty("targetAppCategory", category);
            row.addProperty("targetId", targetId);
            row.add("replyAccountId", body.get("replyAccountId"));
            row.add("content", body.get("content"));
            row.addProperty("createTime", System.currentTimeMillis() + "");
            return store.insert("comment", row).get("id");
        });
        // 1: now liked, 0: like taken back; targetType 1 is a dynamic, 2 a comment
        server.on("addLikes", body -> {
            if ("1".equals(text(body, "targetType"))) {
                return DynApi.like(store, body);
            }
            String accountId = account(store, body);
            JsonObject like = like(store, accountId, text(body, "targetType"), text(body, "targetId"));
            if (like != null) {
                store.table("likes").remove(like);
                return 0;
            }
            JsonObject row = new JsonObject();
            row.addProperty("accountId", accountId);
            row.addProperty("targetType", text(body, "targetType"));
            row.addProperty("targetId", text(body, "targetId"));
            store.table("likes").add(row);
            return 1;
        });
    }

    private static String account(Store store, JsonObject body) throws StubServer.Refused {
        return AccountApi.account(store, body, "accountId").get("id").getAsString();
    }

    private static JsonObject building(Store store, String id) throws StubServer.Refused {
        JsonObject building = store.find("building", "id", id);
        if (building == null) {
            throw new StubServer.Refused("楼盘不存在");
        }
        return building;
    }

    /** A building as a card of the bottom lists, with its latest news. */
    private static JsonObject card(Store store, JsonObject building) {
        JsonObject card = building.deepCopy();
        List<JsonObject> news = store.where("buildingNews", "buildGroupId", text(building, "id"));
        card.add("newsTitle", news.isEmpty() ? null : news.get(news.size() - 1).get("title"));
        return card;
    }

    private static JsonObject comment(Store store, JsonObject comment, String accountId) throws StubServer.Refused {
        if (comment == null) {
            throw new StubServer.Refused("评论不存在");
        }
        JsonObject bean = comment.deepCopy();
        JsonObject author = store.find("account", "id", text(comment, "accountId"));
        bean.add("userName", author.get("userName"));
        bean.add("avatar", author.get("avatar"));
        int likes = 0;
        for (JsonObject like : store.where("likes", "targetId", text(comment, "id"))) {
            likes += "2".equals(text(like, "targetType")) ? 1 : 0;
        }
        bean.addProperty("likeNum", likes);
        bean.addProperty("likeStatus", like(store, accountId, "2", text(comment, "id")) != null ? "1" : "0");
        return bean;
    }

    private static JsonObject bookingRow(String accountId, String id, boolean discount, boolean sale, boolean news) {
        JsonObject row = new JsonObject();
        row.addProperty("accountId", accountId);
        row.addProperty("buildGroupId", id);
        row.addProperty("discount", discount);
        row.addProperty("sale", sale);
        row.addProperty("news", news);
        return row;
    }

    private static JsonObject booking(Store store, String accountId, String id) {
        return first(store.where("booking", "accountId", accountId), "buildGroupId", id, null, null);
    }

    private static JsonObject favorite(Store store, String accountId, String id, String targetType) {
        return first(store.where("favorite", "accountId", accountId), "targetId", id, "targetType", targetType);
    }

    private static JsonObject joined(Store store, String accountId, String id) {
        return first(store.where("shopBuilding", "accountId", accountId), "buildGroupId", id, null, null);
    }

    private static JsonObject taken(Store store, String accountId, String couponId) {
        return first(store.where("couponTaken", "accountId", accountId), "couponId", couponId, null, null);
    }

    private static JsonObject like(Store store, String accountId, String targetType, String targetId) {
        return first(store.where("likes", "accountId", accountId), "targetId", targetId, "targetType", targetType);
    }

    /** The first row holding the value under the key (and the second value under the second key, if given). */
    private static JsonObject first(List<JsonObject> rows, String key, String value, String key2, String value2) {
        for (JsonObject row : rows) {
            if (text(row, key).equals(value) && (key2 == null || text(row, key2).equals(value2))) {
                return row;
            }
        }
        return null;
    }
}

// Part of stubs/server, the replacement of the app's backend (see StubServer.java).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stub.server.Store.number;
import static stub.server.Store.text;

/**
 * 找房 and 发现: the buildings' dynamics of a city (filtered by district, street and building type,
 * with the city's ads and filter lists), one building's dynamics, likes, and the discover feed of
 * users' posts with their comments. Table dynamic: infoType 2 a building's dynamic, 1 a user's post;
 * a house's dynamics (published from house management) carry its houseId instead.
 */
final class DynApi {
    private DynApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.on("getPublicDynamics", body -> {
            int cityId = number(body, "cityId", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : newestFirst(store.where("dynamic", "infoType", 2))) {
                if (number(row, "cityId", 0) == cityId && matches(row, body, "districtId")
                        && matches(row, body, "streetId") && matches(row, body, "buildingType")) {
                    rows.add(row);
                }
            }
            JsonObject content = new JsonObject();
            JsonArray ads = new JsonArray();
            for (JsonObject ad : store.where("dynAd", "cityId", cityId)) {
                ads.add(linked(ad.deepCopy(), server.url(), "picPath"));
            }
            content.add("adsList", ads);
            content.add("districts", StubServer.GSON.toJsonTree(store.where("district", "cityId", cityId)));
            content.add("buildTypes", StubServer.GSON.toJsonTree(store.table("dynBuildType")));
            content.add("dynamicList", dynamicList(server, body, rows));
            return content;
        });
        server.on("getDynamicById", body -> {
            String id = text(body, "id");
            if (id.isEmpty()) {
                throw new StubServer.Refused("楼盘不存在");
            }
            int infoType = number(body, "infoType", 0);
            if (infoType == 2) {
                // a house's own dynamics (its 房源动态): id is the house's releaseId
                return dynamicList(server, body, newestFirst(store.where("dynamic", "houseId", text(HouseApi.byRelease(store, id), "id"))));
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : newestFirst(store.where("dynamic", "buildingGroupId", id))) {
                if (infoType == 0 || number(row, "infoType", 0) == infoType) {
                    rows.add(row);
                }
            }
            return dynamicList(server, body, rows);
        });
        server.on("getFindDynamics", body -> {
            List<JsonObject> posts = new ArrayList<>();
            for (JsonObject row : Store.page(newestFirst(store.where("dynamic", "infoType", 1)), body)) {
                JsonObject post = withLike(server, body, row);
                List<JsonObject> comments = store.where("dynComment", "dynamicId", text(row, "id"));
                post.addProperty("commentNum", comments.size());
                if (!comments.isEmpty()) {
                    JsonObject last = comments.get(comments.size() - 1);
                    post.add("replyUserName", last.get("userName"));
                    post.add("replyContent", last.get("content"));
                }
                posts.add(post);
            }
            return posts;
        });
    }

    private static boolean matches(JsonObject row, JsonObject body, String key) {
        return text(body, key).isEmpty() || text(body, key).equals(text(row, key));
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        return rows;
    }

    /** One page of the rows, each with the asking account's like. */
    private static JsonObject dynamicList(StubServer server, JsonObject body, List<JsonObject> rows) {
        JsonArray page = new JsonArray();
        for (JsonObject row : Store.page(rows, body)) {
            page.add(withLike(server, body, row));
        }
        JsonObject dynamicList = new JsonObject();
        dynamicList.add("userDynamics", page);
        return dynamicList;
    }

    /** A copy of the row with the asking account's like, its pictures and video as full addresses on this server. */
    private static JsonObject withLike(StubServer server, JsonObject body, JsonObject row) {
        JsonObject copy = linked(row.deepCopy(), server.url(), "userPhoto", "dynamicVideoUrl", "dynamicVideoCover");
        for (JsonElement photo : copy.getAsJsonArray("dynamicPhotos")) {
            linked(photo.getAsJsonObject(), server.url(), "url");
        }
        copy.addProperty("likeStatus", like(server.store, text(body, "accountId"), row) == null ? 0 : 1);
        return copy;
    }

    /** Gives the row's paths on this server (such as img/dyn_1_1.jpg) as full addresses; others stay. */
    private static JsonObject linked(JsonObject row, String base, String... keys) {
        for (String key : keys) {
            String path = text(row, key);
            if (!path.isEmpty() && !path.contains("://")) {
                row.addProperty(key, base + path);
            }
        }
        return row;
    }

    private static JsonObject like(Store store, String accountId, JsonObject dynamic) {
        for (JsonObject like : store.where("dynLike", "targetId", text(dynamic, "id"))) {
            if (text(like, "accountId").equals(accountId)) {
                return like;
            }
        }
        return null;
    }

    /** A like of a dynamic (targetType 1), answered through addLikes: 1 now liked, 0 taken back. */
    static Object like(Store store, JsonObject body) throws StubServer.Refused {
        String accountId = text(AccountApi.account(store, body, "accountId"), "id");
        JsonObject dynamic = store.find("dynamic", "id", text(body, "targetId"));
        if (dynamic == null) {
            throw new StubServer.Refused("动态不存在");
        }
        JsonObject like = like(store, accountId, dynamic);
        boolean liked = like == null;
        if (liked) {
            like = new JsonObject();
            like.addProperty("accountId", accountId);
            like.add("targetId", dynamic.get("id"));
            store.insert("dynLike", like);
        } else {
            store.table("dynLike").remove(like);
        }
        dynamic.addProperty("likeNum", number(dynamic, "likeNum", 0) + (liked ? 1 : -1));
        return liked ? 1 : 0;
    }
}

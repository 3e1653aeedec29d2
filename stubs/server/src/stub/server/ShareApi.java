// Part of stubs/server, the replacement of the app's backend (see StubServer.java).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import static stub.server.Store.text;

/**
 * Sharing: news articles (table news) with their likes, favourites (newsLike, newsFavorite) and
 * shares (share); the comments of an article (comment, targetAppCategory NEWS); the invite posters
 * (poster), the share configuration (config: code, sort, value) and the share, invite and QR
 * pictures, which are served as generated PNGs under /img/.
 */
final class ShareApi {
    private ShareApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.on("getHtmlContent", body -> {
            JsonObject news = news(store, text(body, "id"));
            String accountId = text(body, "accountId");
            JsonObject content = new JsonObject();
            content.add("news", news);
            content.addProperty("likeStatus", mark(store, "newsLike", accountId, news) != null);
            content.addProperty("isFavorite", mark(store, "newsFavorite", accountId, news) != null);
            JsonObject shareInfo = new JsonObject();
            shareInfo.addProperty("url", server.url() + "h5/news?id=" + text(news, "id"));
            shareInfo.add("title", news.get("headline"));
            shareInfo.add("description", news.get("summary"));
            shareInfo.addProperty("imageUrl", server.url() + "img/news/" + text(news, "id") + ".png");
            content.add("shareInfo", shareInfo);
            JsonArray newsList = new JsonArray();
            List<JsonObject> others = new ArrayList<>(store.table("news"));
            Collections.reverse(others);
            for (JsonObject other : others) {
                if (other != news) {
                    JsonObject item = new JsonObject();
                    item.add("id", other.get("id"));
                    item.add("headline", other.get("headline"));
                    newsList.add(item);
                }
            }
            content.add("newsList", newsList);
            return content;
        });
        // "1": now liked (favourited), "0": taken back
        server.on("newAddLikes", body -> toggle(store, "newsLike", body));
        server.on("newbuildGroupFavorite", body -> toggle(store, "newsFavorite", body));
        server.on("addShareSort", body -> {
            JsonObject row = new JsonObject();
            row.add("accountId", AccountApi.account(store, body, "accountId").get("id"));
            row.addProperty("targetType", text(body, "targetType"));
            row.addProperty("targetId", text(body, "targetId"));
            store.insert("share", row);
            return null;
        });
        server.on("getSharePic", body -> server.url() + "img/share/" + text(AccountApi.account(store, body, "accountId"), "id") + ".png");
        server.on("getInvitePic", body -> server.url() + "img/qr/" + text(AccountApi.account(store, body, "accountId"), "id") + ".png");
        server.on("inviteEmployePic", body -> {
            JsonObject company = store.find("company", "id", text(AccountApi.account(store, body, "accountId"), "companyId"));
            if (company == null) {
                throw new StubServer.Refused("请先认证公司");
            }
            return server.url() + "img/employee/" + text(company, "id") + ".png";
        });
        server.on("shareUrl", body -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject row : store.where("config", "code", text(body, "code"))) {
                JsonObject item = new JsonObject();
                item.add("sort", row.get("sort"));
                item.addProperty("value", server.url() + text(row, "value"));
                items.add(item);
            }
            return items;
        });
        server.on("getInvitePosterList", body -> {
            AccountApi.account(store, body, "accountId");
            List<JsonObject> posters = new ArrayList<>();
            for (JsonObject row : store.table("poster")) {
                JsonObject poster = new JsonObject();
                poster.add("content", row.get("content"));
                poster.add("shareContent", row.get("shareContent"));
                poster.addProperty("picPath", server.url() + text(row, "picPath"));
                posters.add(poster);
            }
            return posters;
        });
    }

    private static JsonObject news(Store store, String id) throws StubServer.Refused {
        JsonObject news = store.find("news", "id", id);
        if (news == null) {
            throw new StubServer.Refused("资讯不存在");
        }
        return news;
    }

    /** The account's row of the table for the article, or null. */
    private static JsonObject mark(Store store, String table, String accountId, JsonObject news) {
        for (JsonObject row : store.where(table, "newsId", text(news, "id"))) {
            if (text(row, "accountId").equals(accountId)) {
                return row;
            }
        }
        return null;
    }

    private static String toggle(Store store, String table, JsonObject body) throws StubServer.Refused {
        String accountId = text(AccountApi.account(store, body, "accountId"), "id");
        JsonObject news = news(store, text(body, "targetId"));
        JsonObject mark = mark(store, table, accountId, news);
        if (mark != null) {
            store.table(table).remove(mark);
            return "0";
        }
        JsonObject row = new JsonObject();
        row.addProperty("accountId", accountId);
        row.add("newsId", news.get("id"));
        store.table(table).add(row);
        return "1";
    }

    /** A picture under /img/: a QR-like pattern for img/qr/..., else a poster-shaped colour field. */
    static byte[] image(String path) throws IOException {
        boolean qr = path.startsWith("img/qr/");
        int width = qr ? 100 : 270;
        int height = qr ? 100 : 480;
        int seed = path.hashCode();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int rgb;
                if (qr) {
                    int cell = (x / 5) * 31 + (y / 5) * 17 + seed;
                    rgb = ((cell * 2654435761L) >> 7 & 1) == 0 ? 0xFFFFFF : 0x000000;
                } else {
                    rgb = y < height * 3 / 4 ? (0x406080 + (seed & 0x3F3F3F)) : 0xFFFFFF;
                }
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}

// Part of stubs/server, the replacement of the app's backend (see StubServer.java).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static stub.server.Store.number;
import static stub.server.Store.text;

/**
 * Chat: my chats, the messages of a chat (private chats of two members, group chats, and the
 * company board whose members are the company's accounts, with its notices), saved phrases (five at
 * most) and customer follow-ups. A message is stored once in its chat, so every member reads it.
 */
final class ChatApi {
    private static final int MAX_PHRASES = 5;

    private ChatApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.on("getMyChatList", body -> {
            JsonObject me = AccountApi.account(store, body, "accountId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject chat : store.table("chat")) {
                if (member(store, chat, me)) {
                    rows.add(listItem(store, chat, me));
                }
            }
            rows.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
            return Store.page(rows, body);
        });
        server.on("getChatMessage", body -> {
            JsonObject me = AccountApi.account(store, body, "accountId");
            JsonObject chat;
            if (!text(body, "otherAccountId").isEmpty()) {
                chat = privateChat(store, me, text(body, "otherAccountId"));
            } else if (number(body, "board", 0) == 1) {
                chat = board(store, me);
            } else {
                chat = chat(store, me, text(body, "chatId"));
            }
            List<JsonObject> messages = new ArrayList<>(store.where("chatMessage", "chatId", chat.get("id").getAsInt()));
            Collections.reverse(messages);
            messages = new ArrayList<>(Store.page(messages, body));
            Collections.reverse(messages);
            JsonObject out = new JsonObject();
            out.add("id", chat.get("id"));
            out.add("type", chat.get("type"));
            out.addProperty("name", chatName(store, chat, me));
            out.add("notices", StubServer.GSON.toJsonTree(number(chat, "type", 0) == 3
                    ? store.where("boardNotice", "companyId", text(chat, "companyId")) : new ArrayList<>()));
            out.add("list", StubServer.GSON.toJsonTree(messages));
            return out;
        });
        server.on("sendChatMessage", body -> {
            JsonObject me = AccountApi.account(store, body, "accountId");
            JsonObject chat = chat(store, me, text(body, "chatId"));
            if (text(body, "content").trim().isEmpty()) {
                throw new StubServer.Refused("消息内容不能为空");
            }
            JsonObject message = new JsonObject();
            message.add("chatId", chat.get("id"));
            message.add("accountId", me.get("id"));
            message.add("userName", me.get("userName"));
            message.add("avatar", me.get("avatar"));
            message.addProperty("msgType", number(body, "msgType", 1));
            message.addProperty("content", text(body, "content").trim());
            message.addProperty("cover", text(body, "cover"));
            message.addProperty("duration", number(body, "duration", 0));
            message.addProperty("createTime", System.currentTimeMillis());
            return store.insert("chatMessage", message);
        });

        server.on("getSystemTempList", body -> store.table("systemTemp"));
        server.on("getGroupTempList", body -> store.where("groupTemp", "accountId", AccountApi.account(store, body, "accountId").get("id").getAsInt()));
        server.on("addGroupTemp", body -> {
            JsonObject me = AccountApi.account(store, body, "accountId");
            String content = phrase(body);
            if (store.where("groupTemp", "accountId", me.get("id").getAsInt()).size() >= MAX_PHRASES) {
                throw new StubServer.Refused("最多5条，不能再添加了哦");
            }
            JsonObject row = new JsonObject();
            row.add("accountId", me.get("id"));
            row.addProperty("content", content);
            return store.insert("groupTemp", row);
        });
        server.on("updateGroupTemp", body -> {
            JsonObject row = myPhrase(store, body);
            row.addProperty("content", phrase(body));
            return row;
        });
        server.on("deleteGroupTemp", body -> {
            store.table("groupTemp").remove(myPhrase(store, body));
            return null;
        });

        server.on("addFollowUp", body -> {
            JsonObject me = AccountApi.account(store, body, "accountId");
            int type = number(body, "followType", 0);
            if (type < 1 || type > 3) {
                throw new StubServer.Refused("请选择跟进方式");
            }
            if (text(body, "content").trim().isEmpty() && text(body, "voice").isEmpty()) {
                throw new StubServer.Refused("请填写跟进内容");
            }
            JsonObject row = new JsonObject();
            row.add("accountId", me.get("id"));
            row.addProperty("customerId", number(body, "customerId", 0));
            row.addProperty("followType", type);
            row.addProperty("content", text(body, "content").trim());
            row.addProperty("image", text(body, "image"));
            row.addProperty("voice", text(body, "voice"));
            row.addProperty("voiceTime", number(body, "voiceTime", 0));
            row.addProperty("createTime", System.currentTimeMillis());
            return store.insert("followUp", row);
        });
    }

    /** Private and group chats list their members; the board holds every account of its company. */
    private static boolean member(Store store, JsonObject chat, JsonObject account) {
        if (number(chat, "type", 0) == 3) {
            return text(chat, "companyId").equals(text(account, "companyId"));
        }
        for (JsonElement id : chat.getAsJsonArray("members")) {
            if (id.getAsString().equals(text(account, "id"))) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject chat(Store store, JsonObject me, String chatId) throws StubServer.Refused {
        JsonObject chat = store.find("chat", "id", chatId);
        if (chat == null) {
            throw new StubServer.Refused("聊天不存在");
        }
        if (!member(store, chat, me)) {
            throw new StubServer.Refused("你不是该聊天的成员");
        }
        return chat;
    }

    /** The private chat of the two accounts, made at the first opening. */
    private static JsonObject privateChat(Store store, JsonObject me, String otherId) throws StubServer.Refused {
        JsonObject other = store.find("account", "id", otherId);
        if (other == null) {
            throw new StubServer.Refused("用户不存在");
        }
        if (other == me) {
            throw new StubServer.Refused("不能跟自己聊天");
        }
        for (JsonObject chat : store.where("chat", "type", 1)) {
            if (member(store, chat, me) && member(store, chat, other)) {
                return chat;
            }
        }
        JsonObject chat = new JsonObject();
        chat.addProperty("type", 1);
        chat.addProperty("name", "");
        JsonArray members = new JsonArray();
        members.add(me.get("id"));
        members.add(other.get("id"));
        chat.add("members", members);
        chat.addProperty("createTime", System.currentTimeMillis());
        return store.insert("chat", chat);
    }

    /** The board of my company, made at its first opening. */
    private static JsonObject board(Store store, JsonObject me) throws StubServer.Refused {
        String companyId = text(me, "companyId");
        if (companyId.isEmpty() || store.find("company", "id", companyId) == null) {
            throw new StubServer.Refused("请先加入公司");
        }
        for (JsonObject chat : store.where("chat", "type", 3)) {
            if (text(chat, "companyId").equals(companyId)) {
                return chat;
            }
        }
        JsonObject chat = new JsonObject();
        chat.addProperty("type", 3);
        chat.add("companyId", me.get("companyId"));
        chat.addProperty("createTime", System.currentTimeMillis());
        return store.insert("chat", chat);
    }

    /** A private chat is named after the other member, the board after its company. */
    private static String chatName(Store store, JsonObject chat, JsonObject me) {
        int type = number(chat, "type", 0);
        if (type == 3) {
            JsonObject company = store.find("company", "id", text(chat, "companyId"));
            return (company == null ? "" : text(company, "companyname")) + "论坛";
        }
        JsonObject other = type == 1 ? other(store, chat, me) : null;
        return other == null ? text(chat, "name") : text(other, "userName");
    }

    private static JsonObject other(Store store, JsonObject chat, JsonObject me) {
        for (JsonElement id : chat.getAsJsonArray("members")) {
            if (!id.getAsString().equals(text(me, "id"))) {
                return store.find("account", "id", id.getAsString());
            }
        }
        return null;
    }

    private static JsonObject listItem(Store store, JsonObject chat, JsonObject me) {
        List<JsonObject> messages = store.where("chatMessage", "chatId", chat.get("id").getAsInt());
        JsonObject last = messages.isEmpty() ? null : messages.get(messages.size() - 1);
        JsonObject other = number(chat, "type", 0) == 1 ? other(store, chat, me) : null;
        JsonObject item = new JsonObject();
        item.add("id", chat.get("id"));
        item.addProperty("name", chatName(store, chat, me));
        item.addProperty("avatar", other == null ? "" : text(other, "avatar"));
        item.addProperty("content", last == null ? "" : summary(last));
        item.add("time", (last == null ? chat : last).get("createTime"));
        return item;
    }

    private static String summary(JsonObject message) {
        switch (number(message, "msgType", 1)) {
            case 2:
                return "[图片]";
            case 3:
                return "[位置]";
            case 5:
                return "[视频]";
            case 6:
                return "[语音]";
            default:
                return text(message, "content");
        }
    }

    private static String phrase(JsonObject body) throws StubServer.Refused {
        String content = text(body, "content").trim();
        if (content.isEmpty()) {
            throw new StubServer.Refused("文本内容不能为空哦");
        }
        return content;
    }

    private static JsonObject myPhrase(Store store, JsonObject body) throws StubServer.Refused {
        JsonObject me = AccountApi.account(store, body, "accountId");
        JsonObject row = store.find("groupTemp", "id", text(body, "id"));
        if (row == null || !text(row, "accountId").equals(text(me, "id"))) {
            throw new StubServer.Refused("常用语不存在");
        }
        return row;
    }
}

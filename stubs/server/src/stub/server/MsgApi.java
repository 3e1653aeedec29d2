// Part of stubs/server, the replacement of the app's backend (see StubServer.java).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static stub.server.Store.text;

/**
 * 消息 and reports: the account's notices (newest first), its customer reports (报备) with their
 * records and changes, and the rent / second-hand viewing appointments (table forespeak) of one
 * side. Lists are paged and searched by "content".
 */
final class MsgApi {
    static final String[] STATUS = {"", "已报备", "已带看", "已认筹", "已签约", "已结佣"};

    private MsgApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.on("getNoticeList", body -> {
            return Store.page(newestFirst(store.where("notice", "accountId", text(body, "accountId"))), body);
        });
        server.on("getReportList", body -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : newestFirst(store.where("report", "accountId", text(body, "accountId")))) {
                if (text(r, "houseType").equals(text(body, "houseType"))
                        && matches(body, r, "buildingName", "customerName", "customerPhone")) {
                    rows.add(row(r.get("id"), STATUS[r.get("status").getAsInt()], r.get("buildingName"), r.get("customerName"), r.get("visitTime")));
                }
            }
            return Store.page(rows, body);
        });
        // type 1: the account booked the viewing (客源方), 2: the account's house is viewed (房源方)
        server.on("getNewCheckFroespeakList", body -> {
            String side = "2".equals(text(body, "type")) ? "ownerId" : "accountId";
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : newestFirst(store.where("forespeak", side, text(body, "accountId")))) {
                if (text(f, "isRent").equals(text(body, "isRent")) && matches(body, f, "houseName", "customerName")) {
                    rows.add(row(f.get("id"), f.get("status").getAsString(), f.get("houseName"), f.get("customerName"), f.get("time")));
                }
            }
            return Store.page(rows, body);
        });
        server.on("getReportDetail", body -> {
            JsonObject detail = report(store, body).deepCopy();
            JsonObject reporter = store.find("account", "id", text(detail, "accountId"));
            detail.add("reporterName", reporter.get("userName"));
            detail.add("reporterPhone", reporter.get("phone"));
            JsonArray records = new JsonArray();
            for (JsonObject r : store.where("reportRecord", "reportId", text(detail, "id"))) {
                records.add(r);
            }
            detail.add("records", records);
            return detail;
        });
        server.on("updateReport", body -> {
            JsonObject report = report(store, body);
            if (body.has("visitTime") && !text(body, "visitTime").matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")) {
                throw new StubServer.Refused("到访时间格式不正确");
            }
            if (body.has("visitNum") && !text(body, "visitNum").matches("[1-9]\\d{0,2}")) {
                throw new StubServer.Refused("到访人数不正确");
            }
            for (String key : new String[]{"remark", "visitTime", "visitNum"}) {
                if (body.has(key)) {
                    report.add(key, body.get(key));
                }
            }
            return null;
        });
        server.on("addReportFollow", body -> {
            JsonObject report = report(store, body);
            if (text(body, "content").isEmpty()) {
                throw new StubServer.Refused("请输入跟进内容");
            }
            record(store, report, AccountApi.account(store, body, "accountId"), "跟进", text(body, "content"));
            return null;
        });
        server.on("confirmReportLook", body -> {
            JsonObject report = report(store, body);
            if (report.get("status").getAsInt() >= 2) {
                throw new StubServer.Refused("已确认带看");
            }
            report.addProperty("status", 2);
            record(store, report, AccountApi.account(store, body, "accountId"), "带看", "确认带看");
            return null;
        });
    }

    private static JsonObject report(Store store, JsonObject body) throws StubServer.Refused {
        JsonObject report = store.find("report", "id", text(body, "id"));
        if (report == null) {
            throw new StubServer.Refused("报备不存在");
        }
        return report;
    }

    private static void record(Store store, JsonObject report, JsonObject account, String type, String content) {
        JsonObject record = new JsonObject();
        record.add("reportId", report.get("id"));
        record.addProperty("type", type);
        record.addProperty("content", content);
        record.add("userName", account.get("userName"));
        record.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        store.insert("reportRecord", record);
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
        return rows;
    }

    /** True when the request has no "content" or one of the keys holds it. */
    private static boolean matches(JsonObject body, JsonObject row, String... keys) {
        String content = text(body, "content");
        for (String key : keys) {
            if (text(row, key).contains(content)) {
                return true;
            }
        }
        return false;
    }

    /** A row of the record lists (RecordListBean). */
    private static JsonObject row(JsonElement id, String status, JsonElement title, JsonElement customerName, JsonElement time) {
        JsonObject row = new JsonObject();
        row.add("id", id);
        row.addProperty("status", status);
        row.add("title", title);
        row.add("customerName", customerName);
        row.add("time", time);
        return row;
    }
}

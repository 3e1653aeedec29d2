// Part of stubs/server, the replacement of the app's backend (see StubServer.java).
package stub.server;

import com.google.gson.JsonObject;

/**
 * The H5 pages the app opens in its web view, as plain pages.
 */
final class H5Pages {
    private H5Pages() {
    }

    static String page(Store store, String name, String query) {
        // 头条 and 活动 pages show their row (news?id=N, activity?id=N)
        String table = name.equals("news") ? "news" : name.equals("activity") ? "homeActivity" : null;
        JsonObject row = table == null || query == null || !query.startsWith("id=") ? null : store.find(table, "id", query.substring(3));
        if (row != null) {
            String title = Store.text(row, row.has("headline") ? "headline" : "title");
            return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1><p>"
                    + Store.text(row, "source") + " " + Store.text(row, "time") + "</p>" + Store.text(row, "content") + "</body></html>";
        }
        return "<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>" + name
                + "</h1><p>" + (query == null ? "" : query) + "</p></body></html>";
    }
}

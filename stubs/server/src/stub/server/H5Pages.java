package stub.server;

/**
 * The H5 pages the app opens in its web view, as plain pages.
 */
final class H5Pages {
    private H5Pages() {
    }

    static String page(Store store, String name, String query) {
        com.google.gson.JsonObject news = "news".equals(name) && query != null ? store.find("news", "id", query.replace("id=", "")) : null;
        if (news != null) {
            return "<html><head><meta charset=\"utf-8\"><title>" + Store.text(news, "headline") + "</title></head><body><h1>"
                    + Store.text(news, "headline") + "</h1>" + Store.text(news, "content") + "</body></html>";
        }
        return "<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>" + name
                + "</h1><p>" + (query == null ? "" : query) + "</p></body></html>";
    }
}

package stub.server;

/**
 * The H5 pages the app opens in its web view, as plain pages.
 */
final class H5Pages {
    private H5Pages() {
    }

    static String page(Store store, String name, String query) {
        return "<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>" + name
                + "</h1><p>" + (query == null ? "" : query) + "</p></body></html>";
    }
}

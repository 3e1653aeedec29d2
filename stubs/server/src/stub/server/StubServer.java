// stubs/server: the replacement of the app's backend, which can't be had. A small working server
// on 127.0.0.1: each Api method of the app is a POST of JSON to the path of the method's name, and
// every answer is the {code, msg, content} envelope the app reads. Data lives in one in-memory Store
// seeded from data.jsonl; H5 pages are served under /h5/ as plain pages, pictures under /img/, the
// seed's videos under /video/ from the folder of data.jsonl, and uploads (a PUT) under /oss/.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static StubServer shared;

    public final Store store;
    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new HashMap<>();

    /** One API method: takes the posted JSON, returns the content or throws Refused. */
    public interface Endpoint {
        Object handle(JsonObject body) throws Refused;
    }

    /** A request the server turns down: answered with code 0 and the message. */
    public static class Refused extends Exception {
        public Refused(String msg) {
            super(msg);
        }
    }

    public StubServer(int port) throws IOException {
        store = new Store();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        AccountApi.register(this);
        ShareApi.register(this);
        WalletApi.register(this);
        ChatApi.register(this);
        MineApi.register(this);
        AreaApi.register(this);
        MsgApi.register(this);
        DynApi.register(this);
        DetailsApi.register(this);
        HomeApi.register(this);
        HouseApi.register(this);
        http.start();
    }

    /** The server of this JVM, started on a free port at the first call. */
    public static synchronized StubServer get() {
        if (shared == null) {
            try {
                shared = new StubServer(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return shared;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server at " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    void on(String method, Endpoint endpoint) {
        endpoints.put(method, endpoint);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        try {
            if (path.startsWith("h5/")) {
                reply(exchange, "text/html", H5Pages.page(store, path.substring(3), exchange.getRequestURI().getQuery()));
                return;
            }
            if (path.startsWith("img/")) {
                reply(exchange, "image/png", ShareApi.image(path));
                return;
            }
            if (path.startsWith("oss/") && "PUT".equals(exchange.getRequestMethod())) {
                byte[] upload = bytes(exchange.getRequestBody());
                synchronized (store) {
                    store.uploads.put(path, upload);
                }
                exchange.sendResponseHeaders(200, -1);
                return;
            }
            byte[] file;
            synchronized (store) {
                file = store.uploads.get(path);
            }
            if (path.startsWith("video/")) {
                Path video = Paths.get(Store.DATA).resolveSibling(path);
                file = Files.isRegularFile(video) ? Files.readAllBytes(video) : null;
            }
            if (file != null) {
                String type = URLConnection.guessContentTypeFromName(path);
                reply(exchange, type == null ? "application/octet-stream" : type, file);
                return;
            }
            Endpoint endpoint = endpoints.get(path);
            if (endpoint == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            String text = read(exchange.getRequestBody());
            JsonElement parsed = text.isEmpty() ? new JsonObject() : new JsonParser().parse(text);
            JsonObject body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            JsonObject envelope = new JsonObject();
            try {
                Object content;
                synchronized (store) {
                    content = endpoint.handle(body);
                }
                envelope.addProperty("code", 1);
                envelope.addProperty("msg", "成功");
                envelope.add("content", GSON.toJsonTree(content));
            } catch (Refused refused) {
                envelope.addProperty("code", 0);
                envelope.addProperty("msg", refused.getMessage());
            }
            reply(exchange, "application/json", GSON.toJson(envelope));
        } catch (RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private static void reply(HttpExchange exchange, String type, String text) throws IOException {
        reply(exchange, type + ";charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        return new String(bytes(in), StandardCharsets.UTF_8);
    }

    private static byte[] bytes(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }
}

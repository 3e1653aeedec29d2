// Part of stubs/server, the replacement of the app's backend (see StubServer.java).
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's data: tables of JSON rows, seeded from data.jsonl (one row a line, its table named
 * by the key "table"; a line starting with # is a note), and the files uploaded to it. Rows are
 * changed in place; reset() goes back to the seed.
 */
public class Store {
    static final String DATA = System.getProperty("stub.data", "stubs/server/data.jsonl");
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    /** SMS codes issued, by phone. */
    final Map<String, String> smsCodes = new LinkedHashMap<>();
    /** Uploaded files, by their path on this server (oss/<bucket>/<key>). */
    final Map<String, byte[]> uploads = new LinkedHashMap<>();

    Store() {
        reset();
    }

    public synchronized void reset() {
        tables.clear();
        smsCodes.clear();
        uploads.clear();
        try {
            for (String line : Files.readAllLines(Paths.get(DATA), StandardCharsets.UTF_8)) {
                if (!line.trim().isEmpty() && !line.startsWith("#")) {
                    JsonObject row = new JsonParser().parse(line).getAsJsonObject();
                    table(row.remove("table").getAsString()).add(row);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("can't read " + DATA, e);
        }
    }

    public synchronized List<JsonObject> table(String name) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** The first row whose key holds the value (compared as text), or null. */
    public synchronized JsonObject find(String table, String key, Object value) {
        for (JsonObject row : table(table)) {
            if (row.has(key) && !row.get(key).isJsonNull() && row.get(key).getAsString().equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    public synchronized List<JsonObject> where(String table, String key, Object value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (row.has(key) && !row.get(key).isJsonNull() && row.get(key).getAsString().equals(String.valueOf(value))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Adds the row with the next free id and returns it. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        int max = 0;
        for (JsonObject r : table(table)) {
            max = Math.max(max, r.get("id").getAsInt());
        }
        row.addProperty("id", max + 1);
        table(table).add(row);
        return row;
    }

    /** The SMS code last issued to the phone, as the server's log shows it. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    static String text(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int number(JsonObject body, String key, int orElse) {
        String s = text(body, key);
        try {
            return s.isEmpty() ? orElse : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return orElse;
        }
    }

    /** One page of the rows: pageNo counts from 1, a pageSize of 0 or less gives all. */
    static <T> List<T> page(List<T> rows, JsonObject body) {
        int size = number(body, "pageSize", 0);
        if (size <= 0) {
            return rows;
        }
        int from = (Math.max(number(body, "pageNo", 1), 1) - 1) * size;
        return from >= rows.size() ? new ArrayList<T>() : rows.subList(from, Math.min(from + size, rows.size()));
    }
}

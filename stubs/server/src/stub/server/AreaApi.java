// Part of stubs/server, the replacement of the app's backend (see StubServer.java).
package stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Regions for the home-town picker: the children of a parent id, one level a request.
 */
final class AreaApi {
    private AreaApi() {
    }

    static void register(StubServer server) {
        StubServer.Endpoint children = body -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : server.store.where("area", "pid", Store.text(body, "pid"))) {
                JsonObject area = new JsonObject();
                area.addProperty("id", row.get("id").getAsString());
                area.add("name", row.get("name"));
                rows.add(area);
            }
            return rows;
        };
        for (String method : new String[]{"getAreaProvince", "getAreaCity", "getAreaCounty", "getAreaTown"}) {
            server.on(method, children);
        }
    }
}

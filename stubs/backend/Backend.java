// Stand-in for the app's backend: serves its API on this machine from stubs/backend/data.json,
// working each answer out from the request; "{host}" in an answer becomes this server's address.
package backend;

import android.content.Context;

import com.brivofen.kuka.R;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class Backend {
    //The data served; tests may change it.
    public static JsonObject data;

    //Starts on the port of the app's base_url setting, with the data file loaded afresh.
    public static HttpServer start(Context context) throws IOException {
        try (FileReader reader = new FileReader("stubs/backend/data.json")) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", URI.create(context.getString(R.string.base_url)).getPort()), 0);
        server.createContext("/", Backend::handle);
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
        }
        String name = exchange.getRequestURI().getPath().substring(1);
        JsonElement answer = name.startsWith("files/") ? data.getAsJsonObject("files").get(name.substring(6)) : answer(name, query);
        byte[] body = answer == null ? null : name.startsWith("files/") ? Files.readAllBytes(Paths.get(answer.getAsString()))
                : answer.toString().replace("{host}", "http://" + exchange.getRequestHeaders().getFirst("Host")).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }

    private static JsonElement answer(String name, Map<String, String> query) {
        if (name.equals("allGames")) {
            //One page of the games of that type whose name holds the search text.
            int size = Integer.parseInt(query.get("size"));
            int skip = (Integer.parseInt(query.get("current")) - 1) * size;
            JsonArray page = new JsonArray();
            for (JsonElement game : data.getAsJsonArray("allGames")) {
                JsonObject g = game.getAsJsonObject();
                if (g.get("typeId").getAsString().equals(query.get("typeId")) && g.get("gameName").getAsString().contains(query.getOrDefault("name", ""))
                        && skip-- <= 0 && page.size() < size) {
                    page.add(g);
                }
            }
            return page;
        }
        if (name.equals("openInfo")) {
            //Play time is bought: a user the data doesn't list has none.
            JsonElement time = data.getAsJsonObject("users").get(query.getOrDefault("userID", ""));
            JsonObject info = new JsonObject();
            info.addProperty("remainingDuration", time == null ? 0 : time.getAsInt());
            info.addProperty("ctoken", UUID.randomUUID().toString());
            return info;
        }
        return data.get(name);
    }
}

// Stand-in for the app's backend: serves data.json on this machine, each answer worked out from the request.
package backend;

import android.content.Context;

import com.brivofen.kuka.R;
import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.IOException;
import java.net.*;
import java.nio.file.*;
import java.util.*;

public final class Backend {
    public static JsonObject data;
    private static HttpServer server;

    //Fresh data; one server, on base_url's port
    public static void start(Context context) throws IOException {
        data = new Gson().fromJson(new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")), "UTF-8"), JsonObject.class);
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("localhost", URI.create(context.getString(R.string.base_url)).getPort()), 0);
            server.createContext("/", Backend::handle);
            server.start();
        }
    }

    //A string answer names a file
    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        for (String pair : (exchange.getRequestURI().getQuery() + "&").split("&")) {
            query.put(pair.replaceAll("=.*", ""), pair.replaceAll("^[^=]*=?", ""));
        }
        String name = exchange.getRequestURI().getPath().substring(1);
        JsonElement answer = answer(name, query);
        byte[] body = answer == null ? new byte[0] : answer.isJsonPrimitive() ? Files.readAllBytes(Paths.get(answer.getAsString()))
                : answer.toString().replace("{host}", "http://" + exchange.getRequestHeaders().getFirst("Host")).getBytes("UTF-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static JsonElement answer(String name, Map<String, String> query) {
        if (name.equals("allGames")) {
            int size = Integer.parseInt(query.get("size"));
            int skip = (Integer.parseInt(query.get("current")) - 1) * size;
            JsonArray page = new JsonArray();
            for (JsonElement game : data.getAsJsonArray("allGames")) {
                JsonObject g = game.getAsJsonObject();
                if (g.get("typeId").getAsString().equals(query.get("typeId")) && g.get("gameName").getAsString().contains(query.get("name")) && skip-- <= 0 && page.size() < size) {
                    page.add(g);
                }
            }
            return page;
        }
        if (name.equals("openInfo")) {
            //Unlisted users have bought no time
            JsonElement time = data.getAsJsonObject("users").get(query.get("userID"));
            return new Gson().toJsonTree(Map.of("remainingDuration", time == null ? 0 : time.getAsInt(), "ctoken", UUID.randomUUID().toString()));
        }
        return data.get(name);
    }
}

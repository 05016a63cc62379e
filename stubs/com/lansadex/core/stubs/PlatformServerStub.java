/*
 * Stand-in for the platform's central server and configuration (app) server, which can't be had
 * here. It is a plain in-memory HTTP server on loopback: it stores what API_SET_FIELDS is sent and
 * answers API_GET_FIELDS from that store, keeps what the log and data sync endpoints receive, and
 * stands in for the sign-in service behind API_VALIDATE. Tests start it in-process; the README
 * names the command that starts it on its own.
 */
package com.lansadex.core.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lansadex.core.utils.CoreConstant;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlatformServerStub {

    private final HttpServer server;
    // What API_SET_FIELDS stored, by type, oldest first
    private final Map<String, List<JsonElement>> fields = new ConcurrentHashMap<>();
    // What the log and data sync endpoints received, by path without the leading slash
    private final Map<String, List<JsonObject>> received = new ConcurrentHashMap<>();

    /**
     * Listens on 127.0.0.1 at port, or at a free port when port is 0.
     */
    public PlatformServerStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        PlatformServerStub stub = new PlatformServerStub(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Platform server stand-in listening on " + stub.url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public List<JsonObject> received(String endpoint) {
        return received.getOrDefault(endpoint, List.of());
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        JsonObject request;
        try {
            request = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            reply(exchange, HttpURLConnection.HTTP_BAD_REQUEST, "BAD_REQUEST", null);
            return;
        }

        if (path.equals(CoreConstant.API_SET_FIELDS)) {
            fields.computeIfAbsent(request.get("type").getAsString(), type -> new CopyOnWriteArrayList<>()).add(request.get("data"));
            reply(exchange, HttpURLConnection.HTTP_OK, CoreConstant.SUCCESS, request.get("data"));
        } else if (path.equals(CoreConstant.API_GET_FIELDS)) {
            reply(exchange, HttpURLConnection.HTTP_OK, CoreConstant.SUCCESS, getFields(request));
        } else if (path.equals(CoreConstant.API_VALIDATE)) {
            boolean valid = token != null && !token.isEmpty() && request.has("refreshToken") && !request.get("refreshToken").getAsString().isEmpty();
            reply(exchange, valid ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_UNAUTHORIZED, valid ? CoreConstant.SUCCESS : "UNAUTHORIZED", null);
        } else if (path.equals(CoreConstant.API_LOG) || CoreConstant.DATA_SYNC_SERVERS_ENDPOINTS_LIST.contains(path)) {
            received.computeIfAbsent(path, p -> new CopyOnWriteArrayList<>()).add(request);
            reply(exchange, HttpURLConnection.HTTP_OK, CoreConstant.SUCCESS, null);
        } else {
            reply(exchange, HttpURLConnection.HTTP_NOT_FOUND, "NOT_FOUND", null);
        }
    }

    /**
     * For "types", a map from each type to its entries. For "type", its entries, narrowed to those
     * whose dmcId matches when dmcId is given; with an id, the newest entry holding that id under
     * "id" or a name ending in "Id", or null.
     */
    private JsonElement getFields(JsonObject request) {
        if (request.has("types")) {
            JsonObject byType = new JsonObject();
            for (JsonElement type : request.getAsJsonArray("types")) {
                byType.add(type.getAsString(), entries(type.getAsString(), null));
            }
            return byType;
        }
        JsonArray entries = entries(request.get("type").getAsString(), request.has("dmcId") ? request.get("dmcId").getAsString() : null);
        if (!request.has("id")) {
            return entries;
        }
        String id = request.get("id").getAsString();
        JsonElement found = null;
        for (JsonElement entry : entries) {
            if (entry.isJsonObject() && entry.getAsJsonObject().entrySet().stream().anyMatch(property ->
                    (property.getKey().equals("id") || property.getKey().endsWith("Id"))
                            && property.getValue().isJsonPrimitive() && property.getValue().getAsString().equals(id))) {
                found = entry;
            }
        }
        return found;
    }

    private JsonArray entries(String type, String dmcId) {
        JsonArray entries = new JsonArray();
        for (JsonElement entry : fields.getOrDefault(type, new ArrayList<>())) {
            if (dmcId == null || (entry.isJsonObject() && entry.getAsJsonObject().has("dmcId")
                    && entry.getAsJsonObject().get("dmcId").getAsString().equals(dmcId))) {
                entries.add(entry);
            }
        }
        return entries;
    }

    private static void reply(HttpExchange exchange, int code, String status, JsonElement data) throws IOException {
        JsonObject response = new JsonObject();
        response.addProperty("status", status);
        response.add("data", data);
        byte[] body = new Gson().toJson(response).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }
}

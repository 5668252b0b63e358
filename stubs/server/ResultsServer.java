/*
 * Stand-in for the lottery results server, which can't be had here: a small working replacement
 * that answers the app's RequestInterface paths on 127.0.0.1, computing every answer from a JSON
 * data file read on each request (see sample-data.json beside it).
 *
 * Usage: java -cp GSON_JAR stubs/server/ResultsServer.java PORT DATA_FILE
 */

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public class ResultsServer {

    static final String API = "/teer-lottery/api/";
    static final Map<String, Map<String, String>> registrations = new ConcurrentHashMap<>();
    static Path dataFile;

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        dataFile = Path.of(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ResultsServer::handle);
        server.start();
        System.out.println("Results server on http://127.0.0.1:" + port + " with " + dataFile);
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject answer = null;
        if ("POST".equals(exchange.getRequestMethod()) && path.startsWith(API)) {
            JsonObject data = new JsonParser().parse(Files.readString(dataFile)).getAsJsonObject();
            switch (path.substring(API.length())) {
                case "json-getGameWithScore.php": answer = list("game", newestRows(rows(data, "results"),
                        "catname", "category", "c_date", "date", "fr_time", "first_time",
                        "f_score", "first_score", "sr_time", "second_time", "s_score", "second_score")); break;
                case "json-getOldScores.php": answer = list("game", scoresByDate(data)); break;
                case "json-getCommonNumbers.php": answer = list("cnumber", newestRows(rows(data, "common"),
                        "title", "title", "catname", "category", "cdate", "date",
                        "direct_1", "direct_1", "house_1", "house_1", "ending_1", "ending_1",
                        "direct_2", "direct_2", "house_2", "house_2", "ending_2", "ending_2")); break;
                case "json-getDreamNumbers.php": answer = list("cnumber", dreams(data)); break;
                case "json-login.php": answer = login(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)); break;
            }
        }
        byte[] body = answer == null ? "Not found".getBytes(StandardCharsets.UTF_8) : answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer == null ? "text/plain" : "application/json");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** ResponseCode "1" with the rows, or "2" with an empty list when there are none. */
    static JsonObject list(String name, JsonArray rows) {
        JsonObject answer = new JsonObject();
        answer.addProperty("ResponseCode", rows.size() > 0 ? "1" : "2");
        answer.add(name, rows);
        return answer;
    }

    static JsonArray rows(JsonObject data, String name) {
        return data.has(name) ? data.getAsJsonArray(name) : new JsonArray();
    }

    /** The newest yyyy-MM-dd date of the rows, or null when there are none. */
    static String newestDate(JsonArray rows) {
        String newest = null;
        for (JsonElement row : rows) {
            String date = text(row, "date");
            if (newest == null || date.compareTo(newest) > 0) {
                newest = date;
            }
        }
        return newest;
    }

    static String text(JsonElement row, String name) {
        JsonElement value = row.getAsJsonObject().get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static JsonObject copy(JsonElement row, String... namePairs) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < namePairs.length; i += 2) {
            out.addProperty(namePairs[i], text(row, namePairs[i + 1]));
        }
        return out;
    }

    /** The rows of the newest date, each copied under the names that the app reads. */
    static JsonArray newestRows(JsonArray rows, String... namePairs) {
        String newest = newestDate(rows);
        JsonArray out = new JsonArray();
        for (JsonElement row : rows) {
            if (text(row, "date").equals(newest)) {
                out.add(copy(row, namePairs));
            }
        }
        return out;
    }

    static JsonArray scoresByDate(JsonObject data) {
        Map<String, JsonArray> byDate = new TreeMap<>((a, b) -> b.compareTo(a));
        for (JsonElement row : rows(data, "results")) {
            byDate.computeIfAbsent(text(row, "date"), date -> new JsonArray())
                    .add(copy(row, "category_name", "category", "fr_time", "first_time",
                            "f_score", "first_score", "sr_time", "second_time", "s_score", "second_score"));
        }
        JsonArray game = new JsonArray();
        for (Map.Entry<String, JsonArray> day : byDate.entrySet()) {
            JsonObject entry = new JsonObject();
            entry.addProperty("cdate", day.getKey());
            entry.add("date_arr", day.getValue());
            game.add(entry);
        }
        return game;
    }

    static JsonArray dreams(JsonObject data) {
        JsonArray cnumber = new JsonArray();
        for (JsonElement row : rows(data, "dreams")) {
            cnumber.add(copy(row, "dream_title", "title", "direct", "direct", "house", "house", "ending", "ending"));
        }
        return cnumber;
    }

    /** Keeps the registration by device_id when name, mobile and device_id are all given. */
    static JsonObject login(String form) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : form.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2) {
                fields.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
            }
        }
        boolean complete = true;
        for (String name : new String[]{"name", "mobile", "device_id"}) {
            complete &= !fields.getOrDefault(name, "").isEmpty();
        }
        if (complete) {
            registrations.put(fields.get("device_id"), fields);
            System.out.println("Registered " + new Gson().toJson(fields));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("ResponseCode", complete ? "1" : "2");
        return answer;
    }
}

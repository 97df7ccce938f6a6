/*
 * Stand-in for the school's server, which can't be had here: a small HTTP server on this machine
 * that answers every call of com.normenia.api.ApiInterface from stubs/school-data.json. It works
 * from the request it gets (user id and type, filters, section, academic id); nothing is canned.
 */
package com.normenia.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

public class SchoolServer {
    /** The port of R.string.base_url. */
    public static final int PORT = 8089;
    public static final String DATA = "stubs/school-data.json";

    private static HttpServer server;
    static JsonObject data;
    /** A call that is answered a second late, after the others, as a busy server may; none if empty. */
    public static volatile String lateCall = "";

    /** Starts the server once; later calls find it running. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        data = load();
        try {
            server = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
        } catch (BindException e) {
            return; // already served on this machine, by another run or class loader
        }
        server.createContext("/api/", SchoolServer::handle);
        // calls are answered side by side, so a late one holds up no other
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    static JsonObject load() throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(DATA), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** The user of the data file with this id, or null. */
    public static JsonObject user(String id) throws IOException {
        JsonObject all = data != null ? data : load();
        for (JsonElement user : all.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("id").getAsString().equals(id)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestURI().getPath().substring("/api/".length());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (call.equals(lateCall)) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        JsonObject answer = answer(call, params(exchange.getRequestHeaders().getFirst("Content-Type"), body));
        byte[] bytes = answer == null ? new byte[0] : new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The request's fields, from a JSON body or a form. */
    static Map<String, String> params(String contentType, String body) {
        Map<String, String> params = new HashMap<>();
        if (contentType != null && contentType.contains("json")) {
            for (Map.Entry<String, JsonElement> field : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                params.put(field.getKey(), field.getValue().isJsonNull() ? "" : field.getValue().getAsString());
            }
        } else if (!body.isEmpty()) {
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    static JsonObject answer(String call, Map<String, String> params) throws IOException {
        switch (call) {
            case "getModules":
                JsonArray modules = new JsonArray();
                JsonArray hidden = data.getAsJsonObject("hidden_modules").getAsJsonArray(params.getOrDefault("user_type", ""));
                if (hidden != null) {
                    for (JsonElement name : hidden) {
                        JsonObject module = new JsonObject();
                        module.add("moduleName", name);
                        modules.add(module);
                    }
                }
                return success(modules);
            case "getBannerImages":
                JsonArray banners = new JsonArray();
                for (JsonElement path : data.getAsJsonArray("banners")) {
                    JsonObject banner = new JsonObject();
                    banner.add("image_path", path);
                    banners.add(banner);
                }
                return success(banners);
            case "getStaffDashboardParameters":
            case "getDashboardParameters":
                JsonObject user = user(params.getOrDefault("from_user_id", ""));
                if (user == null) {
                    return failure("Force Log Out");
                }
                // a user whose dashboard is not set up yet gets an empty list
                JsonArray dashboard = new JsonArray();
                if (user.has("dashboard")) {
                    dashboard.add(user.get("dashboard"));
                }
                return success(dashboard);
            case "getSearchStudentListByFilters":
                return found(searchStudents(params), "No student matches the search");
            case "getSubjectStaffAllocation":
                return found(listIn("allocations", params.get("section_id")), "No subjects are allocated to this section");
            case "getAcademicList":
                return found(data.getAsJsonArray("academic_years"), "No academic years");
            case "getTermWiseList":
                // a user who has picked no year gets the current one: the first in the data file
                String academicId = params.getOrDefault("academic_id", "");
                if (academicId.isEmpty()) {
                    academicId = data.getAsJsonArray("academic_years").get(0).getAsJsonObject().get("academic_id").getAsString();
                }
                return found(listIn("terms", academicId), "No fee terms for this academic year");
            case "getSentMessages":
                return found(listIn("sent_messages", params.get("from_user_id")), "No sent messages");
            default:
                return null;
        }
    }

    /** Each non-empty filter must match: the admission number exactly, names in part, any case. */
    static JsonArray searchStudents(Map<String, String> params) {
        String admission = params.getOrDefault("admission_number", "");
        String father = params.getOrDefault("father_name", "").toLowerCase(Locale.ROOT);
        String first = params.getOrDefault("first_name", "").toLowerCase(Locale.ROOT);
        JsonArray matches = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("students")) {
            JsonObject student = element.getAsJsonObject();
            if ((admission.isEmpty() || student.get("admission_number").getAsString().equals(admission))
                    && student.get("father_name").getAsString().toLowerCase(Locale.ROOT).contains(father)
                    && student.get("first_name").getAsString().toLowerCase(Locale.ROOT).contains(first)) {
                matches.add(student);
            }
        }
        return matches;
    }

    private static JsonArray listIn(String table, String key) {
        JsonElement list = key == null ? null : data.getAsJsonObject(table).get(key);
        return list == null ? new JsonArray() : list.getAsJsonArray();
    }

    private static JsonObject found(JsonArray list, String emptyMessage) {
        return list.size() == 0 ? failure(emptyMessage) : success(list);
    }

    private static JsonObject success(JsonArray parameters) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("message", "Success");
        answer.add("parameters", parameters);
        return answer;
    }

    private static JsonObject failure(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.addProperty("message", message);
        return answer;
    }
}

// Stand-in for the app's backend (its REST API), which is not available: an HTTP server on 127.0.0.1
// that serves the sample content of one institute from stubs/server/data (one <collection>.json each)
// and keeps what the app posts in memory.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;


import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Rules, for the paths under the app's base URL:
 * <ul>
 * <li>GET {@code <collection>}: the items whose fields match every query parameter that names a field
 * of the collection, paged by {@code start} (offset; negative = all) and {@code limit} (default 20) or by
 * {@code page} (from 0, {@code limit} a page); reply {status, message, data, total}. An object file
 * (e.g. configuration.json) is the reply's data as it is.</li>
 * <li>GET {@code <collection>/<id>}: the item with that id. POST {@code <collection>} (JSON or form-encoded):
 * stores the object under a new id if it has none; one posted with the id of a stored item replaces it. DELETE {@code <collection>/<id>} removes it.</li>
 * <li>GET {@code files/<path>}: the raw file data/files/path (answer sheets and solution files).</li>
 * <li>PUT {@code uploads/<key>}: stores the body under the key (the app's file storage); GET gives it back.
 * GET {@code uploads/<id>} of an upload posted to {@code uploads} (JSON with base64 {@code content}) gives the file's own bytes.</li>
 * <li>OMR tests: GET {@code omr/result} (the user's latest attempt of a test), POST {@code omr/submit}
 * (completes the open attempt with the answer sheet's URL and marks), POST {@code omr/reattempt}
 * (drops the user's attempts of a test); POST {@code test_reattempts} drops the user's test_paper_attempts of a test.</li>
 * <li>GET {@code courses} and {@code subscription_courses} (and one by id): each course's isPaid is "1" when it is in the
 * my_courses of the user that {@code user_id} names, else "0" (also without a user).</li>
 * <li>Users (users.json): POST {@code users} and {@code user_profiles} (the sign-up forms) store a new user among users;
 * POST {@code social_sign_ins} keeps the sign-in and answers with the user that has its email, stored anew if none has.</li>
 * <li>POST {@code quiz_ranks}: keeps the user's score of a quiz and answers it with its rank among the quiz's kept scores.</li>
 * <li>Unknown collections, ids and files: 404; unreadable bodies: 400; each with {status, message}.</li>
 * </ul>
 */
public final class StubServer {
    private static final Gson GSON = new Gson();
    private static HttpServer server;
    private static File dataDir;
    private static final Map<String, JsonElement> collections = new HashMap<>();
    private static final Map<String, byte[]> stored = new HashMap<>();
    /** This server's address (api_base_url), which the data's links to its own files name as {api_base_url}. */
    private static String address;

    private StubServer() {
    }

    /** Starts the server once, on the port and path of the app's api_base_url setting. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        dataDir = new File(System.getProperty("stub.server.data", "stubs/server/data"));
        URI base = baseUrl();
        address = base.toString();
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", base.getPort()), 0);
        } catch (BindException e) {
            return; // already served by this JVM's other class loader, or by a running start command
        }
        String root = base.getPath();
        server.createContext(root, exchange -> handle(exchange, exchange.getRequestURI().getRawPath().substring(root.length())));
        server.start();
    }

    /** The app's setting api_base_url names this server's address: the build's (target/stub-res, on its own port), else config.xml's. */
    private static URI baseUrl() throws IOException {
        File config = new File(dataDir, "../../../target/stub-res/values/config.xml");
        if (!config.isFile()) {
            config = new File(dataDir, "../../../src/main/res/values/config.xml");
        }
        Matcher matcher = Pattern.compile("name=\"api_base_url\"[^>]*>([^<]+)<").matcher(new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8));
        if (!matcher.find()) {
            throw new IOException("api_base_url is not set in " + config);
        }
        return URI.create(matcher.group(1).trim());
    }

    private static void handle(HttpExchange exchange, String path) throws IOException {
        Reply reply;
        try {
            synchronized (StubServer.class) {
                reply = route(exchange.getRequestMethod(), path, query(exchange.getRequestURI().getRawQuery()), exchange);
            }
        } catch (RuntimeException e) {
            reply = error(400, "Bad request: " + e.getMessage());
        }
        byte[] body = reply.body;
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Reply route(String method, String path, Map<String, String> params, HttpExchange exchange) throws IOException {
        if (path.startsWith("files/") && method.equals("GET")) {
            return file(path.substring("files/".length()));
        }
        if (path.startsWith("uploads/") && (method.equals("PUT") || stored.containsKey(path))) {
            if (method.equals("PUT")) {
                stored.put(path, exchange.getRequestBody().readAllBytes());
                return ok("Stored", null, null);
            }
            return new Reply(200, stored.get(path));
        }
        byte[] upload = path.startsWith("uploads/") && method.equals("GET") ? upload(path.substring("uploads/".length())) : null;
        if (upload != null) {
            return new Reply(200, upload);
        }
        switch (method + " " + path) {
            case "GET omr/result":
                return omrResult(params);
            case "POST omr/submit":
                return omrSubmit(body(exchange));
            case "POST omr/reattempt":
                return omrReattempt(body(exchange));
            case "POST quiz_ranks":
                return quizRank(body(exchange));
            case "POST test_reattempts":
                return testReattempt(body(exchange));
            case "POST social_sign_ins":
                return socialSignIn(body(exchange));
            default:
                break;
        }
        String[] parts = path.split("/");
        if (parts.length > 2 || parts[0].isEmpty()) {
            return error(404, "No such resource: " + path);
        }
        String name = parts[0].equals("user_profiles") ? "users" : parts[0]; // a sign-up's profile is its user
        JsonElement collection = collection(name);
        if (method.equals("POST") && parts.length == 1) {
            return store(name, collection, body(exchange));
        }
        if (collection == null) {
            return error(404, "No such collection: " + name);
        }
        if (collection.isJsonObject()) {
            return method.equals("GET") && parts.length == 1 ? ok("OK", collection, null) : error(400, name + " is a single object");
        }
        JsonArray items = collection.getAsJsonArray();
        if (method.equals("GET") && (name.equals("courses") || name.equals("subscription_courses"))) {
            items = paidFor(items, params.get("user_id"));
        }
        if (parts.length == 2) {
            JsonObject item = byId(items, parts[1]);
            if (item == null) {
                return error(404, "No item " + parts[1] + " in " + name);
            }
            if (method.equals("DELETE")) {
                items.remove(item);
                return ok("Deleted", item, null);
            }
            return method.equals("GET") ? ok("OK", item, null) : error(405, method + " is not allowed here");
        }
        return method.equals("GET") ? list(items, params) : error(405, method + " is not allowed here");
    }

    /** Copies of the courses as the user sees them: isPaid "1" for those in the user's my_courses, else "0" (also without a user). */
    private static JsonArray paidFor(JsonArray courses, String userId) throws IOException {
        JsonElement mine = collection("my_courses");
        List<String> bought = new ArrayList<>();
        for (JsonElement element : mine == null ? new JsonArray() : mine.getAsJsonArray()) {
            if (userId != null && userId.equals(string(element.getAsJsonObject(), "user_id"))) {
                bought.add(string(element.getAsJsonObject(), "id"));
            }
        }
        JsonArray seen = new JsonArray();
        for (JsonElement element : courses) {
            JsonObject course = element.getAsJsonObject().deepCopy();
            course.addProperty("isPaid", bought.contains(string(course, "id")) ? "1" : "0");
            seen.add(course);
        }
        return seen;
    }

    private static Reply list(JsonArray items, Map<String, String> params) {
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement element : items) {
            if (matches(element.getAsJsonObject(), params, items)) {
                matching.add(element.getAsJsonObject());
            }
        }
        int limit = params.containsKey("limit") ? Integer.parseInt(params.get("limit")) : 20;
        int start = params.containsKey("page") ? Integer.parseInt(params.get("page")) * limit
                : params.containsKey("start") ? Integer.parseInt(params.get("start")) : 0;
        JsonArray page = new JsonArray();
        if (start < 0) {
            matching.forEach(page::add);
        } else {
            matching.stream().skip(start).limit(limit).forEach(page::add);
        }
        return ok("OK", page, matching.size());
    }

    /** Each parameter that names a field of some item of the collection must match the item's value. */
    private static boolean matches(JsonObject item, Map<String, String> params, JsonArray items) {
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getKey().equals("start") || param.getKey().equals("limit") || param.getKey().equals("page") || !namesField(items, param.getKey())) {
                continue;
            }
            JsonElement value = item.get(param.getKey());
            if (value == null || !value.isJsonPrimitive() || !value.getAsString().equals(param.getValue())) {
                return false;
            }
        }
        return true;
    }

    private static boolean namesField(JsonArray items, String field) {
        for (JsonElement element : items) {
            if (element.getAsJsonObject().has(field)) {
                return true;
            }
        }
        return false;
    }

    private static Reply store(String name, JsonElement collection, JsonObject item) {
        if (collection != null && !collection.isJsonArray()) {
            return error(400, name + " is a single object");
        }
        JsonArray items = collection == null ? new JsonArray() : collection.getAsJsonArray();
        collections.put(name, items);
        if (!item.has("id")) {
            long max = 0;
            for (JsonElement element : items) {
                JsonElement id = element.getAsJsonObject().get("id");
                if (id != null && id.getAsString().matches("\\d+")) {
                    max = Math.max(max, Long.parseLong(id.getAsString()));
                }
            }
            item.addProperty("id", String.valueOf(max + 1));
        }
        for (int i = 0; i < items.size(); i++) {
            if (item.get("id").getAsString().equals(string(items.get(i).getAsJsonObject(), "id"))) {
                items.set(i, item); // an item posted again under its id replaces it
                return ok("Saved", item, null);
            }
        }
        items.add(item);
        return ok("Saved", item, null);
    }

    /** Keeps the sign-in and answers it with the account's user: the one with its email among users, else a new one. */
    private static Reply socialSignIn(JsonObject signIn) throws IOException {
        store("social_sign_ins", collection("social_sign_ins"), signIn.deepCopy());
        for (JsonElement user : collection("users").getAsJsonArray()) {
            if (Objects.equals(string(signIn, "email"), string(user.getAsJsonObject(), "email"))) {
                return ok("Signed in", user, null);
            }
        }
        return store("users", collection("users"), signIn);
    }

    private static Reply omrResult(Map<String, String> params) throws IOException {
        JsonObject attempt = latestAttempt(params.get("test_id"), params.get("user_id"), false);
        if (attempt == null) {
            return error(404, "No attempt of this test");
        }
        JsonObject data = new JsonObject();
        data.add("test_attempt", attempt);
        return ok("OK", data, null);
    }

    /** Completes the user's open attempt of the test (id = the test's id) with the sheet's URL and marks. */
    private static Reply omrSubmit(JsonObject body) throws IOException {
        JsonObject attempt = latestAttempt(body.get("id").getAsString(), null, true);
        if (attempt == null) {
            return error(404, "No open attempt of this test");
        }
        attempt.add("answer", body.get("answer"));
        attempt.add("time_remaining", body.get("time_remaining"));
        attempt.add("marks", body.get("marks"));
        attempt.addProperty("completed", "1");
        JsonObject data = new JsonObject();
        data.add("test_attempt", attempt);
        return ok("Submitted", data, null);
    }

    /** Keeps the user's score of a quiz with its rank: one more than the quiz's kept scores above it. */
    private static Reply quizRank(JsonObject body) throws IOException {
        JsonElement ranks = collection("quiz_ranks");
        int rank = 1;
        for (JsonElement element : ranks == null ? new JsonArray() : ranks.getAsJsonArray()) {
            JsonObject kept = element.getAsJsonObject();
            if (Objects.equals(string(kept, "quiz_id"), string(body, "quiz_id"))
                    && Double.parseDouble(string(kept, "score")) > Double.parseDouble(string(body, "score"))) {
                rank++;
            }
        }
        body.addProperty("rank", String.valueOf(rank));
        return store("quiz_ranks", ranks, body);
    }

    private static Reply omrReattempt(JsonObject body) throws IOException {
        return ok(dropAttempts(attempts(), body) + " attempts removed", null, null);
    }

    /** Removes the attempts of the body's test by its user; the number removed. */
    private static int dropAttempts(JsonArray attempts, JsonObject body) {
        String testId = body.get("test_id").getAsString();
        String userId = body.get("user_id").getAsString();
        int removed = 0;
        for (int i = attempts.size() - 1; i >= 0; i--) {
            JsonObject attempt = attempts.get(i).getAsJsonObject();
            if (testId.equals(string(attempt, "test_id")) && userId.equals(string(attempt, "user_id"))) {
                attempts.remove(i);
                removed++;
            }
        }
        return removed;
    }

    /** Drops the user's attempts of the test (test_paper_attempts), then keeps the re-attempt request. */
    private static Reply testReattempt(JsonObject body) throws IOException {
        JsonElement attempts = collection("test_paper_attempts");
        if (attempts != null) {
            dropAttempts(attempts.getAsJsonArray(), body);
        }
        return store("test_reattempts", collection("test_reattempts"), body);
    }

    private static JsonObject latestAttempt(String testId, String userId, boolean openOnly) throws IOException {
        JsonArray attempts = attempts();
        for (int i = attempts.size() - 1; i >= 0; i--) {
            JsonObject attempt = attempts.get(i).getAsJsonObject();
            if (String.valueOf(testId).equals(string(attempt, "test_id"))
                    && (userId == null || userId.equals(string(attempt, "user_id")))
                    && (!openOnly || !"1".equals(string(attempt, "completed")))) {
                return attempt;
            }
        }
        return null;
    }

    private static JsonArray attempts() throws IOException {
        JsonElement attempts = collection("test_attempts");
        if (attempts == null) {
            attempts = new JsonArray();
            collections.put("test_attempts", attempts);
        }
        return attempts.getAsJsonArray();
    }

    private static String string(JsonObject item, String field) {
        JsonElement value = item.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonObject byId(JsonArray items, String id) {
        for (JsonElement element : items) {
            if (id.equals(string(element.getAsJsonObject(), "id"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonElement collection(String name) throws IOException {
        if (!collections.containsKey(name)) {
            File file = new File(dataDir, name + ".json");
            if (!name.matches("[A-Za-z0-9_-]+") || !file.isFile()) {
                return null;
            }
            collections.put(name, JsonParser.parseString(Files.readString(file.toPath()).replace("{api_base_url}", address)));
        }
        return collections.get(name);
    }

    /** The file of a stored upload (one posted to uploads with its base64 content), decoded; null for none. */
    private static byte[] upload(String id) throws IOException {
        JsonElement uploads = collection("uploads");
        JsonObject upload = uploads == null ? null : byId(uploads.getAsJsonArray(), id);
        return upload == null ? null : Base64.getDecoder().decode(string(upload, "content"));
    }

    private static Reply file(String path) throws IOException {
        File files = new File(dataDir, "files").getCanonicalFile();
        File file = new File(files, URLDecoder.decode(path, StandardCharsets.UTF_8)).getCanonicalFile();
        if (!file.toPath().startsWith(files.toPath()) || !file.isFile()) {
            return error(404, "No such file: " + path);
        }
        return new Reply(200, Files.readAllBytes(file.toPath()));
    }

    /** The request body as an object: JSON, or form-encoded fields. */
    private static JsonObject body(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            JsonObject form = new JsonObject();
            query(text).forEach(form::addProperty);
            return form;
        }
        return JsonParser.parseString(text).getAsJsonObject();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static Reply ok(String message, JsonElement data, Integer total) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 200);
        reply.addProperty("message", message);
        if (data != null) {
            reply.add("data", data);
        }
        if (total != null) {
            reply.addProperty("total", total);
        }
        return new Reply(200, GSON.toJson(reply));
    }

    private static Reply error(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", code);
        reply.addProperty("message", message);
        return new Reply(code, GSON.toJson(reply));
    }

    private static final class Reply {
        final int code;
        final byte[] body;

        Reply(int code, String body) {
            this(code, body.getBytes(StandardCharsets.UTF_8));
        }

        Reply(int code, byte[] body) {
            this.code = code;
            this.body = body;
        }
    }
}

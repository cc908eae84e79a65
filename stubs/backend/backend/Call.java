// Stand-in for the app's backend (test code): one HTTP request to the stand-in, as its handlers read it
// (path values, query, JSON / form / multipart body, the signed-in user from the Authorization header),
// and the answers they give (JSON, in the shapes the app's response classes read).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Call {
    final HttpExchange exchange;
    final String method;
    final String path;
    final Map<String, String> pathValues = new LinkedHashMap<>();
    final Map<String, String> query;
    /** JSON body, or the fields of a form / multipart body as strings. */
    final JsonObject body;
    final Store store;

    Call(HttpExchange exchange, Store store) throws IOException {
        this.exchange = exchange;
        this.store = store;
        this.method = exchange.getRequestMethod();
        this.path = exchange.getRequestURI().getPath().replaceAll("/+$", "");
        this.query = parseForm(exchange.getRequestURI().getRawQuery());
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        this.body = parseBody(raw, type);
    }

    // ---- reading ----

    String q(String name) {
        return query.get(name);
    }

    int qInt(String name, int fallback) {
        try {
            return Integer.parseInt(query.get(name));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    String p(String name) {
        return pathValues.get(name);
    }

    /** A body field as text ("" when absent or null); several names are tried in turn. */
    String b(String... names) {
        for (String n : names) {
            JsonElement e = body.get(n);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return "";
    }

    /** The signed-in user, from "Authorization: Bearer <token>" (a sign-up's temporary token counts). */
    JsonObject user() {
        String h = exchange.getRequestHeaders().getFirst("Authorization");
        if (h == null) return null;
        String token = h.startsWith("Bearer ") ? h.substring(7).trim() : h.trim();
        return store.userByToken(token);
    }

    /** The seller of a dashboard report request: its session header, or the token the report URL carries. */
    JsonObject reportUser() {
        JsonObject user = user();
        return user != null ? user : store.userByToken(q("token"));
    }

    // ---- answers ----

    void json(int status, JsonElement json) throws IOException {
        send(status, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** An answer of any content type (a page, a PDF, an image). */
    void send(int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    void ok(JsonElement json) throws IOException {
        json(200, json);
    }

    /** A dashboard report or the currency list: {"status": true, "data": data}. */
    void report(JsonElement data) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.add("data", data);
        ok(o);
    }

    /** {"success": true, "message": m} plus the given data under "data" when not null. */
    void done(String message, JsonElement data) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", message);
        if (data != null) o.add("data", data);
        ok(o);
    }

    /** The error body the app reads (ApiError: success, error, message, status_code; paging reads message). */
    void error(int status, String message) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", message);
        o.addProperty("error", message);
        o.addProperty("status_code", status);
        json(status, o);
    }

    void unauthenticated() throws IOException {
        error(401, "Unauthenticated.");
    }

    void notFound(String what) throws IOException {
        error(404, what + " not found");
    }

    /** A page of a list as the app's list responses read it: data[] and meta.pagination (links.next). */
    void page(JsonArray all) throws IOException {
        int perPage = Math.max(1, qInt("per_page", 15));
        int page = Math.max(1, qInt("page", 1));
        int total = all.size();
        int pages = Math.max(1, (total + perPage - 1) / perPage);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(total, page * perPage); i++) items.add(all.get(i));
        JsonObject links = new JsonObject();
        if (page < pages) links.addProperty("next", base() + path + "?page=" + (page + 1));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total", total);
        pagination.addProperty("count", items.size());
        pagination.addProperty("per_page", perPage);
        pagination.addProperty("current_page", page);
        pagination.addProperty("total_pages", pages);
        pagination.add("links", links);
        JsonObject meta = new JsonObject();
        meta.add("pagination", pagination);
        JsonObject o = new JsonObject();
        o.add("data", items);
        o.add("meta", meta);
        // "get_count=1" asks for the number matching (OrderCountResponse: count), which the app reads under data too
        if ("1".equals(q("get_count"))) {
            o.addProperty("count", total);
            JsonObject count = new JsonObject();
            count.addProperty("count", total);
            o.add("data", count);
        }
        ok(o);
    }

    String base() {
        return "http://" + exchange.getLocalAddress().getHostString() + ":" + exchange.getLocalAddress().getPort();
    }

    // ---- parsing ----

    static Map<String, String> parseForm(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            m.merge(k, v, (a, b) -> a + "," + b);
        }
        return m;
    }

    private static JsonObject parseBody(byte[] raw, String type) {
        JsonObject o = new JsonObject();
        if (raw.length == 0) return o;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(raw, StandardCharsets.UTF_8)).forEach(o::addProperty);
        } else if (type.startsWith("multipart/")) {
            parseMultipart(raw, type, o);
        } else {
            try {
                JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (e.isJsonObject()) return e.getAsJsonObject();
                o.add("body", e);
            } catch (RuntimeException ignored) {
                // not JSON: nothing the handlers read
            }
        }
        return o;
    }

    /** Text parts become fields; a file part becomes its file name (its bytes are not kept). */
    private static void parseMultipart(byte[] raw, String type, JsonObject into) {
        int bi = type.indexOf("boundary=");
        if (bi < 0) return;
        String boundary = "--" + type.substring(bi + 9).replace("\"", "").trim();
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            String value = file.find() ? file.group(1)
                    : new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            into.addProperty(name.group(1), value);
        }
    }
}

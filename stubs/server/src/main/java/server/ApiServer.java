/*
 * Replacement back end: a stand-in for the app's own REST server (base path hawking/v1/ and the legacy
 * client's root), which can't be had here. This file is its HTTP layer: it routes requests under both
 * /hawking/v1/ and /, reads JSON bodies, query strings and Qiniu-style multipart form uploads, checks
 * Bearer tokens and answers with JSON or with the app's error body {status, error_code, message, errors}.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

public final class ApiServer {
    static final String PREFIX = "/hawking/v1";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** An answer other than 200 + JSON: an error, or raw bytes with their own content type and headers. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    static final class Raw {
        final int status;
        final String contentType;
        final byte[] bytes;
        final Map<String, String> headers = new LinkedHashMap<>();
        Object json;

        Raw(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        /** A JSON answer with extra response headers or its own status. */
        static Raw json(Object body) {
            return json(200, body);
        }

        static Raw json(int status, Object body) {
            Raw r = new Raw(status, "application/json; charset=utf-8", null);
            r.json = body;
            return r;
        }
    }

    /** One request, as the handlers see it. */
    static final class Req {
        String method;
        String path;
        String base;
        String remote;
        boolean local;
        Headers headers;
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> query = new HashMap<>();
        byte[] raw = new byte[0];
        JsonObject body = new JsonObject();
        Map<String, Part> parts = Collections.emptyMap();
        String uid;

        String p(String k) {
            return params.get(k);
        }

        int pi(String k) {
            try {
                return Integer.parseInt(params.get(k));
            } catch (NumberFormatException e) {
                throw new ApiError(404, "not_found", "No such " + k);
            }
        }

        String q(String k) {
            String v = query.get(k);
            return v == null || v.isEmpty() ? null : v;
        }

        Integer qInt(String k) {
            String v = q(k);
            if (v == null) return null;
            try {
                return Integer.valueOf(v.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(400, "invalid_parameter", k + " must be a number");
            }
        }

        int qi(String k, int def) {
            Integer v = qInt(k);
            return v == null ? def : v;
        }

        /** limit: default 20, at most 50. */
        int limit() {
            int l = qi("limit", 20);
            return l <= 0 ? 20 : Math.min(l, 50);
        }

        boolean qb(String k) {
            return "true".equalsIgnoreCase(q(k)) || "1".equals(q(k));
        }

        String s(String k) {
            JsonElement e = body.get(k);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        Integer i(String k) {
            String v = s(k);
            if (v == null || v.isEmpty()) return null;
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new ApiError(400, "invalid_parameter", k + " must be a number");
            }
        }

        Boolean b(String k) {
            JsonElement e = body.get(k);
            return e == null || e.isJsonNull() ? null : e.getAsBoolean();
        }

        String needUid() {
            if (uid == null) throw new ApiError(401, "unauthorized", "Please log in first");
            return uid;
        }

        /** The caller must be logged in as the {uid} of the path. */
        String self() {
            String me = needUid();
            if (!me.equals(params.get("uid"))) throw new ApiError(401, "unauthorized", "This is not your account");
            return me;
        }
    }

    static final class Part {
        String filename;
        String contentType;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segs;
        final Handler h;
        final boolean open;

        Route(String method, String pattern, Handler h, boolean open) {
            this.method = method;
            this.segs = pattern.isEmpty() ? new String[0] : pattern.split("/");
            this.h = h;
            this.open = open;
        }

        boolean match(String[] path, Map<String, String> out) {
            if (path.length != segs.length) return false;
            for (int i = 0; i < segs.length; i++) {
                String s = segs[i];
                if (s.startsWith("{")) out.put(s.substring(1, s.length() - 1), path[i]);
                else if (!s.equals(path[i])) return false;
            }
            return true;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    final Store store;
    private HttpServer http;
    private ExecutorService pool;

    public ApiServer(Store store) {
        this.store = store;
        Routes.register(this, store);
    }

    /** Loads the seed file and builds a server on it (not yet started). */
    public static ApiServer fromSeed(Path seed) throws IOException {
        return new ApiServer(Store.load(seed));
    }

    /** A route that needs no valid token even when a stale one is sent (login and what comes before it). */
    void open(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, h, true));
    }

    void on(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, h, false));
    }

    /** Starts on localhost at the port given (0 = any free port) and returns the port bound. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        return http.getAddress().getPort();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
        http = null;
    }

    private void serve(HttpExchange ex) throws IOException {
        Object out;
        int status = 200;
        try {
            Req r = read(ex);
            out = dispatch(r);
        } catch (ApiError e) {
            status = e.status;
            out = error(e.status, e.code, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = error(500, "server_error", String.valueOf(e));
        }
        byte[] bytes;
        String type = "application/json; charset=utf-8";
        if (out instanceof Raw raw) {
            status = raw.status;
            raw.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            if (raw.json != null) {
                bytes = GSON.toJson(raw.json).getBytes(StandardCharsets.UTF_8);
            } else {
                bytes = raw.bytes;
                type = raw.contentType;
            }
        } else {
            bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static Map<String, Object> error(int status, String code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("error_code", code);
        m.put("message", message);
        m.put("errors", new ArrayList<>());
        return m;
    }

    private Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        r.headers = ex.getRequestHeaders();
        String host = r.headers.getFirst("Host");
        r.base = "http://" + (host != null ? host : "127.0.0.1:" + port());
        r.local = ex.getRemoteAddress().getAddress().isLoopbackAddress();
        String path = ex.getRequestURI().getRawPath();
        if (path.startsWith(PREFIX + "/") || path.equals(PREFIX)) path = path.substring(PREFIX.length());
        r.path = path;
        String rq = ex.getRequestURI().getRawQuery();
        if (rq != null) {
            for (String kv : rq.split("&")) {
                if (kv.isEmpty()) continue;
                int eq = kv.indexOf('=');
                String k = eq < 0 ? kv : kv.substring(0, eq);
                String v = eq < 0 ? "" : kv.substring(eq + 1);
                r.query.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = ex.getRequestBody()) {
            r.raw = in.readAllBytes();
        }
        String ct = r.headers.getFirst("Content-Type");
        if (ct != null && ct.toLowerCase().startsWith("multipart/form-data")) {
            r.parts = Multipart.parse(r.raw, ct);
        } else if (r.raw.length > 0) {
            try {
                JsonElement e = JsonParser.parseString(new String(r.raw, StandardCharsets.UTF_8));
                if (e.isJsonObject()) r.body = e.getAsJsonObject();
            } catch (RuntimeException e) {
                throw new ApiError(400, "invalid_json", "The request body is not JSON");
            }
        }
        return r;
    }

    private Object dispatch(Req r) throws Exception {
        String p = r.path.replaceAll("^/+|/+$", "");
        String[] segs = p.isEmpty() ? new String[0] : p.split("/");
        for (int i = 0; i < segs.length; i++) segs[i] = URLDecoder.decode(segs[i].replace("+", "%2B"), StandardCharsets.UTF_8);
        boolean pathKnown = false;
        for (Route rt : routes) {
            Map<String, String> params = new HashMap<>();
            if (!rt.match(segs, params)) continue;
            pathKnown = true;
            if (!rt.method.equals(r.method)) continue;
            r.params.putAll(params);
            String auth = r.headers.getFirst("Authorization");
            if (auth != null && !auth.isBlank()) {
                synchronized (store) {
                    r.uid = store.uidForToken(auth);
                }
                if (r.uid == null && !rt.open) throw new ApiError(401, "invalid_token", "The login has expired, please log in again");
            }
            Object out;
            synchronized (store) {
                out = rt.h.handle(r);
            }
            return out == null ? Store.ok() : out;
        }
        if (pathKnown) throw new ApiError(405, "method_not_allowed", r.method + " is not allowed on /" + p);
        throw new ApiError(404, "not_found", "No route /" + p);
    }
}

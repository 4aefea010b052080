/*
 * Stand-in for everything the rider app reaches over the network, as one small server on
 * 127.0.0.1 only: the ride back-end's REST API (POST /v1.0/api/<path>, the path of config
 * BASE_URL, form-encoded as RetroWs sends it) and its TCP JSON socket (RideSocket); Google's
 * directions / distancematrix / geocode web APIs under /maps/api/... (Geo); a file store for the
 * AWS S3 stand-in (PUT/GET /files/<bucket>/<key>); the Osta payment page (/osta/, OstaPage); and
 * control calls for what the missing driver's phone and tests need (/control/...).
 *
 * In the same JVM: BackendServer s = BackendServer.start(0, 0); ... s.getAppHost() ... s.stop();
 * Alone: java -cp <gson.jar>:<classes> backend.BackendServer [--http=8088] [--socket=6869] [--auto-driver=4000]
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** The REST base path, as in config BASE_URL ("https://host/v1.0/api/"). */
    public static final String API_BASE = "/v1.0/api/";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final RideState state;
    private final HttpServer http;
    private final RideSocket socket;
    private final ExecutorService pool;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> fileTypes = new ConcurrentHashMap<>();

    private BackendServer(int httpPort, int socketPort) throws IOException {
        state = new RideState(loadData());
        socket = new RideSocket(state, socketPort);
        state.setPusher(socket);
        // Listens only on the loopback address and serves plain HTTP, while the BASE_URL it stands
        // in for is an https address on a named host.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpPort), 64);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on 127.0.0.1; a port of 0 takes a free one (see the getters). */
    public static BackendServer start(int httpPort, int socketPort) throws IOException {
        BackendServer s = new BackendServer(httpPort, socketPort);
        RideState.log("REST http://127.0.0.1:" + s.getHttpPort() + API_BASE + ", socket 127.0.0.1:" + s.getSocketPort());
        return s;
    }

    public int getHttpPort() {
        return http.getAddress().getPort();
    }

    public int getSocketPort() {
        return socket.port();
    }

    /** "127.0.0.1:<http>:<socket>", the value of the app's app.host system property. */
    public String getAppHost() {
        return "127.0.0.1:" + getHttpPort() + ":" + getSocketPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getHttpPort() + API_BASE;
    }

    public void stop() {
        http.stop(0);
        socket.stop();
        state.shutdown();
        pool.shutdownNow();
    }

    // ---------------------------------------------------------------- Java API for tests

    /** The last verification code sent to a mobile number, or null. */
    public String verificationCode(String mobile) {
        return state.codeFor(mobile);
    }

    /** Same as POST /control/driver: action accept|decline|arrive|start|end|cancel|location|destination. */
    public Map<String, Object> driver(String action, Map<String, String> params) {
        return state.driverAction(action, params == null ? new LinkedHashMap<>() : params);
    }

    /** 0 turns it off; otherwise each booked trip plays accept/arrive/start/end this many ms apart. */
    public void setAutoDriver(long stepMillis) {
        state.setAutoDriver(stepMillis);
    }

    /** When on, a verified rider without a chosen payment method gets statecode 1119. */
    public void setRequirePaymentSetup(boolean on) {
        state.setRequirePaymentSetup(on);
    }

    public Map<String, Object> user(String email) {
        return state.userInfo(email, null);
    }

    public Map<String, Object> trip(String requestId) {
        return state.tripInfo(requestId);
    }

    public int relocateFleet(double lat, double lng) {
        return state.relocateFleet(lat, lng);
    }

    public byte[] file(String bucketAndKey) {
        return files.get(bucketAndKey);
    }

    // ---------------------------------------------------------------- HTTP

    private static JsonObject loadData() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("data.json");
        if (in == null) {
            Path p = Paths.get("stubs", "backend", "data.json");
            if (!Files.exists(p)) p = Paths.get(System.getProperty("backend.data", "data.json"));
            in = Files.newInputStream(p);
        }
        try (InputStream is = in) {
            return JsonParser.parseString(new String(is.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    static Map<String, String> parseQuery(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return into;
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
                into.put(k, v);
            }
        }
        return into;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod().toUpperCase();
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery(), new LinkedHashMap<>());

            if (path.startsWith(API_BASE)) {
                api(ex, path.substring(API_BASE.length()), method, body, query);
            } else if (path.startsWith("/maps/api/")) {
                maps(ex, path.substring("/maps/api/".length()), query);
            } else if (path.startsWith("/files/")) {
                files(ex, path.substring("/files/".length()), method, body);
            } else if (path.equals("/osta") || path.equals("/osta/") || path.equals("/osta/index.html")) {
                send(ex, 200, "text/html; charset=utf-8", OstaPage.html().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/osta/pay")) {
                ostaPay(ex, method, body);
            } else if (path.startsWith("/control/")) {
                control(ex, path.substring("/control/".length()), method, body, query);
            } else if (path.equals("/") || path.equals("/health")) {
                json(ex, 200, RideState.m("ok", true, "app_host", getAppHost(), "api", getBaseUrl()));
            } else {
                json(ex, 404, RideState.m("error", "not found: " + path));
            }
        } catch (RuntimeException e) {
            RideState.log("error: " + e);
            e.printStackTrace(System.out);
            json(ex, 500, RideState.m("response_status", "0", "message", "Server error: " + e));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String name, String method, byte[] body, Map<String, String> query) throws IOException {
        if (!method.equals("POST")) {
            json(ex, 405, RideState.m("response_status", "0", "message", "Use POST"));
            return;
        }
        Map<String, String> params = new LinkedHashMap<>(query);
        parseQuery(new String(body, StandardCharsets.UTF_8), params);
        Headers h = ex.getRequestHeaders();
        Map<String, Object> reply = state.api(name, params, h::getFirst);
        if (reply == null) {
            json(ex, 404, RideState.m("response_status", "0", "message", "Unknown endpoint " + name));
            return;
        }
        RideState.log("POST " + API_BASE + name + " -> " + reply.get("response_status") + " " + reply.get("message"));
        json(ex, 200, reply);
    }

    private void maps(HttpExchange ex, String api, Map<String, String> query) throws IOException {
        Map<String, Object> reply;
        switch (api) {
            case "directions/json": reply = state.geo.directions(query); break;
            case "distancematrix/json": reply = state.geo.distanceMatrix(query); break;
            case "geocode/json": reply = state.geo.geocode(query); break;
            default:
                json(ex, 404, RideState.m("status", "NOT_FOUND", "error_message", "unknown API " + api));
                return;
        }
        json(ex, 200, reply);
    }

    private void files(HttpExchange ex, String key, String method, byte[] body) throws IOException {
        if (key.isEmpty() || !key.contains("/")) {
            json(ex, 400, RideState.m("error", "use /files/<bucket>/<key>"));
            return;
        }
        switch (method) {
            case "PUT":
            case "POST": {
                files.put(key, body);
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                fileTypes.put(key, type == null ? "application/octet-stream" : type);
                RideState.log("stored file " + key + " (" + body.length + " bytes)");
                json(ex, 200, RideState.m("ok", true, "key", key, "size", body.length,
                        "url", "http://127.0.0.1:" + getHttpPort() + "/files/" + key));
                return;
            }
            case "GET":
            case "HEAD": {
                byte[] b = files.get(key);
                if (b == null) {
                    json(ex, 404, RideState.m("error", "no such file " + key));
                    return;
                }
                send(ex, 200, fileTypes.getOrDefault(key, "application/octet-stream"), method.equals("HEAD") ? null : b);
                return;
            }
            case "DELETE":
                json(ex, files.remove(key) == null ? 404 : 200, RideState.m("ok", true, "key", key));
                return;
            default:
                json(ex, 405, RideState.m("error", "method " + method));
        }
    }

    private void ostaPay(HttpExchange ex, String method, byte[] body) throws IOException {
        if (!method.equals("POST")) {
            json(ex, 405, RideState.m("error", "Use POST"));
            return;
        }
        JsonObject o;
        try {
            o = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            json(ex, 400, RideState.m("codes", new Object[]{RideState.m("code", "P-001", "description", "Invalid request")}));
            return;
        }
        // Whether the payment counts as paid comes from the OstaPage.isPaid() switch that a test
        // sets, not from anything in the posted payment data.
        json(ex, 200, state.ostaPayment(o, OstaPage.isPaid()));
    }

    private void control(HttpExchange ex, String what, String method, byte[] body, Map<String, String> query) throws IOException {
        Map<String, String> p = new LinkedHashMap<>(query);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.length > 0) {
            if (type != null && type.contains("json")) {
                JsonObject o = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                for (String k : o.keySet()) p.put(k, o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : o.get(k).toString());
            } else {
                parseQuery(new String(body, StandardCharsets.UTF_8), p);
            }
        }
        switch (what) {
            case "code": {
                String code = state.codeFor(p.get("mobile"));
                if (code == null) json(ex, 404, RideState.m("error", "no code for " + p.get("mobile")));
                else json(ex, 200, RideState.m("mobile", p.get("mobile"), "code", code));
                return;
            }
            case "driver": {
                Map<String, Object> r = state.driverAction(p.get("action"), p);
                json(ex, Boolean.TRUE.equals(r.get("ok")) ? 200 : 409, r);
                return;
            }
            case "user": {
                Map<String, Object> r = state.userInfo(p.get("email"), p.get("id"));
                if (r == null) json(ex, 404, RideState.m("error", "no such user"));
                else json(ex, 200, r);
                return;
            }
            case "user/inactive": {
                boolean done = state.setInactive(p.get("id"), !"0".equals(p.getOrDefault("inactive", "1")));
                json(ex, done ? 200 : 404, RideState.m("ok", done));
                return;
            }
            case "trip": {
                Map<String, Object> r = state.tripInfo(p.get("request_id"));
                if (r == null) json(ex, 404, RideState.m("error", "no such trip"));
                else json(ex, 200, r);
                return;
            }
            case "auto": {
                long ms = Long.parseLong(p.getOrDefault("step_ms", "0"));
                state.setAutoDriver(ms);
                json(ex, 200, RideState.m("ok", true, "auto_driver_ms", ms));
                return;
            }
            case "config": {
                if (p.containsKey("require_payment_setup")) state.setRequirePaymentSetup("1".equals(p.get("require_payment_setup")));
                json(ex, 200, state.summary());
                return;
            }
            case "fleet": {
                try {
                    int n = state.relocateFleet(Double.parseDouble(p.get("lat")), Double.parseDouble(p.get("lng") != null ? p.get("lng") : p.get("long")));
                    json(ex, 200, RideState.m("ok", true, "moved", n));
                } catch (RuntimeException e) {
                    json(ex, 400, RideState.m("ok", false, "error", "lat and lng are required"));
                }
                return;
            }
            case "state":
                json(ex, 200, state.summary());
                return;
            default:
                json(ex, 404, RideState.m("error", "unknown control call " + what
                        + " (code, driver, user, user/inactive, trip, auto, config, fleet, state)"));
        }
    }

    private void json(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (bytes == null) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---------------------------------------------------------------- alone

    public static void main(String[] args) throws Exception {
        int httpPort = 8088, socketPort = 6869;
        long auto = 0;
        int positional = 0;
        for (String a : args) {
            if (a.startsWith("--http=")) httpPort = Integer.parseInt(a.substring(7));
            else if (a.startsWith("--socket=")) socketPort = Integer.parseInt(a.substring(9));
            else if (a.startsWith("--auto-driver=")) auto = Long.parseLong(a.substring(14));
            else if (a.equals("--auto-driver")) auto = 4000;
            else if (positional++ == 0) httpPort = Integer.parseInt(a);
            else socketPort = Integer.parseInt(a);
        }
        BackendServer s = start(httpPort, socketPort);
        s.setAutoDriver(auto);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("app.host=" + s.getAppHost());
        System.out.println("REST " + s.getBaseUrl() + "  maps http://127.0.0.1:" + s.getHttpPort() + "/maps/api/...  osta http://127.0.0.1:"
                + s.getHttpPort() + "/osta/  control http://127.0.0.1:" + s.getHttpPort() + "/control/..."
                + (auto > 0 ? "  auto driver every " + auto + " ms" : ""));
        Thread.currentThread().join();
    }
}
